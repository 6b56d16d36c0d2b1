/*
 * Mutable bean for one catcher group: id, name, type string, service id and name, member count and
 * a push flag. Every field starts null, and nothing keeps the fields consistent with one another.
 */
package com.dormebex.manager.CatcherGroup;

/**
 * A catcher group; type holds a CatcherGroupTypeEnum value.
 */
public class CatcherGroupValues {

	private String id;
	private String name;
	/**
	 * Compare with a constant, for example
	 * CatcherGroupTypeEnum.Normal.getValue().equals(getType()); the setter accepts any string.
	 */
	private String type;
	private String serviceid;
	private String serviceName;
	/**
	 * This is a stored Integer, not counted from any list, and it is null until set.
	 */
	private Integer catcherCount;
	/**
	 * As a boxed Boolean it is null until set, so it needs a null check before use in a condition.
	 */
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

	public Integer getCatcherCount() {
		return catcherCount;
	}

	public void setCatcherCount(Integer catcherCount) {
		this.catcherCount = catcherCount;
	}

	public Boolean getIsUnicastPush() {
		return isUnicastPush;
	}

	public void setIsUnicastPush(Boolean isUnicastPush) {
		this.isUnicastPush = isUnicastPush;
	}
}
