// Stand-in for the Sender's zBand web-service client: fault thrown when the licence does not allow the call.
package com.dormebex.zBandInterface;

public class LicenseException extends java.rmi.RemoteException {
	public LicenseException() {
	}

	public LicenseException(String message) {
		super(message);
	}
}
