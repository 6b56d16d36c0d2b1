// Stand-in for the Sender's zBand web-service client: the sort keys of a contact list.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ContactSortByEnum {
	FirstName, LastName, Title, Email;

	public String getValue() {
		return name();
	}
}
