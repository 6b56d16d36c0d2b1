/*
 * Mutable bean for one script deployment: a timestamp plus success, failed and pending counts.
 * Each field has a plain getter and setter.
 */
package com.dormebex.manager.Device;

import java.util.Calendar;

/**
 * Counts of one deployment of a script.
 */
public class ScriptDeploymentStatus {

	/**
	 * The getter returns the same Calendar object, so a caller that changes it also changes this
	 * bean.
	 */
	private Calendar time;
	/**
	 * The counts are boxed Integers, null until set, and nothing keeps them consistent with one
	 * another or with a total.
	 */
	private Integer success;
	private Integer failed;
	private Integer pending;

	public Calendar getTime() {
		return time;
	}

	public void setTime(Calendar time) {
		this.time = time;
	}

	public Integer getSuccess() {
		return success;
	}

	public void setSuccess(Integer success) {
		this.success = success;
	}

	public Integer getFailed() {
		return failed;
	}

	public void setFailed(Integer failed) {
		this.failed = failed;
	}

	public Integer getPending() {
		return pending;
	}

	public void setPending(Integer pending) {
		this.pending = pending;
	}
}
