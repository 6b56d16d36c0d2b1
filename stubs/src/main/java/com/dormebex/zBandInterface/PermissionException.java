// Stand-in for the Sender's zBand web-service client: fault thrown when the user may not make the call.
package com.dormebex.zBandInterface;

public class PermissionException extends java.rmi.RemoteException {
	public PermissionException() {
	}

	public PermissionException(String message) {
		super(message);
	}
}
