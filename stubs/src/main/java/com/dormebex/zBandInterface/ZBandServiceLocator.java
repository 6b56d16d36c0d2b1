// Stand-in for the Sender's zBand web-service client: the locator that hands out the ports.
package com.dormebex.zBandInterface;

import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

/**
 * Each port sends its calls to address + "/zBand" as the given user.
 */
public class ZBandServiceLocator {

	public ZBandServiceLocator() {
	}

	public ZBandInterface getZBandInterface(URL address, String username, String password, int timeoutMillis)
			throws ServiceException {
		return port(ZBandInterface.class, address, username, password, timeoutMillis);
	}

	public ConfigUtilityInterface getConfigUtilityInterface(URL address, String username, String password,
			int timeoutMillis) throws ServiceException {
		return port(ConfigUtilityInterface.class, address, username, password, timeoutMillis);
	}

	private static <T> T port(Class<T> type, URL address, String username, String password, int timeoutMillis)
			throws ServiceException {
		URL url;
		try {
			url = new URL(address + "/zBand");
		} catch (MalformedURLException e) {
			throw new ServiceException("Bad Sender address: " + address, e);
		}
		HttpPortInvoker invoker = new HttpPortInvoker(url, type.getSimpleName(), username, password, timeoutMillis);
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, invoker));
	}
}
