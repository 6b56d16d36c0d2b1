// Stand-in for the Sender's zBand web-service client: whether a client receives multicast.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ClientMulticastStateEnum {
	Unknown, No, Yes;

	public String getValue() {
		return name();
	}
}
