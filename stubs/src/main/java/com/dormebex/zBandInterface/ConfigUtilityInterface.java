// Stand-in for the Sender's zBand web-service client: the port for the configuration utility.
package com.dormebex.zBandInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Calls about the Sender that answers them (the local sender).
 */
public interface ConfigUtilityInterface extends Remote {

	boolean isPitcherInCluster() throws RemoteException;

	boolean addPitcherToCluster()
			throws RemoteException, DuplicateException, DatabaseException, PermissionException;

	void refreshInterfaces() throws RemoteException, DatabaseException, InternalErrorException;

	String getPitcherName() throws RemoteException;
}
