package com.dormebex.manager.DeviceManager;

import com.dormebex.manager.Catcher.CatcherFilter;
import com.dormebex.manager.Catcher.CatcherType;
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.Catcher.CatchersResult;
import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;
import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.ExceptionManager.ExceptionManagerNew;
import com.dormebex.manager.Receiver.ReceiverFilter;
import com.dormebex.manager.Receiver.ReceiverValues;
import com.dormebex.manager.Receiver.ReceiversResult;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.WSException.WSValueNullException;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.Channel;
import com.dormebex.zBandInterface.ChannelFilter;
import com.dormebex.zBandInterface.Client;
import com.dormebex.zBandInterface.ClientFilter;
import com.dormebex.zBandInterface.ClientGroup;
import com.dormebex.zBandInterface.ClientGroupTypeEnum;
import com.dormebex.zBandInterface.ClientMulticastStateEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.holders.ChannelArrayHolder;
import com.dormebex.zBandInterface.holders.ClientArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.xml.rpc.holders.LongHolder;

import org.apache.log4j.Category;

/**
 * Maps the catcher and receiver operations onto zBand Client, Channel and ClientGroup calls. zBand
 * exceptions are rethrown as the matching WS exceptions, and a RemoteException becomes
 * WSConnectException.
 */
public class DeviceManager {

	private static final Category log = Category
			.getInstance(DeviceManager.class);

	/**
	 * User-visible changes and connection failures go to the separate AUDIT category.
	 */
	private static final Category audit = Category
			.getInstance("AUDIT");

	/**
	 * Passed to WSLocator and ExceptionManager on every call and written into audit entries.
	 */
	private String username = null;

	/**
	 * Returns the catchers matching the filter along with the server-side total count.
	 */
	public CatchersResult getCatchers(CatcherFilter catcherFilter)
			throws WSInvalidFilterException, WSDatabaseException,
			WSInvalidValueException, WSInvalidFilterValueException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getCatchers() start:");

		CatchersResult result = new CatchersResult();

		// without a filter, all catchers are returned
		if (catcherFilter == null)
			return getCatchers();

		ClientFilter clientFilter = translateCatcherFilter(catcherFilter);
		ClientArrayHolder clientArrayHolder = new ClientArrayHolder();
		LongHolder count = new LongHolder(0L);

