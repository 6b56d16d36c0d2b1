// Stand-in for the Sender's zBand web-service client: the filter keys of a channel target list.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ChannelTargetFilterByEnum {
	ClientGroupId;

	public String getValue() {
		return name();
	}
}
