/*
 * Mutable bean for one script run on one catcher: which client ran it, its status string, its
 * output and when it ran.
 */
package com.dormebex.manager.Device;

import java.util.Calendar;

/**
 * The result of a script on one catcher.
 */
public class ScriptResultValues {

	/**
	 * The client id and name are set separately; nothing checks that they refer to the same
	 * catcher.
	 */
	private String clientid;
	private String clientname;
	private String status;
	private String output;
	/**
	 * The getter returns the same Calendar object, so changing it changes this result.
	 */
	private Calendar time;

	public String getClientid() {
		return clientid;
	}

	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	public String getClientname() {
		return clientname;
	}

	public void setClientname(String clientname) {
		this.clientname = clientname;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOutput() {
		return output;
	}

	public void setOutput(String output) {
		this.output = output;
	}

	public Calendar getTime() {
		return time;
	}

	public void setTime(Calendar time) {
		this.time = time;
	}
}