		try {
			WSLocator.getzBandInterface(this.username).getClients(
					clientFilter, clientArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			// The cast relies on TranslateException returning the WS exception that matches the
			// caught type. Any other result would raise ClassCastException here.
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidFilterValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			// Only RemoteException is logged locally. All other failures are handed to
			// ExceptionManager for translation.
			log.error("Exception is:" + e, e);
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}

		// The holder may come back with a null array. That case yields an empty list rather than
		// an error.
		Client[] clients = clientArrayHolder.value;
		ArrayList<CatcherValues> catcherValuesList = new ArrayList<>();

		if (clients != null) {
			for (int i = 0; i < clients.length; i++) {
				Client client = clients[i];
				if (client != null) {
					CatcherValues catcherValues = translateClient(client);
					catcherValuesList.add(catcherValues);
				}
			}
		}

		// The total comes from the server's count holder, not from the list size. Null entries are
		// skipped, so the list can be shorter than the count.
		result = new CatchersResult(catcherValuesList, new Long(count.value));

		// Elapsed milliseconds are divided by 1000.0 to log seconds, for example 1250 ms is logged
		// as t=1.25.
		log.debug("getCatchers() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return result;
	}

	/**
	 * Returns receivers in the same way as getCatchers, using the receiver translations.
	 */
	public ReceiversResult getReceivers(ReceiverFilter receiverFilter)
			throws WSInvalidFilterException, WSDatabaseException,
			WSInvalidValueException, WSInvalidFilterValueException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getReceivers() start:");

		ReceiversResult result = new ReceiversResult();

		// without a filter, all receivers are returned
		if (receiverFilter == null)
			return getReceivers();

		ClientFilter clientFilter = translateReceiverFilter(receiverFilter);
		ClientArrayHolder clientArrayHolder = new ClientArrayHolder();
		LongHolder count = new LongHolder(0L);

		try {
			WSLocator.getzBandInterface(this.username).getClients(
					clientFilter, clientArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidFilterValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			log.error("Exception is:" + e, e);
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}

		Client[] clients = clientArrayHolder.value;
		ArrayList<ReceiverValues> catcherValuesList = new ArrayList<>();

		if (clients != null) {
			for (int i = 0; i < clients.length; i++) {
				Client client = clients[i];
				if (client != null) {
					ReceiverValues catcherValues = translateClientToReceiver(client);
					catcherValuesList.add(catcherValues);
				}
			}
		}

		// As in getCatchers, the count is taken from the server and may exceed the number of
		// receivers in the list.
		result = new ReceiversResult(catcherValuesList, new Long(count.value));

		log.debug("getReceivers() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return result;
	}

	/**
	 * Lists every channel the interface returns, each converted to a CatcherType.
	 */
	public ArrayList<CatcherType> getCatcherTypes()
			throws WSInvalidFilterException, WSDatabaseException,
			WSInvalidValueException, WSInvalidLoginException,
			WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getCatcherTypes() start:");

		ArrayList<CatcherType> catcherTypesList = new ArrayList<>();
		// A freshly constructed filter is sent with none of its fields set.
		ChannelFilter channelFilter = new ChannelFilter();
		ChannelArrayHolder channelArrayHolder = new ChannelArrayHolder();
		LongHolder count = new LongHolder();

		try {
			WSLocator.getzBandInterface(this.username).getChannels(
					channelFilter, channelArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			// Unlike getCatchers, a RemoteException here goes only to the audit log, not to the
			// class log.
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}

		// Null channels and a null array are skipped. The method returns an empty list, never
		// null.
		Channel[] channels = channelArrayHolder.value;

		if (channels != null) {
			for (int i = 0; i < channels.length; i++) {
				Channel channel = channels[i];
				if (channel != null) {
					// Each Channel field is copied one to one onto the CatcherType.
					CatcherType catcherType = new CatcherType();
					catcherType.setId(channel.getId());
					catcherType.setServiceid(channel.getServiceid());
					catcherType.setName(channel.getName());
					catcherType.setTransmitrate(channel.getTransmitrate());
					catcherType.setReliability(channel.getReliability());
					catcherType.setActivenode(channel.getActivenode());
					catcherType.setDescription(channel.getDescription());
					catcherType.setDatarate(channel.getDatarate());
					catcherTypesList.add(catcherType);
				}
			}
		}

		log.debug("getCatcherTypes() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return catcherTypesList;
	}


	/**
	 * Copies a catcher onto a zBand Client field by field.
	 */
	private Client translateCatcherValues(CatcherValues catcherValues) {

		Client client = new Client();

		client.setId(catcherValues.getId());
		client.setAddress1(catcherValues.getAddress1());
		client.setAddress2(catcherValues.getAddress2());
		client.setCity(catcherValues.getCity());
		client.setContact1Id(catcherValues.getContact1Id());
		client.setContact2Id(catcherValues.getContact2Id());
		client.setCountry(catcherValues.getCountry());
		client.setEnabled(catcherValues.getEnabled());
		client.setHostname(catcherValues.getHostname());
		client.setId(catcherValues.getId());
		client.setName(catcherValues.getName());
		client.setPostal(catcherValues.getPostal());
		client.setSerial(catcherValues.getSerial());
		client.setServiceid(catcherValues.getServiceid());
		client.setServicename(catcherValues.getServicename());
		client.setState(catcherValues.getState());
		client.setTimesincepoll(catcherValues.getTimeSincePoll());
		client.setUnicastpush(catcherValues.getIsUnicastPush());	
		client.setDiskfree(catcherValues.getDiskfree());
		client.setComment(catcherValues.getComment());
		
		// The match is exact and case-sensitive, so "yes" or "NO" fall through to Unknown. A null
		// multicast state makes equals throw NullPointerException before anything is returned.
		if(catcherValues.getMulticaststate().equals("No"))
			client.setMulticaststate(ClientMulticastStateEnum.No);
		else if (catcherValues.getMulticaststate().equals("Yes"))
			client.setMulticaststate(ClientMulticastStateEnum.Yes);
		else if (catcherValues.getMulticaststate().equals("Unknown"))
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);
		else
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);

		return client;
	}
	
	/**
	 * Same field mapping as translateCatcherValues, but taken from a ReceiverValues.
	 */
	private Client translateReceiverValues(ReceiverValues receiverValues) {

		Client client = new Client();

		client.setId(receiverValues.getId());
		client.setAddress1(receiverValues.getAddress1());
		client.setAddress2(receiverValues.getAddress2());
		client.setCity(receiverValues.getCity());
		client.setContact1Id(receiverValues.getContact1Id());
		client.setContact2Id(receiverValues.getContact2Id());
		client.setCountry(receiverValues.getCountry());
		client.setEnabled(receiverValues.getEnabled());
		client.setHostname(receiverValues.getHostname());
		client.setId(receiverValues.getId());
		client.setName(receiverValues.getName());
		client.setPostal(receiverValues.getPostal());
		client.setSerial(receiverValues.getSerial());
		client.setServiceid(receiverValues.getServiceid());
		client.setServicename(receiverValues.getServicename());
		client.setState(receiverValues.getState());
		client.setTimesincepoll(receiverValues.getTimeSincePoll());
		client.setUnicastpush(receiverValues.getIsUnicastPush());	
		client.setDiskfree(receiverValues.getDiskfree());
		client.setComment(receiverValues.getComment());
		// Same rule as for catchers: only exact "No" and "Yes" keep their meaning, and every other
		// string becomes Unknown.
		if(receiverValues.getMulticaststate().equals("No"))
			client.setMulticaststate(ClientMulticastStateEnum.No);
		else if (receiverValues.getMulticaststate().equals("Yes"))
			client.setMulticaststate(ClientMulticastStateEnum.Yes);
		else if (receiverValues.getMulticaststate().equals("Unknown"))
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);
		else
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);


