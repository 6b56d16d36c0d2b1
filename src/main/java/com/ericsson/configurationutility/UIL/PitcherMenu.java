/*
 * Console menus for a single sender: they print its details, let the user pick a new multicast
 * interface, refresh its interfaces, delete it, activate it in the cluster or change its queue
 * membership. The actions that read input build their own Scanner on System.in, and the
 * state-changing ones ask a Y/N confirmation before acting, except updatePitcherQueue. Work is
 * delegated to PitcherManager, and its MessageModel message is printed, with a fixed error text
 * substituted when a false result carries an empty message. showPitcherOperations dispatches to
 * update or delete. Update first optionally refreshes interfaces, then lets showInterfaceList
 * offer a numbered interface choice.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAL.PitcherManager;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.zBandInterface._interface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class PitcherMenu {

	private static final Logger log = Logger.getLogger(PitcherMenu.class);

	/**
	 * Thin wrapper: listing and selection are done entirely by ListMenu.showPitcherList, with only
	 * debug logging added here.
	 */
	public static void showPitcherList() {
		log.debug("Entered into PitcherMenu showPitcherList method");
		ListMenu.showPitcherList();
		log.debug("Exit from  PitcherMenu showPitcherList method");

	}

	/**
	 * To Display Pitcher Details
	 */
	public static void showPitcherDetails(final PitcherValues pitcherdetails) {
		// Prints the name and the alive or dead status, then resolves the multicast interface's
		// addresses by fetching the host's interface list and matching on interface name.
		log.debug("Entered into showPitcherDetails method");

		System.out.println("\nSender Details");
		System.out.println("Name: " + pitcherdetails.getHostname());
		if (pitcherdetails.getAlive())
			System.out.println("Status: Alive");
		else
			System.out.println("Status: Dead");
		_interface myinterface = null;
		String ipaddresslist = "";
		// A null list or no name match leaves ipaddresslist empty, so only the bare interface name
		// is printed.
		ArrayList<_interface> interfacelist = PitcherManager.getInterfaceList(pitcherdetails.getHostname());
		if (interfacelist != null) {
			for (Iterator<_interface> iterator = interfacelist.iterator(); iterator.hasNext();) {
				myinterface = iterator.next();
				// Only the first interface whose name equals getMcastIface() contributes, and the
				// break stops the scan there. Each non-empty IPv4 or IPv6 address appends one '
				// [address]' suffix, so a dual-stack interface shows two brackets and one with no
				// addresses shows none.
				if (myinterface.getName().equals(pitcherdetails.getMcastIface())) {
					if (myinterface.getIpv4Address().length() != 0)
						ipaddresslist = ipaddresslist + " [" + myinterface.getIpv4Address() + "]";
					if (myinterface.getIpv6Address().length() != 0)
						ipaddresslist = ipaddresslist + " [" + myinterface.getIpv6Address() + "]";
					break;
				}

			}

		}
		System.out.println("Multicast Interface: " + pitcherdetails.getMcastIface() + ipaddresslist);

		log.debug("Exit from showPitcherDetails method");

	}

	/**
	 * Shows the available interfaces list
	 *
	 * @return _interface
	 */
	private static _interface showInterfaceList(final String hostName, final String mcastIface) {

		// Returns the chosen interface, or null when the host has no interface list or the user
		// presses ENTER or types x or X. updatePitcherFromList skips the interface change on null.
		log.debug("Entered into showInterfaceList method");
		final Scanner in = new Scanner(System.in);
		final ArrayList<_interface> interfacelist = PitcherManager.getInterfaceList(hostName);
		if (interfacelist == null) {
			return null;
		}
		// ListMenu.makeMenu numbers the interfaces, and the cast requires the result to be a
		// TreeMap. Its ascending keys give the menu order and the firstKey() used below.
		final TreeMap<Integer, _interface> menumap = (TreeMap<Integer, _interface>) ListMenu.makeMenu(interfacelist);
		while (true) {

			// Printed without a newline, so the first menu entry continues this prompt line.
			System.out.print("\n[" + mcastIface + "] Enter Multicast Interface: ");
			String left_padding = "";

			// Later entries are indented by the same prompt text with every non-whitespace
			// character replaced by a space, so the numbers line up under the first one. For
			// example, with mcastIface 'eth0' the prompt is 34 characters wide, so the indent is
			// 34 spaces.
			for (final Integer key : menumap.keySet()) {
				left_padding = (key != menumap.firstKey()) ? String
						.format("[%s] Enter Multicast Interface: ", mcastIface).replaceAll("\\S", " ")
						: "";
				System.out.println(left_padding + key + "] " + menumap.get(key).getName());
			}
			left_padding = String.format("[%s] Enter Multicast Interface: ", mcastIface).replaceAll("\\S",
					" ");
			System.out.println(left_padding + "Press ENTER to accept the default value");
			System.out.print(left_padding + "Select Option: ");
			final String string_option = in.nextLine().trim();

			// Empty input is checked before parsing, so ENTER (the advertised default) and x both
			// return null instead of reaching parseInt.
			if (string_option.toLowerCase().equals("x") || string_option.isEmpty()) {
				return null;
			}
			log.debug("Exit from showInterfaceList method");
			try {
				// A number that is not a menu key and non-numeric text print the same message, and
				// the loop then reprints the whole menu.
				final int option = Integer.parseInt(string_option);
				if (menumap.containsKey(option)) {
					return menumap.get(option);
				}
				System.out.println("\nInvalid menu option - please select again.");
			} catch (final NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
	}

	/**
	 * Uses the help of list menu to update a Pitcher
	 */
	public static void updatePitcherFromList(final String hostName, final String mcastIface) {
		// Runs two optional stages in order. First comes an interface refresh, offered only for
		// the sender the utility is logged into. Then comes a multicast interface change chosen
		// from the host's current list.
		log.debug("Entered into updatePitcherFromList method");
		System.out.println("\n" + String.format("Update Details for %s Sender", hostName) + "\n"
				+ "(Enter X at any prompt to cancel)");

		String pitcherName = getPitcherName();
		// PitcherManager.refreshPitcher takes no host argument, and this stage is entered only
		// when hostName matches getPitcherName() ignoring case. Other senders go straight to
		// interface selection.
		if (pitcherName.equalsIgnoreCase(hostName)) {
			final Scanner in = new Scanner(System.in);
			while (true) {
				System.out.print("\nHave the IP addresses and interfaces changed for this Sender [Y/N]: ");
				final String confirm = in.nextLine();
				// Answers are matched by their first letter after lowercasing, so 'yes', 'Y' and
				// 'no' all work, and any other text reprompts.
				if (confirm.toLowerCase().startsWith("y")) {

					final MessageModel<Boolean, String> refreshPitcherMsg = PitcherManager.refreshPitcher();
					if (refreshPitcherMsg.getFlag() == Boolean.FALSE) {
						if (refreshPitcherMsg.getMessage().isEmpty())
							System.out.println(
									"\n" + String.format("Error while updating the Sender interfaces", hostName));
						else
							System.out.println(refreshPitcherMsg.getMessage());
					} else {
						System.out.println(refreshPitcherMsg.getMessage());
					}
					break;
				} else if (confirm.toLowerCase().startsWith("n")) {
					break;
				}
				System.out.println("\nPlease enter either y or n.");
			}
		}

		// The interface list is fetched after the optional refresh step has finished.
		final _interface newinterface = showInterfaceList(hostName, mcastIface);
		if (newinterface != null) {
			final Scanner in = new Scanner(System.in);
			while (true) {
				System.out.print("\n" + String.format("Are you sure you want to update %s Sender [Y/N]: ", hostName));
				final String confirm = in.nextLine();
				if (confirm.toLowerCase().startsWith("y")) {

					// The change is sent by the interface's id, not its displayed name. A null
					// selection skips this whole stage.
					final MessageModel<Boolean, String> updatePitcherMsg = PitcherManager
							.setMulticastInterface(hostName, newinterface.getId());
					if (updatePitcherMsg.getFlag() == Boolean.FALSE) {
						if (updatePitcherMsg.getMessage().isEmpty())
							System.out.println("Error updating the Sender");
						else
							System.out.println(updatePitcherMsg.getMessage());
					} else {
						System.out.println(updatePitcherMsg.getMessage());
					}
					break;
				} else if (confirm.toLowerCase().startsWith("n")) {
					break;
				}
				System.out.println("\nPlease enter either y or n.");
			}
		}
		log.debug("Exit from updatePitcherFromList method");
	}

	/**
	 * Deletes a pitcher with a given hostname
	 */
	public static void deletePitcherFromList(final String hostName) {
		// Only a yes answer calls deletePitcherFromCluster, and the outcome message is printed on
		// both success and failure.
		log.debug("Entered into deletePitcherFromList method");
		final Scanner in = new Scanner(System.in);
		while (true) {
			System.out.print("Are you sure you want to delete this Sender [Y/N]: ");
			final String confirm = in.nextLine();
			if (confirm.toLowerCase().startsWith("y")) {

				final MessageModel<Boolean, String> deletePitcherMsg = PitcherManager
						.deletePitcherFromCluster(hostName);
				if (deletePitcherMsg.getFlag() == Boolean.FALSE) {
					if (deletePitcherMsg.getMessage().isEmpty()) {
						System.out.println("\n" + String.format("Error while deleting the Sender [%s]", hostName));
					} else {
						System.out.println(deletePitcherMsg.getMessage());
					}
				} else {
					System.out.println(deletePitcherMsg.getMessage());
					// Compared after a successful delete by calling getPitcherName(). This method
					// only prints the logout notice and takes no logout action itself.
					if (hostName.equalsIgnoreCase(PitcherMenu.getPitcherName())) {
						System.out.println(
								"\nSince you have deleted the Sender you are logged into, you will be automatically logged out.");
					}
				}
				break;
			} else if (confirm.toLowerCase().startsWith("n")) {
				break;
			}
			System.out.println("\nPlease enter either y or n.");
		}
		log.debug("Exit from deletePitcherFromList method");
	}

	/**
	 * Shows and selects Pitcher operations
	 */
	public static void showPitcherOperations(final String hostName, final String mcastIface) {
		// Runs at most one action per call. A valid option performs update or delete and then
		// reaches the final break, invalid input continues the loop, and ENTER returns at once.
		log.debug("Entered into showPitcherOperations method");
		final Scanner in = new Scanner(System.in);
		while (true) {
			System.out.println("\n1] Update Sender");
			System.out.println("2] Delete Sender");
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");

			// Input is not trimmed, so ' 1' fails parseInt and is reported as an invalid option.
			final String string_option = in.nextLine();
			if (string_option.isEmpty()) {
				break;
			}
			try {
				final int option = Integer.parseInt(string_option);
				switch (option) {
				case 1:
					PitcherMenu.updatePitcherFromList(hostName, mcastIface);
					break;
				case 2:
					PitcherMenu.deletePitcherFromList(hostName);
					break;
				default:
					System.out.println("\nInvalid menu option - please select again.");
					continue;
				}

			} catch (final NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.\n");
				continue;
			}
			break;
		}
		log.debug("Exit from showPitcherOperations method");
	}

	/**
	 * Asks whether to activate the sender named by getPitcherName(), not the pitcher argument. It
	 * returns true only when addPitcherToCluster reports success, after which the queue list for
	 * pitcher is shown. A no answer or a failure returns false.
	 */
	public static boolean addPitcherTocluster(String pitcher) {
		log.debug("Entered into addPitcherTocluster method");
		Scanner in = new Scanner(System.in);
		boolean isPitcherAdded = false;
		while (true) {
			System.out.print("\n" + String.format("Do you want to activate Sender %s [Y/N] ?: ", getPitcherName()));
			final String confirm = in.nextLine().trim();
			if (confirm.toLowerCase().startsWith("y")) {
				MessageModel<Boolean, String> addPitcherMsg = PitcherManager.addPitcherToCluster();
				if (addPitcherMsg.getFlag() == Boolean.FALSE) {
					if (addPitcherMsg.getMessage().isEmpty()) {
						System.out.println("\nError while activating Sender");
					} else {
						System.out.println(addPitcherMsg.getMessage());
					}
				} else {
					isPitcherAdded = true;
					ListMenu.showQueueListForPitcher(pitcher);
				}
				break;
			} else if (confirm.toLowerCase().startsWith("n")) {
				break;
			}
			System.out.println("\nPlease enter either y or n.");
		}
		return isPitcherAdded;
	}

	/**
	 * Sends the queue membership change without any confirmation prompt. It prints the returned
	 * message, or a fixed error when a false result has an empty message.
	 */
	public static void updatePitcherQueue(String id, ArrayList<String> nodeList) {
		MessageModel<Boolean, String> updatePitcherMsg = PitcherManager.updateQueuePitcherCluster(id, nodeList);
		if (updatePitcherMsg.getFlag() == Boolean.FALSE) {
			if (updatePitcherMsg.getMessage().isEmpty())
				System.out.println("\nError while updating the Sender in the Queue");
			else
				System.out.println(updatePitcherMsg.getMessage());
		} else {
			System.out.println(updatePitcherMsg.getMessage());
		}
	}

	/**
	 * Thin logging wrapper around PitcherManager.getPitcherName(). It is used for the name
	 * comparisons in update and delete and for the activation prompt.
	 */
	public static String getPitcherName() {
		log.debug("Entered into getPitcherName method");
		String pitcherName = PitcherManager.getPitcherName();
		log.debug("Exit into getPitcherName method");

		return pitcherName;

	}
}
