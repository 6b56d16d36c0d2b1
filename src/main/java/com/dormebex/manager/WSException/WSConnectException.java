/*
 * Checked exception with a message; WSLocator.validateUser throws it on RemoteException.
 */
package com.dormebex.manager.WSException;

public class WSConnectException extends Exception {

	public WSConnectException(String message) {
		super(message);
	}
}
