/*
 * Authenticates a user against the management web service and keeps, in a static field shared by
 * the whole process, the name of the last user who logged in with the Administrator role. validate
 * must succeed before validatePitcherCluster, which asks DeviceManager on that user's behalf
 * through isPitcherInCluster; until then getLoggedInUser returns null. Every failure, whether bad
 * credentials, a missing role or an exception, is logged and returned as false.
 */
package com.ericsson.configurationutility.BLL;

import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.PolicyUser;
import com.dormebex.zBandInterface.Role;

import java.net.MalformedURLException;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Logger;

public class UserValidator {

	private final static Logger log = Logger.getLogger(UserValidator.class);
	private final static String AdminRole = "Administrator";
	private final static Integer ws_timeout = 60;
		
	/**
	 * Set only on a successful admin login and never cleared, so a later failed login leaves the
	 * previous name in place.
	 */
	private static String loggedInUser;
	
	/**
	 * Any one role named exactly "Administrator", compared case-sensitively, is enough.
	 */
	private static boolean isUserInAdminRole(PolicyUser puv){
		
		for (Role role : puv.getRoles()) {
			if(role.getName().equals(AdminRole)){
				return true;
			} 	
		}
		return false;
	}
	
	public static boolean validate(String username,String password, String wsurl){
		
		log.debug("Validating user " + username + " for " + wsurl);
		
		if (wsurl == null || wsurl.isEmpty())
			wsurl = "localhost:8080";
		
		if(username != null && password != null && !username.isEmpty() && !password.isEmpty())
		{
			try {
				PolicyUser puv =  WSLocator.validateUser(username, password, "https://" + wsurl, ws_timeout );
	
				if(puv!= null){
					
					// Valid credentials without the Administrator role fall through to the "Login
					// failed" path and return false.
					if(isUserInAdminRole(puv))
					{
						loggedInUser = username;
						log.debug("Login success");
						return true;
					}
					
				}
				
				log.debug("Login failed");
				return false;
				
			} catch (WSDatabaseException e) {
				log.error(e.getMessage());
				return false;
			} catch (MalformedURLException e) {
				log.error(e.getMessage());
				return false;
			} catch (WSConnectException e) {
				log.error(e.getMessage());
				return false;
			} catch (WSInvalidLoginException e) {
				log.error(e.getMessage());
				return false;
			} catch (ServiceException e) {
				log.error(e.getMessage());
				return false;
			} catch (Exception e) {
				log.error(e.getMessage());
				return false;
			}
		}
		return false;
	}
	
	public static String getLoggedInUser(){
		return loggedInUser;
	}
	
	public static boolean validatePitcherCluster(){
		try {
			// Uses the stored user name, which is null if no validate call has succeeded; any
			// exception is logged and returned as false.
			return DeviceManager.getInstance(getLoggedInUser()).isPitcherInCluster();
		} catch (WSConnectException e) {
			log.error(e.getMessage());			
			return false;
		} catch (WSInvalidLoginException e) {
			log.error(e.getMessage());
			return false;
		} catch (Exception e) {
			log.error(e.getMessage());
			return false;
		}
		
	}
	
}
