// Stand-in for the Sender's zBand web-service client: fault thrown when the Sender failed internally.
package com.dormebex.zBandInterface;

public class InternalErrorException extends java.rmi.RemoteException {
	public InternalErrorException() {
	}

	public InternalErrorException(String message) {
		super(message);
	}
}
