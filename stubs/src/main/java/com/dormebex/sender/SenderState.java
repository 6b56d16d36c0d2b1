// Stand-in for the Sender's zBand web service: the Sender's state in memory and the calls on it.
package com.dormebex.sender;

import com.dormebex.zBandInterface.ActiveProgram;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.Channel;
import com.dormebex.zBandInterface.ChannelFilter;
import com.dormebex.zBandInterface.ChannelTarget;
import com.dormebex.zBandInterface.ChannelTargetFilter;
import com.dormebex.zBandInterface.ChannelStatusEnum;
import com.dormebex.zBandInterface.ChannelTypeEnum;
import com.dormebex.zBandInterface.Client;
import com.dormebex.zBandInterface.ClientFilter;
import com.dormebex.zBandInterface.ClientGroup;
import com.dormebex.zBandInterface.ClientGroupFilter;
import com.dormebex.zBandInterface.ClientGroupTypeEnum;
import com.dormebex.zBandInterface.ConfigUtilityInterface;
import com.dormebex.zBandInterface.Contact;
import com.dormebex.zBandInterface.ContactFilter;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.Metadata;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.Pitcher;
import com.dormebex.zBandInterface.PolicyUser;
import com.dormebex.zBandInterface.Role;
import com.dormebex.zBandInterface.Script;
import com.dormebex.zBandInterface.ScriptArg;
import com.dormebex.zBandInterface.ScriptDeployment;
import com.dormebex.zBandInterface.ScriptResult;
import com.dormebex.zBandInterface.ScriptResultFilter;
import com.dormebex.zBandInterface.ScriptResultStatusEnum;
import com.dormebex.zBandInterface.Service;
import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface.ZBandInterface;
import com.dormebex.zBandInterface._interface;
import com.dormebex.zBandInterface.holders.ChannelArrayHolder;
import com.dormebex.zBandInterface.holders.ChannelTargetArrayHolder;
import com.dormebex.zBandInterface.holders.ClientArrayHolder;
import com.dormebex.zBandInterface.holders.ClientGroupArrayHolder;
import com.dormebex.zBandInterface.holders.ContactArrayHolder;
import com.dormebex.zBandInterface.holders.PitcherArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptArgArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptHolder;
import com.dormebex.zBandInterface.holders.ScriptResultArrayHolder;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.rpc.holders.LongHolder;
import javax.xml.rpc.holders.StringHolder;

/**
 * Lists take the filter pairs "key=value;key=value" (equality on the bean property of that name,
 * plus the keys a list names itself), then sortby and ascending, then index (0-based) and limit
 * (-1 or null = all); the count is the number matched before paging. Every client has an
 * Individual client group whose id is the client's id.
 */
public class SenderState implements ZBandInterface, ConfigUtilityInterface {

	/** A filter key that is not a bean property: whether the item matches the value. */
	private interface Test<T> {
		boolean test(T item, String value) throws RemoteException;
	}

	private static class Deployment {
		final Calendar time = Calendar.getInstance();
		final List<ScriptResult> results = new ArrayList<ScriptResult>();
	}

	final Map<String, String> passwords = new HashMap<String, String>();
	final Map<String, String[]> roles = new HashMap<String, String[]>();
	final Map<String, Pitcher> cluster = new LinkedHashMap<String, Pitcher>();
	final Map<String, List<_interface>> interfaces = new HashMap<String, List<_interface>>();
	String primary;
	final Map<String, ServiceConfiguration> services = new LinkedHashMap<String, ServiceConfiguration>();
	final Map<String, Contact> contacts = new LinkedHashMap<String, Contact>();
	final Map<String, Client> clients = new LinkedHashMap<String, Client>();
	final Map<String, ClientGroup> groups = new LinkedHashMap<String, ClientGroup>();
	final Map<String, Set<String>> members = new HashMap<String, Set<String>>();
	final Map<Long, Script> scripts = new LinkedHashMap<Long, Script>();
	final Map<Long, List<ScriptArg>> scriptArgs = new HashMap<Long, List<ScriptArg>>();
	final Map<Long, List<Deployment>> deployments = new HashMap<Long, List<Deployment>>();
	final Map<String, List<ActiveProgram>> playlists = new HashMap<String, List<ActiveProgram>>();
	final Map<String, Object> channels = new LinkedHashMap<String, Object>();
	final Set<String> held = new HashSet<String>();
	final List<ChannelTarget> targets = new ArrayList<ChannelTarget>();
	private final String localName;
	private int lastId = 1000;

