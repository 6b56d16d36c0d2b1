/*
 * Stateless checks on user-entered text, each logging the value at debug level. Callers compare
 * the result with "Successful", as validateMultiCastAddress does with validateIPAddress before its
 * own range test. The two address checks throw on null; the others report null as invalid or let
 * it pass.
 */
package com.ericsson.configurationutility.BLL;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Checks shared by the validators. Each check returns "Successful" or the message to show.
 */
public class GenericValidator {
	private final static Logger log = Logger.getLogger(GenericValidator.class);

	private final static Pattern IPV4 = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");

	public static String validateStringNonEmpty(String value) {
		log.debug("Validating non-empty string : " + value);
		// trim() makes whitespace-only input such as "   " count as empty.
		if (value == null || value.trim().isEmpty())
			return "Invalid value entered, value cannot be empty";
		return "Successful";
	}

	public static String validateStringLength(String value, int maxlength) {
		log.debug("Validating string length : " + value);
		// null passes. The limit counts UTF-16 chars and is inclusive, so 10 chars pass with
		// maxlength 10.
		if (value != null && value.length() > maxlength)
			return "Invalid value entered, max length = " + maxlength;
		return "Successful";
	}

	/**
	 * The value must parse as an int. With rangeFlag set it must also lie within min..max.
	 */
	public static String validateIntegerValue(String value, long min, long max, boolean rangeFlag) {
		log.debug("Validating integer value : " + value);
		int intvalue;
		try {
			// null, "" and values outside int range, such as "3000000000", fail here even with
			// rangeFlag false.
			intvalue = Integer.parseInt(value);
		} catch (NumberFormatException ne) {
			return "Invalid value entered";
		}
		// Bounds are inclusive: with min 1 and max 10, "10" passes and "11" fails.
		if (rangeFlag && (intvalue < min || intvalue > max))
			return "Invalid value entered min = " + min + ", max = " + max;
		return "Successful";
	}

	public static String validateNumberValue(String value) {
		log.debug("Validating number value : " + value);
		try {
			Long.parseLong(value);
		} catch (NumberFormatException ne) {
			return "Invalid value entered";
		}
		return "Successful";
	}

	public static String validateBooleanValue(String value) {
		log.debug("Validating boolean value : " + value);
		if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value))
			return "Successful";
		return "Invalid value entered, enter true or false";
	}

	public static String validateIPAddress(String value) {
		log.debug("Validating IP address : " + value);
		Matcher m = IPV4.matcher(value);
		if (!m.matches())
			return "Invalid value entered, enter an IP address such as 10.0.0.1";
		for (int i = 1; i <= 4; i++) {
			if (Integer.parseInt(m.group(i)) > 255)
				return "Invalid value entered, enter an IP address such as 10.0.0.1";
		}
		return "Successful";
	}

	/**
	 * An IPv4 address from 224.0.0.0 to 239.255.255.255.
	 */
	public static String validateMultiCastAddress(String value) {
		log.debug("Validating multicast address : " + value);
		String validatemsg = validateIPAddress(value);
		if (!validatemsg.equals("Successful"))
			return validatemsg;
		int firstoctet = Integer.parseInt(value.split("\\.")[0]);
		if (firstoctet < 224 || firstoctet > 239)
			return "Invalid value entered, enter a multicast address from 224.0.0.0 to 239.255.255.255";
		return "Successful";
	}
}
