// Stand-in for the Sender's zBand web-service client: fault thrown when channel metadata is not valid.
package com.dormebex.zBandInterface;

public class InvalidMetadataException extends java.rmi.RemoteException {
	public InvalidMetadataException() {
	}

	public InvalidMetadataException(String message) {
		super(message);
	}
}