	private final Map<String, Test<Client>> clientKeys = new HashMap<String, Test<Client>>();
	private final Map<String, Test<Contact>> contactKeys = new HashMap<String, Test<Contact>>();

	public SenderState(String seedFile) throws IOException {
		SeedLoader.load(seedFile, this);
		localName = InetAddress.getLocalHost().getHostName();
		interfaces.put(localName, localInterfaces());
		clientKeys.put("ClientGroupId", (c, v) -> members(v).contains(c.getId()));
		clientKeys.put("ContactId", (c, v) -> v.equals(c.getContact1Id()) || v.equals(c.getContact2Id()));
		clientKeys.put("InactiveFor", (c, v) -> c.getTimesincepoll() != null && c.getTimesincepoll() >= number(v));
		clientKeys.put("DiskFreeBelow", (c, v) -> c.getDiskfree() != null && c.getDiskfree() < number(v));
		contactKeys.put("Name", (c, v) -> v.equals(c.getFirstname()) || v.equals(c.getLastname())
				|| v.equals(c.getFirstname() + " " + c.getLastname()));
	}

	synchronized boolean checkLogin(String username, String password) {
		return password != null && password.equals(passwords.get(username));
	}

	// Users

	public synchronized PolicyUser getPolicyUser(String username) throws RemoteException {
		String[] names = roles.get(username);
		if (names == null) {
			throw new PermissionException("Invalid user name or password");
		}
		Role[] userRoles = new Role[names.length];
		for (int i = 0; i < names.length; i++) {
			userRoles[i] = new Role();
			userRoles[i].setName(names[i]);
		}
		PolicyUser user = new PolicyUser();
		user.setRoles(userRoles);
		return user;
	}

	// Clients

	public synchronized void getClients(ClientFilter f, ClientArrayHolder clientsHolder, LongHolder count)
			throws RemoteException {
		for (Client c : clients.values()) {
			clientView(c);
		}
		clientsHolder.value = list(clients.values(), Client.class, clientKeys, f.getFilter(), f.getSortby(),
				f.getAscending(), f.getIndex(), f.getLimit(), count);
	}

	public synchronized Client getClient(String id) throws RemoteException {
		return clientView(found(clients, id, "client"));
	}

	public synchronized void setClient(Client client) throws RemoteException {
		known(clients, client.getId(), "client");
		clients.put(client.getId(), client);
	}

	/** The approved client takes over the groups and queue targets of the one it replaces. */
	public synchronized void approveClient(String id, String replaceId) throws RemoteException {
		Client client = known(clients, id, "client");
		if (!isEmpty(replaceId)) {
			known(clients, replaceId, "client");
			for (Set<String> group : members.values()) {
				if (group.contains(replaceId)) {
					group.add(id);
				}
			}
			for (ChannelTarget t : new ArrayList<ChannelTarget>(targets)) {
				if (replaceId.equals(t.getClientgroupid())) {
					addTarget(t.getChannelid(), id);
				}
			}
			deleteClient(replaceId);
		}
		client.setEnabled(Boolean.TRUE);
	}

	public synchronized void disableClient(String id) throws RemoteException {
		known(clients, id, "client").setEnabled(Boolean.FALSE);
	}

