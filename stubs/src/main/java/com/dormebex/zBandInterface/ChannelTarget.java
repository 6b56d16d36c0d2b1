// Stand-in for the Sender's zBand web-service client: the link of a channel to a client group.
package com.dormebex.zBandInterface;

public class ChannelTarget implements java.io.Serializable {
	private String channelid;
	private String clientgroupid;
	private String clientgroupname;
	private ClientGroupTypeEnum clientgrouptype;

	public ChannelTarget() {
	}

	public String getChannelid() {
		return channelid;
	}

	public void setChannelid(String channelid) {
		this.channelid = channelid;
	}

	public String getClientgroupid() {
		return clientgroupid;
	}

	public void setClientgroupid(String clientgroupid) {
		this.clientgroupid = clientgroupid;
	}

	public String getClientgroupname() {
		return clientgroupname;
	}

	public void setClientgroupname(String clientgroupname) {
		this.clientgroupname = clientgroupname;
	}

	public ClientGroupTypeEnum getClientgrouptype() {
		return clientgrouptype;
	}

	public void setClientgrouptype(ClientGroupTypeEnum clientgrouptype) {
		this.clientgrouptype = clientgrouptype;
	}
}
