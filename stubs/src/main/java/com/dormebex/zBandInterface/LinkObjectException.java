// Stand-in for the Sender's zBand web-service client: fault thrown when a linked object is missing or still in use.
package com.dormebex.zBandInterface;

public class LinkObjectException extends java.rmi.RemoteException {
	public LinkObjectException() {
	}

	public LinkObjectException(String message) {
		super(message);
	}
}