	public synchronized void deleteClient(String id) throws RemoteException {
		known(clients, id, "client");
		clients.remove(id);
		for (Set<String> group : members.values()) {
			group.remove(id);
		}
		removeTargets(null, id);
		playlists.remove(id);
	}

	// Client groups

	public synchronized void getClientGroups(ClientGroupFilter f, ClientGroupArrayHolder groupsHolder, LongHolder count)
			throws RemoteException {
		List<ClientGroup> all = new ArrayList<ClientGroup>();
		for (String id : groups.keySet()) {
			all.add(groupView(id));
		}
		for (String id : clients.keySet()) {
			all.add(groupView(id));
		}
		groupsHolder.value = list(all, ClientGroup.class, null, f.getFilter(), f.getSortby(), f.getAscending(),
				f.getIndex(), f.getLimit(), count);
	}

	public synchronized ClientGroup getClientGroup(String id) throws RemoteException {
		ClientGroup group = groupView(id);
		if (group == null) {
			throw new DatabaseException("Unknown client group id: " + id);
		}
		return group;
	}

	public synchronized String createClientGroup(ClientGroup group) throws RemoteException {
		if (isEmpty(group.getId())) {
			group.setId(newId());
		} else if (groupView(group.getId()) != null) {
			throw new DuplicateException("Client group id already in use: " + group.getId());
		}
		if (group.getType() == null) {
			group.setType(ClientGroupTypeEnum.Normal);
		}
		groups.put(group.getId(), group);
		members.put(group.getId(), new LinkedHashSet<String>());
		return group.getId();
	}

	public synchronized void setClientGroup(ClientGroup group) throws RemoteException {
		known(groups, group.getId(), "client group");
		groups.put(group.getId(), group);
	}

	public synchronized void deleteClientGroup(String id) throws RemoteException {
		known(groups, id, "client group");
		groups.remove(id);
		members.remove(id);
		removeTargets(null, id);
	}

	public synchronized void addClientsToGroup(String groupId, String[] clientIds) throws RemoteException {
		known(groups, groupId, "client group");
		for (String id : clientIds) {
			known(clients, id, "client");
		}
		Collections.addAll(members.get(groupId), clientIds);
	}

	public synchronized void removeClientsFromGroup(String groupId, String[] clientIds) throws RemoteException {
		known(groups, groupId, "client group");
		for (String id : clientIds) {
			known(clients, id, "client");
		}
		members.get(groupId).removeAll(Arrays.asList(clientIds));
	}

	// Contacts

	public synchronized void getContacts(ContactFilter f, ContactArrayHolder contactsHolder, LongHolder count)
			throws RemoteException {
		contactsHolder.value = list(contacts.values(), Contact.class, contactKeys, f.getFilter(), f.getSortby(),
				f.getAscending(), f.getIndex(), f.getLimit(), count);
	}

	public synchronized Contact getContact(String id) throws RemoteException {
		return found(contacts, id, "contact");
	}

	public synchronized String createContact(Contact contact) throws RemoteException {
		if (isEmpty(contact.getId())) {
			contact.setId(newId());
		} else if (contacts.containsKey(contact.getId())) {
			throw new DuplicateException("Contact id already in use: " + contact.getId());
		}
		contacts.put(contact.getId(), contact);
		return contact.getId();
	}

	public synchronized void setContact(Contact contact) throws RemoteException {
		known(contacts, contact.getId(), "contact");
		contacts.put(contact.getId(), contact);
	}

	public synchronized void deleteContact(String id) throws RemoteException {
		known(contacts, id, "contact");
		contacts.remove(id);
	}

	// Channels (queues)

	public synchronized void getChannels(ChannelFilter f, ChannelArrayHolder channelsHolder, LongHolder count)
			throws RemoteException {
		List<Channel> all = new ArrayList<Channel>();
		for (String id : channels.keySet()) {
			all.add(channelView(id));
		}
		channelsHolder.value = list(all, Channel.class, null, f.getFilter(), f.getSortby(), f.getAscending(),
				f.getIndex(), f.getLimit(), count);
	}

