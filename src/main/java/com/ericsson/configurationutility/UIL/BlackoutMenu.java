/*
 * Edits a list of blackout periods at the console. showBlackoutMenu works on a copy of the
 * caller's list and loops over add and delete choices; showAddBlackoutMenu builds one Blackout
 * from three prompts, and showDeleteBlackoutMenu removes one entry by its menu number. The text of
 * each entry comes from BlackoutConverter.buildBlackoutUIList, and the same numbering from 1 is
 * used both to show and to delete entries. Typing X at any prompt makes each level return its
 * cancel value (null or false), and showBlackoutMenu then returns null, dropping all edits made in
 * that session.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.GenericValidator;
import com.ericsson.configurationutility.DAO.Blackout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Shows and edits the blackout periods of a Multicast queue.
 */
public class BlackoutMenu {

	private static final Logger log = Logger.getLogger(BlackoutMenu.class);

	/**
	 * Continues the "Blackout Periods: " label line that the caller printed; later entries are
	 * indented by the width of that label.
	 */
	public static void printAssociatedBlackouts(final List<String> blackouts) {
		log.debug("Entered into printAssociatedBlackouts method");
		if ((blackouts != null) && (blackouts.size() > 0)) {
			for (int i = 0; i < blackouts.size(); i++) {
				// Replacing each non-space character with a space gives 18 spaces, the length of
				// the label, so entry 2 prints as 18 spaces followed by "2] ..." and lines up
				// under entry 1.
				final String left_padding = (i > 0) ? "Blackout Periods: ".replaceAll("\\S", " ") : "";
				System.out.println(left_padding + (i + 1) + "] " + blackouts.get(i));
			}
		} else {
			// With no blackouts, this only ends the label line that the caller left open.
			System.out.println("");
		}
		log.debug("Exit from printAssociatedBlackouts method");
	}

