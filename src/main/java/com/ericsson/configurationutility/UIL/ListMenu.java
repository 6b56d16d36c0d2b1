/*
 * Presents numbered console menus over lists fetched from the managers. makeMenu assigns the
 * numbers; showQueueList and showPitcherList fetch their list again on every pass, hand the chosen
 * entry to QueueMenu or PitcherMenu for its details and operations, and leave on ENTER, a fetch
 * error or an empty list. showQueueListForPitcher offers only queues whose node list lacks the
 * given sender and adds the sender to each queue picked.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.DAL.PitcherManager;
import com.ericsson.configurationutility.DAL.QueueManager;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Queue.QueueValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class ListMenu {

	private static final Logger log = Logger.getLogger(ListMenu.class);

	/**
	 * Numbers the items from 1 in list order. The result is a TreeMap, so it iterates in menu order.
	 */
	public static <T> Map<Integer, T> makeMenu(final List<T> list) {
		// With four items the keys are 1 to 4; an empty list gives an empty map, and the callers
		// here check for that case before building a menu.
		final TreeMap<Integer, T> menumap = new TreeMap<Integer, T>();
		int i = 1;
		for (final T menuitem : list) {
			menumap.put(i++, menuitem);
		}
		return menumap;
	}

	/**
	 * Lists the queues; the chosen queue's details are shown, then its operations. The list is
	 * fetched again each time it is shown.
	 */
	public static void showQueueList() {
		log.debug("Entered into showQueueList method");
		final Scanner in = new Scanner(System.in);
		while (true) {
			// Fetched again on each pass so that changes made through QueueMenu's operations
			// appear in the next listing.
			final ArrayList<QueueValues> queuelist = QueueManager.getQueueList();
			// A null list means the fetch failed and is reported differently from an empty one.
			if (queuelist == null) {
				System.out.println("\nError while getting the Queue list");
				break;
			}
			if (queuelist.isEmpty()) {
				System.out.println("\nNo Queues defined in the system");
				break;
			}
			final Map<Integer, QueueValues> menumap = makeMenu(queuelist);
			System.out.println("\nQueues");
			for (final Integer key : menumap.keySet()) {
				System.out.println(key + "] " + menumap.get(key).getName());
			}
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");

			final String string_option = in.nextLine().trim();
			if (string_option.isEmpty()) {
				break;
			}
			try {
				final int option = Integer.parseInt(string_option);
				// Numbers outside the menu, such as 0 or 5 when four queues are listed, show the
				// menu again.
				if (!menumap.containsKey(option)) {
					System.out.println("\nInvalid menu option - please select again.");
					continue;
				}
				final QueueValues queuevalue = menumap.get(option);
				// Type and reliability go along with the id; QueueMenu then tells the kind of
				// queue apart by the runtime class of the returned Object.
				final Object queuedetails = QueueManager.getQueueDetails(queuevalue.getId(), queuevalue.getType(),
						queuevalue.getReliability());
				if (queuedetails == null) {
					System.out.println("\n" + String.format("Error while getting the details of Queue [%s]", queuevalue.getName()));
					continue;
				}
				// Details are printed first, then the operations menu for the same queue runs
				// until it returns and the list is fetched again.
				QueueMenu.showQueueDetails(queuedetails);
				QueueMenu.showQueueOperations(queuevalue);
			} catch (final NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
		log.debug("Exit from showQueueList method");
	}

	/**
	 * Lists the senders; the chosen sender's details are shown, then its operations. Returns at
	 * once when this Sender has left the cluster (it was deleted), so the caller can log out.
	 */
	public static void showPitcherList() {
		log.debug("Entered into showPitcherList method");
		final Scanner in = new Scanner(System.in);
		while (true) {
			final ArrayList<PitcherValues> pitcherlist = PitcherManager.getPitcherList();
			if (pitcherlist == null) {
				System.out.println("\nError while getting the Sender list");
				break;
			}
			if (pitcherlist.isEmpty()) {
				System.out.println("\nNo Senders defined in the system");
				break;
			}
			final Map<Integer, PitcherValues> menumap = makeMenu(pitcherlist);
			System.out.println("\nSenders");
			for (final Integer key : menumap.keySet()) {
				System.out.println(key + "] " + menumap.get(key).getHostname());
			}
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");

			final String string_option = in.nextLine().trim();
			if (string_option.isEmpty()) {
				break;
			}
			try {
				final int option = Integer.parseInt(string_option);
				if (!menumap.containsKey(option)) {
					System.out.println("\nInvalid menu option - please select again.");
					continue;
				}
				final PitcherValues pitchervalue = menumap.get(option);
				PitcherMenu.showPitcherDetails(pitchervalue);
				PitcherMenu.showPitcherOperations(pitchervalue.getHostname(), pitchervalue.getMcastIface());
				// The cluster check runs after each round of operations rather than before the
				// first listing, so a deletion of this Sender during those operations ends the
				// list at once.
				if (!UserValidator.validatePitcherCluster()) {
					break;
				}
			} catch (final NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
		log.debug("Exit from showPitcherList method");
	}

	/**
	 * Offers the queues that the given sender does not serve yet; each chosen queue gets the sender
	 * added to its senders at once. ENTER ends the selection.
	 */
	public static void showQueueListForPitcher(final String pitcher) {
		log.debug("Entered into showQueueListForPitcher method");
		final Scanner in = new Scanner(System.in);
		while (true) {
			final ArrayList<QueueValues> queuelist = QueueManager.getQueueList();
			if (queuelist == null) {
				System.out.println("\nError while getting the Queue list");
				break;
			}
			final ArrayList<QueueValues> unservedlist = new ArrayList<QueueValues>();
			for (final QueueValues queuevalue : queuelist) {
				boolean served = false;
				// Host names are compared without regard to case, so a node "Sender-West" counts
				// as serving "sender-west".
				for (final String node : queuevalue.getNodesList()) {
					if (node.equalsIgnoreCase(pitcher)) {
						served = true;
						break;
					}
				}
				if (!served) {
					unservedlist.add(queuevalue);
				}
			}
			// This also ends the loop when no queues exist at all, since the filtered list is then
			// empty too.
			if (unservedlist.isEmpty()) {
				System.out.println("\n" + String.format("No more Queues to associate with Sender %s", pitcher));
				break;
			}
			final Map<Integer, QueueValues> menumap = makeMenu(unservedlist);
			System.out.println("\n" + String.format("Select the Queues that Sender %s should serve", pitcher));
			for (final Integer key : menumap.keySet()) {
				System.out.println(key + "] Add " + menumap.get(key).getName());
			}
			System.out.println("Press ENTER to continue");
			System.out.print("Select Option: ");

			final String string_option = in.nextLine().trim();
			if (string_option.isEmpty()) {
				break;
			}
			try {
				final int option = Integer.parseInt(string_option);
				if (!menumap.containsKey(option)) {
					System.out.println("\nInvalid menu option - please select again.");
					continue;
				}
				final QueueValues queuevalue = menumap.get(option);
				// A new list is built from the queue's nodes plus the sender, for example
				// [sender-east] becomes [sender-east, sender-west], and passed whole to
				// updatePitcherQueue; the queue's own list object is not modified.
				final ArrayList<String> nodeList = new ArrayList<String>(queuevalue.getNodesList());
				nodeList.add(pitcher);
				// The loop then fetches the queues again, so a queue that now lists the sender
				// drops out of the offered menu.
				PitcherMenu.updatePitcherQueue(queuevalue.getId(), nodeList);
			} catch (final NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
		log.debug("Exit from showQueueListForPitcher method");
	}
}
