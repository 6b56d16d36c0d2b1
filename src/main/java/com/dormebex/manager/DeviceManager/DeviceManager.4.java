package com.dormebex.manager.DeviceManager;
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.Contact.ContactValues;
import com.dormebex.manager.Contact.ContactsResult;
import com.dormebex.manager.Contact.UContactFilter;
import com.dormebex.manager.Contact.UContactSortByEnum;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.Queue.Blackout;
import com.dormebex.manager.Queue.QueueFilter;
import com.dormebex.manager.Queue.QueueSortByEnum;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.WSException.WSValueNullException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.ChannelFilter;
import com.dormebex.zBandInterface.ChannelSortByEnum;
import com.dormebex.zBandInterface.Contact;
import com.dormebex.zBandInterface.ContactFilter;
import com.dormebex.zBandInterface.ContactSortByEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface.holders.ContactArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.rpc.holders.LongHolder;

import org.apache.log4j.Category;

/**
 * Wraps calls to the zBand interface for one username. zBand exceptions are handed to
 * ExceptionManager for translation, and RemoteException becomes WSConnectException after the cause
 * goes to the audit log.
 */
public class DeviceManager {

	private static final Category log = Category.getInstance(DeviceManager.class);

	
	
	// audit log.
	private final static Category audit = Category.getInstance("AUDIT");
	/**
	 * Static, so every DeviceManager instance shares the list last stored by getQueues().
	 */
	private static ArrayList<QueueValues> queueValuesList = null;
	/**
	 * Passed to WSLocator and ExceptionManager on every call and named in each audit line.
	 */
	private String username = null;
	
