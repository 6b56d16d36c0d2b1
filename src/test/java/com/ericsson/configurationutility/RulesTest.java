/*
 * Checks the rules the menus rely on. These cover the bounds the generic and queue validators
 * enforce and how blackout periods convert between the Sender's daymask form and the utility's
 * per-day form. They also cover how periods are shown as text and how typed day names are parsed.
 * The validators return "Successful" on success and an error text otherwise.
 */
package com.ericsson.configurationutility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ericsson.configurationutility.BLL.GenericValidator;
import com.ericsson.configurationutility.BLL.QueueValidator;
import com.ericsson.configurationutility.DAO.Blackout;
import com.ericsson.configurationutility.UIL.BlackoutConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The rules the menus rest on: what the validators let through, and how blackout periods turn
 * into the Sender's daymasks and into the text the menus show.
 */
public class RulesTest {

	/**
	 * Every validator returns this exact string when a value passes. Any other return value is an
	 * error message.
	 */
	private static final String OK = "Successful";

	@Test
	public void genericChecksHoldTheirBounds() {
		// Both bounds are inclusive. When the last argument is false, the range is ignored, so
		// 99999 passes with 0..0, but a non-integer such as "1.5" is still refused.
		assertEquals(OK, GenericValidator.validateIntegerValue("23", 0, 23, true));
		assertEquals("Invalid value entered min = 0, max = 23", GenericValidator.validateIntegerValue("24", 0, 23, true));
		assertEquals("Invalid value entered min = 0, max = 23", GenericValidator.validateIntegerValue("-1", 0, 23, true));
		assertEquals(OK, GenericValidator.validateIntegerValue("99999", 0, 0, false));
		assertEquals("Invalid value entered", GenericValidator.validateIntegerValue("1.5", 0, 0, false));

		// true and false are accepted in any letter case, and nothing else is accepted.
		assertEquals(OK, GenericValidator.validateBooleanValue("TRUE"));
		assertEquals(OK, GenericValidator.validateBooleanValue("false"));
		assertEquals("Invalid value entered, enter true or false", GenericValidator.validateBooleanValue("yes"));

		// An address needs four parts, each from 0 to 255.
		assertEquals(OK, GenericValidator.validateIPAddress("255.0.0.1"));
		assertTrue(!OK.equals(GenericValidator.validateIPAddress("256.0.0.1")));
		assertTrue(!OK.equals(GenericValidator.validateIPAddress("10.0.0")));
		assertEquals(OK, GenericValidator.validateMultiCastAddress("224.0.0.0"));
		assertEquals(OK, GenericValidator.validateMultiCastAddress("239.255.255.255"));
		assertTrue(!OK.equals(GenericValidator.validateMultiCastAddress("223.255.255.255")));
		assertTrue(!OK.equals(GenericValidator.validateMultiCastAddress("240.0.0.0")));
		assertTrue(!OK.equals(GenericValidator.validateMultiCastAddress("239.1.1.300")));
	}

	@Test
	public void queueFieldsHoldTheirBounds() {
		char[] eighty = new char[80];
		Arrays.fill(eighty, 'q');
		// A name may be up to 80 characters, so 81 is refused. A name of only spaces counts as
		// empty. A description may be empty, but a multicast IP may not.
		assertEquals(OK, QueueValidator.isQueueName_Valid(new String(eighty)));
		assertEquals("Invalid value entered, max length = 80", QueueValidator.isQueueName_Valid(new String(eighty) + "q"));
		assertEquals("Invalid value entered, value cannot be empty", QueueValidator.isQueueName_Valid("  "));
		assertEquals(OK, QueueValidator.isQueueDescription_Valid(""));
		assertTrue(!OK.equals(QueueValidator.isQueue_MCast_IP_Valid("")));

		// Ports run from 1024 to 65535 inclusive, and the content rate has a minimum of 28800. The
		// repair threshold accepts 0 while the repair bandwidth does not, and an empty sender list
		// is refused.
		assertTrue(!OK.equals(QueueValidator.isQueue_Content_Port_Valid(1023)));
		assertEquals(OK, QueueValidator.isQueue_Content_Port_Valid(1024));
		assertEquals(OK, QueueValidator.isQueue_Content_Port_Valid(65535));
		assertTrue(!OK.equals(QueueValidator.isQueue_Content_Port_Valid(65536)));
		assertEquals(OK, QueueValidator.isQueue_Content_Rate_Valid(28800));
		assertTrue(!OK.equals(QueueValidator.isQueue_Content_Rate_Valid(28799)));
		assertEquals(OK, QueueValidator.isQueue_Repair_TH_Valid(0));
		assertTrue(!OK.equals(QueueValidator.isQueue_Repair_BW_Valid(0)));
		assertTrue(!OK.equals(QueueValidator.isQueue_Repair_Retries_Valid(21)));
		assertTrue(!OK.equals(QueueValidator.isQueue_FEC_BurstLoss_Valid(0)));
		assertTrue(!OK.equals(QueueValidator.isQueuePitcherList_Valid(new ArrayList<String>())));

		// parity/data: parity 1..128, data a power of 2 from parity (above 1) to 128
		assertEquals(OK, QueueValidator.isQueue_FEC_Ratio_Valid("13/128"));
		assertEquals(OK, QueueValidator.isQueue_FEC_Ratio_Valid("2/2"));
		// For a parity of 1, the minimum data value is still 2, so "1/1" is refused.
		assertEquals("FEC Data (exponent of 2): Invalid value entered min = 2, max = 128",
				QueueValidator.isQueue_FEC_Ratio_Valid("1/1"));
		// The minimum rises to the parity value, so with parity 16 the data value 8 is too small.
		assertEquals("FEC Data (exponent of 2): Invalid value entered min = 16, max = 128",
				QueueValidator.isQueue_FEC_Ratio_Valid("16/8"));
		assertEquals("FEC Data (exponent of 2): Invalid value entered, should be exponent of 2 ",
				QueueValidator.isQueue_FEC_Ratio_Valid("8/12"));
		assertEquals("FEC Parity: Invalid value entered min = 1, max = 128", QueueValidator.isQueue_FEC_Ratio_Valid("0/8"));
		// Without a "/" separator, the value is refused with the generic message before either
		// part is checked.
		assertEquals("Invalid value entered", QueueValidator.isQueue_FEC_Ratio_Valid("8:16"));
	}

