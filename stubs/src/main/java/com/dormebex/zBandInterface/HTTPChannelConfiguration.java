// Stand-in for the Sender's zBand web-service client: the configuration of an HTTP unicast channel.
package com.dormebex.zBandInterface;

public class HTTPChannelConfiguration implements java.io.Serializable {
	private String id;
	private String name;
	private String description;
	private String[] nodes;
	private long contentrate;
	private Boolean encryptionrequired;

	public HTTPChannelConfiguration() {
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

	public long getContentrate() {
		return contentrate;
	}

	public void setContentrate(long contentrate) {
		this.contentrate = contentrate;
	}

	public Boolean getEncryptionrequired() {
		return encryptionrequired;
	}

	public void setEncryptionrequired(Boolean encryptionrequired) {
		this.encryptionrequired = encryptionrequired;
	}
}
