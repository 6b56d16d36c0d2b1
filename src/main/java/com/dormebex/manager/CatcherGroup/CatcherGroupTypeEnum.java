/*
 * Three group types, Individual, Normal and Special, each a constant object whose getValue returns
 * its string.
 */
package com.dormebex.manager.CatcherGroup;

public class CatcherGroupTypeEnum {

	private String _value_;

	/**
	 * Private, so these three objects are the only instances.
	 */
	private CatcherGroupTypeEnum(String value) {
		_value_ = value;
	}

	public static final String _Individual = "Individual";
	public static final String _Normal = "Normal";
	public static final String _Special = "Special";

	public static final CatcherGroupTypeEnum Individual = new CatcherGroupTypeEnum(_Individual);
	public static final CatcherGroupTypeEnum Normal = new CatcherGroupTypeEnum(_Normal);
	public static final CatcherGroupTypeEnum Special = new CatcherGroupTypeEnum(_Special);

	public String getValue() {
		return _value_;
	}
}
