/*
 * Checked exception holding only a message; callers must catch or declare it.
 */
package com.dormebex.manager.WSException;

public class WSDifferentServiceException extends Exception {

	public WSDifferentServiceException(String message) {
		super(message);
	}
}
