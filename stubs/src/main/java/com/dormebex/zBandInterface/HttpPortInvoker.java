// Stand-in for the Sender's zBand web-service client: the HTTP transport behind a port.
package com.dormebex.zBandInterface;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.holders.Holder;

/**
 * Sends each call as one HTTP POST in Java serialization. Request: port name, user name,
 * password, method name, parameter types, arguments (a holder travels as its value). Response:
 * a boolean ok; then the result and the new holder values, or the fault.
 */
class HttpPortInvoker implements InvocationHandler {
	private final URL url;
	private final String portName;
	private final String username;
	private final String password;
	private final int timeoutMillis;

	HttpPortInvoker(URL url, String portName, String username, String password, int timeoutMillis) {
		this.url = url;
		this.portName = portName;
		this.username = username;
		this.password = password;
		this.timeoutMillis = timeoutMillis;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if (method.getDeclaringClass() == Object.class) {
			if (method.getName().equals("equals")) {
				return proxy == args[0];
			} else if (method.getName().equals("hashCode")) {
				return System.identityHashCode(proxy);
			}
			return portName + " at " + url;
		}
		if (args == null) {
			args = new Object[0];
		}
		Object[] sent = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			sent[i] = (args[i] instanceof Holder) ? valueField(args[i]).get(args[i]) : args[i];
		}

		boolean ok;
		Object result = null;
		Object[] outValues = null;
		Throwable fault = null;
		try {
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(timeoutMillis);
			conn.setReadTimeout(timeoutMillis);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-java-serialized-object");
			ObjectOutputStream out = new ObjectOutputStream(conn.getOutputStream());
			out.writeObject(portName);
			out.writeObject(username);
			out.writeObject(password);
			out.writeObject(method.getName());
			out.writeObject(method.getParameterTypes());
			out.writeObject(sent);
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " " + conn.getResponseMessage());
			}
			ObjectInputStream in = new ObjectInputStream(conn.getInputStream());
			try {
				ok = in.readBoolean();
				if (ok) {
					result = in.readObject();
					outValues = (Object[]) in.readObject();
				} else {
					fault = (Throwable) in.readObject();
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RemoteException("No answer from " + url, e);
		} catch (ClassNotFoundException e) {
			throw new RemoteException("Unknown class in the answer from " + url, e);
		}

		if (!ok) {
			if (fault instanceof RemoteException) {
				throw fault;
			}
			for (Class<?> declared : method.getExceptionTypes()) {
				if (declared.isInstance(fault)) {
					throw fault;
				}
			}
			throw new RemoteException("Fault from " + url, fault);
		}
		for (int i = 0; outValues != null && i < args.length && i < outValues.length; i++) {
			if (args[i] instanceof Holder) {
				Field value = valueField(args[i]);
				// A primitive holder (LongHolder) keeps its value when nothing came back.
				if (outValues[i] != null || !value.getType().isPrimitive()) {
					value.set(args[i], outValues[i]);
				}
			}
		}
		return result;
	}

	private static Field valueField(Object holder) throws RemoteException {
		try {
			return holder.getClass().getField("value");
		} catch (NoSuchFieldException e) {
			throw new RemoteException("Holder without a value field: " + holder.getClass().getName(), e);
		}
	}
}
