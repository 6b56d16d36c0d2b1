package com.dormebex.manager.DeviceManager;

import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.Target.QueueTarget;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDifferentServiceException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidMetadataException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLicenseException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.ChannelTarget;
import com.dormebex.zBandInterface.ChannelTargetFilter;
import com.dormebex.zBandInterface.ChannelTargetFilterByEnum;
import com.dormebex.zBandInterface.ClientGroupTypeEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DifferentServiceException;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidMetadataException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.LicenseException;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface._interface;
import com.dormebex.zBandInterface.holders.ChannelTargetArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.xml.rpc.holders.LongHolder;

import org.apache.log4j.Category;

/**
 * Thin wrapper over the remote zBand interface. Each method looks up the interface for the current
 * username, makes one or more remote calls, and turns remote faults into the matching WS exception
 * types. A RemoteException becomes a WSConnectException. Timing and progress go to the class log,
 * and connection failures go to the AUDIT category.
 */
public class DeviceManager {

	private static final Category log = Category.getInstance(DeviceManager.class);
	private static final Category audit = Category.getInstance("AUDIT");
	/**
	 * Starts as null and is passed unchanged to every WSLocator and ExceptionManager lookup, so
	 * whatever value it holds decides whose session and translation context are used.
	 */
	private String username = null;
	 
	
    public boolean deletePitcherFromCluster(String hostName) throws WSInvalidLoginException,WSServerDownException, WSConnectException,WSPermissionException,WSDatabaseException,WSInvalidValueException{
    	long begin = System.currentTimeMillis();
		log.debug("deletePitcherFromCluster() start:");
    	boolean isPitcherDeleted = false;
    	try{
    		isPitcherDeleted = WSLocator.getzBandInterface(username).deletePitcherFromCluster(hostName);
  		}catch(PermissionException e){
  			ExceptionManager emgr = ExceptionManager.getInstance(username);
  			throw (WSPermissionException)emgr.TranslateException(e);	
  		}catch(DatabaseException e){
  			ExceptionManager emgr = ExceptionManager.getInstance(username);
  			throw (WSDatabaseException)emgr.TranslateException(e);
  		}catch(InvalidValueException e){
  			ExceptionManager emgr = ExceptionManager.getInstance(username);
  			throw (WSInvalidValueException)emgr.TranslateException(e);
  		}catch(RemoteException e){
    		audit.error("Exception is:"+e,e);
    		// Only a message is passed here, so the stack trace of the remote failure is kept only
    		// in the audit log written just above.
    		throw new WSConnectException("Could not connect to the Sender");
 		}finally{
 			// Elapsed time is logged in seconds: 1534 ms is logged as t=1.534. Being in finally,
 			// it is written on failures too.
 			log.debug("deletePitcherFromCluster() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");
		}
		return isPitcherDeleted;
    }
    	
    public boolean failoverToPitcher(String pitcherHostname) throws WSInvalidLoginException,WSServerDownException, WSConnectException, WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException{
	 	long begin = System.currentTimeMillis();
		log.debug("failoverToPitcher() start:");
    	boolean isPitcherFailedOver = false;
	    	try{
	    		isPitcherFailedOver = WSLocator.getzBandInterface(username).failoverToPitcher(pitcherHostname);
	    	}catch(PermissionException e){
	    		ExceptionManager emgr = ExceptionManager.getInstance(username);
	    		throw (WSPermissionException)emgr.TranslateException(e);	
	    	}catch(DatabaseException e){
	    		ExceptionManager emgr = ExceptionManager.getInstance(username);
	    		throw (WSDatabaseException)emgr.TranslateException(e);
	    	}catch(InvalidValueException e){
	    		ExceptionManager emgr = ExceptionManager.getInstance(username);
	    		throw (WSInvalidValueException)emgr.TranslateException(e);
	    	}catch(InternalErrorException e){
	    		ExceptionManager emgr = ExceptionManager.getInstance(username);
	    		throw (WSInternalErrorException)emgr.TranslateException(e);
	    	}catch(RemoteException e){
	    		audit.error("Exception is:"+e,e);
	    		throw new WSConnectException("Could not connect to the Sender");
	    	}finally{
	    		log.debug("failoverToPitcher() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");
	    	}
	    	return isPitcherFailedOver;
    }
	    
