/*
 * Mutable paging and filter settings for a script-result query. A new instance has no filters,
 * ascending order, index 0 and limit -1. Unlike the catcher filters it has no sortby field.
 */
package com.dormebex.manager.Device;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

/**
 * Query options for script results; they are always sorted by catcher.
 */
public class ScriptResultValuesFilter {

	/**
	 * The getter returns this live list, so callers can add entries directly. The setter swaps the
	 * reference, and null is accepted.
	 */
	private ArrayList<FilterProperty> filterPropertyList = new ArrayList<FilterProperty>();
	private Boolean ascending = new Boolean(true);
	private Long index = new Long(0);
	/**
	 * Neither index nor limit is range-checked or interpreted in this class.
	 */
	private Long limit = new Long(-1);

	public ArrayList<FilterProperty> getFilterPropertyList() {
		return filterPropertyList;
	}

	public void setFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) {
		this.filterPropertyList = filterPropertyList;
	}

	public Boolean getAscending() {
		return ascending;
	}

	public void setAscending(Boolean ascending) {
		this.ascending = ascending;
	}

	public Long getIndex() {
		return index;
	}

	public void setIndex(Long index) {
		this.index = index;
	}

	public Long getLimit() {
		return limit;
	}

	public void setLimit(Long limit) {
		this.limit = limit;
	}
}
