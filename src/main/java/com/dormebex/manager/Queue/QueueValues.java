/*
 * Holds one queue's settings as plain properties for the manager's queue listings: every setter
 * stores its argument as given and every getter hands it back, with no checks, defaults or copies.
 * The wrapper-typed fields (Long, Boolean, Calendar and the lists) stay null until set.
 */
package com.dormebex.manager.Queue;

import com.dormebex.manager.Metadata.MetadataValues;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * A queue as listed by the manager; status and type hold QueueStatusEnum and QueueTypeEnum values.
 */
public class QueueValues {

	private String id;
	private String name;
	private String description;
	private String serviceid;
	/**
	 * type and status are free text here, and nothing rejects a string outside the enum values, so
	 * set them from getValue() or the enum's string constants, e.g. QueueTypeEnum._HTTP.
	 */
	private String type;
	private String status;
	private String reliability;
	private String activenode;
	private ArrayList<String> nodesList;
	/**
	 * These are boxed Longs: unboxing transmitrate, datarate or repairRetries to long before they
	 * are set throws NullPointerException.
	 */
	private Long transmitrate;
	private Long datarate;
	private Boolean encryptionRequired;
	private Long repairRetries;
	/**
	 * pause and encryptionRequired are Boolean, so null is a third state besides true and false,
	 * and if (getPause()) throws on null.
	 */
	private Boolean pause;
	private Calendar blackoutTransition;
	private ArrayList<MetadataValues> metadataValuesList;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public ArrayList<String> getNodesList() {
		return nodesList;
	}

	/**
	 * Keeps the caller's list object, not a copy, so adding a node to that list afterwards shows
	 * up in getNodesList.
	 */
	public void setNodesList(ArrayList<String> nodesList) {
		this.nodesList = nodesList;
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

	public Boolean getEncryptionRequired() {
		return encryptionRequired;
	}

	public void setEncryptionRequired(Boolean encryptionRequired) {
		this.encryptionRequired = encryptionRequired;
	}

	public Long getRepairRetries() {
		return repairRetries;
	}

	public void setRepairRetries(Long repairRetries) {
		this.repairRetries = repairRetries;
	}

	public Boolean getPause() {
		return pause;
	}

	public void setPause(Boolean pause) {
		this.pause = pause;
	}

	public Calendar getBlackoutTransition() {
		return blackoutTransition;
	}

	/**
	 * The Calendar is mutable and kept by reference, so changing it after the set changes this
	 * queue's blackout time too.
	 */
	public void setBlackoutTransition(Calendar blackoutTransition) {
		this.blackoutTransition = blackoutTransition;
	}

	public ArrayList<MetadataValues> getMetadataValuesList() {
		return metadataValuesList;
	}

	public void setMetadataValuesList(ArrayList<MetadataValues> metadataValuesList) {
		this.metadataValuesList = metadataValuesList;
	}
}
