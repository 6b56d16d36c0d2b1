/*
 * Logs users in to a Sender's zBand web service and keeps, for each user name, the two service
 * ports made for that login in a static map shared by all callers. validateUser must succeed for a
 * user before getzBandInterface or getzBandInterfaceForConfigUtility is called for that name. A
 * later successful login under the same name replaces the kept ports.
 */
package com.dormebex.manager.util;

import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.zBandInterface.ConfigUtilityInterface;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.PolicyUser;
import com.dormebex.zBandInterface.ZBandInterface;
import com.dormebex.zBandInterface.ZBandServiceLocator;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;

import javax.xml.rpc.ServiceException;

import org.apache.log4j.Category;

/**
 * Hands out the ports of the Sender's zBand web service. validateUser logs a user in and keeps a
 * session for that user name; the DeviceManager calls then ask for the session's ports.
 */
public class WSLocator {

	private static final Category log = Category.getInstance(WSLocator.class);
	private static final ZBandServiceLocator locator = new ZBandServiceLocator();
	/**
	 * Keyed by user name, so two logins under one name share a slot; access is guarded by
	 * synchronizing on this map.
	 */
	private static HashMap<String, Session> sessions = new HashMap<String, Session>();

	private static class Session {
		private ZBandInterface zBandInterface;
		private ConfigUtilityInterface configUtilityInterface;
	}

	/**
	 * Asks the Sender at url for the user's policy. On success the user's session is kept and the
	 * policy returned; a refused login gives WSInvalidLoginException.
	 */
	public static PolicyUser validateUser(String username, String password, String url, Integer timeout)
			throws MalformedURLException, ServiceException, WSDatabaseException, WSConnectException, WSInvalidLoginException {
		log.debug("validateUser() start: " + username + " at " + url);
		Session session = new Session();
		URL address = new URL(url);
		// timeout is in seconds: 30 gives 30000 ms. The product is an int, so more than 2147483
		// seconds overflows, and a null timeout throws NullPointerException.
		int timeoutMillis = timeout.intValue() * 1000;
		session.zBandInterface = locator.getZBandInterface(address, username, password, timeoutMillis);
		session.configUtilityInterface = locator.getConfigUtilityInterface(address, username, password, timeoutMillis);
		PolicyUser policyUser = null;
		try {
			// If this call throws, the new ports are dropped and any earlier session for the user
			// stays in place.
			policyUser = session.zBandInterface.getPolicyUser(username);
		} catch (DatabaseException e) {
			throw (WSDatabaseException) ExceptionManager.getInstance(username).TranslateException(e);
		} catch (PermissionException e) {
			throw new WSInvalidLoginException(e.getMessage());
		} catch (RemoteException e) {
			// The cause goes only to the log; the thrown exception carries a fixed message.
			log.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		// A null policy is returned without keeping the session, so getSession still fails for a
		// user with no earlier login.
		if (policyUser != null) {
			synchronized (sessions) {
				sessions.put(username, session);
			}
		}
		log.debug("validateUser() complete:");
		return policyUser;
	}

	public static ZBandInterface getzBandInterface(String username) throws WSInvalidLoginException, WSServerDownException {
		return getSession(username).zBandInterface;
	}

	public static ConfigUtilityInterface getzBandInterfaceForConfigUtility(String username) throws WSInvalidLoginException {
		return getSession(username).configUtilityInterface;
	}

	private static Session getSession(String username) throws WSInvalidLoginException {
		Session session;
		synchronized (sessions) {
			session = sessions.get(username);
		}
		// A user without a successful validateUser gets WSInvalidLoginException, not null.
		if (session == null) {
			throw new WSInvalidLoginException("User [" + username + "] is not logged in");
		}
		return session;
	}
}
