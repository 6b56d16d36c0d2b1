/*
 * Checked exception with a message; validateUser throws it for DatabaseException.
 */
package com.dormebex.manager.WSException;

public class WSDatabaseException extends Exception {

	public WSDatabaseException(String message) {
		super(message);
	}
}
