// Stand-in for the Sender's zBand web-service client: the filter of a channel target list.
package com.dormebex.zBandInterface;

public class ChannelTargetFilter implements java.io.Serializable {
	private String filter;

	public ChannelTargetFilter() {
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}
}
