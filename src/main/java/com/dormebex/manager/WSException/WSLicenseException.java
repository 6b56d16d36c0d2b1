/*
 * Checked exception holding only a message; callers must catch or declare it.
 */
package com.dormebex.manager.WSException;

public class WSLicenseException extends Exception {

	public WSLicenseException(String message) {
		super(message);
	}
}