	public void deleteCatcher(String id) throws WSValueNullException,
			WSPermissionException, WSDatabaseException, WSInvalidValueException,
			WSInvalidLoginException, WSServerDownException, WSConnectException {

		// Elapsed milliseconds divided by 1000.0 give the logged seconds; 1234 ms logs as t=1.234.
		long begin = System.currentTimeMillis();
		log.debug("deleteCatcher() start:");
		// Rejects both null and the empty string before any remote call is made.
		if(id==null || id.equals("")){
			log.error("Catcher id cannot be null");
			throw new WSValueNullException("Catcher id cannot be null");
		}
		CatcherValues catcherValues=new CatcherValues();
		try {
			// Read before deleteClient so the audit line can carry the catcher's name. If this
			// lookup throws, the delete is never attempted.
			catcherValues=getCatcher(id);
			WSLocator.getzBandInterface(username).deleteClient(id);
			audit.info("Catcher name deleted ["
					+ catcherValues.getName() + "] " 
					+ " with id [" + id + "] by user [" + username
					+ "]");
		} 
		catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			// The cast holds only if ExceptionManager maps each zBand exception to the matching WS
			// type. Any other mapping escapes as a ClassCastException instead.
			throw (WSPermissionException) emgr.TranslateException(e);
			
		}
		catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			// The full cause is kept only in the audit log; the caller gets a fixed message.
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally {
			log.debug("deleteCatcher() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
	}
	/**
	 * Converts the manager's contact filter to the zBand form. getSortby() must not be null, since
	 * equals is called on it.
	 */
	private ContactFilter translateUContactFilter(UContactFilter ucontactFilter) {
		ContactFilter contactFilter = new ContactFilter();

		UContactSortByEnum ucontactSortByEnum = ucontactFilter.getSortby();

		// A sort key not listed here leaves the sort unset on the outgoing filter.
		if (ucontactSortByEnum.equals(UContactSortByEnum.Email)) {
			contactFilter.setSortby(ContactSortByEnum.Email);
		} else if (ucontactSortByEnum.equals(UContactSortByEnum.FirstName)) {
			contactFilter.setSortby(ContactSortByEnum.FirstName);
		} else if (ucontactSortByEnum.equals(UContactSortByEnum.LastName)) {
			contactFilter.setSortby(ContactSortByEnum.LastName);
		} else if (ucontactSortByEnum.equals(UContactSortByEnum.Title)) {
			contactFilter.setSortby(ContactSortByEnum.Title);
		}

		contactFilter.setAscending(ucontactFilter.getAscending());
		contactFilter.setFilter(CommonUtils.serializeFilter(ucontactFilter.getFilter()));
		contactFilter.setIndex(ucontactFilter.getIndex());
		contactFilter.setLimit(ucontactFilter.getLimit());
		
		return contactFilter;
	}
	
	/**
	 * Copies field by field. A field added to Contact must also be added here and in
	 * translateContactValues, or it is silently dropped.
	 */
	private ContactValues translateContact(Contact contact)
	{
		ContactValues contactValues = new ContactValues();
		contactValues.setAddress1(contact.getAddress1());
		contactValues.setAddress2(contact.getAddress2());
		contactValues.setCity(contact.getCity());
		contactValues.setCountry(contact.getCountry());
		contactValues.setEmail(contact.getEmail());
		contactValues.setFax(contact.getFax());
		contactValues.setFirstname(contact.getFirstname());
		contactValues.setId(contact.getId());
		contactValues.setLastname(contact.getLastname());
		contactValues.setMobile(contact.getMobile());
		contactValues.setPhone(contact.getPhone());
		contactValues.setPostal(contact.getPostal());
		contactValues.setState(contact.getState());
		contactValues.setTitle(contact.getTitle());
		return contactValues;
	}
	private Contact translateContactValues(ContactValues contactValues) {
		Contact contact= new Contact();
		contact.setAddress1(contactValues.getAddress1());
		contact.setAddress2(contactValues.getAddress2());
		contact.setCity(contactValues.getCity());
		contact.setCountry(contactValues.getCountry());
		contact.setEmail(contactValues.getEmail());
		contact.setFax(contactValues.getFax());
		contact.setFirstname(contactValues.getFirstname());
		contact.setId(contactValues.getId());
		contact.setLastname(contactValues.getLastname());
		contact.setMobile(contactValues.getMobile());
		contact.setPhone(contactValues.getPhone());
		contact.setPostal(contactValues.getPostal());
		contact.setState(contactValues.getState());
		contact.setTitle(contactValues.getTitle());
		return contact;
	}
	public ContactValues getContact(String contactid) 
		throws WSDatabaseException, WSInvalidLoginException, 
			WSServerDownException, WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("getContact() start:");
		// Only DatabaseException is translated here. The returned contact must be non-null for
		// translateContact to read it.
		ContactValues contactValues;
		try {
			Contact contact=WSLocator.getzBandInterface(username).getContact(contactid);
			contactValues=translateContact(contact);
		} 
		catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally {
			log.debug("getContact() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
		return contactValues;
	}
	public ContactsResult getContacts(UContactFilter ucontactFilter)
	throws WSInvalidFilterException, WSDatabaseException, 
	WSInvalidValueException, WSInvalidLoginException, 
	WSServerDownException, WSConnectException {

	long begin = System.currentTimeMillis();
	log.debug("getContacts() start:");
	ContactsResult result = new ContactsResult();
	// Delegates to the no-argument overload, which calls back with a non-null default filter, so
	// this branch is taken at most once per call.
	if(ucontactFilter==null){
		return getContacts();
	}
	ContactFilter contactFilter = translateUContactFilter(ucontactFilter);
	ContactArrayHolder contactArrayHolder = new ContactArrayHolder();
	// Holders are out-parameters filled in by the remote call. count is the total the server
	// reports, which can differ from the returned list size.
	LongHolder count = new LongHolder();
	try {
		WSLocator.getzBandInterface(username).getContacts(contactFilter,contactArrayHolder,
				count);
		Contact[] contacts = contactArrayHolder.value;
		ArrayList<ContactValues> contactValuesList = new ArrayList<ContactValues>();
		// A null array yields an empty list. Null entries are skipped, so three returned entries
		// with one null give a list of two while count stays as reported.
		if (contacts != null) {
			for (int i = 0; i < contacts.length; i++) {
				Contact contact = contacts[i];
				if (contact != null) {
					ContactValues contactValues = translateContact(contact);
					contactValuesList.add(contactValues);
				}
			}

		}
		result = new ContactsResult(contactValuesList, new Long(count.value));
	}
	catch (InvalidFilterException e) {
		ExceptionManager emgr = ExceptionManager.getInstance(username);
		throw (WSInvalidFilterException) emgr.TranslateException(e);
	}
	catch (DatabaseException e) {
		ExceptionManager emgr = ExceptionManager.getInstance(username);
		throw (WSDatabaseException) emgr.TranslateException(e);
	}
	catch (InvalidValueException e) {
		ExceptionManager emgr = ExceptionManager.getInstance(username);
		throw (WSInvalidValueException) emgr.TranslateException(e);
	}
	catch (RemoteException e) {
		audit.error("Exception is:" + e, e);
		throw new WSConnectException("Could not connect to the Sender");
	}
	finally {
		log.debug("getContacts() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
	}
	return result;
}

	public ContactsResult getContacts()
	throws WSInvalidFilterException, WSDatabaseException, 
	WSInvalidValueException, WSInvalidLoginException, 
	WSServerDownException, WSConnectException {
		// Default listing: ascending, index 1, limit -1, with no sort key set.
		UContactFilter ucontactFilter = new UContactFilter();
		ucontactFilter.setAscending(new Boolean(true));
		ucontactFilter.setIndex(new Long(1));
		ucontactFilter.setLimit(new Long(-1));
		return getContacts(ucontactFilter);
	}
	public String addContact(ContactValues contactValues) throws WSValueNullException,
			WSPermissionException, WSDatabaseException, WSInvalidValueException,
			WSDuplicateException,
			WSInvalidLoginException, WSServerDownException, WSConnectException{
		long begin = System.currentTimeMillis();
		log.debug("addContact() start:");
		// A null contactValues fails here before any remote call.
		String fname=contactValues.getFirstname();
		String lname=contactValues.getLastname();
		// Both names must be non-null and non-empty before the contact is sent.
		if(fname==null || lname==null || fname.equals("")||lname.equals("")){
			throw new WSValueNullException("First Name or Last Name cannot be null");
		}
		Contact contact = translateContactValues(contactValues);
		String contactId;
		try {
			contactId=WSLocator.getzBandInterface(username).createContact(contact);
		}
		catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}
		catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException) emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally {
			log.debug("addContact() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
			// Runs in finally, so this line is written whether or not createContact succeeded.
			audit.info("Contact added for ["
					+ contactValues.getFirstname()+" "+contactValues.getLastname() + "] by user [" + username
					+ "]");
		}
		return contactId;
	}
	public void deleteContact(String id) throws WSPermissionException, WSDatabaseException, 
		WSInvalidValueException,
		WSInvalidLoginException, WSServerDownException, WSConnectException 
	{
		long begin = System.currentTimeMillis();
		log.debug("deleteContact() start:");
	
		try {
			// The id is passed through without a null or empty check.
			WSLocator.getzBandInterface(username).deleteContact(id);
		}
		catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally {
			log.debug("deleteContact() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
			// Runs in finally, so the delete is audited even when the remote call threw.
			audit.info("Contact delete with id  ["
					+ id + "] by user [" + username
					+ "]");
		}
	}
	public void updateContact(ContactValues contactValues) throws WSValueNullException, WSPermissionException, WSDatabaseException, 
	WSInvalidValueException, WSDuplicateException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("updateContact() start:");
		String fname=contactValues.getFirstname();
		String lname=contactValues.getLastname();
		// Same name rule as addContact.
		if(fname==null || lname==null || fname.equals("")||lname.equals("")){
			throw new WSValueNullException("First Name or Last Name cannot be null");
		}
		Contact contact = translateContactValues(contactValues);
		try {
			WSLocator.getzBandInterface(username).setContact(contact);
		}
		catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException) emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}
		catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException) emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally {
			log.debug("updateContact() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
			// Runs in finally, so the update is audited even when setContact threw.
			audit.info("Contact updated for  ["
					+ contactValues.getFirstname()+" "+contactValues.getLastname() + "] by user [" + username
					+ "]");
		}
	}
	/**
	 * Only Name is mapped to a channel sort key. Other values leave it unset, and a null sort key
	 * fails on equals.
	 */
	private ChannelFilter translateQueueFilter(QueueFilter queueFilter){
		ChannelFilter channelFilter=new ChannelFilter();
		channelFilter.setFilter(CommonUtils.serializeFilter(queueFilter.getFilter()));
		channelFilter.setAscending(queueFilter.getAscending());
		channelFilter.setIndex(queueFilter.getIndex());
		channelFilter.setLimit(queueFilter.getLimit());
		if(queueFilter.getSortby().equals(QueueSortByEnum.Name)){
			channelFilter.setSortby(ChannelSortByEnum.Name);
		}
		return channelFilter;
	}
	
