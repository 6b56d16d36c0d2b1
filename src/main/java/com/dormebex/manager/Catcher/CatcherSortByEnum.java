/*
 * Two sort keys for catcher queries, Name and Service, each wrapped as a constant object; the
 * private constructor prevents any other instance.
 */
package com.dormebex.manager.Catcher;

public class CatcherSortByEnum {

	private String _value_;

	private CatcherSortByEnum(String value) {
		_value_ = value;
	}

	public static final String _Name = "Name";
	public static final String _Service = "Service";

	public static final CatcherSortByEnum Name = new CatcherSortByEnum(_Name);
	public static final CatcherSortByEnum Service = new CatcherSortByEnum(_Service);

	public String getValue() {
		return _value_;
	}
}
