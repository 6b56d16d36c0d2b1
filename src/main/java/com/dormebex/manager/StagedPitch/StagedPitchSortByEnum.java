/*
 * Defines the sort fields for staged-pitch listings as a type-safe enum. Each constant wraps a
 * display string and registers itself in a static map, which fromValue and fromString use to turn
 * a string back into the shared instance.
 */
package com.dormebex.manager.StagedPitch;

import java.util.HashMap;

public class StagedPitchSortByEnum {

	private String _value_;
	private static HashMap<String, StagedPitchSortByEnum> _table_ = new HashMap<String, StagedPitchSortByEnum>();

	protected StagedPitchSortByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}
	public static final String _Name = "Name";
	public static final String _Provider = "Provider";
	/**
	 * This value contains a space, so a lookup must pass Modified Time exactly.
	 */
	public static final String _ContentModifiedTime = "Modified Time";

	public static final StagedPitchSortByEnum Name = new StagedPitchSortByEnum(_Name);
	public static final StagedPitchSortByEnum Provider = new StagedPitchSortByEnum(_Provider);
	public static final StagedPitchSortByEnum ContentModifiedTime = new StagedPitchSortByEnum(_ContentModifiedTime);
	
	public String getValue() {
		return _value_;
	}

	/**
	 * Throws IllegalArgumentException for null or for any string other than the three values.
	 */
	public static StagedPitchSortByEnum fromValue(String value)
			throws IllegalArgumentException {
		StagedPitchSortByEnum enumeration = _table_
				.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static StagedPitchSortByEnum fromString(String value)
			throws IllegalArgumentException {
		return fromValue(value);
	}
}
