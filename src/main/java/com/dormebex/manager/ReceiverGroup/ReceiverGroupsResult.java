/*
 * Pairs a receiver-group list with a separate total. The no-argument form starts with an empty
 * list and 0, and the two-argument form keeps both arguments as given, null included.
 */
package com.dormebex.manager.ReceiverGroup;

import java.util.ArrayList;

/**
 * A page of receiver groups with the total count the Sender reported.
 */
public class ReceiverGroupsResult {

	private ArrayList<ReceiverGroupValues> receiverGroupValuesList = new ArrayList<ReceiverGroupValues>();
	private Long count = new Long(0);

	public ReceiverGroupsResult() {

	}

	public ReceiverGroupsResult(ArrayList<ReceiverGroupValues> receiverGroupValuesList, Long count) {
		this.receiverGroupValuesList = receiverGroupValuesList;
		this.count = count;
	}

	public ArrayList<ReceiverGroupValues> getReceiverGroupValuesList() {
		return receiverGroupValuesList;
	}

	public void setReceiverGroupValuesList(ArrayList<ReceiverGroupValues> receiverGroupValuesList) {
		this.receiverGroupValuesList = receiverGroupValuesList;
	}

	/**
	 * Reads count, which is unrelated to the list's size: 10 groups on a page can carry a total of
	 * 240.
	 */
	public Long getTotalCount() {
		return count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}
}
