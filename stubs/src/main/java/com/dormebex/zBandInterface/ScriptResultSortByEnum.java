// Stand-in for the Sender's zBand web-service client: the sort keys of a script result list.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ScriptResultSortByEnum {
	Client;

	public String getValue() {
		return name();
	}
}
