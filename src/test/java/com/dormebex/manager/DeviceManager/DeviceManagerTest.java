/*
 * Exercises DeviceManager against a Sender started for each test from the seed file: @Before
 * starts it, logs in as admin at the port it reports and fetches the admin's manager, and @After
 * stops it. Each test changes data through the manager and reads it back, asserting counts and
 * values that depend on the seeded records, and several end by checking that an add and a delete
 * leave a total where it began. errorPaths and refusedChangesAreNotAudited check the exception
 * type of refused calls and that refused changes write nothing to the AUDIT log.
 */
package com.dormebex.manager.DeviceManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dormebex.manager.Catcher.CatcherFilter;
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.Catcher.CatchersResult;
import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.CatcherGroup.CatcherGroupsResult;
import com.dormebex.manager.Contact.ContactValues;
import com.dormebex.manager.Contact.UContactFilter;
import com.dormebex.manager.Contact.UContactFilterByEnum;
import com.dormebex.manager.Device.ScriptDetailValues;
import com.dormebex.manager.Device.ScriptDeploymentStatus;
import com.dormebex.manager.Device.ScriptResultValuesFilter;
import com.dormebex.manager.Device.ScriptStatusResult;
import com.dormebex.manager.Device.ScriptValues;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.manager.Receiver.ReceiverValues;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupValues;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.manager.Target.QueueTarget;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.sender.SenderStandIn;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface._interface;

import java.io.StringWriter;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The library's calls, each through DeviceManager as a caller uses it, against the Sender stand-in.
 */
public class DeviceManagerTest {

	private SenderStandIn sender;
	private DeviceManager manager;

	@Before
	public void logIn() throws Exception {
		// The login URL below is built from getPort(), the port the Sender reports after starting,
		// not from the 0 passed here.
		sender = SenderStandIn.start(0, "stubs/sender-seed.txt");
		// Login must return non-null before getInstance is asked for the admin's manager.
		assertNotNull(WSLocator.validateUser("admin", "admin", "https://localhost:" + sender.getPort(), 10));
		manager = DeviceManager.getInstance("admin");
	}

	@After
	public void stop() {
		sender.stop();
	}

	/**
	 * Wraps the values in a fresh ArrayList, whose equals compares elements in order, so results
	 * such as getNodesList() can be compared with it directly.
	 */
	private static ArrayList<String> list(String... values) {
		return new ArrayList<String>(Arrays.asList(values));
	}

	/**
	 * Joins ids with single spaces and trims the trailing one: c-105 and c-106 give "c-105 c-106",
	 * and an empty list gives "".
	 */
	private static String ids(ArrayList<CatcherValues> catchers) {
		StringBuilder ids = new StringBuilder();
		for (CatcherValues catcher : catchers) {
			ids.append(catcher.getId()).append(' ');
		}
		return ids.toString().trim();
	}

	@Test
	public void catchers() throws Exception {
		assertEquals(6, manager.getCatchers().getTotalCount().longValue());
		CatchersResult pending = manager.getCatchersPendingApproval();
		assertEquals("c-105 c-106", ids(pending.getCatcherValuesList()));

		// Filters on Service = svc-news in descending order with index 1 and limit 2;
		// getTotalCount then counts all 3 matches while the list holds only the 2-entry page.
		CatcherFilter filter = new CatcherFilter();
		filter.getFilterPropertyList().add(new FilterProperty("Service", "=", "svc-news"));
		filter.setAscending(Boolean.FALSE);
		filter.setIndex(Long.valueOf(1));
		filter.setLimit(Long.valueOf(2));
		CatchersResult page = manager.getCatchers(filter);
		assertEquals(3, page.getTotalCount().longValue());
		assertEquals("c-106 c-102", ids(page.getCatcherValuesList()));

		// Read, change, update, read again: the comment must survive the round trip through
		// updateCatcher.
		CatcherValues catcher = manager.getCatcher("c-103");
		catcher.setComment("moved");
		manager.updateCatcher(catcher);
		assertEquals("moved", manager.getCatcher("c-103").getComment());

		manager.approveCatcher("c-106", "c-101");
		assertTrue(manager.getCatcher("c-106").getEnabled().booleanValue());
		manager.disableCatchers(list("c-104"));
		assertFalse(manager.getCatcher("c-104").getEnabled().booleanValue());
		manager.deleteCatcher("c-105");
		assertEquals(4, manager.getCatchers().getTotalCount().longValue());

		// Adding c-103 raises g-201 from 2 to 3 catchers, and removing it brings the count back to
		// 2.
		manager.addCatchersToGroups(list("c-103"), list("g-201"));
		assertEquals(3, manager.getCatcherGroup("g-201").getCatcherCount().intValue());
		manager.removeCatchersFromGroup(list("c-103"), "g-201");
		assertEquals(2, manager.getCatcherGroup("g-201").getCatcherCount().intValue());
		assertEquals(4, manager.getCatcherTypes().size());
	}

