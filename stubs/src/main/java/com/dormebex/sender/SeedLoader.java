// Stand-in for the Sender's zBand web service: reads the seed file into the Sender's state.
package com.dormebex.sender;

import com.dormebex.zBandInterface.ActiveProgram;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.Blackout;
import com.dormebex.zBandInterface.ChannelTarget;
import com.dormebex.zBandInterface.Client;
import com.dormebex.zBandInterface.ClientGroup;
import com.dormebex.zBandInterface.Contact;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.Metadata;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.Pitcher;
import com.dormebex.zBandInterface.Script;
import com.dormebex.zBandInterface.ScriptArg;
import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface._interface;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * One record a line, "kind|field=value|field=value"; the format is stated at the top of the seed
 * file. Fields name bean properties of the kind's zBand type; a few link a record to another.
 */
class SeedLoader {

	static void load(String file, SenderState state) throws IOException {
		int n = 0;
		for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
			n++;
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] parts = line.split("\\|");
			Map<String, String> fields = new LinkedHashMap<String, String>();
			try {
				for (int i = 1; i < parts.length; i++) {
					int eq = parts[i].indexOf('=');
					if (eq < 0) {
						throw new IllegalArgumentException("field without '=': " + parts[i]);
					}
					fields.put(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
				}
				add(state, parts[0].trim(), fields);
			} catch (RuntimeException e) {
				throw new IOException(file + " line " + n + ": " + e.getMessage(), e);
			}
		}
	}

	private static void add(SenderState s, String kind, Map<String, String> f) {
		switch (kind) {
		case "user":
			String name = f.get("name");
			s.passwords.put(name, f.get("password"));
			s.roles.put(name, f.get("roles").split("\\s*,\\s*"));
			break;
		case "sender":
			boolean primary = Boolean.parseBoolean(f.remove("primary"));
			Pitcher pitcher = fill(new Pitcher(), f);
			s.cluster.put(pitcher.getHostname(), pitcher);
			if (primary) {
				s.primary = pitcher.getHostname();
			}
			break;
		case "interface":
			String host = f.remove("sender");
			s.interfaces.computeIfAbsent(host, k -> new ArrayList<_interface>()).add(fill(new _interface(), f));
			break;
		case "service":
			ServiceConfiguration service = fill(new ServiceConfiguration(), f);
			s.services.put(service.getId(), service);
			break;
		case "contact":
			Contact contact = fill(new Contact(), f);
			s.contacts.put(contact.getId(), contact);
			break;
		case "client":
			Client client = fill(new Client(), f);
			s.clients.put(client.getId(), client);
			break;
		case "group":
			String members = f.remove("members");
			ClientGroup group = fill(new ClientGroup(), f);
			s.groups.put(group.getId(), group);
			s.members.put(group.getId(), new LinkedHashSet<String>(
					members == null || members.isEmpty() ? new ArrayList<String>() : Arrays.asList(members.split("\\s*,\\s*"))));
			break;
		case "script":
			Script script = fill(new Script(), f);
			s.scripts.put(script.getId(), script);
			break;
		case "scriptarg":
			Long scriptId = Long.valueOf(f.remove("script"));
			s.scriptArgs.computeIfAbsent(scriptId, k -> new ArrayList<ScriptArg>()).add(fill(new ScriptArg(), f));
			break;
		case "program":
			String clientId = f.remove("client");
			s.playlists.computeIfAbsent(clientId, k -> new ArrayList<ActiveProgram>()).add(fill(new ActiveProgram(), f));
			break;
		case "multicast":
			channel(s, fill(new MulticastChannelConfiguration(), f));
			break;
		case "aspera":
			channel(s, fill(new AsperaChannelConfiguration(), f));
			break;
		case "lte":
			channel(s, fill(new LTEChannelConfiguration(), f));
			break;
		case "http":
			channel(s, fill(new HTTPChannelConfiguration(), f));
			break;
		case "blackout":
			Object queue = s.channels.get(f.remove("queue"));
			Beans.set(queue, "blackouts", append((Object[]) Beans.get(queue, "blackouts"), fill(new Blackout(), f)));
			break;
		case "metadata":
			queue = s.channels.get(f.remove("queue"));
			Beans.set(queue, "metadata", append((Object[]) Beans.get(queue, "metadata"), fill(new Metadata(), f)));
			break;
		case "target":
			s.targets.add(fill(new ChannelTarget(), f));
			break;
		default:
			throw new IllegalArgumentException("unknown kind " + kind);
		}
	}

	private static <T> T fill(T bean, Map<String, String> fields) {
		for (Map.Entry<String, String> field : fields.entrySet()) {
			Beans.setText(bean, field.getKey(), field.getValue());
		}
		return bean;
	}

	private static void channel(SenderState s, Object configuration) {
		s.channels.put((String) Beans.get(configuration, "id"), configuration);
	}

	private static Object[] append(Object[] array, Object element) {
		Object[] longer = (Object[]) Array.newInstance(element.getClass(), array == null ? 1 : array.length + 1);
		if (array != null) {
			System.arraycopy(array, 0, longer, 0, array.length);
		}
		longer[longer.length - 1] = element;
		return longer;
	}
}
