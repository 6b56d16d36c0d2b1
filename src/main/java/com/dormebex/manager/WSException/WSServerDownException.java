/*
 * Checked exception with a message; ServiceManager logs it and returns null.
 */
package com.dormebex.manager.WSException;

public class WSServerDownException extends Exception {

	public WSServerDownException(String message) {
		super(message);
	}
}
