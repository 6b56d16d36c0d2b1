/*
 * Defines the staged-pitch filter fields as a serializable type-safe enum. Each constant wraps a
 * string and registers itself both in a static map for lookup by value and in an ordered list.
 * fromValue converts incoming strings back to the shared instances.
 */
package com.dormebex.manager.StagedPitch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class StagedPitchFilterByEnum implements Serializable {

	private String _value_;
	private static HashMap<String, StagedPitchFilterByEnum> _table_ = new HashMap<String, StagedPitchFilterByEnum>();
	private static ArrayList<StagedPitchFilterByEnum> enums=new ArrayList<StagedPitchFilterByEnum>();

	protected StagedPitchFilterByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
		enums.add(this);
	}
	
	public static ArrayList<StagedPitchFilterByEnum> getAllEnums(){
		return enums;
	}

	public static final String _None = "None";
	/**
	 * The Name constant's value is Package, not Name, and StagedPitchFilter.getFilter compares
	 * against this string.
	 */
	public static final String _Name = "Package";
	public static final String _ProviderId = "Provider";

	public static final StagedPitchFilterByEnum None = new StagedPitchFilterByEnum(
			_None);
	public static final StagedPitchFilterByEnum Name = new StagedPitchFilterByEnum(
			_Name);
	public static final StagedPitchFilterByEnum ProviderId = new StagedPitchFilterByEnum(
			_ProviderId);

	public String getValue() {
		return _value_;
	}

	/**
	 * Uses an exact, case-sensitive map lookup; an unknown value or null throws
	 * IllegalArgumentException with no message.
	 */
	public static StagedPitchFilterByEnum fromValue(String value)
			throws IllegalArgumentException {
		StagedPitchFilterByEnum enumeration = _table_
				.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static StagedPitchFilterByEnum fromString(String value)
			throws IllegalArgumentException {
		return fromValue(value);
	}
}
