// Stand-in for the Sender's zBand web-service client: the sort keys of a client group list.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ClientGroupSortByEnum {
	Name, Service, ClientCount;

	public String getValue() {
		return name();
	}
}