	public synchronized MulticastChannelConfiguration getMulticastChannelConfiguration(String id)
			throws RemoteException {
		return configuration(id, MulticastChannelConfiguration.class);
	}

	public synchronized AsperaChannelConfiguration getAsperaChannelConfiguration(String id) throws RemoteException {
		return configuration(id, AsperaChannelConfiguration.class);
	}

	public synchronized HTTPChannelConfiguration getHTTPChannelConfiguration(String id) throws RemoteException {
		return configuration(id, HTTPChannelConfiguration.class);
	}

	public synchronized LTEChannelConfiguration getLTEChannelConfiguration(String id) throws RemoteException {
		return configuration(id, LTEChannelConfiguration.class);
	}

	public synchronized boolean setMulticastChannelConfiguration(MulticastChannelConfiguration c)
			throws RemoteException {
		return setChannel(c);
	}

	public synchronized boolean setAsperaChannelConfiguration(AsperaChannelConfiguration c) throws RemoteException {
		return setChannel(c);
	}

	public synchronized boolean setHTTPChannelConfiguration(HTTPChannelConfiguration c) throws RemoteException {
		return setChannel(c);
	}

	public synchronized boolean setLTEChannelConfiguration(LTEChannelConfiguration c) throws RemoteException {
		return setChannel(c);
	}

	public synchronized boolean deleteChannel(String id) throws RemoteException {
		known(channels, id, "queue");
		channels.remove(id);
		held.remove(id);
		removeTargets(id, null);
		return true;
	}

	public synchronized void holdChannel(String id) throws RemoteException {
		known(channels, id, "queue");
		held.add(id);
	}

	public synchronized void releaseChannel(String id) throws RemoteException {
		known(channels, id, "queue");
		held.remove(id);
	}

	/** Only a Multicast queue has repair settings. */
	public synchronized void setChannelRepairRetries(String id, Integer retries) throws RemoteException {
		Object c = known(channels, id, "queue");
		if (!(c instanceof MulticastChannelConfiguration)) {
			throw new InvalidValueException("Queue " + id + " is not a Multicast queue");
		}
		((MulticastChannelConfiguration) c).setRepairretries(retries);
	}

	public synchronized void setChannelNodes(String id, String nodes) throws RemoteException {
		Object c = known(channels, id, "queue");
		Beans.set(c, "nodes", nodes == null || nodes.trim().isEmpty() ? new String[0] : nodes.trim().split("\\s*,\\s*"));
	}

	// Channel targets

	public synchronized void createChannelTarget(ChannelTarget target) throws RemoteException {
		known(channels, target.getChannelid(), "queue");
		if (groupView(target.getClientgroupid()) == null) {
			throw new InvalidValueException("Unknown client group id: " + target.getClientgroupid());
		}
		addTarget(target.getChannelid(), target.getClientgroupid());
	}

	public synchronized void getChannelTargets(ChannelTargetFilter f, ChannelTargetArrayHolder targetsHolder,
			LongHolder count) throws RemoteException {
		for (ChannelTarget t : targets) {
			ClientGroup group = groupView(t.getClientgroupid());
			t.setClientgroupname(group.getName());
			t.setClientgrouptype(group.getType());
		}
		targetsHolder.value = list(targets, ChannelTarget.class, null, f.getFilter(), null, null, null, null, count);
	}

	public synchronized void deleteChannelTarget(String channelId, String groupId) throws RemoteException {
		if (isEmpty(channelId) || isEmpty(groupId) || !removeTargets(channelId, groupId)) {
			throw new InvalidValueException("No target of queue " + channelId + " for client group " + groupId);
		}
	}

	// Services

