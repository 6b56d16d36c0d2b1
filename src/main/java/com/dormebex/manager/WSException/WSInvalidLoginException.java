/*
 * Thrown on a refused login or a user with no kept session.
 */
package com.dormebex.manager.WSException;

public class WSInvalidLoginException extends Exception {

	public WSInvalidLoginException(String message) {
		super(message);
	}
}
