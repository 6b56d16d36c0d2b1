// Stand-in for the Sender's zBand web-service client: the filter of a script result list.
package com.dormebex.zBandInterface;

public class ScriptResultFilter implements java.io.Serializable {
	private String filter;
	private ScriptResultSortByEnum sortby;
	private Boolean ascending;
	private Long index;
	private Long limit;

	public ScriptResultFilter() {
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public ScriptResultSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(ScriptResultSortByEnum sortby) {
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
