// Stand-in for the Sender's zBand web-service client: fault thrown when a value or id is not valid.
package com.dormebex.zBandInterface;

public class InvalidValueException extends java.rmi.RemoteException {
	public InvalidValueException() {
	}

	public InvalidValueException(String message) {
		super(message);
	}
}
