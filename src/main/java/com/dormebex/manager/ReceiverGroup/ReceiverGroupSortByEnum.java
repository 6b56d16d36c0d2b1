/*
 * Typesafe sort-column constants for receiver groups, limited by the private constructor to Name,
 * Service and Receiver_Count; getValue gives the text kept in ReceiverGroupFilter.sortby.
 */
package com.dormebex.manager.ReceiverGroup;

public class ReceiverGroupSortByEnum {

	private String _value_;

	private ReceiverGroupSortByEnum(String value) {
		_value_ = value;
	}

	public static final String _Name = "Name";
	public static final String _Service = "Service";
	/**
	 * The text keeps its underscore: "Receiver_Count".
	 */
	public static final String _Receiver_Count = "Receiver_Count";

	public static final ReceiverGroupSortByEnum Name = new ReceiverGroupSortByEnum(_Name);
	public static final ReceiverGroupSortByEnum Service = new ReceiverGroupSortByEnum(_Service);
	public static final ReceiverGroupSortByEnum Receiver_Count = new ReceiverGroupSortByEnum(_Receiver_Count);

	public String getValue() {
		return _value_;
	}
}
