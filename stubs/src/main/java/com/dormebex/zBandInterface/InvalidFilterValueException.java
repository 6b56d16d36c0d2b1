// Stand-in for the Sender's zBand web-service client: fault thrown when a filter value is not valid.
package com.dormebex.zBandInterface;

public class InvalidFilterValueException extends java.rmi.RemoteException {
	public InvalidFilterValueException() {
	}

	public InvalidFilterValueException(String message) {
		super(message);
	}
}
