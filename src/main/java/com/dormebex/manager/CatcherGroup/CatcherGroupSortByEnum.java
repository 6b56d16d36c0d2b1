/*
 * Three sort keys for catcher-group queries, each a constant object wrapping its string; the
 * private constructor prevents any other instance.
 */
package com.dormebex.manager.CatcherGroup;

public class CatcherGroupSortByEnum {

	private String _value_;

	private CatcherGroupSortByEnum(String value) {
		_value_ = value;
	}

	public static final String _Name = "Name";
	public static final String _Service = "Service";
	/**
	 * The value keeps its underscore, "Catcher_Count", so it must be passed exactly as written.
	 */
	public static final String _Catcher_Count = "Catcher_Count";

	public static final CatcherGroupSortByEnum Name = new CatcherGroupSortByEnum(_Name);
	public static final CatcherGroupSortByEnum Service = new CatcherGroupSortByEnum(_Service);
	public static final CatcherGroupSortByEnum Catcher_Count = new CatcherGroupSortByEnum(_Catcher_Count);

	public String getValue() {
		return _value_;
	}
}
