/*
 * Checked exception carrying only a message, passed straight to Exception.
 */
package com.dormebex.manager.WSException;

public class WSLinkObjectException extends Exception {

	public WSLinkObjectException(String message) {
		super(message);
	}
}
