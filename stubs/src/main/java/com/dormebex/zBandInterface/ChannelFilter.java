// Stand-in for the Sender's zBand web-service client: the filter of a channel list.
package com.dormebex.zBandInterface;

public class ChannelFilter implements java.io.Serializable {
	private String filter;
	private ChannelSortByEnum sortby;
	private Boolean ascending;
	private Long index;
	private Long limit;

	public ChannelFilter() {
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public ChannelSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(ChannelSortByEnum sortby) {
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
