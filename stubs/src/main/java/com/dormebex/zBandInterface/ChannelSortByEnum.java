// Stand-in for the Sender's zBand web-service client: the sort keys of a channel list.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ChannelSortByEnum {
	Name;

	public String getValue() {
		return name();
	}
}
