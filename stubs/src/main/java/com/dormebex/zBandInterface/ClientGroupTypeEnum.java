// Stand-in for the Sender's zBand web-service client: the kinds of client group.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value. Every client has its own Individual group.
 */
public enum ClientGroupTypeEnum {
	Individual, Normal, Special;

	public String getValue() {
		return name();
	}
}
