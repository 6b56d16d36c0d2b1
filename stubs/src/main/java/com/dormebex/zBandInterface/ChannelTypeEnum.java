// Stand-in for the Sender's zBand web-service client: the transport of a channel.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value. LTE channels are MCAST with reliability "LTE".
 */
public enum ChannelTypeEnum {
	MCAST, Aspera, HTTP;

	public String getValue() {
		return name();
	}
}
