/*
 * Defines the single sort field for queue-target listings, CatcherGroup, as a type-safe enum
 * registered in a static map for lookup by value.
 */
package com.dormebex.manager.Target;

import java.util.HashMap;

public class QueueTargetSortByEnum {
	private String _value_;
	private static HashMap<String, QueueTargetSortByEnum> _table_ = new HashMap<String, QueueTargetSortByEnum>();

	protected QueueTargetSortByEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public static final String _CatcherGroup = "CatcherGroup";

	public static final QueueTargetSortByEnum CatcherGroup = new QueueTargetSortByEnum(
			_CatcherGroup);

	public String getValue() {
		return _value_;
	}

	/**
	 * Only CatcherGroup resolves; anything else, including null, throws IllegalArgumentException.
	 * This class has no fromString alias.
	 */
	public static QueueTargetSortByEnum fromValue(String value)
			throws IllegalArgumentException {
		QueueTargetSortByEnum enumeration = _table_
				.get(value);
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

}