	public synchronized Service[] getServices() throws RemoteException {
		List<Service> all = new ArrayList<Service>();
		for (ServiceConfiguration c : services.values()) {
			Service s = new Service();
			s.setId(c.getId());
			s.setName(c.getName());
			all.add(s);
		}
		return all.toArray(new Service[0]);
	}

	public synchronized ServiceConfiguration getServiceConfiguration(String id) throws RemoteException {
		return found(services, id, "service");
	}

	public synchronized boolean setServiceConfiguration(ServiceConfiguration c) throws RemoteException {
		if (isEmpty(c.getId())) {
			c.setId(newId());
		} else {
			known(services, c.getId(), "service");
		}
		services.put(c.getId(), c);
		return true;
	}

	public synchronized boolean deleteService(String id) throws RemoteException {
		known(services, id, "service");
		services.remove(id);
		return true;
	}

	// Senders (pitchers)

	public synchronized void getPitchers(StringHolder primaryName, PitcherArrayHolder pitchers) {
		primaryName.value = primary;
		pitchers.value = cluster.values().toArray(new Pitcher[0]);
	}

	public synchronized boolean deletePitcherFromCluster(String hostname) throws RemoteException {
		known(cluster, hostname, "sender");
		cluster.remove(hostname);
		if (hostname.equals(primary)) {
			primary = cluster.isEmpty() ? null : cluster.keySet().iterator().next();
		}
		return true;
	}

	public synchronized boolean failoverToPitcher(String hostname) throws RemoteException {
		known(cluster, hostname, "sender");
		primary = hostname;
		return true;
	}

	public synchronized _interface[] getInterfaces(String hostname) throws RemoteException {
		return found(interfaces, hostname, "sender").toArray(new _interface[0]);
	}

	public synchronized void setMCASTInterface(String hostname, Integer interfaceId) throws RemoteException {
		Pitcher pitcher = known(cluster, hostname, "sender");
		for (_interface i : interfaces.get(hostname)) {
			if (i.getId().equals(interfaceId)) {
				pitcher.setMcastiface(i.getName());
				return;
			}
		}
		throw new InvalidValueException("Sender " + hostname + " has no interface with id " + interfaceId);
	}

	// The local sender (this machine)

	public synchronized boolean isPitcherInCluster() {
		return cluster.containsKey(localName);
	}

	public synchronized boolean addPitcherToCluster() throws RemoteException {
		if (cluster.containsKey(localName)) {
			throw new DuplicateException("Sender " + localName + " is already in the cluster");
		}
		Pitcher pitcher = new Pitcher();
		pitcher.setHostname(localName);
		pitcher.setAlive(Boolean.TRUE);
		cluster.put(localName, pitcher);
		if (primary == null) {
			primary = localName;
		}
		return true;
	}

	public synchronized void refreshInterfaces() throws RemoteException {
		try {
			interfaces.put(localName, localInterfaces());
		} catch (SocketException e) {
			throw new RemoteException("Could not read the interfaces of " + localName, e);
		}
	}

	public synchronized String getPitcherName() {
		return localName;
	}

	// Scripts

	public synchronized void getScripts(ScriptArrayHolder scriptsHolder, LongHolder count) {
		scriptsHolder.value = scripts.values().toArray(new Script[0]);
		count.value = scriptsHolder.value.length;
	}

	public synchronized void getScript(long id, ScriptHolder script, ScriptArgArrayHolder args) throws RemoteException {
		script.value = found(scripts, id, "script");
		args.value = scriptArgs.getOrDefault(id, new ArrayList<ScriptArg>()).toArray(new ScriptArg[0]);
	}

