/*
 * Checked exception holding only a message; callers must catch or declare it.
 */
package com.dormebex.manager.WSException;

public class WSInvalidFilterValueException extends Exception {

	public WSInvalidFilterValueException(String message) {
		super(message);
	}
}
