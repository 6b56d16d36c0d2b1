/*
 * Checked exception; ServiceManager.getServiceDetails logs it and returns null.
 */
package com.dormebex.manager.WSException;

public class WSInternalErrorException extends Exception {

	public WSInternalErrorException(String message) {
		super(message);
	}
}
