/*
 * Holds one channel's id, name and job count, its paused and blacked-out flags, and a Calendar for
 * the blackout transition.
 */
package com.dormebex.manager.Dashboard;

import java.util.Calendar;

public class DashboardQueueValues {

	private String channelid;
	private String channelname;
	private Integer jobcount;
	/**
	 * Both flags default to false, while the id, name, job count and transition start null.
	 */
	private Boolean paused = new Boolean(false);
	private Boolean blackedOut = new Boolean(false);
	private Calendar blackoutTransistion;
	
	public String getChannelid() {
		return channelid;
	}
	public void setChannelid(String channelid) {
		this.channelid = channelid;
	}
	public String getChannelname() {
		return channelname;
	}
	public void setChannelname(String channelname) {
		this.channelname = channelname;
	}
	public Integer getJobcount() {
		return jobcount;
	}
	public void setJobcount(Integer jobcount) {
		this.jobcount = jobcount;
	}
	/**
	 * Unboxes the Boolean, so after setPaused(null) this call throws a NullPointerException;
	 * isBlackedOut behaves the same after setBlackedOut(null).
	 */
	public boolean isPaused() {
		return paused;
	}
	public void setPaused(Boolean paused) {
		this.paused = paused;
	}
	public boolean isBlackedOut() {
		return blackedOut;
	}
	public void setBlackedOut(Boolean blackedOut) {
		this.blackedOut = blackedOut;
	}
	public Calendar getBlackoutTransistion() {
		return blackoutTransistion;
	}
	public void setBlackoutTransistion(Calendar blackoutTransistion) {
		this.blackoutTransistion = blackoutTransistion;
	}

	
}
