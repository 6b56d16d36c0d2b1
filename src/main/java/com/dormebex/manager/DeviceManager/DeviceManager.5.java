package com.dormebex.manager.DeviceManager;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.Metadata.MetadataValues;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Queue.QueueFilter;
import com.dormebex.manager.Queue.QueueStatusEnum;
import com.dormebex.manager.Queue.QueueTypeEnum;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLicenseException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.Channel;
import com.dormebex.zBandInterface.ChannelFilter;
import com.dormebex.zBandInterface.ChannelStatusEnum;
import com.dormebex.zBandInterface.ChannelTypeEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LicenseException;
import com.dormebex.zBandInterface.Metadata;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.Pitcher;
import com.dormebex.zBandInterface.Service;
import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface.holders.ChannelArrayHolder;
import com.dormebex.zBandInterface.holders.PitcherArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.xml.rpc.holders.LongHolder;
import javax.xml.rpc.holders.StringHolder;

import org.apache.log4j.Category;

/*
 * This class provides the business methods and leverages the zBand Web Service client
 * classes to perform the various queue related operations.
 */
public class DeviceManager {
	
	// Get the log4j loggers for debug and audit output
	private static final Category log = Category.getInstance(DeviceManager.class);
	private static final Category audit = Category.getInstance("AUDIT");
	private static ArrayList<QueueValues> queueValuesList = null;
	/**
	 * Passed to every WSLocator and ExceptionManager lookup and written into audit entries.
	 */
	private String username = null;
	
//	 Private method to set a service configuration
	private boolean setService(ServiceConfiguration service) 
	throws
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException,
	WSLicenseException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInternalErrorException
	{
		long begin = System.currentTimeMillis();
		// createService and updateService both go through this method, so updates are also logged
		// under the createService name.
		log.debug("createService() start:");
		boolean service_set_success = false;
		// Set the service configuration
		try {
			service_set_success = WSLocator.getzBandInterface(username).setServiceConfiguration(service);
		}
		catch (LicenseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			// The cast relies on TranslateException mapping each zBand exception to its WS
			// counterpart. Any other mapping surfaces as ClassCastException instead of the
			// declared exception.
			throw (WSLicenseException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (InternalErrorException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			// The full exception and stack trace go only to the audit log. The caller gets a fixed
			// message with no cause attached.
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		finally {
			// Timing is logged in finally, so it appears on failures too. Elapsed milliseconds
			// divided by 1000.0 give seconds, e.g. 1534 ms logs as t=1.534.
			log.debug("createService() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return service_set_success;
	}
	
	// Public method to create a service	
	public boolean createService(ServiceConfiguration service) 
	throws 
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException,
	WSLicenseException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInternalErrorException	
	{
		// An audit entry is written only when the service reports success. A false result returns
		// silently, and exceptions propagate with no audit line.
		if (setService(service)) {
			audit.info("Service [" + service.getName() + "] created by user [" + username + "]");
			return true;
		}
		return false;
	}	

	// Public method to update a service	
	public boolean updateService(ServiceConfiguration service) 
	throws 
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException,
	WSLicenseException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInternalErrorException
	{
		// Same contract as createService: audited on true only.
		if (setService(service)) {
			audit.info("Service [" + service.getName() + "] updated by user [" + username + "]");
			return true;
		}
		return false;
	}

	public boolean deleteService(String serviceid) 
	throws 
	WSPermissionException,
	WSDatabaseException, 
	WSInvalidValueException, 
	WSInvalidLoginException, 
	WSServerDownException, 
	WSConnectException 
	{
		long begin = System.currentTimeMillis();
		log.debug("deleteService() start:");
		// This initial value is always overwritten by the remote result or bypassed by an
		// exception.
		boolean service_delete_success = true;
		try {
			service_delete_success = WSLocator.getzBandInterface(username).deleteService(serviceid);
			// This is written whenever deleteService returns, including when it reports false.
			audit.info("Service deleted with id  [" + serviceid + "] by user [" + username + "]");
		}
		catch (PermissionException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		finally {
			log.debug("deleteService() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return service_delete_success;
	}

	public String getQueueName(String queueid) 
	throws 
	WSInvalidFilterException, 
	WSDatabaseException, 
	WSInvalidValueException, 
	WSInvalidLoginException, 
	WSServerDownException, 
	WSConnectException 
	{
		long begin = System.currentTimeMillis();
		log.debug("getQueueName() start:");
		// Every call fetches the full queue list from the service and scans it linearly. The first
		// entry whose id matches wins.
		ArrayList<QueueValues> queueValuesList = this.getQueues();
		// Returned unchanged when no queue has the given id. Callers get an empty string, not
		// null.
		String queuename="";
		for (QueueValues queueValues: queueValuesList) {
			// An entry with a null id throws NullPointerException here. A null queueid simply
			// never matches.
			if (queueValues.getId().equals(queueid)) {
				queuename=queueValues.getName(); 
				break;
			}
		}
		log.debug("getQueueName() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return queuename;
	}

	
	// Private method to create a queue value object from a channel
	private QueueValues translateChannel(Channel channel) {

		// Create the queue value object
		QueueValues queueValues = new QueueValues();
		queueValues.setActivenode(channel.getActivenode());
		queueValues.setDatarate(channel.getDatarate());
		queueValues.setDescription(channel.getDescription());
		queueValues.setEncryptionRequired(channel.getEncryptionrequired());
		queueValues.setId(channel.getId());
		
		String[] nodesData = channel.getNodes();
		ArrayList<String> nodesList = new ArrayList<String>();
		// A null node array yields an empty list, so callers of getNodesList never see null from
		// this path.
		if (nodesData != null) {
			for (int i=0; i < nodesData.length; i++ ) {
				log.debug("Queue HostName = " + nodesData[i]);
				nodesList.add(nodesData[i]);
			}
		}
		queueValues.setNodesList(nodesList);
		
		Metadata[] metadata = channel.getMetadata();
		ArrayList<MetadataValues> metadataValuesList=new ArrayList<MetadataValues>();
		// As with nodes, a null metadata array becomes an empty list rather than null.
		if (metadata != null) {
			for (int i=0; i < metadata.length; i++) {
				metadataValuesList.add(CommonUtils.translateMetadata(metadata[i]));
			}
		}		
		queueValues.setMetadataValuesList(metadataValuesList);
		queueValues.setName(channel.getName());
		queueValues.setServiceid(channel.getServiceid());
		queueValues.setReliability(channel.getReliability());
		
		queueValues.setBlackoutTransition(channel.getBlackouttransition());

		// getStatus() must be non-null. A status outside these five leaves the queue status at
		// whatever QueueValues defaults to.
		if (channel.getStatus().equals(ChannelStatusEnum.Idle)) {
			queueValues.setStatus(QueueStatusEnum.Idle.getValue());
		}
		else if (channel.getStatus().equals(ChannelStatusEnum.Error)) {
			queueValues.setStatus(QueueStatusEnum.Error.getValue());
		}
		else if (channel.getStatus().equals(ChannelStatusEnum.Busy)) {
			queueValues.setStatus(QueueStatusEnum.Busy.getValue());
		}
		else if (channel.getStatus().equals(ChannelStatusEnum.Dead)) {
			queueValues.setStatus(QueueStatusEnum.Dead.getValue());
		}
		else if(ChannelStatusEnum.ScheduledBlackout.equals(channel.getStatus())) {
			queueValues.setStatus(QueueStatusEnum.Blackout.getValue());
			
		}

		// getType() must be non-null. A type other than MCAST, Aspera or HTTP leaves the queue
		// type unset.
		if (channel.getType().equals(ChannelTypeEnum.MCAST)) {
			queueValues.setType(QueueTypeEnum.MCAST.getValue());
		}
		else if (channel.getType().equals(ChannelTypeEnum.Aspera)) {
			queueValues.setType(QueueTypeEnum.Aspera.getValue());
		}
		else if (channel.getType().equals(ChannelTypeEnum.HTTP)) {
			queueValues.setType(QueueTypeEnum.HTTP.getValue());
		}
		
		queueValues.setTransmitrate(channel.getTransmitrate());
		// A null repair retry count becomes 0, and an Integer count is widened to long. For
		// example, 3 becomes 3L.
		Long retries = channel.getRepairretries()!=null?(long)channel.getRepairretries():new Long(0);
		queueValues.setRepairRetries(retries);
		queueValues.setPause(channel.getOnhold());
		

		return queueValues;
	}

	// Private method to fetch the channels matching the filter and translate them to queue value objects
	private ArrayList<QueueValues> getQueues(QueueFilter queueFilter) 
	throws 
	WSInvalidFilterException, 
	WSDatabaseException, 
	WSInvalidValueException, 
	WSInvalidLoginException, 
	WSServerDownException, 
	WSConnectException 
	{
		// This local list is built fresh on every call and shadows the static field of the same
		// name.
		ArrayList<QueueValues> queueValuesList = new ArrayList<QueueValues>();
		ChannelFilter channelFilter = translateQueueFilter(queueFilter);
		ChannelArrayHolder channelArrayHolder = new ChannelArrayHolder();
		LongHolder count = new LongHolder();
		try {
			// Results come back through the holder out-parameters, not a return value.
			// channelArrayHolder.value may be left null.
			WSLocator.getzBandInterface(username).getChannels(channelFilter, channelArrayHolder, count);
		}
		catch (InvalidFilterException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		Channel[] channels = channelArrayHolder.value;
		// A null array or null entries are skipped, so the returned list never contains null
		// elements.
		if (channels != null) {
			for (int i=0; i < channels.length; i++) {
				Channel channel = channels[i];
				if (channel != null) {
					QueueValues queueValues = translateChannel(channel);
					queueValuesList.add(queueValues);
				}
			}
		}
		return queueValuesList;
	}

	public void setRepairRetries(String queueid,Long repairretries) 
	throws
	WSPermissionException,
	WSInternalErrorException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("setRepairRetries() start:");
		try {
			// Narrowing to int keeps only the low 32 bits, so 4294967297L becomes 1 and
			// 2147483648L becomes -2147483648. A null repairretries throws NullPointerException
			// here, before any remote call is made.
			int tmp = (int)repairretries.longValue();
			Integer retries = new Integer(tmp);
			WSLocator.getzBandInterface(username).setChannelRepairRetries(queueid,retries);
		}
		catch (PermissionException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}
		catch (InternalErrorException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		finally {
			log.debug("setRepairRetries() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
			// This audit entry sits in finally, so it is written even when the remote call failed
			// with an exception.
			audit.info("Repair retries for queue [" + queueid + "] set to [" + repairretries + " by user [" + username + "]");
		}
	}

	public void pause(String queueid) 
	throws 
	WSPermissionException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("pause() start:");
		try {
			WSLocator.getzBandInterface(username).holdChannel(queueid);
		}
		catch (PermissionException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		log.debug("pause() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		// This is reached only when holdChannel returned without an exception. Failed pauses leave
		// no audit entry.
		audit.info("Queue paused with queue id [" + queueid + "] by user [" + username + "]");
	}

	public void resume(String queueid) 
	throws 
	WSPermissionException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("resume() start:");
		try {
			WSLocator.getzBandInterface(username).releaseChannel(queueid);
		}
		catch (PermissionException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		finally {
			log.debug("resume() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
			// This audit entry sits in finally, so a resume that threw is still recorded as
			// resumed. pause() audits only after the call returns normally.
			audit.info("Queue resumed with queue id [" + queueid + "] by user [" + username + "]");			
		}
	}

	public ArrayList<ServiceValues> getServices() 
	throws 
	WSDatabaseException,
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("getServices() start:");
		ArrayList <ServiceValues> serviceValuesList = new ArrayList <ServiceValues> ();

		Service[] services;
		try {
			services = WSLocator.getzBandInterface(username).getServices();
			// A null service array gives an empty list. Only id and name are copied from each
			// service.
			if (services != null) {
				for (int i=0; i < services.length; i++) { 
					Service service = services[i];
					if (service != null) {
						ServiceValues serviceValues = new ServiceValues();  
						serviceValues.setId(service.getId());
						serviceValues.setName(service.getName());
						serviceValuesList.add(serviceValues);
					}
				}
			}
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		finally {
			log.debug("getServices() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return serviceValuesList;
	}

	public ArrayList<PitcherValues> getPitcherValues() 
	throws
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("getPitcherValues() start:");
		ArrayList<PitcherValues>  pitcherValueList =new ArrayList<PitcherValues>();
		PitcherArrayHolder pitchersholder = new PitcherArrayHolder();
		StringHolder primaryNameHolder = new StringHolder();
		try{
			// getPitchers fills both holders in one round trip. The single primary name is then
			// copied into every pitcher entry.
			WSLocator.getzBandInterface(username).getPitchers(primaryNameHolder,pitchersholder);
			
			Pitcher[] pitchers=pitchersholder.value;
			String primaryName=primaryNameHolder.value;
			
			if(pitchers !=null)
			{
				for(int i=0;i<pitchers.length;i++)
				{
					Pitcher pitcher=pitchers[i];
					// Null pitcher entries are dropped, so the list can be shorter than the array.
					if(pitcher !=null)
					{
						PitcherValues pitcherValues =new PitcherValues();
						pitcherValues.setPrimaryPitcherName(primaryName);
						pitcherValues.setHostname(pitcher.getHostname());
						pitcherValues.setAlive(pitcher.getAlive());
						pitcherValues.setMcastIface(pitcher.getMcastiface());						
						pitcherValueList.add(pitcherValues);
					}
				}
			}
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		finally {
			log.debug("getPitcherValues() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return pitcherValueList;
	}

	public boolean isPitcherInCluster() 
	throws
	WSConnectException,
	WSInvalidLoginException
	{
		long begin = System.currentTimeMillis();
		log.debug("isPitcherInCluster() start:");
		boolean isPartofTheCluster = false;
		try 
		{
			// Cluster operations go through the config-utility interface rather than the regular
			// zBand interface.
			isPartofTheCluster = WSLocator.getzBandInterfaceForConfigUtility(username).isPitcherInCluster();
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		finally {
			log.debug("isPitcherInCluster() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		// The remote failure path throws, so false here always comes from the service itself.
		return isPartofTheCluster;		
	}

	public boolean addPitcherToCluster() 
	throws 
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException,
	WSDuplicateException,
	WSDatabaseException,
	WSPermissionException
	{
		long begin = System.currentTimeMillis();
		log.debug("addPitcherToCluster() start:");
		boolean isPitcherAdded = false;
		try {
			// A DuplicateException from the service is surfaced as WSDuplicateException, not as a
			// false return.
			isPitcherAdded = WSLocator.getzBandInterfaceForConfigUtility(username).addPitcherToCluster();
		}
		catch (DuplicateException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}	
		catch (PermissionException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		finally {
			log.debug("addPitcherToCluster() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return isPitcherAdded;
	}

	public boolean refreshPitcherInterfaces() 
	throws 
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException,
	WSDatabaseException,
	WSInternalErrorException	
	{
		long begin = System.currentTimeMillis();
		log.debug("refreshPitcherInterfaces() start:");
		try {
			WSLocator.getzBandInterfaceForConfigUtility(username).refreshInterfaces();
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InternalErrorException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");			
		}
		finally {
			log.debug("refreshPitcherInterfaces() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		// Always true once refreshInterfaces returns. Failures are reported only through
		// exceptions.
		return true;
	}
}
