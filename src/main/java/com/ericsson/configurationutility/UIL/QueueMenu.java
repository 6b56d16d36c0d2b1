/*
 * Console menus for queues: listing them through ListMenu, choosing which kind of queue to create,
 * printing one queue's full configuration, and offering update or delete on a selected queue.
 * showQueueDetails picks its print layout from the runtime type of the configuration object. It
 * resolves the service name through ServiceManager and prints senders through
 * printAssociatedPitchers. Creation, update and deletion are handed to CreateMenu, UpdateMenu and
 * DeleteMenu. The create loop keeps reprompting after each action, while the operations loop
 * returns after one.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAL.ServiceManager;
import com.ericsson.configurationutility.DAO.Blackout;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.ServiceConfiguration;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Scanner;

import org.apache.log4j.Logger;

public class QueueMenu {

	private static final Logger log = Logger.getLogger(QueueMenu.class);

	/**
	 * Thin wrapper: the queue listing and selection happen inside ListMenu.showQueueList.
	 */
	public static void showList() {
		log.debug("Entered into QueueMenu showList method");
		ListMenu.showQueueList();
		log.debug("Exit from  QueueMenu showList method");

	}

	/**
	 * Falls back to a fixed placeholder text when the lookup returns null or a service with no
	 * name, so the details screen always prints a Service line.
	 */
	private static String getServiceName(final String serviceId) {
		log.debug("Entered into getServiceName method");
		final ServiceConfiguration servicedetails = ServiceManager.getServiceDetails(serviceId);
		log.debug("Exit from getServiceName method");
		if ((servicedetails != null) && (servicedetails.getName() != null)) {
			return servicedetails.getName();
		} else {
			return "*** Service Not found ***";
		}
	}

	/**
	 * Expects the caller to have printed the 'Senders Associated: ' label without a newline. The
	 * first sender continues that line, and the rest are indented by 20 spaces, which is the
	 * label's width once its non-whitespace is blanked.
	 */
	private static void printAssociatedPitchers(final String[] nodes) {
		log.debug("Entered into from printNodes method");

		if ((nodes != null) && (nodes.length > 0)) {
			for (int i = 0; i < nodes.length; i++) {
				final String left_padding = (i > 0) ? "Senders Associated: ".replaceAll("\\S", " ") : "";
				if (nodes[i] != null) {
					// Entries are numbered from 1, and a null element prints as 'null' but keeps
					// its number. For example, an array of 'a' and null prints '1] a' and then '2]
					// null'.
					System.out.println(left_padding + (i + 1) + "] " + nodes[i]);
				} else {
					System.out.println(left_padding + (i + 1) + "] null");
				}
			}
		} else {
			// A null or empty array prints only a line break, which ends the label line with
			// nothing after it.
			System.out.println("");
		}
		log.debug("Exit from printNodes method");
	}

	/**
	 * Shows and selects the queue creation options
	 */
	public static void showQueueCreateOptions() {
		// A valid choice only breaks out of the switch, so this menu is shown again once a create
		// menu returns. Only empty input, after trimming, leaves the loop.
		log.debug("Entered into showServiceCreateOptions method");
		final Scanner in = new Scanner(System.in);
		while (true) {
			System.out.println("\nCreate Queue");
			System.out.println("1] Create Multicast Queue");
			System.out.println("2] Create Aspera Unicast Queue");
			System.out.println("3] Create LTE Broadcast Queue");
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");

			final String string_option = in.nextLine().trim();

			if (string_option.isEmpty()) {
				log.debug("Exit from showServiceCreateOptions method");
				return;
			}
			try {
				final int option = Integer.parseInt(string_option);
				switch (option) {
				case 1:
					CreateMenu.showCreateMCASTQueueMenu();
					break;
				case 2:
					CreateMenu.showCreateUCASTQueueMenu();
					break;
				case 3:
					CreateMenu.showCreateLTEQueueMenu();
					break;
				default:
					System.out.println("\nInvalid menu option - please select again.");
				}

			} catch (final NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");

			}
		}

	}

	/**
	 * showQueueDetails
	 *
	 * @param queuedetails
	 */
	public static void showQueueDetails(final Object queuedetails) {
		// Chooses a layout by instanceof checks in a fixed order. Any object that is none of the
		// first three types is cast to HTTPChannelConfiguration, so any other type fails with
		// ClassCastException.
		log.debug("Entered into showQueueDetails method");
		// Each content rate is divided by 1E06 and shown with at most two decimals. For example,
		// 2500000 prints 2.5 and 1234567 prints 1.23.
		final DecimalFormat df = new DecimalFormat("#.##");
		System.out.println("\nQueue Details");
		if (queuedetails instanceof MulticastChannelConfiguration) {
			final MulticastChannelConfiguration multicastqueuedetails = (MulticastChannelConfiguration) queuedetails;
			System.out.println("Name: " + multicastqueuedetails.getName());
			System.out.println("Description: " + multicastqueuedetails.getDescription());
			System.out.println("Type: Multicast");
			System.out.println("Service: " + QueueMenu.getServiceName(multicastqueuedetails.getServiceid()));

			// Uses print rather than println, so printAssociatedPitchers writes the first sender
			// on the same line as the label.
			System.out.print("Senders Associated: ");
			QueueMenu.printAssociatedPitchers(multicastqueuedetails.getNodes());
			System.out.println("UDP Multicast Group: " + multicastqueuedetails.getContentmcast());
			System.out.println("UDP Port: " + multicastqueuedetails.getContentport());
			System.out.println("Source Specific Multicast Enabled: " + multicastqueuedetails.isSsm());
			System.out.println(
					"Content Rate (Mbps): " + df.format(multicastqueuedetails.getContentrate() / 1E06) + " Mbps");
			// The encapsulator address and port are shown only when encapsulation is on; otherwise
			// the false flag itself is printed. The FEC block below follows the same pattern.
			if (multicastqueuedetails.isIsencapsulated()) {
				System.out.println("Encapsulator IP: " + multicastqueuedetails.getEncapsulatorip());
				System.out.println("Encapsulator Port: " + multicastqueuedetails.getEncapsulatorport());
			} else {
				System.out.println("Encapsulator Enabled: " + multicastqueuedetails.isIsencapsulated());
			}
			if (multicastqueuedetails.isFecenabled()) {
				System.out.println("FEC Burst loss (ms): " + multicastqueuedetails.getFecburstloss() + " ms");
				System.out.println("FEC Data (exponent of 2): " + multicastqueuedetails.getFecdata());
				System.out.println("FEC Parity: " + multicastqueuedetails.getFecparity());
			} else {
				System.out.println("FEC Enabled: " + multicastqueuedetails.isFecenabled());
			}
			System.out.println("MTU (Maximum Transmission Unit): " + multicastqueuedetails.getMtu());
			// The %% escape makes String.format emit a single percent sign, giving 'Repair
			// Threshold (%): '.
			System.out.println(String.format("Repair Threshold (%%): ") + multicastqueuedetails.getRepairthreshold()
					+ "%");
			// Repair bandwidth and retries are printed only when the threshold is above zero.
			if (multicastqueuedetails.getRepairthreshold() > 0) {
				System.out.println(String.format("Repair Bandwidth (%%): ")
						+ multicastqueuedetails.getRepairbandwidth() + "%");
				System.out.println("Repair Retries: " + multicastqueuedetails.getRepairretries());
			}
			System.out.println("VideoSecure Encryption required: " + multicastqueuedetails.getEncryptionrequired());
			// Blackouts go through two conversions, from raw configuration to Blackout objects and
			// then to display strings. BlackoutMenu then prints them after the label.
			final List<Blackout> bol = Blackout
					.convertZRasToBlackout(multicastqueuedetails.getBlackouts());
			final List<String> bolout = BlackoutConverter.buildBlackoutUIList(bol);
			System.out.print("Blackout Periods: ");
			BlackoutMenu.printAssociatedBlackouts(bolout);

		} else if (queuedetails instanceof AsperaChannelConfiguration) {

			final AsperaChannelConfiguration asperaqueuedetails = (AsperaChannelConfiguration) queuedetails;
			System.out.println("Name: " + asperaqueuedetails.getName());
			System.out.println("Description: " + asperaqueuedetails.getDescription());
			System.out.println("Type: Aspera Unicast");
			System.out.print("Senders Associated: ");
			QueueMenu.printAssociatedPitchers(asperaqueuedetails.getNodes());
			System.out.println("UDP Port: " + asperaqueuedetails.getContentport());
			System.out.println(
					"Content Rate (Mbps): " + df.format(asperaqueuedetails.getContentrate() / 1E06) + " Mbps");
			System.out.println("VideoSecure Encryption required: " + asperaqueuedetails.getEncryptionrequired());
			System.out.println("Bandwidth Policy: " + asperaqueuedetails.getBandwidthpolicy());
			System.out.println("Transport Encryption: " + asperaqueuedetails.isTransportencryption());
			
			// The lookahead regex splits before every uppercase letter except at the start, so
			// 'AbcDefGhi' becomes Abc, Def and Ghi. Only the first two parts are joined with a
			// space, giving 'Abc Def'. A value with no inner capitals is shown unchanged.
			String resumeChks [] = asperaqueuedetails.getResumecheck().getValue().split("(?=(?!^)[A-Z])");
			String resumeChk;
			if(resumeChks.length < 2)
				resumeChk = resumeChks[0];
			else //separate CamelCase
				resumeChk = resumeChks[0]+" "+resumeChks[1];
			System.out.println("Resume Check: "+resumeChk);

		} else if (queuedetails instanceof LTEChannelConfiguration) {

			// This layout prints no sender list. Instead it adds the bearer, broadcast service,
			// BMC server, timing, FEC and HTTP server settings.
			final LTEChannelConfiguration ltequeuedetails = (LTEChannelConfiguration) queuedetails;
			System.out.println("Name: " + ltequeuedetails.getName());
			System.out.println("Description: " + ltequeuedetails.getDescription());
			System.out.println("Type: LTE Broadcast");
			System.out.println("Service: " + QueueMenu.getServiceName(ltequeuedetails.getServiceid()));
			System.out.println("Content Rate (Mbps): " + df.format(ltequeuedetails.getContentrate() / 1E06) + " Mbps");
			System.out.println("Bearer Name: " + ltequeuedetails.getServicebearername());
			System.out.println("Broadcast Service Name: " + ltequeuedetails.getBroadcastservicename());
			System.out.println("User Service Name: " + ltequeuedetails.getUserservicename());
			System.out.println("Service Class Name: " + ltequeuedetails.getServiceclass());
			System.out.println("BMC Server IP: " + ltequeuedetails.getBmcserverip());
			System.out.println("BMC Port: " + ltequeuedetails.getBmcserverport());
			System.out.println("User Name: " + ltequeuedetails.getBmcapiusername());
			System.out.println("Password: " + ltequeuedetails.getBmcapipassword());
			System.out.println("Prepare Time: " + ltequeuedetails.getPreparetime());
			System.out.println("Pre-broadcast Time: " + ltequeuedetails.getPrebcasttime());
			System.out.println("Post-broadcast Time: " + ltequeuedetails.getPostbcasttime());
			System.out.println("LTE FEC Overhead (percent): " + ltequeuedetails.getFecoverhead());
			System.out.println("FEC Symbols per Pkt: " + ltequeuedetails.getFecsymbolsperpkt());
			System.out.println("Trans. Overhead (Fudge percent): " + ltequeuedetails.getFudgepercentage());

			System.out.println("HTTP Server IP: " + ltequeuedetails.getHttpserverip());
			System.out.println("HTTP Server Port: " + ltequeuedetails.getHttpserverport());
			System.out.println("HTTP Server Directory: " + ltequeuedetails.getHttpserverdir());

		} else {
			// Fallback layout, reached by any object not matched by the three checks above.
			final HTTPChannelConfiguration httpqueuedetails = (HTTPChannelConfiguration) queuedetails;
			System.out.println("Name: " + httpqueuedetails.getName());
			System.out.println("Description: " + httpqueuedetails.getDescription());
			System.out.println("Type: HTTP Unicast");
			System.out.print("Senders Associated: ");
			QueueMenu.printAssociatedPitchers(httpqueuedetails.getNodes());
			System.out
					.println("Content Rate (Mbps): " + df.format(httpqueuedetails.getContentrate() / 1E06) + " Mbps");
			System.out.println("VideoSecure Encryption required: " + httpqueuedetails.getEncryptionrequired());

		}
		log.debug("Exit from showQueueOperations method");
	}

	/**
	 * showQueueOperations
	 *
	 * @param queuevalue
	 */
	public static void showQueueOperations(final QueueValues queuevalue) {
		// Same single-action loop as the sender operations menu. ENTER returns, and an invalid or
		// untrimmed entry reprompts. A valid choice runs update or delete once and then leaves
		// through the final break.
		log.debug("Entered into showQueueOperations method");
		final Scanner in = new Scanner(System.in);
		while (true) {
			System.out.println("\n1] Update");
			System.out.println("2] Delete");
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");

			final String string_option = in.nextLine();
			if (string_option.isEmpty()) {
				break;
			}
			try {
				final int option = Integer.parseInt(string_option);
				switch (option) {
				case 1:
						UpdateMenu.updateQueueMenu(queuevalue);
					break;
				case 2:
					DeleteMenu.deleteQueueMenu(queuevalue);
					break;
				default:
					System.out.println("\nInvalid menu option - please select again.");
					continue;
				}

			} catch (final NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
				continue;
			}
			break;
		}
		log.debug("Exit from showQueueOperations method");
	}

}
