/*
 * Defines the fields a pitch-target listing can be filtered on as a type-safe enum. Each constant
 * wraps a string and registers itself in a static map, and fromValue maps a string back to the
 * shared instance.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class PitchTargetFilterByEnum {

	private String _value_;
	private static HashMap<String, PitchTargetFilterByEnum> _table_ = new HashMap<String, PitchTargetFilterByEnum>();

	protected PitchTargetFilterByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _None = "None";
	public static final String _CatcherGroupId = "CatcherGroupId";
	/**
	 * The values differ in form: CatcherGroupId has no spaces, while Catcher Group Name and Pitch
	 * Id contain spaces. Callers and PitchTargetFilter.getFilter must use these exact strings.
	 */
	public static final String _CatcherGroupName = "Catcher Group Name";
	public static final String _ServiceId = "Service";
	public static final String _PitchId = "Pitch Id";

	public static final PitchTargetFilterByEnum CatcherGroupName = new PitchTargetFilterByEnum(
			_CatcherGroupName);
	public static final PitchTargetFilterByEnum ServiceId = new PitchTargetFilterByEnum(
			_ServiceId);
	public static final PitchTargetFilterByEnum PitchId = new PitchTargetFilterByEnum(
			_PitchId);
	public static final PitchTargetFilterByEnum None = new PitchTargetFilterByEnum(_None);
	public static final PitchTargetFilterByEnum CatcherGroupId = new PitchTargetFilterByEnum(_CatcherGroupId);

	public String getValue() {
		return _value_;
	}

	/**
	 * Uses an exact, case-sensitive lookup; an unknown string or null throws
	 * IllegalArgumentException.
	 */
	public static PitchTargetFilterByEnum fromValue(String value)
			throws IllegalArgumentException {
		PitchTargetFilterByEnum enumeration = _table_
				.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static PitchTargetFilterByEnum fromString(String value)
			throws IllegalArgumentException {
		return fromValue(value);
	}
}
