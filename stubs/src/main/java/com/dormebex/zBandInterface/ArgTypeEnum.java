// Stand-in for the Sender's zBand web-service client: the types of a script argument.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ArgTypeEnum {
	String, Integer, Enum;

	public String getValue() {
		return name();
	}
}
