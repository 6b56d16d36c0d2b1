/*
 * Pairs a list of ContactValues with a separately stored Long count, defaulting to an empty list
 * and zero; nothing here derives the count from the list's size.
 */
package com.dormebex.manager.Contact;

import java.util.ArrayList;

public class ContactsResult
{
	private ArrayList<ContactValues>	contactValuesList	= new ArrayList<ContactValues>();
	private Long						count				= new Long(0);

	public ContactsResult()
	{

	}

	/**
	 * Constructs a ContactsResult with a contactValuesList and count
	 */
	public ContactsResult(ArrayList<ContactValues> contactValuesList, Long count)
	{
		// Stores the caller's list reference and count as given, so a null argument replaces the
		// defaults.
		this.contactValuesList = contactValuesList;
		this.count = count;
	}

	public ArrayList<ContactValues> getContactValuesList()
	{
		return contactValuesList;
	}

	public void setContactValuesList(ArrayList<ContactValues> contactValuesList)
	{
		this.contactValuesList = contactValuesList;
	}

	public Long getTotalCount()
	{
		return count;
	}

	public void setTotalCount(Long count)
	{
		this.count = count;
	}

}
