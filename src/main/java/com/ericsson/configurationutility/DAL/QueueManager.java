/*
 * Wraps queue operations (listing, details, create, update, delete) and the Pitcher list as static
 * calls on a DeviceManager fetched per call for the user UserValidator reports as logged in.
 * Lookups return the fetched value, or null when a caught service exception is thrown. Changes
 * return a MessageModel pairing a success flag with either the exception's message or a fixed
 * success text. Queue details travel as a plain Object. createQueue and updateQueue pick the
 * DeviceManager call from the object's runtime type among four channel configuration classes, and
 * getQueueDetails picks between two detail calls by the reliability string.
 */
package com.ericsson.configurationutility.DAL;

import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidMetadataException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLicenseException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class QueueManager {
	/**
	 * Receives each caught exception's message at error level, and an info line naming the
	 * logged-in user at the start of every method.
	 */
	private static final Logger log = Logger.getLogger(QueueManager.class);
    /**
     * Returns null when any of the six caught exceptions is thrown, so callers must handle null
     * separately from an empty list.
     */
    public static ArrayList<QueueValues> getQueueList(){
    	log.info(UserValidator.getLoggedInUser() + " getting queue list");
		ArrayList<QueueValues> queuelist = null;
		try {
			queuelist = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getQueues();
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
		} catch (WSInvalidFilterException e) {
			log.error(e.getMessage());
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
		}
		return queuelist;
	}
	
	/**
	 * Fetches the same PitcherValues list through the same DeviceManager call, and returns null on
	 * a caught login, server-down or connect exception.
	 */
	public static ArrayList<PitcherValues> getPitcherList(){
		log.info(UserValidator.getLoggedInUser() + " getting pitcher list");
		ArrayList<PitcherValues> pitcherlist = null;
		try {
			pitcherlist = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getPitcherValues();
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
		}
		return pitcherlist;
	}
	
	/**
	 * The result is typed Object because the two branches call different DeviceManager methods, so
	 * callers must cast it. It stays null when any caught exception is thrown.
	 */
	public static Object getQueueDetails(String queueId, String queuetype, String queueReliability){
		log.info(UserValidator.getLoggedInUser() + " getting queue details");
		Object queuedetails = null;
		try {
			// The comparison is exact and case-sensitive. "LTE" calls getLTEQueueDetails with all
			// three arguments, while "lte" or any other value calls getQueueDetails and drops the
			// reliability. A null queueReliability throws NullPointerException here, and that
			// exception is not caught.
			if(queueReliability.equals("LTE")){
				queuedetails = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getLTEQueueDetails(queueId, queuetype, queueReliability);
			}else{
				queuedetails = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getQueueDetails(queueId, queuetype);
			}
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
		}
		return queuedetails;
	}
	
	/**
	 * queueId is passed through unchecked. Any of the six caught exceptions ends the method with
	 * false and the exception's message.
	 */
	public static MessageModel<Boolean, String> deleteQueue(String queueId){
		log.info(UserValidator.getLoggedInUser() + " deleting queue");
		try {
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).deleteQueue(queueId);
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, (e.getMessage())));
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, (e.getMessage())));
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, (e.getMessage())));
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, (e.getMessage())));
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, (e.getMessage())));
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, (e.getMessage())));
		}
		return (new MessageModel<Boolean, String>(true, "Queue is deleted successfully"));
	}
	
	/**
	 * Accepts any Object, and its runtime type selects the create call. Each caught exception
	 * becomes a false result carrying that exception's message.
	 */
	public static MessageModel<Boolean, String> createQueue(Object queuedetails){
		log.info(UserValidator.getLoggedInUser() + " creating queue");
		try {
			// Only the first matching branch runs. An object of none of the four types, including
			// null (for which instanceof is false), makes no call, so execution goes straight to
			// the success return.
			if(queuedetails instanceof MulticastChannelConfiguration){
				DeviceManager.getInstance(UserValidator.getLoggedInUser()).createMulticastQueue((MulticastChannelConfiguration) queuedetails);
			}else if(queuedetails instanceof AsperaChannelConfiguration){
				DeviceManager.getInstance(UserValidator.getLoggedInUser()).createAsperaQueue((AsperaChannelConfiguration) queuedetails);
			}else if(queuedetails instanceof HTTPChannelConfiguration){
				DeviceManager.getInstance(UserValidator.getLoggedInUser()).createHTTPQueue((HTTPChannelConfiguration) queuedetails);
			}else if(queuedetails instanceof LTEChannelConfiguration){
				DeviceManager.getInstance(UserValidator.getLoggedInUser()).createLTEQueue((LTEChannelConfiguration) queuedetails);
			}
		} catch (WSInvalidMetadataException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSPermissionException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSLicenseException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		}
		// Reached whenever no caught exception was thrown, including when no branch above matched.
		return (new MessageModel<Boolean, String>(true, "Queue created successfully"));
	}
	
	/**
	 * Mirrors createQueue: the runtime type of queuedetails chooses the update call, and caught
	 * exceptions become false results with their messages.
	 */
	public static MessageModel<Boolean, String> updateQueue(Object queuedetails){
		log.info(UserValidator.getLoggedInUser() + " updating queue");
		try {		
				// Checked in the same order as in createQueue. A value matching none of the four
				// types, or null, skips every call and still returns success.
				if(queuedetails instanceof MulticastChannelConfiguration){
					DeviceManager.getInstance(UserValidator.getLoggedInUser()).updateMulticastQueue((MulticastChannelConfiguration)queuedetails);
				}else if(queuedetails instanceof AsperaChannelConfiguration){
					DeviceManager.getInstance(UserValidator.getLoggedInUser()).updateAsperaQueue((AsperaChannelConfiguration)queuedetails);
				}else if(queuedetails instanceof HTTPChannelConfiguration){
					DeviceManager.getInstance(UserValidator.getLoggedInUser()).updateHTTPQueue((HTTPChannelConfiguration)queuedetails);
				}else if(queuedetails instanceof LTEChannelConfiguration){
					DeviceManager.getInstance(UserValidator.getLoggedInUser()).updateLTEQueue((LTEChannelConfiguration)queuedetails);
				}
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSLicenseException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSInvalidMetadataException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSPermissionException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		}
		// Reached only when no caught exception was thrown, whether or not an update call was
		// made.
		return (new MessageModel<Boolean, String>(true, "Queue updated successfully"));
	}
}
