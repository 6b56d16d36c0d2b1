/*
 * Pairs a receiver list with a separate total. The no-argument form starts with an empty list and
 * 0; the other form keeps both arguments as given, null included.
 */
package com.dormebex.manager.Receiver;

import java.util.ArrayList;

/**
 * A page of receivers with the total count the Sender reported.
 */
public class ReceiversResult {

	private ArrayList<ReceiverValues> receiverValuesList = new ArrayList<ReceiverValues>();
	private Long count = new Long(0);

	public ReceiversResult() {

	}

	public ReceiversResult(ArrayList<ReceiverValues> receiverValuesList, Long count) {
		this.receiverValuesList = receiverValuesList;
		this.count = count;
	}

	public ArrayList<ReceiverValues> getReceiverValuesList() {
		return receiverValuesList;
	}

	public void setReceiverValuesList(ArrayList<ReceiverValues> receiverValuesList) {
		this.receiverValuesList = receiverValuesList;
	}

	/**
	 * Reads the field count, which is independent of the list size: a page of 20 receivers can
	 * report a total of 500.
	 */
	public Long getTotalCount() {
		return count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}
}
