/*
 * Closed set of filter labels, each held as a constant object that wraps one string, which
 * getValue returns. Callers pass getValue() wherever a plain string label is expected, for example
 * as the filterby of a FilterProperty.
 */
package com.dormebex.manager.Catcher;

/**
 * Labels a catcher filter property can be given.
 */
public class CatcherFilterByEnum {

	private String _value_;

	/**
	 * Private, so the nine constants below are the only instances that can exist.
	 */
	private CatcherFilterByEnum(String value) {
		_value_ = value;
	}

	/**
	 * These are compile-time constant strings, so they are ready before the object constants that
	 * use them are initialised.
	 */
	public static final String _Contact = "Contact";
	public static final String _Enabled = "Enabled";
	public static final String _Catcher = "Catcher";
	public static final String _Service = "Service";
	public static final String _CatcherGroupId = "CatcherGroupId";
	/**
	 * This is the one label whose value differs from its field name: it holds "Host Name", with a
	 * space.
	 */
	public static final String _HostName = "Host Name";
	public static final String _Inactive = "Inactive";
	public static final String _DiskSpace = "DiskSpace";
	public static final String _MulticastState = "MulticastState";

	public static final CatcherFilterByEnum Contact = new CatcherFilterByEnum(_Contact);
	public static final CatcherFilterByEnum Enabled = new CatcherFilterByEnum(_Enabled);
	public static final CatcherFilterByEnum Catcher = new CatcherFilterByEnum(_Catcher);
	public static final CatcherFilterByEnum Service = new CatcherFilterByEnum(_Service);
	public static final CatcherFilterByEnum CatcherGroupId = new CatcherFilterByEnum(_CatcherGroupId);
	public static final CatcherFilterByEnum HostName = new CatcherFilterByEnum(_HostName);
	public static final CatcherFilterByEnum Inactive = new CatcherFilterByEnum(_Inactive);
	public static final CatcherFilterByEnum DiskSpace = new CatcherFilterByEnum(_DiskSpace);
	public static final CatcherFilterByEnum MulticastState = new CatcherFilterByEnum(_MulticastState);

	/**
	 * Returns the wrapped string, for example "CatcherGroupId" for CatcherGroupId.
	 */
	public String getValue() {
		return _value_;
	}
}
