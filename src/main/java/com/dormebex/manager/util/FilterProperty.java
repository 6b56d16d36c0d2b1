/*
 * Holds one filter condition as three strings that CommonUtils renames and serializes; nothing is
 * checked on construction.
 */
package com.dormebex.manager.util;

/**
 * One condition of a filter: the label or field to filter by, the operator and the value.
 */
public class FilterProperty {

	private String filterby;
	/**
	 * A null or empty operator is written as "=", and translate passes the operator through
	 * unchanged.
	 */
	private String filteroperator;
	private String filter;

	public FilterProperty() {
	}

	/**
	 * Leaves filteroperator null, which serializeFilter writes as "=": new FilterProperty("Name",
	 * "a") becomes "Name=a".
	 */
	public FilterProperty(String filterby, String filter) {
		this.filterby = filterby;
		this.filter = filter;
	}

	public FilterProperty(String filterby, String filteroperator, String filter) {
		this.filterby = filterby;
		this.filteroperator = filteroperator;
		this.filter = filter;
	}

	public String getFilterby() {
		return filterby;
	}

	public void setFilterby(String filterby) {
		this.filterby = filterby;
	}

	public String getFilteroperator() {
		return filteroperator;
	}

	public void setFilteroperator(String filteroperator) {
		this.filteroperator = filteroperator;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}
}