	/**
	 * Default listing: ascending by name from index 0, with no limit set. The result replaces the
	 * shared static list.
	 */
	public synchronized ArrayList<QueueValues> getQueues() throws 
		WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, 
		WSInvalidLoginException, WSServerDownException, WSConnectException{
		long begin = System.currentTimeMillis();
		log.debug("getQueues() start:");
		QueueFilter queueFilter=new QueueFilter();
		queueFilter.setAscending(new Boolean(true));
		queueFilter.setIndex(new Long(0));
		queueFilter.setSortby(QueueSortByEnum.Name);
		queueValuesList=getQueues(queueFilter);
		log.debug("getQueues() complete: [t="+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return queueValuesList;
	}
	
public List<Blackout> getBlackoutsForQueue (String queueId) throws WSDatabaseException, 
	WSInvalidValueException, WSInternalErrorException, WSConnectException, WSInvalidLoginException, WSServerDownException {
		
		log.debug("getBlackoutsForQueue() start:");
		// Never returns null; a queue without blackouts gives an empty list.
		List<Blackout> bol = new ArrayList<Blackout>();
		
		log.debug("Get Blackouts For Queue ID: " + queueId);
		// Queue details are requested as MCAST, so the result is cast to the multicast
		// configuration.
		MulticastChannelConfiguration mcastQ = (MulticastChannelConfiguration) getQueueDetails(queueId,"MCAST");
		com.dormebex.zBandInterface.Blackout[] boa = mcastQ.getBlackouts();
		
		if(boa==null || boa.length < 1) {
			log.debug("No blackouts returned from zband");
			return bol;
			
		}
		for(int b=0;b< boa.length;b++){
			// The fully qualified name keeps the zBand Blackout apart from the manager's Blackout
			// of the same simple name.
			com.dormebex.zBandInterface.Blackout zb = boa[b];
			Blackout bo = new Blackout(zb.getDaymask(), zb.getStarthr(),zb.getStartmin(), zb.getDuration());
			bol.add(bo);
		}
		return bol;
	}

/**
 * queuetype is matched case-sensitively. "MCAST" and "Aspera" select their own configuration; any
 * other value, unknown ones included, falls through to HTTP. A null queuetype throws
 * NullPointerException.
 */
public Object getQueueDetails(String queueid,String queuetype) throws 
		WSDatabaseException, WSInvalidValueException, WSInternalErrorException, 
		WSConnectException, WSInvalidLoginException, WSServerDownException {

		long begin = System.currentTimeMillis();
		log.debug("getQueueDetails() start:");
		Object queuedetails=null;
		try {
			if(queuetype.equals("MCAST"))
			queuedetails=
				WSLocator.getzBandInterface(username).getMulticastChannelConfiguration(queueid);
			else if(queuetype.equals("Aspera"))
			queuedetails=
				WSLocator.getzBandInterface(username).getAsperaChannelConfiguration(queueid);
			else
			queuedetails=
				WSLocator.getzBandInterface(username).getHTTPChannelConfiguration(queueid);
		}
		catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}
		catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally {
			log.debug("getQueueDetails() complete: [t="
							+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
		return queuedetails;
	}

	/**
	 * Returns null without a remote call unless queuetype is "MCAST" and reliability is "LTE".
	 * Neither argument may be null.
	 */
	public Object getLTEQueueDetails(String queueid,String queuetype,String reliability) throws 
		WSDatabaseException, WSInvalidValueException, WSInternalErrorException, 
		WSConnectException, WSInvalidLoginException, WSServerDownException {
	
		long begin = System.currentTimeMillis();
		log.debug("getLTEQueueDetails() start:");
		Object queuedetails=null;
		try {
			if(queuetype.equals("MCAST") && reliability.equals("LTE"))
			queuedetails=
				WSLocator.getzBandInterface(username).getLTEChannelConfiguration(queueid);
		}
		catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}
		catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally {
			log.debug("getLTEQueueDetails() complete: [t="
							+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
		return queuedetails;
	}
	/**
	 * Returns the zBand ServiceConfiguration as is, with no translation into a manager type.
	 */
	public ServiceConfiguration getServiceDetails(String serviceid) 
		throws WSDatabaseException, WSInvalidValueException, WSInternalErrorException, 
		WSConnectException, WSInvalidLoginException, WSServerDownException
	{
		long begin = System.currentTimeMillis();
		log.debug("getServiceDetails() start:");
		ServiceConfiguration servicedetails=null;
		try {
			servicedetails = WSLocator.getzBandInterface(username)
					.getServiceConfiguration(serviceid);
		}
		catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		}
		catch (InternalErrorException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException) emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally {
			log.debug("getServiceDetails() complete: [t="
							+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
		return servicedetails;
	}

}
