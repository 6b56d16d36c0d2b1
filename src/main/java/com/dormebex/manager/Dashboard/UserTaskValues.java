/*
 * Groups counts of unapproved catchers, staged pitches and failed pitches with a list of
 * per-channel DashboardQueueValues.
 */
package com.dormebex.manager.Dashboard;

import java.util.ArrayList;

public class UserTaskValues {
	
	/**
	 * The three counts have no default and stay null until set.
	 */
	private Integer unApprovedCatchers;
	private Integer stagedPitch;
	private Integer failedPitch;
	/**
	 * Starts as an empty list; setQueueValuesList swaps in the caller's list, which may be null.
	 */
	private ArrayList<DashboardQueueValues>	queueValuesList = new ArrayList<DashboardQueueValues>();
	
	public Integer getUnApprovedCatchers() {
		return unApprovedCatchers;
	}
	public void setUnApprovedCatchers(Integer unApprovedCatchers) {
		this.unApprovedCatchers = unApprovedCatchers;
	}
	public Integer getStagedPitch() {
		return stagedPitch;
	}
	public void setStagedPitch(Integer stagedPitch) {
		this.stagedPitch = stagedPitch;
	}
	public Integer getFailedPitch() {
		return failedPitch;
	}
	public void setFailedPitch(Integer failedPitch) {
		this.failedPitch = failedPitch;
	}
	public ArrayList<DashboardQueueValues> getQueueValuesList() {
		return queueValuesList;
	}
	public void setQueueValuesList(ArrayList<DashboardQueueValues> queueValuesList) {
		this.queueValuesList = queueValuesList;
	}
	
	

}
