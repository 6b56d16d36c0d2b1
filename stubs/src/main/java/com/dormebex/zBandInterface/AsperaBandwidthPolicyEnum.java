// Stand-in for the Sender's zBand web-service client: the bandwidth policies of an Aspera channel.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum AsperaBandwidthPolicyEnum {
	Fixed, Adaptive, Trickle;

	public String getValue() {
		return name();
	}
}
