/*
 * Defines the sort fields for pitch-target listings as a type-safe enum with a single constant,
 * Catcher Group Name. The constant is registered in a static map that fromValue uses to look up
 * values.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class PitchTargetSortByEnum {

	private String _value_;
	private static HashMap<String, PitchTargetSortByEnum> _table_ = new HashMap<String, PitchTargetSortByEnum>();

	protected PitchTargetSortByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _CatcherGroupName = "Catcher Group Name";

	public static final PitchTargetSortByEnum CatcherGroupName = new PitchTargetSortByEnum(
			_CatcherGroupName);

	public String getValue() {
		return _value_;
	}

	/**
	 * Only Catcher Group Name resolves; any other string, or null, throws
	 * IllegalArgumentException.
	 */
	public static PitchTargetSortByEnum fromValue(String value)
			throws IllegalArgumentException {
		PitchTargetSortByEnum enumeration = _table_
				.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static PitchTargetSortByEnum fromString(String value)
			throws IllegalArgumentException {
		return fromValue(value);
	}
}