	/**
	 * Builds a Sender-side blackout. It is fully qualified because the simple name Blackout refers
	 * to the utility's own class here.
	 */
	private static com.dormebex.zBandInterface.Blackout zBand(int daymask, int starthr, int startmin, int duration) {
		com.dormebex.zBandInterface.Blackout blackout = new com.dormebex.zBandInterface.Blackout();
		blackout.setDaymask(daymask);
		blackout.setStarthr(starthr);
		blackout.setStartmin(startmin);
		blackout.setDuration(duration);
		return blackout;
	}

	@Test
	public void daymasksConvertBothWays() {
		List<Blackout> periods = Blackout.convertZRasToBlackout(
				new com.dormebex.zBandInterface.Blackout[] { zBand(0x55, 23, 5, 90), zBand(0x7f, 0, 0, 10080) });
		// bit 0 is Sunday: 0x55 is Sunday, Tuesday, Thursday and Saturday
		assertArrayEquals(new boolean[] { true, false, true, false, true, false, true }, periods.get(0).getDays());
		assertEquals(23, periods.get(0).getStarthr());
		assertEquals(5, periods.get(0).getStartmin());

		// Converting back must reproduce each period's daymask and duration in the same order.
		com.dormebex.zBandInterface.Blackout[] back = Blackout.convertBlackoutToZRas(periods);
		assertEquals(2, back.length);
		assertEquals(0x55, back[0].getDaymask());
		assertEquals(90, back[0].getDuration());
		assertEquals(0x7f, back[1].getDaymask());
		assertEquals(10080, back[1].getDuration());

		// A null array converts to an empty list rather than to null.
		assertTrue(Blackout.convertZRasToBlackout(null).isEmpty());
	}

	@Test
	public void periodsReadAsTextAndDaysFromNames() {
		// Day arrays are indexed from Sunday at 0 to Saturday at 6.
		boolean[] weekdays = { false, true, true, true, true, true, false };
		List<Blackout> periods = Arrays.asList(new Blackout(weekdays, 2, 5, 60),
				new Blackout(new boolean[] { true, false, false, false, false, false, true }, 23, 30, 90));
		// Days are named in Sunday-to-Saturday order, so the weekend reads "Sun,Sat". The start
		// time is zero-padded, so hour 2 and minute 5 become "02:05".
		assertEquals(Arrays.asList("Mon,Tue,Wed,Thu,Fri 02:05 for 60 minutes", "Sun,Sat 23:30 for 90 minutes"),
				BlackoutConverter.buildBlackoutUIList(periods));

		// Day names may be three-letter or full, in any case, and separated by commas, spaces or
		// both.
		assertArrayEquals(weekdays, BlackoutConverter.parseDays("mon, Tuesday wed,THU,fri"));
		// A two-letter abbreviation, any unknown name, or a blank string gives null rather than an
		// empty set of days.
		assertNull(BlackoutConverter.parseDays("Mo"));
		assertNull(BlackoutConverter.parseDays("Mon,Funday"));
		assertNull(BlackoutConverter.parseDays(" "));
	}
}