	/** The arguments come without their type: each keeps its stored type and enum values. */
	public synchronized void setScript(Script script, ScriptArg[] args) throws RemoteException {
		known(scripts, script.getId(), "script");
		List<ScriptArg> stored = scriptArgs.computeIfAbsent(script.getId(), k -> new ArrayList<ScriptArg>());
		for (ScriptArg arg : args == null ? new ScriptArg[0] : args) {
			int i = 0;
			while (i < stored.size() && stored.get(i).getId() != arg.getId()) {
				i++;
			}
			if (i == stored.size()) {
				throw new InvalidValueException("Script " + script.getId() + " has no argument with id " + arg.getId());
			}
			arg.setType(stored.get(i).getType());
			arg.setEnums(stored.get(i).getEnums());
			stored.set(i, arg);
		}
		scripts.put(script.getId(), script);
	}

	public synchronized void sendScriptToClientGroups(long id, String[] groupIds) throws RemoteException {
		found(scripts, id, "script");
		Set<String> targetClients = new LinkedHashSet<String>();
		for (String groupId : groupIds) {
			if (groupView(groupId) == null) {
				throw new DatabaseException("Unknown client group id: " + groupId);
			}
			targetClients.addAll(members(groupId));
		}
		Deployment deployment = new Deployment();
		for (String clientId : targetClients) {
			ScriptResult result = new ScriptResult();
			result.setClientid(clientId);
			result.setClientname(clients.get(clientId).getName());
			result.setStatus(ScriptResultStatusEnum.Pending);
			deployment.results.add(result);
		}
		deployments.computeIfAbsent(id, k -> new ArrayList<Deployment>()).add(deployment);
	}

	public synchronized ScriptDeployment[] getScriptDeployments(long id) {
		List<ScriptDeployment> all = new ArrayList<ScriptDeployment>();
		for (Deployment d : deployments.getOrDefault(id, new ArrayList<Deployment>())) {
			int[] counts = new int[ScriptResultStatusEnum.values().length];
			for (ScriptResult r : d.results) {
				counts[r.getStatus().ordinal()]++;
			}
			ScriptDeployment sd = new ScriptDeployment();
			sd.setTime(d.time);
			sd.setPending(counts[ScriptResultStatusEnum.Pending.ordinal()]);
			sd.setSuccess(counts[ScriptResultStatusEnum.Success.ordinal()]);
			sd.setFailed(counts[ScriptResultStatusEnum.Failed.ordinal()]);
			all.add(sd);
		}
		return all.toArray(new ScriptDeployment[0]);
	}

	public synchronized void getScriptResults(long id, Calendar time, ScriptResultFilter f,
			ScriptResultArrayHolder results, LongHolder count) throws RemoteException {
		for (Deployment d : deployments.getOrDefault(id, new ArrayList<Deployment>())) {
			if (time != null && d.time.getTimeInMillis() == time.getTimeInMillis()) {
				results.value = list(d.results, ScriptResult.class, null, f.getFilter(), f.getSortby(),
						f.getAscending(), f.getIndex(), f.getLimit(), count);
				return;
			}
		}
		throw new DatabaseException("Script " + id + " has no deployment at " + (time == null ? null : time.getTime()));
	}

	// Playlists

	public synchronized ActiveProgram[] getActivePlaylist(String clientId) throws RemoteException {
		found(clients, clientId, "client");
		return playlists.getOrDefault(clientId, new ArrayList<ActiveProgram>()).toArray(new ActiveProgram[0]);
	}

	// Views and helpers

	private Client clientView(Client c) {
		c.setServicename(serviceName(c.getServiceid()));
		return c;
	}

	/** A stored group, or the Individual group of a client; null for an unknown id. */
	private ClientGroup groupView(String id) {
		ClientGroup group = groups.get(id);
		Client client = clients.get(id);
		if (group == null && client != null) {
			group = new ClientGroup();
			group.setId(id);
			group.setName(client.getName());
			group.setType(ClientGroupTypeEnum.Individual);
			group.setServiceid(client.getServiceid());
			group.setUnicastpush(client.getUnicastpush());
		}
		if (group != null) {
			group.setClientcount(members(id).size());
			group.setServicename(serviceName(group.getServiceid()));
		}
		return group;
	}

