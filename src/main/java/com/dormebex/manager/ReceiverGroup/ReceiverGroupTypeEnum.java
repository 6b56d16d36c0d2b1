/*
 * Typesafe constants for the receiver group types Individual, Normal and Special. The private
 * constructor stops any other instances, and getValue returns the plain text that a String field
 * such as ReceiverGroupValues.type stores.
 */
package com.dormebex.manager.ReceiverGroup;

public class ReceiverGroupTypeEnum {

	private String _value_;

	private ReceiverGroupTypeEnum(String value) {
		_value_ = value;
	}

	public static final String _Individual = "Individual";
	public static final String _Normal = "Normal";
	public static final String _Special = "Special";

	public static final ReceiverGroupTypeEnum Individual = new ReceiverGroupTypeEnum(_Individual);
	public static final ReceiverGroupTypeEnum Normal = new ReceiverGroupTypeEnum(_Normal);
	public static final ReceiverGroupTypeEnum Special = new ReceiverGroupTypeEnum(_Special);

	public String getValue() {
		return _value_;
	}
}
