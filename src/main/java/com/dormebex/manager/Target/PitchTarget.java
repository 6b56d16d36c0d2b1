/*
 * Describes a catcher group by id, name and type as a serializable bean with a text dump. It also
 * holds a service id that only the setter fills.
 */
package com.dormebex.manager.Target;

import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;

import java.io.Serializable;

public class PitchTarget implements Serializable {

	private String catchergroupId;
	private String catcherGroupName;
	private CatcherGroupTypeEnum catcherGroupType;
	private String serviceId;

	public PitchTarget() {
		
	}
	
	/**
	 * Leaves serviceId null; it must be set separately through the setter.
	 */
	public PitchTarget(String catchergroupId, String catcherGroupName,
			CatcherGroupTypeEnum catcherGroupType) {

		this.catchergroupId = catchergroupId;
		this.catcherGroupName = catcherGroupName;
		this.catcherGroupType = catcherGroupType;
	}

	public String getCatchergroupId() {
		return catchergroupId;
	}

	public void setCatchergroupId(String catchergroupId) {
		this.catchergroupId = catchergroupId;
	}

	public String getCatcherGroupName() {
		return catcherGroupName;
	}

	public void setCatcherGroupName(String catcherGroupName) {
		this.catcherGroupName = catcherGroupName;
	}

	public CatcherGroupTypeEnum getCatcherGroupType() {
		return catcherGroupType;
	}

	public void setCatcherGroupType(CatcherGroupTypeEnum catcherGroupType) {
		this.catcherGroupType = catcherGroupType;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	/**
	 * Labels the block Unicast Target and writes one key=value line per field. catcherGroupType
	 * must be non-null because its getValue is called, whereas a null id, name or service id
	 * prints as the text null.
	 */
	public String print() {

		StringBuffer buf = new StringBuffer();
		
		buf.append("\n");
		buf.append("Unicast Target");
		buf.append("\n");
		buf.append("catcher group id=" + catchergroupId);
		buf.append("\n");
		buf.append("catcher group name=" + catcherGroupName);
		buf.append("\n");
		buf.append("catcher group type=" + catcherGroupType.getValue());
		buf.append("\n");
		buf.append("service Id=" + serviceId);
		buf.append("\n");
		return buf.toString();
	}
}