	@Test
	public void catcherGroups() throws Exception {
		// The starting total is kept so the last assertion can show that the add and delete below
		// leave it unchanged.
		CatcherGroupsResult groups = manager.getCatcherGroups();
		assertTrue(groups.getTotalCount().longValue() >= 3);
		CatcherGroupValues newsrooms = manager.getCatcherGroup("g-201");
		assertEquals("News", newsrooms.getServiceName());

		CatcherGroupValues group = new CatcherGroupValues();
		group.setName("Southern Sites");
		group.setType("Normal");
		group.setServiceid("svc-sports");
		// addCatcherGroup returns the new id, which every later read, update and delete then uses.
		String id = manager.addCatcherGroup(group);
		group = manager.getCatcherGroup(id);
		group.setName("Southern Arenas");
		manager.updateCatcherGroup(group);
		assertEquals("Southern Arenas", manager.getCatcherGroup(id).getName());
		manager.deleteCatcherGroup(id);
		assertEquals(groups.getTotalCount(), manager.getCatcherGroups().getTotalCount());
	}

	@Test
	public void receivers() throws Exception {
		assertEquals(6, manager.getReceivers().getTotalCount().longValue());
		ReceiverValues receiver = manager.getReceiver("c-102");
		receiver.setComment("studio B");
		manager.updateReceiver(receiver);
		assertEquals("studio B", manager.getReceiver("c-102").getComment());
		// Approval is called with null as its second argument and must still enable the receiver.
		manager.approveReceiver("c-105", null);
		assertTrue(manager.getReceiver("c-105").getEnabled().booleanValue());
		manager.disableReceivers(list("c-105"));
		assertFalse(manager.getReceiver("c-105").getEnabled().booleanValue());
		manager.deleteReceiver("c-105");
		assertEquals(5, manager.getReceivers().getTotalCount().longValue());
	}

	@Test
	public void receiverGroups() throws Exception {
		// Captured first so the final assertion checks that the add and delete balance out.
		long before = manager.getReceiverGroups().getTotalCount().longValue();
		ReceiverGroupValues group = new ReceiverGroupValues();
		group.setName("Studios");
		group.setType("Normal");
		group.setServiceid("svc-news");
		String id = manager.addReceiverGroup(group);
		group = manager.getReceiverGroup(id);
		assertEquals("Studios", group.getName());
		group.setName("All Studios");
		manager.updateReceiverGroup(group);
		assertEquals("All Studios", manager.getReceiverGroup(id).getName());
		manager.deleteReceiverGroup(id);
		assertEquals(before, manager.getReceiverGroups().getTotalCount().longValue());
	}

	@Test
	public void contacts() throws Exception {
		assertEquals(3, manager.getContacts().getContactValuesList().size());
		UContactFilter filter = new UContactFilter();
		// Filters by the _Name property; the first match for "Holm" must be contact ct-3.
		filter.getFilterPropertyList().add(new FilterProperty(UContactFilterByEnum._Name, "Holm"));
		assertEquals("ct-3", manager.getContacts(filter).getContactValuesList().get(0).getId());

		ContactValues contact = new ContactValues();
		contact.setFirstname("Eva");
		contact.setLastname("Strand");
		String id = manager.addContact(contact);
		contact = manager.getContact(id);
		contact.setCity("Lulea");
		manager.updateContact(contact);
		assertEquals("Lulea", manager.getContact(id).getCity());
		manager.deleteContact(id);
		// Deleting the added contact brings the total back to the 3 seeded contacts.
		assertEquals(3, manager.getContacts().getTotalCount().longValue());
	}

