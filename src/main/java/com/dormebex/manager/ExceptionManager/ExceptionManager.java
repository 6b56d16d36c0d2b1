/*
 * Maps each fault class from zBandInterface to the WS exception with the same name stem, carrying
 * over only the message text. Instances are cached per username in a static map and never removed;
 * the username is used only in the debug log line. TranslateException returns the new exception
 * instead of throwing it, so callers must throw the result themselves.
 */
package com.dormebex.manager.ExceptionManager;

import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDifferentServiceException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidMetadataException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLicenseException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DifferentServiceException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidMetadataException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LicenseException;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.PermissionException;

import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Turns the faults of the zBand web service into the matching WS exceptions, keeping the fault's
 * message. One instance per username.
 */
public class ExceptionManager {

	/**
	 * Shared by every instance; the debug call below writes output only when this category is
	 * enabled at debug level.
	 */
	private static final Category log = Category.getInstance(ExceptionManager.class);
	/**
	 * Entries are added and never removed, so the map grows by one entry per distinct username. A
	 * null username is a valid HashMap key and gets its own instance.
	 */
	private static HashMap<String, ExceptionManager> ourInstances = new HashMap<String, ExceptionManager>();
	/**
	 * The username is stored only so it can appear in the debug log.
	 */
	private String username = null;

	/**
	 * Synchronized on the class, so two threads asking for the same new username cannot each
	 * create and store an instance; without it, the later put would replace an instance already
	 * handed out.
	 */
	public synchronized static ExceptionManager getInstance(String username) {
		ExceptionManager ourInstance = ourInstances.get(username);
		if (ourInstance == null) {
			ourInstance = new ExceptionManager(username);
			ourInstances.put(username, ourInstance);
		}
		return ourInstance;
	}

	/**
	 * Protected rather than private so that ExceptionManagerNew can call it.
	 */
	protected ExceptionManager(String username) {
		this.username = username;
	}

	/**
	 * The branches are tested in the order written and the first instanceof match wins, so if one
	 * fault class extends another, the earlier branch decides. For example, a PermissionException
	 * with the message "denied" fails the ten earlier checks and comes back as a
	 * WSPermissionException carrying "denied".
	 */
	public Exception TranslateException(Exception e) {
		// Only the message is carried over. The original exception is not attached as a cause, so
		// its stack trace is gone once the result is thrown. A null e throws NullPointerException
		// here.
		String message = e.getMessage();
		log.debug("TranslateException() for user [" + username + "]: " + e);
		if (e instanceof DatabaseException) {
			return new WSDatabaseException(message);
		} else if (e instanceof DifferentServiceException) {
			return new WSDifferentServiceException(message);
		} else if (e instanceof DuplicateException) {
			return new WSDuplicateException(message);
		} else if (e instanceof InternalErrorException) {
			return new WSInternalErrorException(message);
		} else if (e instanceof InvalidFilterException) {
			return new WSInvalidFilterException(message);
		} else if (e instanceof InvalidFilterValueException) {
			return new WSInvalidFilterValueException(message);
		} else if (e instanceof InvalidMetadataException) {
			return new WSInvalidMetadataException(message);
		} else if (e instanceof InvalidValueException) {
			return new WSInvalidValueException(message);
		} else if (e instanceof LicenseException) {
			return new WSLicenseException(message);
		} else if (e instanceof LinkObjectException) {
			return new WSLinkObjectException(message);
		} else if (e instanceof PermissionException) {
			return new WSPermissionException(message);
		}
		// Any other exception, such as an IOException or an unrelated RuntimeException, becomes an
		// internal-error exception with the same message, so the method never returns null.
		return new WSInternalErrorException(message);
	}
}
