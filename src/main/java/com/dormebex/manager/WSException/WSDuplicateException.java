/*
 * Checked exception carrying only a message, passed straight to Exception.
 */
package com.dormebex.manager.WSException;

public class WSDuplicateException extends Exception {

	public WSDuplicateException(String message) {
		super(message);
	}
}
