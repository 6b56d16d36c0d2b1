/*
 * Mutable bean for one weekly blackout: a day mask, a start hour and minute, and a duration. All
 * four are primitive ints set together by the constructor.
 */
package com.dormebex.manager.Queue;

/**
 * A weekly blackout period of a multicast queue.
 */
public class Blackout {

	/**
	 * No range check is made on any field, in the constructor or in the setters, so out-of-range
	 * times are stored as given.
	 */
	private int daymask;
	private int starthr;
	private int startmin;
	/**
	 * This class fixes no unit for the duration.
	 */
	private int duration;

	public Blackout(int daymask, int starthr, int startmin, int duration) {
		this.daymask = daymask;
		this.starthr = starthr;
		this.startmin = startmin;
		this.duration = duration;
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
