/*
 * Checks how CommonUtils renames the utility's filter labels to the Sender's field names and
 * serializes the result. serializeFilter writes each condition as name, operator and value, and
 * joins the conditions with ";". Properties built with only a label and a value come out with "="
 * as their operator. An unknown label is refused with WSInvalidFilterException, and a null list
 * yields an empty string or an empty list.
 */
package com.dormebex.manager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dormebex.manager.WSException.WSInvalidFilterException;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class CommonUtilsTest {

	private static ArrayList<FilterProperty> list(FilterProperty... properties) {
		return new ArrayList<FilterProperty>(Arrays.asList(properties));
	}

	@Test
	public void labelMapsRenameToSenderFields() throws Exception {
		ArrayList<FilterProperty> client = CommonUtils.translateToClientFilterPropertyList(list(
				new FilterProperty("Catcher", "=", "c1"), new FilterProperty("CatcherGroupId", "=", "g1"),
				new FilterProperty("Inactive", ">", "60")));
		// Catcher becomes Name, CatcherGroupId becomes ClientGroupId and Inactive becomes
		// InactiveFor, and the ">" operator is kept as typed.
		assertEquals("Name=c1;ClientGroupId=g1;InactiveFor>60", CommonUtils.serializeFilter(client));

		ArrayList<FilterProperty> group = CommonUtils.translateToClientGroupFilterPropertyList(list(
				new FilterProperty("Service", "s1")));
		assertEquals("ServiceId=s1", CommonUtils.serializeFilter(group));

		ArrayList<FilterProperty> result = CommonUtils.translateToScriptResultFilterPropertyList(list(
				new FilterProperty("Status", "Pending")));
		// Status has the same name on both sides, so it passes through unchanged.
		assertEquals("Status=Pending", CommonUtils.serializeFilter(result));
	}

	@Test
	public void unknownLabelRejectsTheFilter() {
		try {
			CommonUtils.translateToClientFilterPropertyList(list(new FilterProperty("Enabled", "true"),
					new FilterProperty("Receiver", "r1")));
			fail("an unknown label must be refused");
		} catch (WSInvalidFilterException e) {
			// The error message must name the label that was refused, so a user can tell which
			// condition was wrong.
			assertTrue(e.getMessage().contains("Receiver"));
		}
	}

	@Test
	public void nullOrEmptyListSerializesToNothing() throws Exception {
		// A null list serializes to an empty string rather than throwing, and a null list
		// translates to an empty list.
		assertEquals("", CommonUtils.serializeFilter(null));
		assertEquals(0, CommonUtils.translateToClientGroupFilterPropertyList(null).size());
	}
}