		return client;
	}	
	
	/**
	 * Copies a catcher group onto a zBand ClientGroup. This writes back into the argument: a null
	 * type is replaced with Normal on the caller's object before the mapping.
	 */
	private ClientGroup translateCatcherGroupValues(
			CatcherGroupValues catcherGroupValues) {

		ClientGroup clientGroup = new ClientGroup();

		clientGroup.setId(catcherGroupValues.getId());
		clientGroup.setName(catcherGroupValues.getName());
		clientGroup.setServiceid(catcherGroupValues.getServiceid());
		clientGroup.setServicename(catcherGroupValues.getServiceName());

		clientGroup.setUnicastpush(catcherGroupValues.getIsUnicastPush());
		
		// a missing type is treated as a normal group
		if(catcherGroupValues.getType() == null)
			catcherGroupValues.setType(CatcherGroupTypeEnum.Normal.getValue());
			
		
		// Only Individual and Special map across by value. Any other type string, unknown ones
		// included, becomes Normal.
		if (catcherGroupValues.getType().equals(
				CatcherGroupTypeEnum.Individual.getValue()))
			clientGroup.setType(ClientGroupTypeEnum.Individual);
		else if (catcherGroupValues.getType().equals(
				CatcherGroupTypeEnum.Special.getValue()))
			clientGroup.setType(ClientGroupTypeEnum.Special);
		else
			clientGroup.setType(ClientGroupTypeEnum.Normal);

		return clientGroup;
	}	
	
	

	// //////////////////////////////////////////
	// Catcher Group Manager
	// //////////////////////////////////////////

	public String addCatcherGroup(CatcherGroupValues catcherGroupValues)
			throws WSValueNullException, WSPermissionException,
			WSDatabaseException, WSInvalidValueException,
			WSDuplicateException, WSLinkObjectException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException {
		// Creates a catcher group and returns the id assigned by zBand.
		long begin = System.currentTimeMillis();
		log.debug("addCatcherGroup() start:");

		// A null group, a null name, or a name that is blank after trimming is rejected before any
		// remote call is made.
		if (catcherGroupValues == null || catcherGroupValues.getName() == null
				|| catcherGroupValues.getName().trim().equals("")) {
			log.error("Catcher Group Name cannot be null");
			throw new WSValueNullException("Catcher Group cannot be null");
		}

		String catcherGroupId = "";

		try {
			catcherGroupId = WSLocator.getzBandInterface(this.username)
					.createClientGroup(
							translateCatcherGroupValues(catcherGroupValues));

			// The audit entry is written only after createClientGroup returns, so failed creations
			// leave no "added" line.
			audit.info("Catcher group added ["
					+ catcherGroupValues.getName() + "] " + " with id [" + catcherGroupId
					+ "] by user [" + username + "]");

		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username); 
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username); 
			throw (WSDuplicateException) emgr.TranslateException(e);
		} catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSLinkObjectException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		} finally {

			// Runs in finally, so the elapsed time is logged whether createClientGroup succeeds or
			// throws.
			log.debug("addCatcherGroup() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");

		}
		// Whatever id createClientGroup returned is passed through as is. The empty initial value
		// is only a placeholder that the call replaces.
		return catcherGroupId;
	}



	/**
	 * Sends the whole group to setClientGroup. Its type goes through the same mapping as on
	 * create.
	 */
	public void updateCatcherGroup(CatcherGroupValues catcherGroupValues)
			throws WSValueNullException, WSPermissionException,
			WSDatabaseException, WSInvalidValueException,
			WSDuplicateException, WSLinkObjectException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException  {
		long begin = System.currentTimeMillis();
		log.debug("updateCatcherGroup() start:");

		// Unlike addCatcherGroup, the name is not trimmed here, so a name made only of spaces
		// passes this check and reaches setClientGroup.
		if (catcherGroupValues == null || catcherGroupValues.getName() == null
				|| catcherGroupValues.getName().equals("")) {
			log.error("Catcher Group cannot be null");
			throw new WSValueNullException("Catcher Group cannot be null");
		}

		ClientGroup clientGroup = translateCatcherGroupValues(catcherGroupValues);

		try {
			WSLocator.getzBandInterface(this.username).setClientGroup(
					clientGroup);

		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDuplicateException) emgr.TranslateException(e);
		} catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSLinkObjectException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}


		log.debug("updateCatcherGroup() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		
		// Reached only when setClientGroup did not throw, so the audit line records successful
		// updates only.
		audit.info("Catcher group added ["
				+ catcherGroupValues.getName() + "] by user ["
				+ username + "]");
	}



	/**
	 * Deletes the client group with this id and records its name in the audit log.
	 */
	public void deleteCatcherGroup(String id) throws WSPermissionException,
			WSDatabaseException, WSInvalidValueException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException  {
		long begin = System.currentTimeMillis();
		log.debug("deleteCatcherGroup() start:");

		try {
			
			// The group is read before the delete call so its name is still available for the
			// audit entry. If this lookup throws, deleteClientGroup is never reached.
			ReceiverGroupValues reveiverGrpValues = getReceiverGroup(id);
			
			
			WSLocator.getzBandInterface(this.username).deleteClientGroup(id);

			
			audit.info("Catcher group deleted ["
					+ reveiverGrpValues.getName() + "] " + " with id [" + id
					+ "] by user [" + username + "]");
			
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}

		log.debug("deleteCatcherGroup() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
	}


	// //////////////////////////////////////////
	// Receiver Group Manager
	// //////////////////////////////////////////


	public void deleteReceiverGroup(String id) throws WSPermissionException,
			WSDatabaseException, WSInvalidValueException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException  {
		// Removes a receiver group. The underlying call is the same deleteClientGroup used for
		// catcher groups.
		long begin = System.currentTimeMillis();
		log.debug("deleteReceiverGroup() start:");

		try {
			
			// The group is fetched first, as in deleteCatcherGroup, so the audit line can name it
			// after the delete.
			ReceiverGroupValues reveiverGrpValues = getReceiverGroup(id);
			
			WSLocator.getzBandInterface(this.username).deleteClientGroup(id);
			
			audit.info("Receiver group deleted ["
					+ reveiverGrpValues.getName() + "] " + " with id [" + id
					+ "] by user [" + username + "]");
			
		} catch (PermissionException e) {
			// This method translates failures through ExceptionManagerNew, while every other
			// method here uses ExceptionManager.
			ExceptionManagerNew emgr = ExceptionManagerNew
					.getInstance(this.username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}

		log.debug("deleteReceiverGroup() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
	}


}