	/**
	 * Lets the user add and delete blackout periods. Returns the new list on ENTER, or null when
	 * the user typed X at any prompt.
	 */
	public static List<Blackout> showBlackoutMenu(final List<Blackout> bol, final Scanner in) {
		log.debug("Entered into showBlackoutMenu method");
		// The caller's list is never changed: adds and deletes go to this copy, which is returned
		// only on ENTER, so a cancel leaves the original periods as they were.
		final List<Blackout> newbol = new ArrayList<Blackout>(bol);
		while (true) {
			System.out.print("\nBlackout Periods: ");
			printAssociatedBlackouts(BlackoutConverter.buildBlackoutUIList(newbol));
			System.out.println("1] Add Blackout Period");
			System.out.println("2] Delete Blackout Period");
			System.out.println("Press ENTER to accept the Blackout Periods");
			System.out.print("Select Option: ");

			final String string_option = in.nextLine().trim();
			// X is checked after trim and before the empty case, so " x " and "X" both cancel.
			if (string_option.toLowerCase().equals("x")) {
				log.debug("Exit from showBlackoutMenu method - cancelled");
				return null;
			}
			if (string_option.isEmpty()) {
				log.debug("Exit from showBlackoutMenu method");
				return newbol;
			}
			try {
				final int option = Integer.parseInt(string_option);
				switch (option) {
				case 1:
					final Blackout bo = showAddBlackoutMenu(in);
					// A cancel inside the add prompts cancels this whole menu, discarding earlier
					// adds and deletes of this session too.
					if (bo == null) {
						return null;
					}
					newbol.add(bo);
					break;
				case 2:
					// The delete menu only opens when there is at least one period to pick.
					if (newbol.isEmpty()) {
						System.out.println("\nNo Blackout Periods to delete");
					} else if (!showDeleteBlackoutMenu(newbol, in)) {
						return null;
					}
					break;
				default:
					System.out.println("\nInvalid menu option - please select again.");
				}
			} catch (final NumberFormatException nfe) {
				// Input that is not a whole number, such as "1.5" or "abc", ends up here and the
				// menu is shown again.
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
	}

	/**
	 * Asks for the days, start time and duration of a new blackout period; null when cancelled.
	 */
	private static Blackout showAddBlackoutMenu(final Scanner in) {
		log.debug("Entered into showAddBlackoutMenu method");
		boolean[] days;
		// Each of the three loops asks again only for its own field until the input is valid, so a
		// bad time does not lose the days already entered.
		while (true) {
			System.out.print("\n[] Enter Days (Sun,Mon,Tue,Wed,Thu,Fri,Sat): ");
			final String daystext = in.nextLine().trim();
			if (daystext.toLowerCase().equals("x")) {
				return null;
			}
			// parseDays returns null for an unknown name, for a name shorter than three letters
			// such as "Mo", and when no names are given.
			days = BlackoutConverter.parseDays(daystext);
			if (days != null) {
				break;
			}
			System.out.println("Invalid value entered, enter day names such as Mon,Tue");
		}

		// matches() needs the whole string to fit: "7:05" passes with hour 7, "07:5" fails the
		// pattern, and "24:00" passes the pattern but fails the 0 to 23 hour check below.
		final Pattern timepattern = Pattern.compile("(\\d{1,2}):(\\d{2})");
		int starthr;
		int startmin;
		while (true) {
			System.out.print("\n[] Enter Start Time (HH:MM): ");
			final String starttext = in.nextLine().trim();
			if (starttext.toLowerCase().equals("x")) {
				return null;
			}
			final Matcher m = timepattern.matcher(starttext);
			if (!m.matches()) {
				System.out.println("Invalid value entered, enter the time as HH:MM");
				continue;
			}
			// The validator reports success with the text "Successful", compared without regard to
			// case; any other text is its error and is shown after the field name.
			String validationMsg = GenericValidator.validateIntegerValue(m.group(1), 0, 23, true);
			if (!validationMsg.equalsIgnoreCase("Successful")) {
				System.out.println("Hour: " + validationMsg);
				continue;
			}
			validationMsg = GenericValidator.validateIntegerValue(m.group(2), 0, 59, true);
			if (!validationMsg.equalsIgnoreCase("Successful")) {
				System.out.println("Minute: " + validationMsg);
				continue;
			}
			starthr = Integer.parseInt(m.group(1));
			startmin = Integer.parseInt(m.group(2));
			break;
		}

		int duration;
		while (true) {
			System.out.print("\n[] Enter Duration (minutes): ");
			final String durationtext = in.nextLine().trim();
			if (durationtext.toLowerCase().equals("x")) {
				return null;
			}
			// A period lasts at most one week.
			final String validationMsg = GenericValidator.validateIntegerValue(durationtext, 1, 10080, true);
			if (validationMsg.equalsIgnoreCase("Successful")) {
				duration = Integer.parseInt(durationtext);
				break;
			}
			System.out.println(validationMsg);
		}
		log.debug("Exit from showAddBlackoutMenu method");
		return new Blackout(days, starthr, startmin, duration);
	}

	/**
	 * Removes the period the user picks from bol; ENTER removes none. False when cancelled.
	 */
	private static boolean showDeleteBlackoutMenu(final List<Blackout> bol, final Scanner in) {
		log.debug("Entered into showDeleteBlackoutMenu method");
		// The numbering is built only once, which is enough because the method returns right after
		// a removal, so a number never refers to a shifted list.
		final Map<Integer, String> menumap = ListMenu.makeMenu(BlackoutConverter.buildBlackoutUIList(bol));
		while (true) {
			System.out.println("\nDelete Blackout Period");
			for (final Integer key : menumap.keySet()) {
				System.out.println(key + "] Delete " + menumap.get(key));
			}
			System.out.println("Press ENTER to return to the previous menu");
			System.out.print("Select Option: ");

			final String string_option = in.nextLine().trim();
			if (string_option.toLowerCase().equals("x")) {
				return false;
			}
			// ENTER leaves bol unchanged and returns true, so showBlackoutMenu just shows its menu
			// again.
			if (string_option.isEmpty()) {
				return true;
			}
			try {
				final int option = Integer.parseInt(string_option);
				// Picking 2 with three periods listed removes list index 1, leaving two periods in
				// bol.
				if (menumap.containsKey(option)) {
					// Menu numbers start at 1, list positions at 0.
					bol.remove(option - 1);
					log.debug("Exit from showDeleteBlackoutMenu method");
					return true;
				}
				System.out.println("\nInvalid menu option - please select again.");
			} catch (final NumberFormatException nfe) {
				System.out.println("\nInvalid menu option - please select again.");
			}
		}
	}
}
