package com.ericsson.configurationutility;

import static com.ericsson.configurationutility.TypedInput.enter;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.Queue.Blackout;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.sender.SenderStandIn;
import com.dormebex.zBandInterface.AsperaBandwidthPolicyEnum;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface._interface;
import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.UIL.DeleteMenu;
import com.ericsson.configurationutility.UIL.PitcherMenu;
import com.ericsson.configurationutility.UIL.QueueMenu;
import com.ericsson.configurationutility.UIL.UpdateMenu;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * The utility's menus, typed at their prompts against a freshly seeded Sender stand-in; what reached
 * the Sender is read back through DeviceManager.
 */
public class ConfigurationUtilityTest {

	/**
	 * Fails a test after 60 seconds if a menu never returns.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	/**
	 * The real console streams are captured when the test object is created, so stop and type can
	 * always put them back.
	 */
	private final InputStream stdin = System.in;
	private final PrintStream stdout = System.out;
	private SenderStandIn sender;
	private String address;
	private DeviceManager manager;

	@Before
	public void start() throws Exception {
		sender = SenderStandIn.start(0, "stubs/sender-seed.txt");
		address = "localhost:" + sender.getPort();
		assertTrue(UserValidator.validate("admin", "admin", address));
		manager = DeviceManager.getInstance("admin");
	}

	@After
	public void stop() {
		// The streams are restored again after every test, in case a test swapped them and then
		// failed before type could restore them.
		System.setIn(stdin);
		System.setOut(stdout);
		sender.stop();
	}

	/** Runs the menu on the typed lines, all of which it must read; returns the screen. */
	private String type(Runnable menu, Object... lines) {
		TypedInput input = new TypedInput(TypedInput.lines(lines));
		ByteArrayOutputStream screen = new ByteArrayOutputStream();
		System.setIn(input);
		// Autoflush is on so that everything printed reaches the captured screen before it is
		// read.
		System.setOut(new PrintStream(screen, true));
		try {
			menu.run();
		} catch (NoSuchElementException e) {
			fail("the menus asked for more than was typed; screen:\n" + screen);
		} finally {
			// The streams are restored before any assertion runs, so failure messages print to the
			// real console.
			System.setIn(stdin);
			System.setOut(stdout);
		}
		// Lines left unread mean the menus took a shorter path than the script expected, even if
		// every later check would pass.
		assertEquals("typed lines left unread; screen:\n" + screen, 0, input.unread());
		return screen.toString();
	}

	private String main(Object... lines) {
		// Runs the whole utility from its login prompt with no command-line arguments.
		return type(() -> ConfigurationUtility.main(new String[0]), lines);
	}

	/**
	 * Returns null when no queue has the id, which lets tests assert that a queue was deleted.
	 */
	private QueueValues queue(String id) throws Exception {
		for (QueueValues queue : manager.getQueues()) {
			if (queue.getId().equals(id)) {
				return queue;
			}
		}
		return null;
	}

	private PitcherValues pitcher(String hostname) throws Exception {
		for (PitcherValues pitcher : manager.getPitcherValues()) {
			if (pitcher.getHostname().equals(hostname)) {
				return pitcher;
			}
		}
		return null;
	}

	/**
	 * The text is quoted so it is matched literally, and the limit of -1 keeps trailing empty
	 * parts so a match at the very end still counts. For example, "aXbX" split on "X" gives three
	 * parts, so the count is 2.
	 */
	private static int count(String screen, String text) {
		return screen.split(Pattern.quote(text), -1).length - 1;
	}

	@Test
	public void administratorLogsInToTheMainMenu() throws Exception {
		// With this Sender already in the cluster, logging in goes straight to the main menu
		// without asking whether to activate it. The final empty line leaves the main menu.
		manager.addPitcherToCluster();
		String screen = main("admin", "admin", address, "");
		assertTrue(screen, screen.contains("Configuration Utility\n1] Queues\n2] Create Queue\n3] Senders\n"));
		assertFalse(screen, screen.contains("Login failed"));
	}

	@Test
	public void wrongPasswordEmptyNameAndNonAdministratorAreRefused() throws Exception {
		// The script is a wrong password, an empty user name, a non-administrator and then a good
		// login. The last line answers "n" to the activation question, so the Sender must stay out
		// of the cluster.
		String screen = main("admin", "wrong", address, "", "admin", address, "operator", "operator", address,
				"admin", "admin", address, "n");
		assertEquals(screen, 3, count(screen, "Login failed - please try again."));
		assertEquals(screen, 1, count(screen, "Do you want to activate Sender"));
		assertFalse(manager.isPitcherInCluster());
	}

