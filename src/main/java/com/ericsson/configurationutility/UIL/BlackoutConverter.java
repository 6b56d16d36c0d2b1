package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.DAO.Blackout;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns blackout periods into the text the menus show, and typed day names into days.
 */
public class BlackoutConverter {

	// Index 0 is Sunday, as in Blackout.getDays().
	private static final String[] DAY_NAMES = { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
			"Saturday" };

	/**
	 * One line a period, for example "Mon,Tue,Wed,Thu,Fri 02:00 for 60 minutes".
	 */
	public static List<String> buildBlackoutUIList(final List<Blackout> bol) {
		final List<String> bolout = new ArrayList<String>();
		for (final Blackout bo : bol) {
			String days = "";
			for (int d = 0; d < 7; d++) {
				if (bo.getDays()[d]) {
					days = days + (days.isEmpty() ? "" : ",") + DAY_NAMES[d].substring(0, 3);
				}
			}
			bolout.add(String.format("%s %02d:%02d for %d minutes", days, bo.getStarthr(), bo.getStartmin(),
					bo.getDuration()));
		}
		return bolout;
	}

	/**
	 * Reads day names separated by commas or spaces, each the start of a day name of at least three
	 * letters in any case ("Mon", "monday"). Returns null when a name is unknown or none is given.
	 */
	public static boolean[] parseDays(final String daystext) {
		final boolean[] days = new boolean[7];
		boolean anyday = false;
		for (final String token : daystext.trim().split("[,\\s]+")) {
			if (token.isEmpty()) {
				continue;
			}
			boolean known = false;
			for (int d = 0; d < 7; d++) {
				if (token.length() >= 3 && DAY_NAMES[d].toLowerCase().startsWith(token.toLowerCase())) {
					days[d] = true;
					known = true;
					break;
				}
			}
			if (!known) {
				return null;
			}
			anyday = true;
		}
		return anyday ? days : null;
	}
}
