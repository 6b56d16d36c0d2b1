/*
 * Mutable bean for one sender in a cluster: its host name, a liveness flag, a multicast interface
 * and the primary sender's name.
 */
package com.dormebex.manager.Queue;

/**
 * A sender in the cluster, with the name of the primary sender.
 */
public class PitcherValues {

	private String hostname;
	/**
	 * As a boxed Boolean it is null until set, so it needs a null check before use in a condition.
	 */
	private Boolean alive;
	private String mcastIface;
	/**
	 * The name is stored as a plain string; nothing here checks whether it matches any hostname.
	 */
	private String primaryPitcherName;

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public Boolean getAlive() {
		return alive;
	}

	public void setAlive(Boolean alive) {
		this.alive = alive;
	}

	public String getMcastIface() {
		return mcastIface;
	}

	public void setMcastIface(String mcastIface) {
		this.mcastIface = mcastIface;
	}

	public String getPrimaryPitcherName() {
		return primaryPitcherName;
	}

	public void setPrimaryPitcherName(String primaryPitcherName) {
		this.primaryPitcherName = primaryPitcherName;
	}
}
