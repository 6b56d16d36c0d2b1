// Stand-in for the Sender's zBand web-service client: the list view of a channel (queue).
package com.dormebex.zBandInterface;

/**
 * Derived by the Sender from the channel's configuration; read only through getChannels.
 */
public class Channel implements java.io.Serializable {
	private String id;
	private String name;
	private String description;
	private String serviceid;
	private ChannelTypeEnum type;
	private String reliability;
	private ChannelStatusEnum status;
	private String activenode;
	private String[] nodes;
	private Long transmitrate;
	private Long datarate;
	private Boolean encryptionrequired;
	private Integer repairretries;
	private Boolean onhold;
	private java.util.Calendar blackouttransition;
	private Metadata[] metadata;

	public Channel() {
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

	public ChannelTypeEnum getType() {
		return type;
	}

	public void setType(ChannelTypeEnum type) {
		this.type = type;
	}

	public String getReliability() {
		return reliability;
	}

	public void setReliability(String reliability) {
		this.reliability = reliability;
	}

	public ChannelStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ChannelStatusEnum status) {
		this.status = status;
	}

	public String getActivenode() {
		return activenode;
	}

	public void setActivenode(String activenode) {
		this.activenode = activenode;
	}

	public String[] getNodes() {
		return nodes;
	}

	public void setNodes(String[] nodes) {
		this.nodes = nodes;
	}

	public Long getTransmitrate() {
		return transmitrate;
	}

	public void setTransmitrate(Long transmitrate) {
		this.transmitrate = transmitrate;
	}

	public Long getDatarate() {
		return datarate;
	}

	public void setDatarate(Long datarate) {
		this.datarate = datarate;
	}

	public Boolean getEncryptionrequired() {
		return encryptionrequired;
	}

	public void setEncryptionrequired(Boolean encryptionrequired) {
		this.encryptionrequired = encryptionrequired;
	}

	public Integer getRepairretries() {
		return repairretries;
	}

	public void setRepairretries(Integer repairretries) {
		this.repairretries = repairretries;
	}

	public Boolean getOnhold() {
		return onhold;
	}

	public void setOnhold(Boolean onhold) {
		this.onhold = onhold;
	}

	public java.util.Calendar getBlackouttransition() {
		return blackouttransition;
	}

	public void setBlackouttransition(java.util.Calendar blackouttransition) {
		this.blackouttransition = blackouttransition;
	}

	public Metadata[] getMetadata() {
		return metadata;
	}

	public void setMetadata(Metadata[] metadata) {
		this.metadata = metadata;
	}
}
