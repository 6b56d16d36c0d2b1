/*
 * Carries the query options for listing staged pitches: filter criteria, sort field, direction,
 * start index and limit. getFilter translates the caller's criteria into the field names the query
 * expects and drops any it does not recognise. The other accessors pass values through unchanged.
 */
package com.dormebex.manager.StagedPitch;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

public class StagedPitchFilter {

	private ArrayList<FilterProperty> filterPropertyList;
	private StagedPitchSortByEnum sortby;
	private Boolean ascending;
	private Long index;
	private Long limit;

	/**
	 * Defaults to no criteria, sorted by name ascending, starting at index 0 with limit -1.
	 */
	public StagedPitchFilter() {
		filterPropertyList = new ArrayList<FilterProperty>();
		sortby = StagedPitchSortByEnum.Name;
		ascending = new Boolean(true);
		index = new Long(0);
		limit = new Long(-1);
	}

	/**
	 * Stores the arguments as given, including a null list, which getFilter tolerates.
	 */
	public StagedPitchFilter(ArrayList<FilterProperty> filterPropertyList,
			StagedPitchSortByEnum sortby, Boolean ascending, Long index, Long limit) {
		this.filterPropertyList = filterPropertyList;
		this.sortby = sortby;
		this.ascending = ascending;
		this.index = index;
		this.limit = limit;
	}
	
	public Boolean getAscending() {
		return ascending;
	}

	public void setAscending(Boolean ascending) {
		this.ascending = ascending;
	}

	public StagedPitchSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(StagedPitchSortByEnum sortby) {
		this.sortby = sortby;
	}

	/**
	 * Builds a new list and leaves the stored one untouched. A filterby equal to "Package" becomes
	 * Name, and one equal to "Provider" becomes ProviderId; each keeps its filter text. For
	 * example, the entries Package=abc and None=x yield the single entry Name=abc. A null or empty
	 * stored list gives an empty result.
	 */
	public ArrayList<FilterProperty> getFilter() {
		
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();

		if (filterPropertyList != null) {
			for (FilterProperty fp : filterPropertyList) {
				if (StagedPitchFilterByEnum._Name
						.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("Name",
							fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
				else if (StagedPitchFilterByEnum._ProviderId
						.equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("ProviderId",
							fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
			}
		}
		return wsFilterPropertyList;
	}
	
	public ArrayList<FilterProperty> getFilterPropertyList() {
		return filterPropertyList;
	}
	public void setFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) {
		this.filterPropertyList = filterPropertyList;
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
	
	/**
	 * Prints only index and limit; the filter= line carries no value, and the sort settings do not
	 * appear.
	 */
	public String print() {
		
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		buf.append("filter=");
		buf.append("\n");
		buf.append("index=");
		buf.append(index);
		buf.append("\n");
		buf.append("limit=");
		buf.append(limit);
		buf.append("\n");
		return buf.toString();
	}
}