	private Set<String> members(String groupId) {
		if (members.containsKey(groupId)) {
			return members.get(groupId);
		}
		return clients.containsKey(groupId) ? Collections.singleton(groupId) : Collections.<String>emptySet();
	}

	/** Multicast and LTE queues are MCAST; the reliability names the configuration's kind. */
	private Channel channelView(String id) {
		Object c = channels.get(id);
		Channel view = new Channel();
		view.setId(id);
		view.setName((String) Beans.get(c, "name"));
		view.setDescription((String) Beans.get(c, "description"));
		view.setServiceid((String) Beans.get(c, "serviceid"));
		view.setType(c instanceof AsperaChannelConfiguration ? ChannelTypeEnum.Aspera
				: c instanceof HTTPChannelConfiguration ? ChannelTypeEnum.HTTP : ChannelTypeEnum.MCAST);
		view.setReliability(c instanceof MulticastChannelConfiguration ? "Multicast"
				: c instanceof AsperaChannelConfiguration ? "Aspera" : c instanceof LTEChannelConfiguration ? "LTE" : "HTTP");
		view.setStatus(ChannelStatusEnum.Idle);
		String[] nodes = (String[]) Beans.get(c, "nodes");
		view.setNodes(nodes);
		view.setActivenode(nodes != null && nodes.length > 0 ? nodes[0] : null);
		view.setTransmitrate((Long) Beans.get(c, "contentrate"));
		view.setDatarate((Long) Beans.get(c, "contentrate"));
		view.setEncryptionrequired((Boolean) Beans.get(c, "encryptionrequired"));
		view.setRepairretries(c instanceof MulticastChannelConfiguration
				? ((MulticastChannelConfiguration) c).getRepairretries() : null);
		view.setOnhold(held.contains(id));
		view.setMetadata((Metadata[]) Beans.get(c, "metadata"));
		return view;
	}

	private <T> T configuration(String id, Class<T> kind) throws RemoteException {
		Object c = found(channels, id, "queue");
		if (!kind.isInstance(c)) {
			throw new InvalidValueException("Queue " + id + " is not of the kind " + kind.getSimpleName());
		}
		return kind.cast(c);
	}

	/** An empty id creates the queue; otherwise the id must name a queue of the same kind. */
	private boolean setChannel(Object c) throws RemoteException {
		String id = (String) Beans.get(c, "id");
		if (isEmpty(id)) {
			id = newId();
			Beans.set(c, "id", id);
		} else if (known(channels, id, "queue").getClass() != c.getClass()) {
			throw new InvalidValueException("Queue " + id + " is not of the kind " + c.getClass().getSimpleName());
		}
		channels.put(id, c);
		return true;
	}

	private void addTarget(String channelId, String groupId) {
		for (ChannelTarget t : targets) {
			if (t.getChannelid().equals(channelId) && t.getClientgroupid().equals(groupId)) {
				return;
			}
		}
		ChannelTarget target = new ChannelTarget();
		target.setChannelid(channelId);
		target.setClientgroupid(groupId);
		targets.add(target);
	}

	/** Removes the targets of the queue and of the group; a null id matches any. */
	private boolean removeTargets(String channelId, String groupId) {
		return targets.removeIf(t -> (channelId == null || channelId.equals(t.getChannelid()))
				&& (groupId == null || groupId.equals(t.getClientgroupid())));
	}

	private String serviceName(String serviceId) {
		ServiceConfiguration service = serviceId == null ? null : services.get(serviceId);
		return service == null ? null : service.getName();
	}

	private String newId() {
		String id;
		do {
			id = String.valueOf(++lastId);
		} while (clients.containsKey(id) || groups.containsKey(id) || contacts.containsKey(id)
				|| services.containsKey(id) || channels.containsKey(id));
		return id;
	}

