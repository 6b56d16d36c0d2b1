/*
 * Holds one receiver group as plain properties: setters store their arguments unchecked, getters
 * return them, and every field starts null until set.
 */
package com.dormebex.manager.ReceiverGroup;

/**
 * A receiver group; type holds a group type value.
 */
public class ReceiverGroupValues {

	private String id;
	private String name;
	private String type;
	private String serviceid;
	/**
	 * serviceName is set on its own, and nothing here derives it from serviceid.
	 */
	private String serviceName;
	/**
	 * receiverCount is an Integer, while the result classes count in Long; unboxing it before it
	 * is set throws NullPointerException.
	 */
	private Integer receiverCount;
	private Boolean isUnicastPush;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getServiceid() {
		return serviceid;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public Integer getReceiverCount() {
		return receiverCount;
	}

	public void setReceiverCount(Integer receiverCount) {
		this.receiverCount = receiverCount;
	}

	public Boolean getIsUnicastPush() {
		return isUnicastPush;
	}

	public void setIsUnicastPush(Boolean isUnicastPush) {
		this.isUnicastPush = isUnicastPush;
	}
}