	@Test
	public void queues() throws Exception {
		ArrayList<QueueValues> queues = manager.getQueues();
		// Four queues are seeded; after the four creates below the count is 8, and after deleting
		// q-304 it is 7.
		assertEquals(4, queues.size());
		assertEquals("News Multicast", manager.getQueueName("q-301"));
		// The type string selects the configuration class returned: MCAST, Aspera and HTTP through
		// getQueueDetails, LTE through getLTEQueueDetails with both MCAST and LTE.
		assertTrue(manager.getQueueDetails("q-301", "MCAST") instanceof MulticastChannelConfiguration);
		assertTrue(manager.getQueueDetails("q-302", "Aspera") instanceof AsperaChannelConfiguration);
		assertTrue(manager.getQueueDetails("q-304", "HTTP") instanceof HTTPChannelConfiguration);
		assertTrue(manager.getLTEQueueDetails("q-303", "MCAST", "LTE") instanceof LTEChannelConfiguration);
		// 62 is binary 0111110, bits 1 to 5, which by the bit order Blackout documents is Monday
		// to Friday.
		assertEquals(62, manager.getBlackoutsForQueue("q-301").get(0).getDaymask());

		MulticastChannelConfiguration multicast = new MulticastChannelConfiguration();
		multicast.setName("Sports Multicast");
		multicast.setServiceid("svc-sports");
		assertTrue(manager.createMulticastQueue(multicast));
		AsperaChannelConfiguration aspera = new AsperaChannelConfiguration();
		aspera.setName("Sports Files");
		assertTrue(manager.createAsperaQueue(aspera));
		LTEChannelConfiguration lte = new LTEChannelConfiguration();
		lte.setName("Sports LTE");
		assertTrue(manager.createLTEQueue(lte));
		HTTPChannelConfiguration http = new HTTPChannelConfiguration();
		http.setName("Sports Clips");
		assertTrue(manager.createHTTPQueue(http));
		assertEquals(8, manager.getQueues().size());

		multicast = (MulticastChannelConfiguration) manager.getQueueDetails("q-301", "MCAST");
		multicast.setDescription("changed");
		assertTrue(manager.updateMulticastQueue(multicast));
		aspera = (AsperaChannelConfiguration) manager.getQueueDetails("q-302", "Aspera");
		aspera.setDescription("changed");
		assertTrue(manager.updateAsperaQueue(aspera));
		lte = (LTEChannelConfiguration) manager.getLTEQueueDetails("q-303", "MCAST", "LTE");
		lte.setDescription("changed");
		assertTrue(manager.updateLTEQueue(lte));
		http = (HTTPChannelConfiguration) manager.getQueueDetails("q-304", "HTTP");
		http.setDescription("changed");
		assertTrue(manager.updateHTTPQueue(http));
		assertEquals("changed", ((HTTPChannelConfiguration) manager.getQueueDetails("q-304", "HTTP")).getDescription());

		// Pause, repair retries and node lists are checked through getQueues below, not through
		// the details calls.
		manager.pause("q-301");
		manager.setRepairRetries("q-301", Long.valueOf(7));
		assertTrue(manager.setQueueNodes("q-301", list("sender-west")));
		assertTrue(manager.swapQueueNodes("q-304", list("sender-west", "sender-east")));
		QueueValues news = null;
		QueueValues sports = null;
		// Queues are picked by id so the test does not depend on the order getQueues returns them
		// in.
		for (QueueValues queue : manager.getQueues()) {
			if (queue.getId().equals("q-301")) {
				news = queue;
			} else if (queue.getId().equals("q-304")) {
				sports = queue;
			}
		}
		assertTrue(news.getPause().booleanValue());
		assertEquals(7, news.getRepairRetries().longValue());
		// setQueueNodes leaves q-301 with exactly sender-west, and swapQueueNodes leaves q-304
		// with both senders in the given order.
		assertEquals(list("sender-west"), news.getNodesList());
		assertEquals(list("sender-west", "sender-east"), sports.getNodesList());
		manager.resume("q-301");
		assertTrue(manager.deleteQueue("q-304"));
		assertEquals(7, manager.getQueues().size());
	}

