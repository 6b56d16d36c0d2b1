// Stand-in for the Sender's zBand web-service client: fault thrown when the object already exists.
package com.dormebex.zBandInterface;

public class DuplicateException extends java.rmi.RemoteException {
	public DuplicateException() {
	}

	public DuplicateException(String message) {
		super(message);
	}
}
