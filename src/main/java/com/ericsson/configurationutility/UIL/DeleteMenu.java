/*
 * Asks for a yes or no answer and, on yes, deletes the queue by its id through QueueManager and
 * prints the result.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.DAO.MessageModel;
import com.dormebex.manager.Queue.QueueValues;

import java.util.Scanner;

import org.apache.log4j.Logger;

public class DeleteMenu {

	private static final Logger log = Logger.getLogger(DeleteMenu.class);

	/**
	 * Deletes the queue after a [Y/N] confirmation.
	 */
	public static void deleteQueueMenu(final QueueValues queuevalue) {
		log.debug("Entered into deleteQueueMenu method");
		final Scanner in = new Scanner(System.in);
		while (true) {
			System.out.print("Are you sure you want to delete this Queue [Y/N]: ");
			final String confirm = in.nextLine();
			// The answer is not trimmed: any answer starting with y or Y, such as "yes", deletes;
			// one starting with n or N declines; anything else, including ENTER or " y", asks
			// again.
			if (confirm.toLowerCase().startsWith("y")) {

				// Only the id goes to QueueManager; the name appears only in the fallback error
				// text.
				final MessageModel<Boolean, String> deleteQueueMsg = QueueManager.deleteQueue(queuevalue.getId());
				if (deleteQueueMsg.getFlag() == Boolean.FALSE) {
					if (deleteQueueMsg.getMessage().isEmpty()) {
						System.out.println("\n" + String.format("Error while deleting the Queue [%s]", queuevalue.getName()));
					} else {
						System.out.println(deleteQueueMsg.getMessage());
					}
				} else {
					System.out.println(deleteQueueMsg.getMessage());
				}
				break;
			} else if (confirm.toLowerCase().startsWith("n")) {
				break;
			}
			System.out.println("\nPlease enter either y or n.");
		}
		log.debug("Exit from deleteQueueMenu method");
	}
}
