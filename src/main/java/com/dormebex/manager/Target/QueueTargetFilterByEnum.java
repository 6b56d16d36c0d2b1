/*
 * Defines the fields a queue-target listing can be filtered on as a type-safe enum. Each constant
 * wraps a string and registers itself in a static map on construction, and fromValue and
 * fromString turn a string back into the shared instance.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class QueueTargetFilterByEnum {
	private String _value_;
	private static HashMap<String, QueueTargetFilterByEnum> _table_ = new HashMap<String, QueueTargetFilterByEnum>();

	protected QueueTargetFilterByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _None = "None";
	public static final String _QueueId = "QueueId";
	public static final String _CatcherGroupId = "CatcherGroupId";
	/**
	 * Unlike the pitch-target filter values, these contain no spaces, so CatcherGroupName here
	 * does not match Catcher Group Name there.
	 */
	public static final String _CatcherGroupName = "CatcherGroupName";

	public static final QueueTargetFilterByEnum None = new QueueTargetFilterByEnum(
			_None);
	public static final QueueTargetFilterByEnum QueueId = new QueueTargetFilterByEnum(
			_QueueId);
	public static final QueueTargetFilterByEnum CatcherGroupId = new QueueTargetFilterByEnum(
			_CatcherGroupId);
	public static final QueueTargetFilterByEnum CatcherGroupName = new QueueTargetFilterByEnum(_CatcherGroupName);

	public String getValue() {
		return _value_;
	}

	/**
	 * An unknown string or null throws IllegalArgumentException.
	 */
	public static QueueTargetFilterByEnum fromValue(String value)
			throws IllegalArgumentException {
		QueueTargetFilterByEnum enumeration = _table_
				.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static QueueTargetFilterByEnum fromString(String value)
			throws IllegalArgumentException {
		return fromValue(value);
	}
}
