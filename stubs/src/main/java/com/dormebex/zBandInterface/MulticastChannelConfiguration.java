// Stand-in for the Sender's zBand web-service client: the configuration of a multicast channel.
package com.dormebex.zBandInterface;

public class MulticastChannelConfiguration implements java.io.Serializable {
	private String id;
	private String name;
	private String description;
	private String serviceid;
	private String[] nodes;
	private Metadata[] metadata;
	private String contentmcast;
	private int contentport;
	private long contentrate;
	private boolean ssm;
	private boolean isencapsulated;
	private String encapsulatorip;
	private int encapsulatorport;
	private boolean fecenabled;
	private int fecparity;
	private int fecdata;
	private int fecburstloss;
	private int repairbandwidth;
	private int repairretries;
	private int repairthreshold;
	private int mtu;
	private Boolean encryptionrequired;
	private Blackout[] blackouts;

	public MulticastChannelConfiguration() {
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

	public String getContentmcast() {
		return contentmcast;
	}

	public void setContentmcast(String contentmcast) {
		this.contentmcast = contentmcast;
	}

	public int getContentport() {
		return contentport;
	}

	public void setContentport(int contentport) {
		this.contentport = contentport;
	}

	public long getContentrate() {
		return contentrate;
	}

	public void setContentrate(long contentrate) {
		this.contentrate = contentrate;
	}

	public boolean isSsm() {
		return ssm;
	}

	public void setSsm(boolean ssm) {
		this.ssm = ssm;
	}

	public boolean isIsencapsulated() {
		return isencapsulated;
	}

	public void setIsencapsulated(boolean isencapsulated) {
		this.isencapsulated = isencapsulated;
	}

	public String getEncapsulatorip() {
		return encapsulatorip;
	}

	public void setEncapsulatorip(String encapsulatorip) {
		this.encapsulatorip = encapsulatorip;
	}

	public int getEncapsulatorport() {
		return encapsulatorport;
	}

	public void setEncapsulatorport(int encapsulatorport) {
		this.encapsulatorport = encapsulatorport;
	}

	public boolean isFecenabled() {
		return fecenabled;
	}

	public void setFecenabled(boolean fecenabled) {
		this.fecenabled = fecenabled;
	}

	public int getFecparity() {
		return fecparity;
	}

	public void setFecparity(int fecparity) {
		this.fecparity = fecparity;
	}

	public int getFecdata() {
		return fecdata;
	}

	public void setFecdata(int fecdata) {
		this.fecdata = fecdata;
	}

	public int getFecburstloss() {
		return fecburstloss;
	}

	public void setFecburstloss(int fecburstloss) {
		this.fecburstloss = fecburstloss;
	}

	public int getRepairbandwidth() {
		return repairbandwidth;
	}

	public void setRepairbandwidth(int repairbandwidth) {
		this.repairbandwidth = repairbandwidth;
	}

	public int getRepairretries() {
		return repairretries;
	}

	public void setRepairretries(int repairretries) {
		this.repairretries = repairretries;
	}

	public int getRepairthreshold() {
		return repairthreshold;
	}

	public void setRepairthreshold(int repairthreshold) {
		this.repairthreshold = repairthreshold;
	}

	public int getMtu() {
		return mtu;
	}

	public void setMtu(int mtu) {
		this.mtu = mtu;
	}

	public Boolean getEncryptionrequired() {
		return encryptionrequired;
	}

	public void setEncryptionrequired(Boolean encryptionrequired) {
		this.encryptionrequired = encryptionrequired;
	}

	public Blackout[] getBlackouts() {
		return blackouts;
	}

	public void setBlackouts(Blackout[] blackouts) {
		this.blackouts = blackouts;
	}
}
