/*
 * Pairs one page of catchers with a separately supplied total. Nothing ties the total to the page
 * size.
 */
package com.dormebex.manager.Catcher;

import java.util.ArrayList;

/**
 * A page of catchers with the total count the Sender reported.
 */
public class CatchersResult {

	private ArrayList<CatcherValues> catcherValuesList = new ArrayList<CatcherValues>();
	/**
	 * The total is independent of the list, so a page of 10 entries can report a total of 250.
	 */
	private Long count = new Long(0);

	public CatchersResult() {

	}

	/**
	 * The list reference is stored as given, so later changes to the caller's list show here, and
	 * null is accepted.
	 */
	public CatchersResult(ArrayList<CatcherValues> catcherValuesList, Long count) {
		this.catcherValuesList = catcherValuesList;
		this.count = count;
	}

	public ArrayList<CatcherValues> getCatcherValuesList() {
		return catcherValuesList;
	}

	public void setCatcherValuesList(ArrayList<CatcherValues> catcherValuesList) {
		this.catcherValuesList = catcherValuesList;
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
