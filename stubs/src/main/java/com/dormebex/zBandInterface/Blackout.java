// Stand-in for the Sender's zBand web-service client: a weekly blackout period of a multicast channel.
package com.dormebex.zBandInterface;

/**
 * daymask has one bit per day of the week; duration is in minutes.
 */
public class Blackout implements java.io.Serializable {
	private int daymask;
	private int starthr;
	private int startmin;
	private int duration;

	public Blackout() {
	}

	public int getDaymask() {
		return daymask;
	}

	public void setDaymask(int daymask) {
		this.daymask = daymask;
	}

	public int getStarthr() {
		return starthr;
	}

	public void setStarthr(int starthr) {
		this.starthr = starthr;
	}

	public int getStartmin() {
		return startmin;
	}

	public void setStartmin(int startmin) {
		this.startmin = startmin;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}
}
