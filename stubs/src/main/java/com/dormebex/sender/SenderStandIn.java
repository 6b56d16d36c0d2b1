// Stand-in for the Sender's zBand web service: the HTTPS server that answers the zBand ports.
package com.dormebex.sender;

import com.dormebex.zBandInterface.ConfigUtilityInterface;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.ZBandInterface;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.xml.rpc.holders.Holder;

/**
 * Listens over TLS on the loopback address at /zBand, with the key that the standard
 * javax.net.ssl.keyStore settings name. Each POST carries, in Java serialization, the port
 * name, user name, password, method name, parameter types and arguments (a holder as its value);
 * the answer is a boolean ok, then the result and the holders' new values, or the fault.
 */
public class SenderStandIn {
	private final HttpServer server;
	private final SenderState state;

	private SenderStandIn(HttpServer server, SenderState state) {
		this.server = server;
		this.state = state;
	}

	/** Usage: SenderStandIn [port [seedFile]]; defaults 8080 and stubs/sender-seed.txt. */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		String seedFile = args.length > 1 ? args[1] : "stubs/sender-seed.txt";
		SenderStandIn sender = start(port, seedFile);
		System.out.println("Sender stand-in listening on https://localhost:" + sender.getPort() + "/zBand (seed "
				+ seedFile + ", local sender " + sender.state.getPitcherName() + ")");
	}

	/** Starts a Sender seeded from seedFile; port 0 takes a free port. */
	public static SenderStandIn start(int port, String seedFile) throws IOException {
		SenderState state = new SenderState(seedFile);
		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		try {
			server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		} catch (NoSuchAlgorithmException e) {
			throw new IOException("No TLS for the stand-in", e);
		}
		SenderStandIn sender = new SenderStandIn(server, state);
		server.createContext("/zBand", sender::handle);
		server.start();
		return sender;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] answer;
		try {
			ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody());
			String portName = (String) in.readObject();
			String username = (String) in.readObject();
			String password = (String) in.readObject();
			String methodName = (String) in.readObject();
			Class<?>[] types = (Class<?>[]) in.readObject();
			Object[] args = (Object[]) in.readObject();
			answer = answer(portName, username, password, methodName, types, args);
		} catch (IOException | ClassNotFoundException | ClassCastException e) {
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	private byte[] answer(String portName, String username, String password, String methodName, Class<?>[] types,
			Object[] args) throws IOException {
		Object result = null;
		Object[] outValues = new Object[args.length];
		Throwable fault = null;
		try {
			if (!state.checkLogin(username, password)) {
				throw new PermissionException("Invalid user name or password");
			}
			Class<?> port = ConfigUtilityInterface.class.getSimpleName().equals(portName) ? ConfigUtilityInterface.class
					: ZBandInterface.class;
			Method method = port.getMethod(methodName, types);
			Object[] callArgs = args.clone();
			for (int i = 0; i < args.length; i++) {
				if (Holder.class.isAssignableFrom(types[i])) {
					callArgs[i] = types[i].getDeclaredConstructor().newInstance();
					if (args[i] != null) {
						types[i].getField("value").set(callArgs[i], args[i]);
					}
				}
			}
			result = method.invoke(state, callArgs);
			for (int i = 0; i < args.length; i++) {
				if (callArgs[i] instanceof Holder) {
					outValues[i] = types[i].getField("value").get(callArgs[i]);
				}
			}
		} catch (InvocationTargetException e) {
			fault = e.getCause();
		} catch (Exception e) {
			fault = e;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeBoolean(fault == null);
		if (fault == null) {
			out.writeObject(result);
			out.writeObject(outValues);
		} else {
			out.writeObject(fault);
		}
		out.close();
		return bytes.toByteArray();
	}
}