    /**
     * Always returns a list, never null. A null array from the server gives an empty list, and
     * null entries are dropped while the rest keep their order.
     */
    public ArrayList<_interface> getInterfaces(String pitcherHostname) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSDatabaseException, WSInvalidValueException{
     	log.debug("getInterfaces() start:");
     	ArrayList<_interface> result = new ArrayList<_interface>();
     	_interface[] interfaces = null;
	
		try{
			interfaces = WSLocator.getzBandInterface(username).getInterfaces(pitcherHostname);
			if (interfaces != null) 
			{
				for(int i = 0; i < interfaces.length; i++)
				{
				    _interface curr_interface = interfaces[i];
				    if (curr_interface != null) {
				        result.add(curr_interface);
			        }
				}
			}
		} catch(DatabaseException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);	
		} catch(InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch(RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException("Could not connect to the Sender");
		}finally{
			log.debug("getInterfaces() complete:");
		}	
    	return result;
    }
    
	/**
	 * The result is always true. Any failure is reported only by throwing, so callers should not
	 * rely on the return value.
	 */
	public boolean setMulticastInterface(String pitcherHostname, Integer interfaceID) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSPermissionException, WSDatabaseException, WSInvalidValueException{
	    log.debug("setMulticastInterface() start:");
	
	    try {
	        WSLocator.getzBandInterface(username).setMCASTInterface(pitcherHostname, interfaceID);
	    } catch(PermissionException e){
	    	ExceptionManager emgr = ExceptionManager.getInstance(username);
	        throw (WSPermissionException)emgr.TranslateException(e);	
        } catch(DatabaseException e){
	    	ExceptionManager emgr = ExceptionManager.getInstance(username);
	        throw (WSDatabaseException)emgr.TranslateException(e);
        } catch(InvalidValueException e){
    	    ExceptionManager emgr = ExceptionManager.getInstance(username);
    	    throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch(RemoteException e){
		    audit.error("Exception is:"+e,e);
		    throw new WSConnectException("Could not connect to the Sender");
    	} finally {
	        log.debug("setMulticastInterface() complete:");
		}
	   return true; 
	}
	
	/**
	 * Sends the reordered node list as one comma-joined string. A null list sends an empty string.
	 */
	public boolean swapQueueNodes(String queueId, ArrayList <String> rearranged_nodeList ) throws WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("swapQueueNodes() start:");

    	String nodeListWithCommaAsDel = new String("");
	    
	    try{
	    	// set nodeListWithCommaAsDel with the data members of rearranged_nodeList, with
	    	// one data member at a time separated by comma 
	    	if(rearranged_nodeList  != null) {
	    		// Builds the joined string: ["a","b","c"] becomes "a,b,c", and a single entry is
	    		// sent with no comma. A null entry is written as the text null.
	    		for( int i = 0; i < rearranged_nodeList .size(); i++)
	    		{
	    			if(i == 0)
	    			{
	    				nodeListWithCommaAsDel = rearranged_nodeList.get(i);
	    			}
	    			else
	    			{
	    				nodeListWithCommaAsDel = nodeListWithCommaAsDel + "," + rearranged_nodeList.get(i);
	    			}
	    		}
	    	}
	    	log.debug("Node List with comma as delimeter  = " +nodeListWithCommaAsDel );
			WSLocator.getzBandInterface(username).setChannelNodes(queueId, nodeListWithCommaAsDel );
		}catch(InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);	
		}catch(RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		
		// There is no finally here, so the completion line is logged only when the call succeeds.
		log.debug("swapQueueNodes() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");	
		return true;
	}
	
