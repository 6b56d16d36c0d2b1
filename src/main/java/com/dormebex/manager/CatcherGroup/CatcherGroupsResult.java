/*
 * Pairs one page of catcher groups with a separately supplied total. Nothing ties the total to the
 * page size.
 */
package com.dormebex.manager.CatcherGroup;

import java.util.ArrayList;

/**
 * A page of catcher groups with the total count the Sender reported.
 */
public class CatcherGroupsResult {

	private ArrayList<CatcherGroupValues> catcherGroupValuesList = new ArrayList<CatcherGroupValues>();
	/**
	 * The total is independent of the list, so a page of 5 groups can report a total of 40.
	 */
	private Long count = new Long(0);

	public CatcherGroupsResult() {

	}

	/**
	 * The list reference is stored as given, so later changes to the caller's list show here, and
	 * null is accepted.
	 */
	public CatcherGroupsResult(ArrayList<CatcherGroupValues> catcherGroupValuesList, Long count) {
		this.catcherGroupValuesList = catcherGroupValuesList;
		this.count = count;
	}

	public ArrayList<CatcherGroupValues> getCatcherGroupValuesList() {
		return catcherGroupValuesList;
	}

	public void setCatcherGroupValuesList(ArrayList<CatcherGroupValues> catcherGroupValuesList) {
		this.catcherGroupValuesList = catcherGroupValuesList;
	}

	/**
	 * Returns the stored count unchanged; it is never recomputed from the list.
	 */
	public Long getTotalCount() {
		return count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}
}