	@Test
	public void services() throws Exception {
		assertEquals(3, manager.getServices().size());
		ServiceConfiguration service = new ServiceConfiguration();
		service.setName("Culture");
		assertTrue(manager.createService(service));
		// createService returns only a boolean, so the new service's id is found by scanning for
		// its name.
		String id = null;
		for (ServiceValues values : manager.getServices()) {
			if (values.getName().equals("Culture")) {
				id = values.getId();
			}
		}
		service = manager.getServiceDetails(id);
		service.setName("Arts");
		assertTrue(manager.updateService(service));
		assertEquals("Arts", manager.getServiceDetails(id).getName());
		assertTrue(manager.deleteService(id));
		// Deleting the renamed service returns the count to the 3 seeded services.
		assertEquals(3, manager.getServices().size());
	}

	@Test
	public void senders() throws Exception {
		// The local sender's name must be the host name of the machine running the test, and it
		// starts outside the cluster.
		String local = manager.getPitcherName();
		assertEquals(InetAddress.getLocalHost().getHostName(), local);
		assertFalse(manager.isPitcherInCluster());
		assertTrue(manager.addPitcherToCluster());
		assertTrue(manager.isPitcherInCluster());
		assertTrue(manager.refreshPitcherInterfaces());
		ArrayList<_interface> interfaces = manager.getInterfaces(local);
		assertFalse(interfaces.isEmpty());
		// The interface is set by id but read back by name: getMcastIface must equal the name of
		// that same interface.
		assertTrue(manager.setMulticastInterface(local, interfaces.get(0).getId()));
		// After failover each of the three pitchers reports sender-west as primary.
		assertTrue(manager.failoverToPitcher("sender-west"));
		ArrayList<PitcherValues> pitchers = manager.getPitcherValues();
		assertEquals(3, pitchers.size());
		for (PitcherValues pitcher : pitchers) {
			assertEquals("sender-west", pitcher.getPrimaryPitcherName());
			if (pitcher.getHostname().equals(local)) {
				assertEquals(interfaces.get(0).getName(), pitcher.getMcastIface());
			}
		}
		// Deleting the local pitcher takes it out of the cluster again, matching how the test
		// began.
		assertTrue(manager.deletePitcherFromCluster(local));
		assertFalse(manager.isPitcherInCluster());
	}

	@Test
	public void queueTargets() throws Exception {
		assertEquals("q-302", manager.getQueueTargets("c-104").getQueueid());
		manager.createQueueTarget("c-103", "q-302");
		QueueTarget target = manager.getQueueTargets("c-103");
		assertEquals("q-302", target.getQueueid());
		manager.deleteQueueTarget(list("c-103"));
		// After deletion getQueueTargets returns null for c-103 instead of throwing.
		assertNull(manager.getQueueTargets("c-103"));
	}

	@Test
	public void scripts() throws Exception {
		ArrayList<ScriptValues> scripts = manager.getScripts();
		assertEquals(2, scripts.size());
		ArrayList<ScriptDetailValues> details = manager.getScriptDetails(1);
		// The first setting of script 1 lists its allowed values; the test sets Debug, one of
		// them, and reads it back.
		assertEquals(Arrays.asList("Error", "Warning", "Info", "Debug"), details.get(0).getEnums());
		details.get(0).setValue("Debug");
		manager.updateScriptDetails(scripts.get(0), details);
		assertEquals("Debug", manager.getScriptDetails(1).get(0).getValue());

		// Deploying script 1 to g-201 yields one deployment with 2 pending, matching the two
		// catchers g-201 holds in catchers() before any change.
		manager.sendScriptToCatcherGroups(1, Arrays.asList("g-201"));
		ArrayList<ScriptDeploymentStatus> deployments = manager.getScriptDeploymentStatus(1);
		assertEquals(1, deployments.size());
		assertEquals(2, deployments.get(0).getPending().intValue());
		ScriptResultValuesFilter filter = new ScriptResultValuesFilter();
		filter.getFilterPropertyList().add(new FilterProperty("Catcher", "Gothenburg Studio"));
		// Results are looked up by the deployment's time and narrowed by the Catcher label,
		// leaving one result, from c-102.
		ScriptStatusResult results = manager.getScriptResults(1, deployments.get(0).getTime(), filter);
		assertEquals(1, results.getTotalCount().longValue());
		assertEquals("c-102", results.getScriptResultValuesList().get(0).getClientid());
	}

