/*
 * Checked exception carrying only a message, passed straight to Exception.
 */
package com.dormebex.manager.WSException;

public class WSValueNullException extends Exception {

	public WSValueNullException(String message) {
		super(message);
	}
}
