package com.ericsson.configurationutility.DAO;

/**
 * The outcome of a change: a flag (success or failure) and the message to show.
 */
public class MessageModel<F, M> {

	private F flag;
	private M message;

	public MessageModel(F flag, M message) {
		this.flag = flag;
		this.message = message;
	}

	public F getFlag() {
		return flag;
	}

	public M getMessage() {
		return message;
	}
}
