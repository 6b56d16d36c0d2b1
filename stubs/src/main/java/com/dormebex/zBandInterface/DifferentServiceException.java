// Stand-in for the Sender's zBand web-service client: fault thrown when the objects belong to different services.
package com.dormebex.zBandInterface;

public class DifferentServiceException extends java.rmi.RemoteException {
	public DifferentServiceException() {
	}

	public DifferentServiceException(String message) {
		super(message);
	}
}
