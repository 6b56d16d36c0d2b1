/*
 * Mutable bean for one channel: six strings and two Long rates, each with a plain getter and
 * setter. Nothing here validates a value or links the bean to other objects.
 */
package com.dormebex.manager.Catcher;

/**
 * A channel a catcher can receive.
 */
public class CatcherType {

	private String id;
	/**
	 * This is stored as a plain string; no lookup or existence check is done here.
	 */
	private String serviceid;
	private String name;
	private String description;
	private String reliability;
	private String activenode;
	/**
	 * Both rates are boxed Longs, so they stay null until set, and unboxing an unset rate throws
	 * NullPointerException.
	 */
	private Long transmitrate;
	private Long datarate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getServiceid() {
		return serviceid;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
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

	public String getReliability() {
		return reliability;
	}

	public void setReliability(String reliability) {
		this.reliability = reliability;
	}

	public String getActivenode() {
		return activenode;
	}

	public void setActivenode(String activenode) {
		this.activenode = activenode;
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
}
