/*
 * Fetches the service list and one service's configuration for the logged-in user through
 * DeviceManager.getInstance(user). Each listed checked exception is logged at error level and the
 * result stays null. Callers must test for null and cannot tell which failure happened without the
 * log.
 */
package com.ericsson.configurationutility.DAL;

import com.ericsson.configurationutility.BLL.UserValidator;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.zBandInterface.ServiceConfiguration;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Static wrapper over DeviceManager for services, with the same rules as QueueManager: lookups give
 * null on a caught failure.
 */
public class ServiceManager {
	private static final Logger log = Logger.getLogger(ServiceManager.class);

	public static ArrayList<ServiceValues> getServiceList(){
		log.info(UserValidator.getLoggedInUser() + " getting service list");
		ArrayList<ServiceValues> servicelist = null;
		try {
			// getInstance and getServices both sit in the try, so a failure in either gives null.
			servicelist = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getServices();
		} catch (WSInvalidLoginException e) {
			// Only the message is logged, not the stack trace; the method then goes on to return
			// null.
			log.error(e.getMessage());
		} catch (WSServerDownException e) {
			log.error(e.getMessage());
		} catch (WSConnectException e) {
			log.error(e.getMessage());
		} catch (WSDatabaseException e) {
			log.error(e.getMessage());
		}
		return servicelist;
	}

	public static ServiceConfiguration getServiceDetails(String serviceId){
		log.info(UserValidator.getLoggedInUser() + " getting service details");
		ServiceConfiguration servicedetails = null;
		try {
			// serviceId goes through unchanged, and a value DeviceManager rejects with
			// WSInvalidValueException is logged and ends as null.
			servicedetails = DeviceManager.getInstance(UserValidator.getLoggedInUser()).getServiceDetails(serviceId);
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
		// This is null when any caught exception occurred; otherwise it is whatever
		// getServiceDetails returned.
		return servicedetails;
	}
}
