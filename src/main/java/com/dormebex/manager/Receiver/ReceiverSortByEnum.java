/*
 * Typesafe sort-column constants for receivers: the private constructor allows just Name and
 * Service, and getValue returns the text stored in ReceiverFilter.sortby.
 */
package com.dormebex.manager.Receiver;

public class ReceiverSortByEnum {

	private String _value_;

	private ReceiverSortByEnum(String value) {
		_value_ = value;
	}

	public static final String _Name = "Name";
	public static final String _Service = "Service";

	public static final ReceiverSortByEnum Name = new ReceiverSortByEnum(_Name);
	public static final ReceiverSortByEnum Service = new ReceiverSortByEnum(_Service);

	public String getValue() {
		return _value_;
	}
}
