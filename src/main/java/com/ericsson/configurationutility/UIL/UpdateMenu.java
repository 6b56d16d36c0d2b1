/*
 * Updates one queue: it fetches the current configuration by id, type and reliability, lets the
 * QueueDetailsMenu method for its runtime class edit it, and on confirmation sends the same object
 * to QueueManager.updateQueue, printing the manager's message or a fallback error naming the
 * queue.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;

import org.apache.log4j.Logger;

public class UpdateMenu {

	private static final Logger log = Logger.getLogger(UpdateMenu.class);

	/**
	 * Fetches the queue's configuration, lets QueueDetailsMenu edit it (senders included, and for
	 * Multicast the blackout periods) and updates the queue unless the user cancelled with X.
	 */
	public static void updateQueueMenu(final QueueValues queuevalue) {
		log.debug("Entered into updateQueueMenu method");
		final Object queuedetails = QueueManager.getQueueDetails(queuevalue.getId(), queuevalue.getType(),
				queuevalue.getReliability());
		// A failed fetch prints an error and returns before any prompt is shown.
		if (queuedetails == null) {
			System.out.println("\n" + String.format("Error while getting the details of Queue [%s]", queuevalue.getName()));
			log.debug("Exit from updateQueueMenu method");
			return;
		}
		System.out.println("\n" + String.format("Update Details for %s Queue", queuevalue.getName()) + "\n"
				+ "(Enter X at any prompt to cancel)");

		// The same dispatch as QueueMenu.showQueueDetails: the runtime type of the configuration
		// that QueueManager.getQueueDetails returned.
		final boolean confirmed;
		if (queuedetails instanceof MulticastChannelConfiguration) {
			confirmed = QueueDetailsMenu.showMulticast((MulticastChannelConfiguration) queuedetails);
		} else if (queuedetails instanceof AsperaChannelConfiguration) {
			confirmed = QueueDetailsMenu.showAspera((AsperaChannelConfiguration) queuedetails);
		} else if (queuedetails instanceof LTEChannelConfiguration) {
			confirmed = QueueDetailsMenu.showLTEBroadcast((LTEChannelConfiguration) queuedetails);
		} else {
			// A configuration that is none of the three types above is cast to
			// HTTPChannelConfiguration.
			confirmed = QueueDetailsMenu.showHTTP((HTTPChannelConfiguration) queuedetails);
		}

		// False from the details menu means the user typed X, so nothing is sent and no result is
		// printed.
		if (confirmed) {
			final MessageModel<Boolean, String> updateQueueMsg = QueueManager.updateQueue(queuedetails);
			if (updateQueueMsg.getFlag() == Boolean.FALSE) {
				// An empty failure message is replaced by a line naming the queue; otherwise the
				// manager's text is shown as is.
				if (updateQueueMsg.getMessage().isEmpty()) {
					System.out.println("\n" + String.format("Error while updating the Queue [%s]", queuevalue.getName()));
				} else {
					System.out.println(updateQueueMsg.getMessage());
				}
			} else {
				System.out.println(updateQueueMsg.getMessage());
			}
		}
		log.debug("Exit from updateQueueMenu method");
	}
}