	@Test
	public void activatesThisSenderAndPicksAQueueForIt() throws Exception {
		String local = manager.getPitcherName();
		// "y" activates this Sender, "1" adds it to the first listed queue, and the two empty
		// lines leave the menus.
		String screen = main("admin", "admin", address, "y", "1", "", "");
		assertTrue(manager.isPitcherInCluster());
		QueueValues first = manager.getQueues().get(0);
		assertTrue(screen, screen.contains("1] Add " + first.getName()));
		assertTrue(first.getNodesList().toString(), first.getNodesList().contains(local));
		// The new Sender must serve exactly one queue, the one that was picked, and no other.
		int serving = 0;
		for (QueueValues queue : manager.getQueues()) {
			serving += queue.getNodesList().contains(local) ? 1 : 0;
		}
		assertEquals(1, serving);
		assertTrue(screen, screen.contains("Configuration Utility"));
	}

	@Test
	public void listsQueuesAndShowsEachType() {
		// Opens each of the four seeded queues in turn, pressing enter after each one. The last
		// empty line leaves the list.
		String screen = type(QueueMenu::showList, "1", "", "2", "", "3", "", "4", "", "");
		assertTrue(screen, screen.contains("Type: Aspera Unicast\nSenders Associated: 1] sender-west\n"));
		assertTrue(screen, screen.contains("Resume Check: Sparse Checksum"));
		assertTrue(screen, screen.contains("Type: Multicast\nService: News\nSenders Associated: 1] sender-east\n"
				+ "                    2] sender-west\nUDP Multicast Group: 239.10.1.1"));
		assertTrue(screen, screen.contains("Blackout Periods: 1] Mon,Tue,Wed,Thu,Fri 02:00 for 60 minutes"));
		assertTrue(screen, screen.contains("Type: HTTP Unicast"));
		assertTrue(screen, screen.contains("Service: Weather\nContent Rate (Mbps): 2 Mbps\nBearer Name: bearer-weather"));
	}

	@Test
	public void createsMulticastAsperaAndLteQueues() throws Exception {
		String screen = type(QueueMenu::showQueueCreateOptions,
				"1", "Mcast New", "", "1", "1", "", enter(14),
				"2", "Aspera New", "", "2", "", enter(6),
				"3", "LTE New", "", "1", "1", "", "", "b", "bc", "us", "cls", "10.0.0.5", "", "u", "p", enter(7),
				"10.0.0.6", "",
				"");
		// The seed has four queues, so three successful creates bring the total to seven.
		assertEquals(screen, 3, count(screen, "Queue created successfully"));
		List<String> names = new ArrayList<String>();
		for (QueueValues queue : manager.getQueues()) {
			names.add(queue.getName());
		}
		assertEquals(7, names.size());
		assertTrue(names.toString(), names.containsAll(Arrays.asList("Mcast New", "Aspera New", "LTE New")));
	}

	@Test
	public void xAtAPromptCancelsTheCreate() throws Exception {
		// Typing "x" partway through the multicast create cancels it, and an upper-case "X" at the
		// first Aspera prompt cancels too. The queue count stays at the seeded four.
		String screen = type(QueueMenu::showQueueCreateOptions,
				"1", "Cancelled", "", "1", "1", "", enter(13), "x",
				"2", "X",
				"");
		assertFalse(screen, screen.contains("created"));
		assertEquals(4, manager.getQueues().size());
	}

	@Test
	public void updatesMulticastQueueWithItsSendersAndBlackouts() throws Exception {
		QueueValues multicast = queue("q-301");
		type(() -> UpdateMenu.updateQueueMenu(multicast),
				"News Multicast 2", "", "y", "2", "", "239.10.1.2", enter(12),
				"1", "Sat,Sun", "23:30", "90", "2", "1", "");
		MulticastChannelConfiguration updated = (MulticastChannelConfiguration) manager.getQueueDetails("q-301", "MCAST");
		assertEquals("News Multicast 2", updated.getName());
		assertEquals("239.10.1.2", updated.getContentmcast());
		assertArrayEquals(new String[] { "sender-west" }, updated.getNodes());
		List<Blackout> blackouts = manager.getBlackoutsForQueue("q-301");
		assertEquals(1, blackouts.size());
		Blackout blackout = blackouts.get(0);
		// The typed days "Sat,Sun" give a daymask of 65: Sunday is bit 0 (1) and Saturday is bit 6
		// (64), so 1 + 64 = 65. The list holds exactly one period after the update.
		assertEquals("daymask", 65, blackout.getDaymask());
		assertEquals(23, blackout.getStarthr());
		assertEquals(30, blackout.getStartmin());
		assertEquals(90, blackout.getDuration());
	}

