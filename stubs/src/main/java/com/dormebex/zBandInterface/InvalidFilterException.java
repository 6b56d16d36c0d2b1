// Stand-in for the Sender's zBand web-service client: fault thrown when a filter key is unknown.
package com.dormebex.zBandInterface;

public class InvalidFilterException extends java.rmi.RemoteException {
	public InvalidFilterException() {
	}

	public InvalidFilterException(String message) {
		super(message);
	}
}
