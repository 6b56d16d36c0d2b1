// Stand-in for the Sender's zBand web-service client: the configuration of an Aspera unicast channel.
package com.dormebex.zBandInterface;

public class AsperaChannelConfiguration implements java.io.Serializable {
	private String id;
	private String name;
	private String description;
	private String[] nodes;
	private Metadata[] metadata;
	private long contentrate;
	private int contentport;
	private AsperaBandwidthPolicyEnum bandwidthpolicy;
	private boolean transportencryption;
	private Boolean encryptionrequired;
	private ResumeCheckEnum resumecheck;

	public AsperaChannelConfiguration() {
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

	public int getContentport() {
		return contentport;
	}

	public void setContentport(int contentport) {
		this.contentport = contentport;
	}

	public AsperaBandwidthPolicyEnum getBandwidthpolicy() {
		return bandwidthpolicy;
	}

	public void setBandwidthpolicy(AsperaBandwidthPolicyEnum bandwidthpolicy) {
		this.bandwidthpolicy = bandwidthpolicy;
	}

	public boolean isTransportencryption() {
		return transportencryption;
	}

	public void setTransportencryption(boolean transportencryption) {
		this.transportencryption = transportencryption;
	}

	public Boolean getEncryptionrequired() {
		return encryptionrequired;
	}

	public void setEncryptionrequired(Boolean encryptionrequired) {
		this.encryptionrequired = encryptionrequired;
	}

	public ResumeCheckEnum getResumecheck() {
		return resumecheck;
	}

	public void setResumecheck(ResumeCheckEnum resumecheck) {
		this.resumecheck = resumecheck;
	}
}
