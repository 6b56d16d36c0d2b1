/*
 * Checks that the contact and queue filters pass only their Name conditions on to the Sender and
 * silently drop every other property. It also checks that clearing the property list with null
 * leaves an empty filter rather than a null one.
 */
package com.dormebex.manager.Queue;

import static org.junit.Assert.assertEquals;

import com.dormebex.manager.Contact.UContactFilter;
import com.dormebex.manager.Contact.UContactFilterByEnum;
import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

import org.junit.Test;

public class FilterTest {

	@Test
	public void onlyNameConditionsReachTheSender() {
		ArrayList<FilterProperty> properties = new ArrayList<FilterProperty>();
		// The enum constant _Name comes out of getFilter as the plain field name "Name".
		properties.add(new FilterProperty(UContactFilterByEnum._Name, "Smith"));
		// An unknown property is dropped without an error, so the contact filter ends up with one
		// entry.
		properties.add(new FilterProperty("Other", "x"));
		UContactFilter contactFilter = new UContactFilter();
		contactFilter.setFilterPropertyList(properties);
		ArrayList<FilterProperty> contact = contactFilter.getFilter();
		assertEquals(1, contact.size());
		assertEquals("Name", contact.get(0).getFilterby());
		assertEquals("Smith", contact.get(0).getFilter());

		ArrayList<FilterProperty> queueProperties = new ArrayList<FilterProperty>();
		queueProperties.add(new FilterProperty("Name", "news"));
		// "Type" is dropped here as well, so only the "news" name condition remains.
		queueProperties.add(new FilterProperty("Type", "MCAST"));
		QueueFilter queueFilter = new QueueFilter();
		queueFilter.setFilterPropertyList(queueProperties);
		ArrayList<FilterProperty> queue = queueFilter.getFilter();
		assertEquals(1, queue.size());
		assertEquals("news", queue.get(0).getFilter());

		// After a null list, getFilter still returns a list, and that list is empty.
		queueFilter.setFilterPropertyList(null);
		assertEquals(0, queueFilter.getFilter().size());
	}
}
