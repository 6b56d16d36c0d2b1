/*
 * Carries the query options for listing pitch targets: filter criteria, sort field, direction,
 * start index and limit. getFilter rewrites the caller's criteria into the field names the query
 * expects and drops any it does not recognise. The remaining accessors pass values through
 * unchanged.
 */
package com.dormebex.manager.Target;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

public class PitchTargetFilter {

	private ArrayList<FilterProperty> filterPropertyList;
	private PitchTargetSortByEnum sortby;
	private Boolean ascending;
	private Long index;
	private Long limit;

	/**
	 * Defaults to no criteria, sorted by catcher group name ascending, starting at index 0 with
	 * limit -1.
	 */
	public PitchTargetFilter() {
		filterPropertyList = new ArrayList<FilterProperty>();
		sortby = PitchTargetSortByEnum.CatcherGroupName;
		ascending = new Boolean(true);
		index = new Long(0);
		limit = new Long(-1);
	
	}

	public PitchTargetFilter(ArrayList<FilterProperty> filterPropertyList,
			PitchTargetSortByEnum sortby, Boolean ascending, Long index, Long limit) {
		this.filterPropertyList = filterPropertyList;
		this.sortby = sortby;
		this.ascending = ascending;
		this.index = index;
		this.limit = limit;
	}
	
	/**
	 * Builds a fresh list. It maps Pitch Id to JobId, Catcher Group Name to ClientGroupName,
	 * CatcherGroupId to ClientGroupId, and None to None, each keeping its filter text. Service has
	 * no branch, so a Service criterion is dropped. For example, Pitch Id=7 and Service=s yield
	 * only JobId=7. A null or empty stored list gives an empty result.
	 */
	public ArrayList<FilterProperty> getFilter() {
		
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();

		if (filterPropertyList != null) {
			for (FilterProperty fp : filterPropertyList) {
				if (PitchTargetFilterByEnum._PitchId.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("JobId", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else if (PitchTargetFilterByEnum._CatcherGroupName.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("ClientGroupName", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else if (PitchTargetFilterByEnum._CatcherGroupId.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("ClientGroupId", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				} else if (PitchTargetFilterByEnum._None.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("None", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
			}
		}
		return wsFilterPropertyList;
	}

	public ArrayList<FilterProperty> getFilterPropertyList() {
		return filterPropertyList;
	}

	public void setFilterPropertyList(
			ArrayList<FilterProperty> filterPropertyList) {
		this.filterPropertyList = filterPropertyList;
	}

	public PitchTargetSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(PitchTargetSortByEnum sortby) {
		this.sortby = sortby;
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
