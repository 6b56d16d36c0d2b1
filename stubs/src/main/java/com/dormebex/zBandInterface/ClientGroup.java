// Stand-in for the Sender's zBand web-service client: a group of clients.
package com.dormebex.zBandInterface;

public class ClientGroup implements java.io.Serializable {
	private String id;
	private String name;
	private ClientGroupTypeEnum type;
	private String serviceid;
	private String servicename;
	private Integer clientcount;
	private Boolean unicastpush;

	public ClientGroup() {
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

	public ClientGroupTypeEnum getType() {
		return type;
	}

	public void setType(ClientGroupTypeEnum type) {
		this.type = type;
	}

	public String getServiceid() {
		return serviceid;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}

	public String getServicename() {
		return servicename;
	}

	public void setServicename(String servicename) {
		this.servicename = servicename;
	}

	public Integer getClientcount() {
		return clientcount;
	}

	public void setClientcount(Integer clientcount) {
		this.clientcount = clientcount;
	}

	public Boolean getUnicastpush() {
		return unicastpush;
	}

	public void setUnicastpush(Boolean unicastpush) {
		this.unicastpush = unicastpush;
	}
}
