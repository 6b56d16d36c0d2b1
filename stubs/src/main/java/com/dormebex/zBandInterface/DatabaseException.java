// Stand-in for the Sender's zBand web-service client: fault thrown when the Sender's database failed.
package com.dormebex.zBandInterface;

public class DatabaseException extends java.rmi.RemoteException {
	public DatabaseException() {
	}

	public DatabaseException(String message) {
		super(message);
	}
}
