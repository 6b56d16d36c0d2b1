// Stand-in for the Sender's zBand web-service client: the states of a channel.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ChannelStatusEnum {
	Idle, Error, Busy, Dead, ScheduledBlackout;

	public String getValue() {
		return name();
	}
}