	@Test
	public void activePlaylist() throws Exception {
		// The seeded active playlist of c-102 holds 3 programs.
		assertEquals(3, manager.getActivePlaylist("c-102").getActiveProgramValuesList().size());
	}

	@Test
	public void errorPaths() throws Exception {
		// Each try block passes only if the named exception type is thrown; the empty catch
		// swallows it, and any other exception fails the test.
		try {
			WSLocator.validateUser("admin", "wrong", "https://localhost:" + sender.getPort(), 10);
			fail("a wrong password must be refused");
		} catch (WSInvalidLoginException e) {
		}
		try {
			manager.getCatcher("c-999");
			fail("an unknown id must be refused");
		} catch (WSDatabaseException e) {
		}
		CatcherFilter filter = new CatcherFilter();
		// Colour is not a filter label the manager accepts, so getCatchers must throw
		// WSInvalidFilterException.
		filter.getFilterPropertyList().add(new FilterProperty("Colour", "red"));
		try {
			manager.getCatchers(filter);
			fail("a bad filter label must be refused");
		} catch (WSInvalidFilterException e) {
		}
		// The first add succeeds, so the second is a duplicate and must throw
		// WSDuplicateException.
		assertTrue(manager.addPitcherToCluster());
		try {
			manager.addPitcherToCluster();
			fail("a second add to the cluster must be refused");
		} catch (WSDuplicateException e) {
		}
		// With the Sender stopped, the next call must fail with WSConnectException.
		sender.stop();
		try {
			manager.getQueues();
			fail("no Sender at the address must be reported");
		} catch (WSConnectException e) {
		}
	}

	@Test
	public void refusedChangesAreNotAudited() throws Exception {
		StringWriter audited = new StringWriter();
		// Collects every event logged to the AUDIT logger as text, so the test can check
		// afterwards that nothing was written.
		WriterAppender appender = new WriterAppender(new SimpleLayout(), audited);
		Logger.getLogger("AUDIT").addAppender(appender);
		try {
			CatcherValues catcher = manager.getCatcher("c-103");
			// Changing the id to the unknown c-999 makes the update refer to no existing catcher.
			catcher.setId("c-999");
			try {
				manager.updateCatcher(catcher);
				fail("an unknown catcher must be refused");
			} catch (WSInvalidValueException e) {
			}
			ReceiverValues receiver = manager.getReceiver("c-102");
			receiver.setId("c-999");
			try {
				manager.updateReceiver(receiver);
				fail("an unknown receiver must be refused");
			} catch (WSInvalidValueException e) {
			}
			try {
				manager.approveCatcher("c-999", null);
				fail("an unknown catcher must be refused");
			} catch (WSInvalidValueException e) {
			}
			try {
				manager.approveReceiver("c-999", null);
				fail("an unknown receiver must be refused");
			} catch (WSInvalidValueException e) {
			}
			try {
				manager.resume("q-999");
				fail("an unknown queue must be refused");
			} catch (WSInvalidValueException e) {
			}
			try {
				// The script is null, so the call has no script id to act on.
				manager.updateScriptDetails(null, new ArrayList<ScriptDetailValues>());
				fail("a script without an id must be refused");
			} catch (WSInvalidValueException e) {
			}
		} finally {
			// log4j loggers are shared by name, so the appender is removed even when an assertion
			// fails, keeping it off later tests.
			Logger.getLogger("AUDIT").removeAppender(appender);
		}
		// An empty capture shows that none of the six refused calls logged anything to AUDIT.
		assertEquals("", audited.toString());
	}
}
