/*
 * Checked exception; ServiceManager.getServiceDetails catches it, logs it and returns null.
 */
package com.dormebex.manager.WSException;

public class WSInvalidValueException extends Exception {

	public WSInvalidValueException(String message) {
		super(message);
	}
}
