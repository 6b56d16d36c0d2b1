// Stand-in for the Sender's zBand web-service client: the filter of a client list.
package com.dormebex.zBandInterface;

/**
 * filter holds the serialized key=value pairs; index is a 0-based offset and a limit of -1 means all.
 */
public class ClientFilter implements java.io.Serializable {
	private String filter;
	private ClientSortByEnum sortby;
	private Boolean ascending;
	private Long index;
	private Long limit;

	public ClientFilter() {
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public ClientSortByEnum getSortby() {
		return sortby;
	}

	public void setSortby(ClientSortByEnum sortby) {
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