	private static boolean isEmpty(String id) {
		return id == null || id.trim().isEmpty();
	}

	/** For set, update and delete: an unknown id is an InvalidValueException. */
	private static <K, T> T known(Map<K, T> map, K id, String what) throws InvalidValueException {
		T t = id == null ? null : map.get(id);
		if (t == null) {
			throw new InvalidValueException("Unknown " + what + " id: " + id);
		}
		return t;
	}

	/** For get: an unknown id is a DatabaseException. */
	private static <K, T> T found(Map<K, T> map, K id, String what) throws DatabaseException {
		T t = id == null ? null : map.get(id);
		if (t == null) {
			throw new DatabaseException("Unknown " + what + " id: " + id);
		}
		return t;
	}

	private static long number(String value) throws InvalidFilterValueException {
		try {
			return Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			throw new InvalidFilterValueException("Not a number: " + value);
		}
	}

	private static <T> T[] list(Collection<T> all, Class<T> type, Map<String, Test<T>> keys, String filter,
			Enum<?> sortby, Boolean ascending, Long index, Long limit, LongHolder count) throws RemoteException {
		List<String[]> pairs = new ArrayList<String[]>();
		for (String pair : filter == null ? new String[0] : filter.split(";")) {
			if (pair.trim().isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair.trim() : pair.substring(0, eq).trim();
			if (eq < 0 || !((keys != null && keys.containsKey(key)) || Beans.getter(type, key) != null)) {
				throw new InvalidFilterException("Unknown filter key: " + key);
			}
			pairs.add(new String[] { key, pair.substring(eq + 1) });
		}
		List<T> found = new ArrayList<T>();
		for (T item : all) {
			boolean match = true;
			for (String[] p : pairs) {
				if (keys != null && keys.containsKey(p[0])) {
					match &= keys.get(p[0]).test(item, p[1]);
				} else {
					Object value = Beans.get(item, p[0]);
					match &= p[1].equals(value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value));
				}
			}
			if (match) {
				found.add(item);
			}
		}
		if (sortby != null) {
			String key = Beans.getter(type, sortby.name()) != null ? sortby.name() : sortby.name() + "name";
			found.sort((a, b) -> compare(Beans.get(a, key), Beans.get(b, key)));
			if (Boolean.FALSE.equals(ascending)) {
				Collections.reverse(found);
			}
		}
		count.value = found.size();
		int from = (int) Math.min(index == null ? 0 : Math.max(0, index), found.size());
		int to = limit == null || limit < 0 ? found.size() : (int) Math.min(found.size(), from + limit);
		@SuppressWarnings("unchecked")
		T[] page = found.subList(from, to).toArray((T[]) Array.newInstance(type, 0));
		return page;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compare(Object a, Object b) {
		if (a == null || b == null) {
			return a == null ? (b == null ? 0 : -1) : 1;
		}
		if (a instanceof String) {
			return ((String) a).compareToIgnoreCase((String) b);
		}
		return ((Comparable) a).compareTo(b);
	}

	private static List<_interface> localInterfaces() throws SocketException {
		List<_interface> all = new ArrayList<_interface>();
		for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			if (!n.isUp()) {
				continue;
			}
			_interface i = new _interface();
			i.setId(n.getIndex());
			i.setName(n.getName());
			i.setIpv4Address("");
			i.setIpv6Address("");
			for (InetAddress a : Collections.list(n.getInetAddresses())) {
				String address = a.getHostAddress().replaceFirst("%.*", "");
				if (a instanceof Inet4Address && i.getIpv4Address().isEmpty()) {
					i.setIpv4Address(address);
				} else if (a instanceof Inet6Address && !a.isLinkLocalAddress() && i.getIpv6Address().isEmpty()) {
					i.setIpv6Address(address);
				}
			}
			all.add(i);
		}
		all.sort((a, b) -> a.getId() - b.getId());
		return all;
	}
}
