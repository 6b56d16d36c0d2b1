package com.dormebex.manager.Queue;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

/**
 * Query options for queues.
 */
public class QueueFilter {

	private ArrayList<FilterProperty> filterPropertyList = new ArrayList<FilterProperty>();
	private QueueSortByEnum sortby = QueueSortByEnum.Name;
	private Boolean ascending = new Boolean(true);
	private Long index = new Long(0);
	private Long limit = new Long(-1);

	/**
	 * Builds a new list. Each entry whose filterby equals "Name" is copied under the key "Name"
	 * with the same filter, and all other entries are dropped. A null list yields an empty list.
	 */
	public ArrayList<FilterProperty> getFilter() {
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		if (filterPropertyList != null) {
			for (FilterProperty fp : filterPropertyList) {
				if ("Name".equals(fp.getFilterby())) {
					FilterProperty wsfp = new FilterProperty("Name", fp.getFilter());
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

	public QueueSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(QueueSortByEnum sortby) {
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
