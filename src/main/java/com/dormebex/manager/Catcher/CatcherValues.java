/*
 * Mutable bean holding one catcher's identity, location, contacts, service, flags and status
 * figures. Every field starts null and has a plain getter and setter. The class keeps no
 * invariants between fields, so callers must keep related values consistent themselves.
 */
package com.dormebex.manager.Catcher;

/**
 * A catcher as the manager shows it; multicaststate holds a CatcherMulticastStateEnum value.
 */
public class CatcherValues {

	/**
	 * The example passes this id to approveCatcher; nothing here checks that it is non-null or
	 * unique.
	 */
	private String id;
	private String name;
	private String hostname;
	private String serial;
	private String comment;
	private String address1;
	private String address2;
	private String city;
	private String state;
	private String postal;
	private String country;
	/**
	 * Contacts are referenced only by id strings; no ContactValues object is loaded or checked
	 * from here.
	 */
	private String contact1Id;
	private String contact2Id;
	/**
	 * serviceid and servicename are set independently, so changing one leaves the other stale
	 * unless both are updated.
	 */
	private String serviceid;
	private String servicename;
	/**
	 * Both flags are boxed Booleans and are null until set. A test such as if (v.getEnabled())
	 * throws NullPointerException for an unset catcher.
	 */
	private Boolean enabled;
	private Boolean isUnicastPush;
	/**
	 * No unit is fixed by this class for either figure. Both are boxed Longs, so they need a null
	 * check before arithmetic.
	 */
	private Long timeSincePoll;
	private Long diskfree;
	/**
	 * This is compared as a string, for example
	 * CatcherMulticastStateEnum.Yes.getValue().equals(getMulticaststate()); the setter accepts any
	 * string.
	 */
	private String multicaststate;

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

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPostal() {
		return postal;
	}

	public void setPostal(String postal) {
		this.postal = postal;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getContact1Id() {
		return contact1Id;
	}

	public void setContact1Id(String contact1Id) {
		this.contact1Id = contact1Id;
	}

	public String getContact2Id() {
		return contact2Id;
	}

	public void setContact2Id(String contact2Id) {
		this.contact2Id = contact2Id;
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

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean getIsUnicastPush() {
		return isUnicastPush;
	}

	public void setIsUnicastPush(Boolean isUnicastPush) {
		this.isUnicastPush = isUnicastPush;
	}

	public Long getTimeSincePoll() {
		return timeSincePoll;
	}

	public void setTimeSincePoll(Long timeSincePoll) {
		this.timeSincePoll = timeSincePoll;
	}

	public Long getDiskfree() {
		return diskfree;
	}

	public void setDiskfree(Long diskfree) {
		this.diskfree = diskfree;
	}

	public String getMulticaststate() {
		return multicaststate;
	}

	public void setMulticaststate(String multicaststate) {
		this.multicaststate = multicaststate;
	}
}
