/*
 * Wraps a list of NotificationValues and renders it as text by joining each element's own print
 * output.
 */
package com.dormebex.manager.Dashboard;

import java.util.ArrayList;
import java.util.Iterator;

public class NotificationsResult
{
	private ArrayList<NotificationValues>	notificationValuesList	= new ArrayList<NotificationValues>();

	public ArrayList<NotificationValues> getNotificationValuesList()
	{
		return notificationValuesList;
	}

	public void setNotificationValuesList(ArrayList<NotificationValues> notificationValuesList)
	{
		this.notificationValuesList = notificationValuesList;
	}

	public String print()
	{
		// Output is a newline, "notificationValuesList=", the entries with no separator, then a
		// newline; an empty list gives just the label between newlines, and a null list throws.
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		buf.append("notificationValuesList=");
		Iterator<NotificationValues> iter = notificationValuesList.iterator();
		while(iter.hasNext())
		{
			NotificationValues notificationValues = iter.next();
			buf.append(notificationValues.print());
		}
		buf.append("\n");
		return buf.toString();
	}	
}