	/**
	 * Same joining as swapQueueNodes, but nodeList must not be null, because its size() is called
	 * directly. An empty list sends an empty string.
	 */
	public boolean setQueueNodes(String queueId, ArrayList<String> nodeList ) throws WSInvalidLoginException, WSServerDownException, WSConnectException , WSInvalidValueException, WSPermissionException, WSDatabaseException, WSInternalErrorException {
		long begin = System.currentTimeMillis();
		log.debug("setQueueNodes() start:");

		String nodeListWithCommaAsDel = new String("");

		try{
			// set nodeListWithCommaAsDel with the data members of nodeList, with
			// one data member at a time separated by comma 
			for( int i = 0; i < nodeList.size(); i++)
			{
				if(i == 0)
				{
					// The first entry is appended to the empty start value, so no leading comma
					// appears: ["n1","n2"] gives "n1,n2".
					nodeListWithCommaAsDel =  nodeListWithCommaAsDel + nodeList.get(i);
				}
				else
				{
					nodeListWithCommaAsDel =  nodeListWithCommaAsDel + "," + nodeList.get(i);
				}
			}
			log.debug("Node List with comma as delimeter  = " +nodeListWithCommaAsDel );
			WSLocator.getzBandInterface(username).setChannelNodes(queueId, nodeListWithCommaAsDel );
		}catch(InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);	
		}catch(PermissionException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);	
		}catch(DatabaseException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);	
		}catch(InternalErrorException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);	
		}catch(RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException("Could not connect to the Sender");
		}

		// Reached only on success. The method returns true or throws, never false.
		log.debug("setQueueNodes() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");

		return true;
	}
	
	/**
	 * Copies the queue id, catcher group id and catcher group name. channelTarget and its client
	 * group type must be non-null. A type other than the three listed leaves the catcher group
	 * type unset on the result.
	 */
	private com.dormebex.manager.Target.QueueTarget translateChannelTarget(ChannelTarget channelTarget){
		QueueTarget queueTarget = new QueueTarget();
		queueTarget.setQueueid(channelTarget.getChannelid());
		queueTarget.setCatchergroupid(channelTarget.getClientgroupid());
		queueTarget.setCatchergroupname(channelTarget.getClientgroupname());
		
		if (channelTarget.getClientgrouptype().equals(ClientGroupTypeEnum.Individual))
			queueTarget.setCatchergrouptype(CatcherGroupTypeEnum.Individual);
		else if (channelTarget.getClientgrouptype().equals(ClientGroupTypeEnum.Normal))
			queueTarget.setCatchergrouptype(CatcherGroupTypeEnum.Normal);
		else if (channelTarget.getClientgrouptype().equals(ClientGroupTypeEnum.Special))
			queueTarget.setCatchergrouptype(CatcherGroupTypeEnum.Special);
			
		return queueTarget;
	
	}
	
	/**
	 * If either id is null, nothing is sent to the server and the method returns quietly. The end
	 * line is still logged.
	 */
	public void createQueueTarget(String catcherGrpId, String unicastQId) throws WSPermissionException, WSDatabaseException,  WSLinkObjectException, WSInvalidValueException, WSConnectException, WSInvalidLoginException, WSServerDownException, WSDifferentServiceException{
		log.debug("createQueueTarget() start:");
		if(catcherGrpId != null && unicastQId != null){
			ChannelTarget cTarget = new ChannelTarget();
			cTarget.setChannelid(unicastQId);
			cTarget.setClientgroupid(catcherGrpId);

			try{
				WSLocator.getzBandInterface(username).createChannelTarget(cTarget);

			}catch(PermissionException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSPermissionException)emgr.TranslateException(e);	
			}catch(DatabaseException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException)emgr.TranslateException(e);
			}catch(LinkObjectException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSLinkObjectException)emgr.TranslateException(e);
			}catch(InvalidValueException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidValueException)emgr.TranslateException(e);
			}
			catch(DifferentServiceException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSServerDownException)emgr.TranslateException(e);
			}catch(RemoteException e){
				audit.error("Exception is:"+e,e);
				throw new WSConnectException("Could not connect to the Sender");
			}
		}
		log.debug("createQueueTarget() end:");
	}
	
	// Returns the unicast target of the catcher. 
	// If catcher has no Queue Target, it will return null. 
	public QueueTarget getQueueTargets(String catherid) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSInvalidFilterException, WSDatabaseException, WSInvalidValueException{
		long begin = System.currentTimeMillis();
		log.debug("getQueueTargets() start:");
		ChannelTargetFilter chTargetFilter = new ChannelTargetFilter();
		// The filter text is the ClientGroupId filter key, then "=", then the id. For id 42 the
		// text is that key followed by "=42". A null id becomes the text "null".
		String filter = ChannelTargetFilterByEnum.ClientGroupId.getValue()+"="+catherid;
		chTargetFilter.setFilter(filter);
		ChannelTargetArrayHolder targetHolder = new ChannelTargetArrayHolder();
		LongHolder count = new LongHolder(0);
		try{
			// The count holder is filled by the call but not read here. Only the returned array is
			// used.
			WSLocator.getzBandInterface(username).getChannelTargets(chTargetFilter, targetHolder, count);
		}catch(InvalidFilterException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		}
		catch(DatabaseException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch(InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch(RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException("Could not connect to the Sender");

		}
		
		ChannelTarget[] channelTargets = targetHolder.value;
		QueueTarget queueTarget = null;
		// Only the first returned target is translated, and any further targets are ignored. An
		// empty array or a null first entry gives null.
		if (channelTargets != null && channelTargets.length > 0) {
		    if (channelTargets[0] != null) queueTarget = translateChannelTarget(channelTargets[0]);
		}
		log.debug("getQueueTargets() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");
		
		return queueTarget;
	}

	// Params: catcheridlist -> List of catcher ids, whose channel targets will be deleted
	public void deleteQueueTarget(ArrayList<String> catcheridlist) throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSConnectException, WSInvalidLoginException, WSServerDownException, WSPermissionException{
		log.debug("deleteQueueTarget() start:");
		for(String catcherid:catcheridlist){
			// get list of channel targets for the catcher
			ChannelTargetFilter chTargetFilter = new ChannelTargetFilter();
			String filter = ChannelTargetFilterByEnum.ClientGroupId.getValue()+"="+catcherid;
			chTargetFilter.setFilter(filter);
			ChannelTargetArrayHolder targetHolder = new ChannelTargetArrayHolder();
			LongHolder count = new LongHolder(0);
			try{
				// A failure on a later catcher or target throws straight out. Deletions already
				// made for earlier entries remain in place.
				WSLocator.getzBandInterface(username).getChannelTargets(chTargetFilter, targetHolder, count);
			}catch(InvalidFilterException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidFilterException)emgr.TranslateException(e);
			}
			catch(DatabaseException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException)emgr.TranslateException(e);
			}
			catch(InvalidValueException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidValueException)emgr.TranslateException(e);
			}
			catch(RemoteException e){
				audit.error("Exception is:"+e,e);
				throw new WSConnectException("Could not connect to the Sender");
			}
			ChannelTarget[] channelTargets = targetHolder.value;
			if(channelTargets != null){
				for(int i = 0; i < channelTargets.length;i++){
					try{
						// Each delete uses the channel id and client group id taken from the
						// fetched target itself, not the id from the list.
						WSLocator.getzBandInterface(username).deleteChannelTarget(channelTargets[i].getChannelid(),channelTargets[i].getClientgroupid());
					}catch(PermissionException e){
						ExceptionManager emgr = ExceptionManager.getInstance(username);
						throw (WSPermissionException)emgr.TranslateException(e);
					}catch(DatabaseException e){
						ExceptionManager emgr = ExceptionManager.getInstance(username);
						throw (WSDatabaseException)emgr.TranslateException(e);
					}
					catch(InvalidValueException e){
						ExceptionManager emgr = ExceptionManager.getInstance(username);
						throw (WSInvalidValueException)emgr.TranslateException(e);
					}
					catch(RemoteException e){
						audit.error("Exception is:"+e,e);
						throw new WSConnectException("Could not connect to the Sender");
					}
				}
			}
			
		}
		log.debug("deleteQueueTarget() end:");
	}

	
	/**
	 * Chooses the remote setter by the runtime type of queuedetails. A null or unrecognised type
	 * logs an error, makes no remote call and returns false.
	 */
	private boolean setQueue(Object queuedetails) throws WSLicenseException, WSInvalidMetadataException, WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException, WSConnectException, WSInvalidLoginException,WSServerDownException{
		long begin = System.currentTimeMillis();
		log.debug("setQueue() start:");
		
		boolean queue_set_success = false;
		
 		try{
 		    if (queuedetails instanceof MulticastChannelConfiguration)
            {
                queue_set_success = WSLocator.getzBandInterface(username).setMulticastChannelConfiguration((MulticastChannelConfiguration) queuedetails);
            }
            else if (queuedetails instanceof AsperaChannelConfiguration)
            {
                queue_set_success = WSLocator.getzBandInterface(username).setAsperaChannelConfiguration((AsperaChannelConfiguration) queuedetails);
            }
            else if (queuedetails instanceof HTTPChannelConfiguration)
            {
                queue_set_success = WSLocator.getzBandInterface(username).setHTTPChannelConfiguration((HTTPChannelConfiguration) queuedetails);
            }
            else if (queuedetails instanceof LTEChannelConfiguration)
            {
                queue_set_success = WSLocator.getzBandInterface(username).setLTEChannelConfiguration((LTEChannelConfiguration) queuedetails);
            }
            else
            {
                log.error("Unknown channel configuration type");
            }
 		}catch(LicenseException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSLicenseException)emgr.TranslateException(e);	
 		}catch(InvalidMetadataException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSInvalidMetadataException)emgr.TranslateException(e);	
 		}catch(PermissionException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSPermissionException)emgr.TranslateException(e);	
 		}catch(DatabaseException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSDatabaseException)emgr.TranslateException(e);
 		}catch(InvalidValueException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSInvalidValueException)emgr.TranslateException(e);
 		}catch(InternalErrorException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSInternalErrorException)emgr.TranslateException(e);
 		}catch(RemoteException e){
 			audit.error("Exception is:"+e,e);
 			throw new WSConnectException("Could not connect to the Sender");
 		}finally{
 			log.debug("setQueue() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");
		}
 		return queue_set_success;
	}
	
	public boolean updateMulticastQueue(MulticastChannelConfiguration queue) throws WSLicenseException, WSInvalidMetadataException, WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException, WSConnectException, WSInvalidLoginException, WSServerDownException
	{
 		// The audit entry is written only when the server reports success. A null queue returns
 		// false from setQueue, so getName() is never reached on it.
 		if(setQueue(queue)){
			audit.info("Queue ["+queue.getName()+"] updated by user ["+username+"]");
			return true;
		}
		return false;
	}
}
