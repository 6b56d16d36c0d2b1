// Stand-in for the Sender's zBand web-service client: the sort keys of a client list.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ClientSortByEnum {
	Name, Service;

	public String getValue() {
		return name();
	}
}
