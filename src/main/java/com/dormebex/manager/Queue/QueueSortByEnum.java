/*
 * A single sort key, Name, held as a constant object; the private constructor prevents any other
 * instance.
 */
package com.dormebex.manager.Queue;

public class QueueSortByEnum {

	private String _value_;

	private QueueSortByEnum(String value) {
		_value_ = value;
	}

	public static final String _Name = "Name";

	public static final QueueSortByEnum Name = new QueueSortByEnum(_Name);

	public String getValue() {
		return _value_;
	}
}
