// Stand-in for the Sender's zBand web-service client: the port of the zBand web service.
package com.dormebex.zBandInterface;

import com.dormebex.zBandInterface.holders.ChannelArrayHolder;
import com.dormebex.zBandInterface.holders.ChannelTargetArrayHolder;
import com.dormebex.zBandInterface.holders.ClientArrayHolder;
import com.dormebex.zBandInterface.holders.ClientGroupArrayHolder;
import com.dormebex.zBandInterface.holders.ContactArrayHolder;
import com.dormebex.zBandInterface.holders.PitcherArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptArgArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptHolder;
import com.dormebex.zBandInterface.holders.ScriptResultArrayHolder;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Calendar;

import javax.xml.rpc.holders.LongHolder;
import javax.xml.rpc.holders.StringHolder;

/**
 * List calls fill their holders: the page of results and, in the LongHolder, the number that
 * matched before paging.
 */
public interface ZBandInterface extends Remote {

	// Users

	/** A refused login is a PermissionException. */
	PolicyUser getPolicyUser(String username) throws RemoteException, DatabaseException, PermissionException;

	// Clients

	void getClients(ClientFilter filter, ClientArrayHolder clients, LongHolder count)
			throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException,
			InvalidFilterValueException;

	Client getClient(String id) throws RemoteException, DatabaseException;

	void setClient(Client client) throws RemoteException, PermissionException, DatabaseException,
			InvalidValueException, DuplicateException, LinkObjectException;

	void approveClient(String id, String replaceId)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	void disableClient(String id)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	void deleteClient(String id)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	// Client groups

	void getClientGroups(ClientGroupFilter filter, ClientGroupArrayHolder clientGroups, LongHolder count)
			throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException,
			InvalidFilterValueException;

	ClientGroup getClientGroup(String id) throws RemoteException, DatabaseException;

	String createClientGroup(ClientGroup clientGroup) throws RemoteException, PermissionException,
			DatabaseException, InvalidValueException, DuplicateException, LinkObjectException;

	void setClientGroup(ClientGroup clientGroup) throws RemoteException, PermissionException,
			DatabaseException, InvalidValueException, DuplicateException, LinkObjectException;

	void deleteClientGroup(String id)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	void addClientsToGroup(String clientGroupId, String[] clientIds)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	void removeClientsFromGroup(String clientGroupId, String[] clientIds)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	// Contacts

	void getContacts(ContactFilter filter, ContactArrayHolder contacts, LongHolder count)
			throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;

	Contact getContact(String id) throws RemoteException, DatabaseException;

	String createContact(Contact contact) throws RemoteException, PermissionException, DatabaseException,
			InvalidValueException, DuplicateException;

	void setContact(Contact contact) throws RemoteException, PermissionException, DatabaseException,
			InvalidValueException, DuplicateException;

	void deleteContact(String id)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	// Channels (queues)

	void getChannels(ChannelFilter filter, ChannelArrayHolder channels, LongHolder count)
			throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;

	MulticastChannelConfiguration getMulticastChannelConfiguration(String id)
			throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException;

	AsperaChannelConfiguration getAsperaChannelConfiguration(String id)
			throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException;

	HTTPChannelConfiguration getHTTPChannelConfiguration(String id)
			throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException;

	LTEChannelConfiguration getLTEChannelConfiguration(String id)
			throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException;

	boolean setMulticastChannelConfiguration(MulticastChannelConfiguration configuration)
			throws RemoteException, LicenseException, InvalidMetadataException, PermissionException,
			DatabaseException, InvalidValueException, InternalErrorException;

	boolean setAsperaChannelConfiguration(AsperaChannelConfiguration configuration)
			throws RemoteException, LicenseException, InvalidMetadataException, PermissionException,
			DatabaseException, InvalidValueException, InternalErrorException;

	boolean setHTTPChannelConfiguration(HTTPChannelConfiguration configuration)
			throws RemoteException, LicenseException, InvalidMetadataException, PermissionException,
			DatabaseException, InvalidValueException, InternalErrorException;

	boolean setLTEChannelConfiguration(LTEChannelConfiguration configuration)
			throws RemoteException, LicenseException, InvalidMetadataException, PermissionException,
			DatabaseException, InvalidValueException, InternalErrorException;

	boolean deleteChannel(String id)
			throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException;

	void holdChannel(String id)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	void releaseChannel(String id)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	void setChannelRepairRetries(String id, Integer retries) throws RemoteException, PermissionException,
			InternalErrorException, DatabaseException, InvalidValueException;

	/** nodes is the comma-joined list of sender host names, in order. */
	void setChannelNodes(String id, String nodes) throws RemoteException, InvalidValueException,
			PermissionException, DatabaseException, InternalErrorException;

	// Channel targets

	void createChannelTarget(ChannelTarget channelTarget) throws RemoteException, PermissionException,
			DatabaseException, LinkObjectException, InvalidValueException, DifferentServiceException;

	void getChannelTargets(ChannelTargetFilter filter, ChannelTargetArrayHolder channelTargets, LongHolder count)
			throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;

	void deleteChannelTarget(String channelId, String clientGroupId)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	// Services

	Service[] getServices() throws RemoteException, DatabaseException;

	ServiceConfiguration getServiceConfiguration(String id)
			throws RemoteException, DatabaseException, InvalidValueException, InternalErrorException;

	boolean setServiceConfiguration(ServiceConfiguration configuration) throws RemoteException,
			LicenseException, DatabaseException, InvalidValueException, InternalErrorException;

	boolean deleteService(String id)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	// Senders (pitchers)

	void getPitchers(StringHolder primaryName, PitcherArrayHolder pitchers) throws RemoteException;

	boolean deletePitcherFromCluster(String hostname)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	boolean failoverToPitcher(String hostname) throws RemoteException, PermissionException,
			DatabaseException, InvalidValueException, InternalErrorException;

	_interface[] getInterfaces(String hostname) throws RemoteException, DatabaseException, InvalidValueException;

	void setMCASTInterface(String hostname, Integer interfaceId)
			throws RemoteException, PermissionException, DatabaseException, InvalidValueException;

	// Scripts

	void getScripts(ScriptArrayHolder scripts, LongHolder count)
			throws RemoteException, DatabaseException, InvalidValueException;

	void getScript(long id, ScriptHolder script, ScriptArgArrayHolder scriptArgs)
			throws RemoteException, DatabaseException, InvalidValueException;

	void setScript(Script script, ScriptArg[] scriptArgs) throws RemoteException, PermissionException,
			DatabaseException, InvalidValueException, DuplicateException, LinkObjectException;

	void sendScriptToClientGroups(long id, String[] clientGroupIds)
			throws RemoteException, PermissionException, DatabaseException;

	ScriptDeployment[] getScriptDeployments(long id) throws RemoteException;

	void getScriptResults(long id, Calendar deploymentTime, ScriptResultFilter filter,
			ScriptResultArrayHolder scriptResults, LongHolder count)
			throws RemoteException, DatabaseException, InvalidValueException, InvalidFilterValueException;

	// Playlists

	ActiveProgram[] getActivePlaylist(String clientId)
			throws RemoteException, InvalidFilterException, DatabaseException, InvalidValueException;
}
