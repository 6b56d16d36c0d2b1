/*
 * Drives queue creation for the Multicast, Aspera unicast and LTE broadcast types. Each entry
 * point takes a configuration filled with defaults by QueueProcessor, passes it to the matching
 * QueueDetailsMenu method and, only when that returns true, hands the same object to createQueue,
 * which calls QueueManager.createQueue and prints the outcome.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.QueueProcessor;
import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;

import org.apache.log4j.Logger;

/**
 * Creates queues: each menu starts from QueueProcessor's defaults, lets QueueDetailsMenu ask for
 * every field, and creates the queue unless the user cancelled with X.
 */
public class CreateMenu {

	private static final Logger log = Logger.getLogger(CreateMenu.class);

	public static void showCreateMCASTQueueMenu() {
		log.debug("Entered into showCreateMCASTQueueMenu method");
		System.out.println("\nCreate Multicast Queue" + "\n" + "(Enter X at any prompt to cancel)");
		final MulticastChannelConfiguration queuedetails = QueueProcessor.initValidMulticastQueue();
		// Nothing is created when showMulticast returns false, which is what a cancel with X
		// produces.
		if (QueueDetailsMenu.showMulticast(queuedetails)) {
			createQueue(queuedetails);
		}
		log.debug("Exit from showCreateMCASTQueueMenu method");
	}

	public static void showCreateUCASTQueueMenu() {
		log.debug("Entered into showCreateUCASTQueueMenu method");
		System.out.println("\nCreate Aspera Unicast Queue" + "\n" + "(Enter X at any prompt to cancel)");
		final AsperaChannelConfiguration queuedetails = QueueProcessor.initValidUnicastQueue();
		if (QueueDetailsMenu.showAspera(queuedetails)) {
			createQueue(queuedetails);
		}
		log.debug("Exit from showCreateUCASTQueueMenu method");
	}

	public static void showCreateLTEQueueMenu() {
		log.debug("Entered into showCreateLTEQueueMenu method");
		System.out.println("\nCreate LTE Broadcast Queue" + "\n" + "(Enter X at any prompt to cancel)");
		final LTEChannelConfiguration queuedetails = QueueProcessor.initValidLTEMulticastQueue();
		if (QueueDetailsMenu.showLTEBroadcast(queuedetails)) {
			createQueue(queuedetails);
		}
		log.debug("Exit from showCreateLTEQueueMenu method");
	}

	/**
	 * Takes Object so one method serves all three configuration types; QueueManager.createQueue
	 * receives it as given.
	 */
	private static void createQueue(final Object queuedetails) {
		final MessageModel<Boolean, String> createQueueMsg = QueueManager.createQueue(queuedetails);
		if (createQueueMsg.getFlag() == Boolean.FALSE) {
			// A failure with an empty message gets a generic error line; otherwise the manager's
			// own message is printed, for failure and success alike.
			if (createQueueMsg.getMessage().isEmpty()) {
				System.out.println("\nError while creating the Queue");
			} else {
				System.out.println(createQueueMsg.getMessage());
			}
		} else {
			System.out.println(createQueueMsg.getMessage());
		}
	}
}
