// Stand-in for the Sender's zBand web-service client: a sender node of the cluster.
package com.dormebex.zBandInterface;

public class Pitcher implements java.io.Serializable {
	private String hostname;
	private Boolean alive;
	private String mcastiface;

	public Pitcher() {
	}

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

	public String getMcastiface() {
		return mcastiface;
	}

	public void setMcastiface(String mcastiface) {
		this.mcastiface = mcastiface;
	}
}
