/*
 * Three multicast-state values, Unknown, No and Yes, each wrapped in a constant object whose
 * getValue returns the matching string.
 */
package com.dormebex.manager.Catcher;

public class CatcherMulticastStateEnum {

	private String _value_;

	/**
	 * Private, so these three objects are the only instances.
	 */
	private CatcherMulticastStateEnum(String value) {
		_value_ = value;
	}

	public static final String _Unknown = "Unknown";
	public static final String _No = "No";
	public static final String _Yes = "Yes";

	public static final CatcherMulticastStateEnum Unknown = new CatcherMulticastStateEnum(_Unknown);
	public static final CatcherMulticastStateEnum No = new CatcherMulticastStateEnum(_No);
	public static final CatcherMulticastStateEnum Yes = new CatcherMulticastStateEnum(_Yes);

	public String getValue() {
		return _value_;
	}
}
