package com.ericsson.configurationutility;

import com.ericsson.configurationutility.BLL.UserValidator;
import com.ericsson.configurationutility.UIL.PitcherMenu;
import com.ericsson.configurationutility.UIL.QueueMenu;

import java.util.Scanner;

import org.apache.log4j.Logger;

/**
 * The console configuration utility: logs an administrator in to a Sender, makes sure this Sender
 * is in the cluster, then offers the queues, queue creation and the senders.
 */
public class ConfigurationUtility {

	private static final Logger log = Logger.getLogger(ConfigurationUtility.class);

	public static void main(final String[] args) {
		log.debug("Entered into ConfigurationUtility main method");
		final Scanner in = new Scanner(System.in);
		while (true) {
			System.out.print("\nEnter User Name: ");
			final String username = in.nextLine().trim();
			System.out.print("Enter Password: ");
			final String password = in.nextLine();
			System.out.print("[localhost:8080] Enter Sender Address: ");
			final String wsurl = in.nextLine().trim();

			if (!UserValidator.validate(username, password, wsurl)) {
				System.out.println("\nLogin failed - please try again.");
				continue;
			}

			// Declining to activate this Sender, or a failed activation, ends the program.
			if (!UserValidator.validatePitcherCluster() && !PitcherMenu.addPitcherTocluster(PitcherMenu.getPitcherName())) {
				break;
			}

			if (!showMainMenu()) {
				break;
			}
			// This Sender was deleted from the cluster: the user was logged out, so log in again.
		}
		log.debug("Exit from ConfigurationUtility main method");
	}

	/**
	 * Returns false when the user leaves, true when this Sender is no longer in the cluster.
	 */
	private static boolean showMainMenu() {
		final Scanner in = new Scanner(System.in);
		while (true) {
			System.out.println("\nConfiguration Utility");
			System.out.println("1] Queues");
			System.out.println("2] Create Queue");
			System.out.println("3] Senders");
			System.out.println("Press ENTER to exit");
			System.out.print("Select Option: ");

			final String string_option = in.nextLine().trim();
			if (string_option.isEmpty()) {
				return false;
			}
			try {
				final int option = Integer.parseInt(string_option);
				switch (option) {
				case 1:
					QueueMenu.showList();
					break;
				case 2:
					QueueMenu.showQueueCreateOptions();
					break;
				case 3:
					PitcherMenu.showPitcherList();
					if (!UserValidator.validatePitcherCluster()) {
						return true;
					}
					break;
				default:
					System.out.println("\nInvalid menu option - please select again.");
				}
			} catch (final NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
	}
}
