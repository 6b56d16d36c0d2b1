/*
 * Mutable bean of fourteen string fields describing one contact: an id, name and title, four ways
 * to reach the contact, and a postal address. Each field has a plain getter and setter and starts
 * null.
 */
package com.dormebex.manager.Contact;

public class ContactValues {

	/**
	 * No format or uniqueness is enforced on the id.
	 */
	private String id;
	/**
	 * First and last name are stored separately; nothing here joins them into a full name.
	 */
	private String firstname;
	private String lastname;
	private String title;
	/**
	 * email, phone, mobile and fax are kept as free text with no format checks.
	 */
	private String email;
	private String phone;
	private String mobile;
	private String fax;
	/**
	 * The address fields have the same shape as those in CatcherValues but are separate, so
	 * updating one object leaves the other unchanged.
	 */
	private String address1;
	private String address2;
	private String city;
	private String state;
	private String postal;
	private String country;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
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
}