	@Test
	public void updatesAsperaLteAndHttpQueuesWithTheirSenders() throws Exception {
		QueueValues asperaQueue = queue("q-302"), lteQueue = queue("q-303"), httpQueue = queue("q-304");
		type(() -> UpdateMenu.updateQueueMenu(asperaQueue),
				"", "big files", "y", "1", "", "33002", "40", "3", "false", "true", "2");
		type(() -> UpdateMenu.updateQueueMenu(lteQueue),
				"", "", "y", "2", "", "", "bearer-2", enter(4), "9443", enter(11));
		type(() -> UpdateMenu.updateQueueMenu(httpQueue),
				"", "", "y", "2", "", "12", "false");

		AsperaChannelConfiguration aspera = (AsperaChannelConfiguration) manager.getQueueDetails("q-302", "Aspera");
		assertArrayEquals(new String[] { "sender-east" }, aspera.getNodes());
		assertEquals(33002, aspera.getContentport());
		// The rate typed as "40" is stored as 40000000, so the menu multiplies megabits per second
		// by 1,000,000. The HTTP rate "12" below becomes 12000000 the same way.
		assertEquals(40000000L, aspera.getContentrate());
		assertEquals(AsperaBandwidthPolicyEnum.Trickle, aspera.getBandwidthpolicy());

		// LTE queues are read back through their own lookup, which also takes the "MCAST" and
		// "LTE" types, and not through getQueueDetails.
		LTEChannelConfiguration lte = (LTEChannelConfiguration) manager.getLTEQueueDetails("q-303", "MCAST", "LTE");
		assertArrayEquals(new String[] { "sender-west" }, lte.getNodes());
		assertEquals("bearer-2", lte.getServicebearername());
		assertEquals(9443, lte.getBmcserverport());
		assertEquals("10.50.0.6", lte.getHttpserverip());

		HTTPChannelConfiguration http = (HTTPChannelConfiguration) manager.getQueueDetails("q-304", "HTTP");
		assertArrayEquals(new String[] { "sender-west" }, http.getNodes());
		assertEquals(12000000L, http.getContentrate());
		assertFalse(http.getEncryptionrequired());
	}

	@Test
	public void deletesAQueue() throws Exception {
		QueueValues http = queue("q-304");
		// "maybe" is refused with a prompt to answer y or n, and then "y" confirms the delete. The
		// queue count falls from four to three.
		String screen = type(() -> DeleteMenu.deleteQueueMenu(http), "maybe", "y");
		assertTrue(screen, screen.contains("Please enter either y or n."));
		assertEquals(3, manager.getQueues().size());
		assertNull(queue("q-304"));
	}

	@Test
	public void listsSendersAndShowsStatusAndMulticastInterface() throws Exception {
		manager.addPitcherToCluster();
		String screen = type(PitcherMenu::showPitcherList, "1", "", "2", "", "");
		// The local Sender is listed after the two seeded remote ones.
		assertTrue(screen, screen.contains("Senders\n1] sender-east\n2] sender-west\n3] " + manager.getPitcherName()));
		// The interface is printed with each of its addresses in brackets. sender-east has an IPv4
		// and an IPv6 address, while sender-west has only IPv4.
		assertTrue(screen, screen.contains("Name: sender-east\nStatus: Alive\nMulticast Interface: eth1 [10.30.0.11] [fd00:30::11]\n"));
		assertTrue(screen, screen.contains("Name: sender-west\nStatus: Alive\nMulticast Interface: eth1 [10.30.0.12]\n"));
	}

	@Test
	public void refreshesTheLocalSenderAndChoosesItsMulticastInterface() throws Exception {
		manager.addPitcherToCluster();
		String local = manager.getPitcherName();
		ArrayList<_interface> interfaces = manager.getInterfaces(local);
		// The menu numbers interfaces from 1, so typing the list size selects the last one. For
		// example, with 3 interfaces, typing "3" picks index 2.
		_interface chosen = interfaces.get(interfaces.size() - 1);
		String screen = type(PitcherMenu::showPitcherList, "3", "1", "y", String.valueOf(interfaces.size()), "y", "");
		assertTrue(screen, screen.contains("Sender Interfaces updated successfully"));
		assertTrue(screen, screen.contains("Sender updated successfully"));
		assertEquals(chosen.getName(), pitcher(local).getMcastIface());
		// Refreshing the local Sender must leave the remote senders' multicast interfaces
		// untouched.
		assertEquals("eth1", pitcher("sender-east").getMcastIface());
	}

	@Test
	public void deletesARemoteSender() throws Exception {
		manager.addPitcherToCluster();
		// Picks sender-west, chooses delete and confirms with "y". Three senders drop to two, and
		// no logout follows because the Sender logged in to was not deleted.
		String screen = type(PitcherMenu::showPitcherList, "2", "2", "y", "");
		assertNull(pitcher("sender-west"));
		assertEquals(2, manager.getPitcherValues().size());
		assertFalse(screen, screen.contains("logged out"));
	}

	@Test
	public void deletingTheLocalSenderLogsOut() throws Exception {
		manager.addPitcherToCluster();
		// From the main menu the script opens Senders, picks the local Sender third in the list,
		// deletes it and confirms. It then logs in again after the forced logout and declines
		// activation, which is why the user-name prompt appears twice.
		String screen = main("admin", "admin", address, "3", "3", "2", "y", "admin", "admin", address, "n");
		assertTrue(screen, screen.contains(
				"Since you have deleted the Sender you are logged into, you will be automatically logged out."));
		assertEquals(screen, 2, count(screen, "Enter User Name: "));
		assertFalse(manager.isPitcherInCluster());
	}
}
