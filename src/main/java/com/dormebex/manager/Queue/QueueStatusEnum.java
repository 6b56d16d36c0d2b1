/*
 * Implements a fixed set of queue states as a type-safe enum pattern. Each constant wraps a string
 * value, and the constructor records every instance in a static lookup map and an ordered list.
 */
package com.dormebex.manager.Queue;

import java.util.ArrayList;
import java.util.HashMap;

public class QueueStatusEnum {

	private String _value_;
	private static HashMap<String, QueueStatusEnum> _table_ = new HashMap<String, QueueStatusEnum>()	;
	private static ArrayList<QueueStatusEnum> enums=new ArrayList<QueueStatusEnum>();

	/**
	 * Registration happens here, so any subclass instance also lands in the map and list. The
	 * static collections are declared before the constants, so they already exist when the
	 * constants are constructed.
	 */
	protected QueueStatusEnum(String value) {
		_value_ = value;
		_table_.put(_value_, this);
		enums.add(this);
	}
	
	/**
	 * Returns the shared list itself, in declaration order Idle, Error, Busy, Dead, Blackout; a
	 * caller that modifies it changes it for every other caller.
	 */
	public static ArrayList<QueueStatusEnum> getAllEnums(){
		return enums;
	}

	public static final String _Idle = "Idle";
	public static final String _Error = "Error";
	public static final String _Busy = "Busy";
	public static final String _Dead = "Dead";
	public static final String _Blackout = "Blackout";

	public static final QueueStatusEnum Idle = new QueueStatusEnum(_Idle);
	public static final QueueStatusEnum Error = new QueueStatusEnum(_Error);
	public static final QueueStatusEnum Busy = new QueueStatusEnum(_Busy);
	public static final QueueStatusEnum Dead = new QueueStatusEnum(_Dead);
	public static final QueueStatusEnum Blackout = new QueueStatusEnum(_Blackout);

	public String getValue() {
		return _value_;
	}
}
