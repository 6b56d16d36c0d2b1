/*
 * Checked exception holding only a message; callers must catch or declare it.
 */
package com.dormebex.manager.WSException;

public class WSPermissionException extends Exception {

	public WSPermissionException(String message) {
		super(message);
	}
}
