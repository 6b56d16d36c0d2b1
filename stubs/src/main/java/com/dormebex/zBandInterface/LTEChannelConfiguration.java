// Stand-in for the Sender's zBand web-service client: the configuration of an LTE broadcast channel.
package com.dormebex.zBandInterface;

public class LTEChannelConfiguration implements java.io.Serializable {
	private String id;
	private String name;
	private String description;
	private String serviceid;
	private String[] nodes;
	private Metadata[] metadata;
	private long contentrate;
	private String servicebearername;
	private String broadcastservicename;
	private String userservicename;
	private String serviceclass;
	private String bmcserverip;
	private int bmcserverport;
	private String bmcapiusername;
	private String bmcapipassword;
	private String httpserverip;
	private int httpserverport;
	private String httpserverdir;
	private int preparetime;
	private int prebcasttime;
	private int postbcasttime;
	private int fecoverhead;
	private int fecsymbolsperpkt;
	private int fudgepercentage;

	public LTEChannelConfiguration() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getServiceid() {
		return serviceid;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}

	public String[] getNodes() {
		return nodes;
	}

	public void setNodes(String[] nodes) {
		this.nodes = nodes;
	}

	public Metadata[] getMetadata() {
		return metadata;
	}

	public void setMetadata(Metadata[] metadata) {
		this.metadata = metadata;
	}

	public long getContentrate() {
		return contentrate;
	}

	public void setContentrate(long contentrate) {
		this.contentrate = contentrate;
	}

	public String getServicebearername() {
		return servicebearername;
	}

	public void setServicebearername(String servicebearername) {
		this.servicebearername = servicebearername;
	}

	public String getBroadcastservicename() {
		return broadcastservicename;
	}

	public void setBroadcastservicename(String broadcastservicename) {
		this.broadcastservicename = broadcastservicename;
	}

	public String getUserservicename() {
		return userservicename;
	}

	public void setUserservicename(String userservicename) {
		this.userservicename = userservicename;
	}

	public String getServiceclass() {
		return serviceclass;
	}

	public void setServiceclass(String serviceclass) {
		this.serviceclass = serviceclass;
	}

	public String getBmcserverip() {
		return bmcserverip;
	}

	public void setBmcserverip(String bmcserverip) {
		this.bmcserverip = bmcserverip;
	}

	public int getBmcserverport() {
		return bmcserverport;
	}

	public void setBmcserverport(int bmcserverport) {
		this.bmcserverport = bmcserverport;
	}

	public String getBmcapiusername() {
		return bmcapiusername;
	}

	public void setBmcapiusername(String bmcapiusername) {
		this.bmcapiusername = bmcapiusername;
	}

	public String getBmcapipassword() {
		return bmcapipassword;
	}

	public void setBmcapipassword(String bmcapipassword) {
		this.bmcapipassword = bmcapipassword;
	}

	public String getHttpserverip() {
		return httpserverip;
	}

	public void setHttpserverip(String httpserverip) {
		this.httpserverip = httpserverip;
	}

	public int getHttpserverport() {
		return httpserverport;
	}

	public void setHttpserverport(int httpserverport) {
		this.httpserverport = httpserverport;
	}

	public String getHttpserverdir() {
		return httpserverdir;
	}

	public void setHttpserverdir(String httpserverdir) {
		this.httpserverdir = httpserverdir;
	}

	public int getPreparetime() {
		return preparetime;
	}

	public void setPreparetime(int preparetime) {
		this.preparetime = preparetime;
	}

	public int getPrebcasttime() {
		return prebcasttime;
	}

	public void setPrebcasttime(int prebcasttime) {
		this.prebcasttime = prebcasttime;
	}

	public int getPostbcasttime() {
		return postbcasttime;
	}

	public void setPostbcasttime(int postbcasttime) {
		this.postbcasttime = postbcasttime;
	}

	public int getFecoverhead() {
		return fecoverhead;
	}

	public void setFecoverhead(int fecoverhead) {
		this.fecoverhead = fecoverhead;
	}

	public int getFecsymbolsperpkt() {
		return fecsymbolsperpkt;
	}

	public void setFecsymbolsperpkt(int fecsymbolsperpkt) {
		this.fecsymbolsperpkt = fecsymbolsperpkt;
	}

	public int getFudgepercentage() {
		return fudgepercentage;
	}

	public void setFudgepercentage(int fudgepercentage) {
		this.fudgepercentage = fudgepercentage;
	}
}
