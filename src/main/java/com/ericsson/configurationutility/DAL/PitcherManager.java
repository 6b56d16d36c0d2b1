/*
 * Wraps device-manager operations on Pitcher nodes (listing, cluster membership, interface refresh
 * and multicast interface choice) as static calls for the rest of the application. Each method
 * asks UserValidator for the logged-in user, fetches a DeviceManager for that user through
 * getInstance and makes a single call on it, so the methods share no state beyond the static
 * logger and can be called in any order. Lookups return the fetched value, or null (an empty
 * string for getPitcherName) when one of the caught service exceptions is thrown. Changes return a
 * MessageModel pairing a success flag with text: false with the exception's message on a caught
 * failure, or true with a fixed success message.
 */
package com.ericsson.configurationutility.DAL;

import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.zBandInterface._interface;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class PitcherManager {	
	/**
	 * Shared by every method in this class; each caught exception's message is written here at
	 * error level before it is turned into a return value.
	 */
	private static final Logger log = Logger.getLogger(PitcherManager.class);	
	
	/**
	 * Returns the list fetched for the logged-in user, or null when a login, server-down or
	 * connect exception is caught, so callers must handle null as well as an empty list.
	 */
	public static ArrayList<PitcherValues> getPitcherList(){
		log.info(UserValidator.getLoggedInUser() + " getting Pitchers list");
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
	 * No host or node is passed, because the DeviceManager call takes no arguments. Each of the
	 * six caught exceptions ends the method at once with a false result carrying the exception's
	 * message, so the caller sees the service's own wording.
	 */
	public static MessageModel<Boolean, String> addPitcherToCluster(){		
		try {
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).addPitcherToCluster();
		} catch (WSInvalidLoginException e1) {
			log.error(e1.getMessage());
			return (new MessageModel<Boolean, String>(false, e1.getMessage()));
		} catch (WSServerDownException e1) {
			log.error(e1.getMessage());
			return (new MessageModel<Boolean, String>(false, e1.getMessage()));
		} catch (WSConnectException e1) {
			log.error(e1.getMessage());
			return (new MessageModel<Boolean, String>(false, e1.getMessage()));
		} catch (WSDatabaseException e1) {
			log.error(e1.getMessage());
			return (new MessageModel<Boolean, String>(false, e1.getMessage()));
		} catch (WSDuplicateException e1) {
			log.error(e1.getMessage());
			return (new MessageModel<Boolean, String>(false, e1.getMessage()));
		} catch (WSPermissionException e1) {
			log.error(e1.getMessage());
			return (new MessageModel<Boolean, String>(false, e1.getMessage()));
		}
		// Reached only when addPitcherToCluster threw none of the caught exceptions.
		return (new MessageModel<Boolean, String>(true, "Sender added successfully"));
	}

	/**
	 * queueId and nodeList go to setQueueNodes unchanged and are not checked here. A bad value
	 * comes back as WSInvalidValueException and is reported as a false result with that
	 * exception's message.
	 */
	public static MessageModel<Boolean, String> updateQueuePitcherCluster(String queueId, ArrayList<String> nodeList) {
		try {
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).setQueueNodes(queueId, nodeList);
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSInvalidValueException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSPermissionException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		}
		return (new MessageModel<Boolean, String>(true, "Queue updated successfully"));
	}

	/**
	 * Takes no arguments and returns true with a fixed message unless one of the five caught
	 * exceptions is thrown. In that case the exception's message is returned with false.
	 */
	public static MessageModel<Boolean, String> refreshPitcher(){
		try {
			DeviceManager.getInstance(UserValidator.getLoggedInUser()).refreshPitcherInterfaces();
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		} catch (WSInternalErrorException e) {
			log.error(e.getMessage());
			return (new MessageModel<Boolean, String>(false, e.getMessage()));
		}
		return (new MessageModel<Boolean, String>(true, "Sender Interfaces updated successfully"));
	}

    /**
     * hostName is forwarded as given, so a host the service rejects comes back as a false result
     * with the service's message rather than as an exception.
     */
    public static MessageModel<Boolean, String> deletePitcherFromCluster(String hostName){
        try {
            DeviceManager.getInstance(UserValidator.getLoggedInUser()).deletePitcherFromCluster(hostName);
        } catch (WSInvalidLoginException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } catch (WSServerDownException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } catch (WSConnectException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } catch (WSDatabaseException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } catch (WSInvalidValueException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } catch (WSPermissionException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        }
        return (new MessageModel<Boolean, String>(true, "Sender deleted successfully"));
    }

	/**
	 * The variable starts as an empty string, and both catch blocks also return an empty string.
	 * Callers therefore cannot tell a login or connect failure from an empty name by the value
	 * alone. The message is written both to the log and to standard output.
	 */
	public static String getPitcherName(){
		String pitcherName = "";
		try {
			pitcherName = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getPitcherName();
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			System.out.println(e.getMessage());
			return "";
		} catch (WSConnectException e) {
			log.error(e.getMessage());
			System.out.println(e.getMessage());
			return "";
		}
		return pitcherName;
	}

    /**
     * Gets the interface list from Pitcher node
     * @param pitcherHostname - hostname of Pitcher
     * @return the interface list from pitcher node
     */
    public static ArrayList<_interface> getInterfaceList(String pitcherHostname) {
        log.debug("getInterfaceList() start:");
        // Stays null if any of the five caught exceptions is thrown, because none of the catch
        // blocks assigns or returns a value.
        ArrayList<_interface> result = null;
        try {
            result = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getInterfaces(pitcherHostname);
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
        }
        // Logged on success and on caught failures alike, because the catch blocks fall through to
        // here instead of returning.
        log.debug("getInterfaceList() complete");
        return result;
    }

    /**
     * interfaceID is an Integer and is passed through as given, null included. Unlike the other
     * methods in this class, this one brackets its work with debug messages.
     */
    public static MessageModel<Boolean, String> setMulticastInterface(String pitcherHostname, Integer interfaceID) {
        log.debug("setMulticastInterface() start:");
        try {
            DeviceManager.getInstance(UserValidator.getLoggedInUser())
                    .setMulticastInterface(pitcherHostname, interfaceID);
        } catch (WSInvalidLoginException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } catch (WSServerDownException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } catch (WSConnectException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } catch (WSDatabaseException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } catch (WSInvalidValueException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } catch (WSPermissionException e) {
            log.error(e.getMessage());
            return (new MessageModel<Boolean, String>(false, e.getMessage()));
        } finally {
            // The finally block runs before the return value of any catch block is handed back.
            // The "complete" debug line therefore follows the "start" line on every caught-failure
            // path as well as on success.
            log.debug("setMulticastInterface() complete");
        }
        // Reached only when setMulticastInterface threw none of the caught exceptions.
        return (new MessageModel<Boolean, String>(true, "Sender updated successfully"));
    }

}
