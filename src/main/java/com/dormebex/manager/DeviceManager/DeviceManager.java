/*
 * Translates the web layer's catcher, receiver, group, contact, queue, service, pitcher and script
 * value objects into calls on the remote interface obtained from WSLocator, and translates the
 * replies back into value objects. getInstance keeps one instance per username in a static map,
 * and every remote call and exception-manager lookup uses that username. Most methods follow one
 * pattern: start a timer, build the remote filter or object with a private translate method, make
 * the remote call, and map each checked remote exception to its WS counterpart through
 * ExceptionManager or ExceptionManagerNew. A RemoteException always becomes a WSConnectException,
 * and successful writes are recorded on the audit log. Most list methods read their results from
 * holder out-parameters and skip null entries.
 */
package com.dormebex.manager.DeviceManager;

import com.dormebex.manager.Catcher.CatcherFilter;
import com.dormebex.manager.Catcher.CatcherFilterByEnum;
import com.dormebex.manager.Catcher.CatcherMulticastStateEnum;
import com.dormebex.manager.Catcher.CatcherSortByEnum;
import com.dormebex.manager.Catcher.CatcherType;
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.Catcher.CatchersResult;
import com.dormebex.manager.CatcherGroup.CatcherGroupFilter;
import com.dormebex.manager.CatcherGroup.CatcherGroupSortByEnum;
import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;
import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.CatcherGroup.CatcherGroupsResult;
import com.dormebex.manager.Contact.ContactValues;
import com.dormebex.manager.Contact.ContactsResult;
import com.dormebex.manager.Contact.UContactFilter;
import com.dormebex.manager.Contact.UContactSortByEnum;
import com.dormebex.manager.Device.ScriptDeploymentStatus;
import com.dormebex.manager.Device.ScriptDetailValues;
import com.dormebex.manager.Device.ScriptResultValues;
import com.dormebex.manager.Device.ScriptResultValuesFilter;
import com.dormebex.manager.Device.ScriptStatusResult;
import com.dormebex.manager.Device.ScriptValues;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.ExceptionManager.ExceptionManagerNew;
import com.dormebex.manager.Metadata.MetadataValues;
import com.dormebex.manager.Playlist.ActivePlaylist;
import com.dormebex.manager.Playlist.ActiveProgramValues;
import com.dormebex.manager.Queue.Blackout;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Queue.QueueFilter;
import com.dormebex.manager.Queue.QueueSortByEnum;
import com.dormebex.manager.Queue.QueueStatusEnum;
import com.dormebex.manager.Queue.QueueTypeEnum;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.manager.Receiver.ReceiverFilter;
import com.dormebex.manager.Receiver.ReceiverSortByEnum;
import com.dormebex.manager.Receiver.ReceiverValues;
import com.dormebex.manager.Receiver.ReceiversResult;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupFilter;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupSortByEnum;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupTypeEnum;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupValues;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupsResult;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.manager.Target.QueueTarget;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDifferentServiceException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidMetadataException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLicenseException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.WSException.WSValueNullException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.ActiveProgram;
import com.dormebex.zBandInterface.ArgTypeEnum;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.Channel;
import com.dormebex.zBandInterface.ChannelFilter;
import com.dormebex.zBandInterface.ChannelSortByEnum;
import com.dormebex.zBandInterface.ChannelStatusEnum;
import com.dormebex.zBandInterface.ChannelTarget;
import com.dormebex.zBandInterface.ChannelTargetFilter;
import com.dormebex.zBandInterface.ChannelTargetFilterByEnum;
import com.dormebex.zBandInterface.ChannelTypeEnum;
import com.dormebex.zBandInterface.Client;
import com.dormebex.zBandInterface.ClientFilter;
import com.dormebex.zBandInterface.ClientGroup;
import com.dormebex.zBandInterface.ClientGroupFilter;
import com.dormebex.zBandInterface.ClientGroupSortByEnum;
import com.dormebex.zBandInterface.ClientGroupTypeEnum;
import com.dormebex.zBandInterface.ClientMulticastStateEnum;
import com.dormebex.zBandInterface.ClientSortByEnum;
import com.dormebex.zBandInterface.Contact;
import com.dormebex.zBandInterface.ContactFilter;
import com.dormebex.zBandInterface.ContactSortByEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DifferentServiceException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidMetadataException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.LicenseException;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.Metadata;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.Pitcher;
import com.dormebex.zBandInterface.Script;
import com.dormebex.zBandInterface.ScriptArg;
import com.dormebex.zBandInterface.ScriptDeployment;
import com.dormebex.zBandInterface.ScriptResult;
import com.dormebex.zBandInterface.ScriptResultFilter;
import com.dormebex.zBandInterface.ScriptResultSortByEnum;
import com.dormebex.zBandInterface.Service;
import com.dormebex.zBandInterface.ServiceConfiguration;
import com.dormebex.zBandInterface._interface;
import com.dormebex.zBandInterface.holders.ChannelArrayHolder;
import com.dormebex.zBandInterface.holders.ChannelTargetArrayHolder;
import com.dormebex.zBandInterface.holders.ClientArrayHolder;
import com.dormebex.zBandInterface.holders.ClientGroupArrayHolder;
import com.dormebex.zBandInterface.holders.ContactArrayHolder;
import com.dormebex.zBandInterface.holders.PitcherArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptArgArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptHolder;
import com.dormebex.zBandInterface.holders.ScriptResultArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.xml.rpc.holders.LongHolder;
import javax.xml.rpc.holders.StringHolder;

import org.apache.log4j.Category;

/**
 * Instances are created only through getInstance. Apart from the queue list below, an instance
 * keeps no state between calls, so each call reads and writes remote state directly.
 */
public class DeviceManager {
  /**
   * Used for debug start and completion lines with elapsed seconds, computed as milliseconds
   * divided by 1000.0.
   */
  private static final Category log = Category.getInstance(DeviceManager.class);
  /**
   * Receives one line after each successful write, naming the acting user, and the message and
   * stack trace of each RemoteException before it is replaced by WSConnectException.
   */
  private static final Category audit = Category.getInstance("AUDIT");
  /**
   * Written only by the synchronized no-argument getQueues, which replaces it with a fresh list on
   * every call. The private getQueues overload and getQueueName declare locals of the same name.
   */
  private ArrayList<QueueValues> queueValuesList = null;
  /**
   * A plain HashMap is not thread-safe on its own. It is read and written only inside the
   * synchronized static getInstance, so all access holds the class lock. Nothing shown removes
   * entries.
   */
  private static HashMap<String, DeviceManager> ourInstances = new HashMap<String, DeviceManager>();
  /**
   * Set once in the constructor. It is the key for every WSLocator lookup and every
   * exception-manager instance this object asks for.
   */
  private String username = null;
  /**
   * Fixed text for every WSConnectException thrown here. The original RemoteException detail goes
   * only to the audit log, and in the two client listings also to the debug log.
   */
  private final static String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";

  /**
   * The check and the put both run under the class lock, so two threads asking for the same
   * username get the same instance. HashMap accepts a null key, so a null username also gets a
   * single shared instance of its own.
   */
  public synchronized static DeviceManager getInstance(String username) {
    DeviceManager ourInstance = ourInstances.get(username);
    if (ourInstance == null) {
      ourInstance = new DeviceManager(username);
      ourInstances.put(username, ourInstance);
    }
    return ourInstance;
  }

  /**
   * Private, so getInstance is the only way to obtain an instance.
   */
  private DeviceManager(String username) {
    this.username = username;
  }

  /**
   * Builds the remote client-group filter from the catcher-group filter. Ascending, index and
   * limit are copied unchanged. The caller's filter properties are renamed and serialized into the
   * single filter string the remote filter carries.
   */
  private ClientGroupFilter translateCatcherGroupFilter(CatcherGroupFilter catcherGroupFilter) throws WSInvalidFilterException, WSInvalidFilterValueException {
    ClientGroupFilter clientGroupFilter = new ClientGroupFilter();
    clientGroupFilter.setAscending(catcherGroupFilter.getAscending());
    // CommonUtils renames the caller's properties to client-group field names, and serializeFilter
    // packs them into one string. Any exception these helpers raise leaves the method before a
    // remote call is made.
    ArrayList<FilterProperty> fp = CommonUtils.translateToClientGroupFilterPropertyList(catcherGroupFilter.getFilterPropertyList());
    clientGroupFilter.setFilter(CommonUtils.serializeFilter(fp));
    // The sort key is a string compared against enum values, so it must be non-null. Catcher_Count
    // is renamed to the remote ClientCount. A string matching none of the three leaves the remote
    // sort unset.
    if (catcherGroupFilter.getSortby().equals(CatcherGroupSortByEnum.Name.getValue())) {
      clientGroupFilter.setSortby(ClientGroupSortByEnum.Name);
    } else if (catcherGroupFilter.getSortby().equals(CatcherGroupSortByEnum.Service.getValue())) {
      clientGroupFilter.setSortby(ClientGroupSortByEnum.Service);
    } else if (catcherGroupFilter.getSortby().equals(CatcherGroupSortByEnum.Catcher_Count.getValue())) {
      clientGroupFilter.setSortby(ClientGroupSortByEnum.ClientCount);
    }
    // Index and limit pass through unchanged. The default listings send 0 and -1.
    clientGroupFilter.setIndex(catcherGroupFilter.getIndex());
    clientGroupFilter.setLimit(catcherGroupFilter.getLimit());
    return clientGroupFilter;
  }

  /**
   * Receiver-group twin of translateCatcherGroupFilter. It uses the same CommonUtils client-group
   * property translation and serialization, and renames Receiver_Count to ClientCount. A null sort
   * key cannot be compared.
   */
  private ClientGroupFilter translateReceiverGroupFilter(ReceiverGroupFilter receiverGroupFilter) throws WSInvalidFilterException, WSInvalidFilterValueException {
    ClientGroupFilter clientGroupFilter = new ClientGroupFilter();
    clientGroupFilter.setAscending(receiverGroupFilter.getAscending());
    ArrayList<FilterProperty> fp = CommonUtils.translateToClientGroupFilterPropertyList(receiverGroupFilter.getFilterPropertyList());
    clientGroupFilter.setFilter(CommonUtils.serializeFilter(fp));
    if (receiverGroupFilter.getSortby().equals(ReceiverGroupSortByEnum.Name.getValue())) {
      clientGroupFilter.setSortby(ClientGroupSortByEnum.Name);
    } else if (receiverGroupFilter.getSortby().equals(ReceiverGroupSortByEnum.Service.getValue())) {
      clientGroupFilter.setSortby(ClientGroupSortByEnum.Service);
    } else if (receiverGroupFilter.getSortby().equals(ReceiverGroupSortByEnum.Receiver_Count.getValue())) {
      clientGroupFilter.setSortby(ClientGroupSortByEnum.ClientCount);
    }
    clientGroupFilter.setIndex(receiverGroupFilter.getIndex());
    clientGroupFilter.setLimit(receiverGroupFilter.getLimit());
    return clientGroupFilter;
  }

  /**
   * Copies a remote Client into the catcher form used by the web layer. updateCatcher sends the
   * reverse through translateCatcherValues, so both methods must cover the same fields.
   */
  private CatcherValues translateClient(Client client) {
    CatcherValues catcherValues = new CatcherValues();
    catcherValues.setId(client.getId());
    catcherValues.setAddress1(client.getAddress1());
    catcherValues.setAddress2(client.getAddress2());
    catcherValues.setCity(client.getCity());
    catcherValues.setContact1Id(client.getContact1Id());
    catcherValues.setContact2Id(client.getContact2Id());
    catcherValues.setCountry(client.getCountry());
    catcherValues.setEnabled(client.getEnabled());
    catcherValues.setHostname(client.getHostname());
    catcherValues.setId(client.getId());
    catcherValues.setName(client.getName());
    catcherValues.setPostal(client.getPostal());
    catcherValues.setSerial(client.getSerial());
    catcherValues.setServiceid(client.getServiceid());
    catcherValues.setServicename(client.getServicename());
    catcherValues.setState(client.getState());
    catcherValues.setTimeSincePoll(client.getTimesincepoll());
    catcherValues.setIsUnicastPush(client.getUnicastpush());
    catcherValues.setDiskfree(client.getDiskfree());
    catcherValues.setComment(client.getComment());
    // The multicast state crosses from the remote enum to its plain string form. getMulticaststate
    // must be non-null, and a state other than Unknown, No or Yes leaves the string unset.
    if (client.getMulticaststate().equals(ClientMulticastStateEnum.Unknown)) {
      catcherValues.setMulticaststate(CatcherMulticastStateEnum.Unknown.getValue());
    } else if (client.getMulticaststate().equals(ClientMulticastStateEnum.No)) {
      catcherValues.setMulticaststate(CatcherMulticastStateEnum.No.getValue());
    } else if (client.getMulticaststate().equals(ClientMulticastStateEnum.Yes)) {
      catcherValues.setMulticaststate(CatcherMulticastStateEnum.Yes.getValue());
    }
    return catcherValues;
  }

  /**
   * Same field copy as translateClient, but into ReceiverValues. The multicast strings again come
   * from CatcherMulticastStateEnum, which is also what translateReceiverValues parses back, so a
   * state read and written again is preserved.
   */
  private ReceiverValues translateClientToReceiver(Client client) {
    ReceiverValues receiverValues = new ReceiverValues();
    receiverValues.setId(client.getId());
    receiverValues.setAddress1(client.getAddress1());
    receiverValues.setAddress2(client.getAddress2());
    receiverValues.setCity(client.getCity());
    receiverValues.setContact1Id(client.getContact1Id());
    receiverValues.setContact2Id(client.getContact2Id());
    receiverValues.setCountry(client.getCountry());
    receiverValues.setEnabled(client.getEnabled());
    receiverValues.setHostname(client.getHostname());
    receiverValues.setId(client.getId());
    receiverValues.setName(client.getName());
    receiverValues.setPostal(client.getPostal());
    receiverValues.setSerial(client.getSerial());
    receiverValues.setServiceid(client.getServiceid());
    receiverValues.setServicename(client.getServicename());
    receiverValues.setState(client.getState());
    receiverValues.setTimeSincePoll(client.getTimesincepoll());
    receiverValues.setIsUnicastPush(client.getUnicastpush());
    receiverValues.setDiskfree(client.getDiskfree());
    receiverValues.setComment(client.getComment());
    if (client.getMulticaststate().equals(ClientMulticastStateEnum.Unknown)) {
      receiverValues.setMulticaststate(CatcherMulticastStateEnum.Unknown.getValue());
    } else if (client.getMulticaststate().equals(ClientMulticastStateEnum.No)) {
      receiverValues.setMulticaststate(CatcherMulticastStateEnum.No.getValue());
    } else if (client.getMulticaststate().equals(ClientMulticastStateEnum.Yes)) {
      receiverValues.setMulticaststate(CatcherMulticastStateEnum.Yes.getValue());
    }
    return receiverValues;
  }

  /**
   * Maps a remote group to the catcher form. getCatcherGroups later overwrites the copied service
   * name with the name from getServices when a service id matches. The type must be non-null;
   * Individual, Normal and Special map to their string values, and any other type leaves the
   * string unset.
   */
  private CatcherGroupValues translateClientGroup(ClientGroup clientGroup) {
    CatcherGroupValues catcherGroupValues = new CatcherGroupValues();
    catcherGroupValues.setId(clientGroup.getId());
    catcherGroupValues.setName(clientGroup.getName());
    catcherGroupValues.setServiceid(clientGroup.getServiceid());
    catcherGroupValues.setServiceName(clientGroup.getServicename());
    catcherGroupValues.setCatcherCount(clientGroup.getClientcount());
    catcherGroupValues.setIsUnicastPush(clientGroup.getUnicastpush());
    if (clientGroup.getType().equals(ClientGroupTypeEnum.Individual)) {
      catcherGroupValues.setType(CatcherGroupTypeEnum.Individual.getValue());
    } else if (clientGroup.getType().equals(ClientGroupTypeEnum.Normal)) {
      catcherGroupValues.setType(CatcherGroupTypeEnum.Normal.getValue());
    } else if (clientGroup.getType().equals(ClientGroupTypeEnum.Special)) {
      catcherGroupValues.setType(CatcherGroupTypeEnum.Special.getValue());
    }
    return catcherGroupValues;
  }

  /**
   * Receiver form of translateClientGroup. The receiver count comes from the client count, and the
   * type strings it writes come from CatcherGroupTypeEnum.
   */
  private ReceiverGroupValues translateClientGroupToReceiverGroup(ClientGroup clientGroup) {
    ReceiverGroupValues receiverGroupValues = new ReceiverGroupValues();
    receiverGroupValues.setId(clientGroup.getId());
    receiverGroupValues.setName(clientGroup.getName());
    receiverGroupValues.setServiceid(clientGroup.getServiceid());
    receiverGroupValues.setServiceName(clientGroup.getServicename());
    receiverGroupValues.setReceiverCount(clientGroup.getClientcount());
    receiverGroupValues.setIsUnicastPush(clientGroup.getUnicastpush());
    if (clientGroup.getType().equals(ClientGroupTypeEnum.Individual)) {
      receiverGroupValues.setType(CatcherGroupTypeEnum.Individual.getValue());
    } else if (clientGroup.getType().equals(ClientGroupTypeEnum.Normal)) {
      receiverGroupValues.setType(CatcherGroupTypeEnum.Normal.getValue());
    } else if (clientGroup.getType().equals(ClientGroupTypeEnum.Special)) {
      receiverGroupValues.setType(CatcherGroupTypeEnum.Special.getValue());
    }
    return receiverGroupValues;
  }

  /**
   * Fetches one client group by id and translates it in the same expression. Only database and
   * connection failures are mapped. The timing line follows the try, so it is written only on
   * success.
   */
  public CatcherGroupValues getCatcherGroup(String catchergroupid) throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException {
    long begin = System.currentTimeMillis();
    log.debug("getCatcherGroup() start:");
    CatcherGroupValues catcherGroupValues = null;
    try {
      catcherGroupValues = translateClientGroup(WSLocator.getzBandInterface(username).getClientGroup(catchergroupid));
    } catch (DatabaseException e) {
      ExceptionManager emgr = ExceptionManager.getInstance(username);
      throw (WSDatabaseException) emgr.TranslateException(e);
    } catch (RemoteException e) {
      audit.error("Exception is:" + e, e);
      throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
    }
    log.debug("getCatcherGroup() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
    return catcherGroupValues;
  }

  /**
   * Default catcher-group listing used when a caller gives no filter. No filter properties are
   * set.
   */
  public CatcherGroupsResult getCatcherGroups() throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
    CatcherGroupFilter catcherGroupFilter = new CatcherGroupFilter();
    catcherGroupFilter.setSortby(CatcherGroupSortByEnum.Name.getValue());
    // Full listing: ascending by name from index 0, with limit -1 passed through to the remote
    // filter unchanged.
    catcherGroupFilter.setAscending(new Boolean(true));
    catcherGroupFilter.setIndex(new Long(0));
    catcherGroupFilter.setLimit(new Long(-1));
    return getCatcherGroups(catcherGroupFilter);
  }

  /**
   * Lists one page of client groups as catcher groups. The filter is translated, getClientGroups
   * fills the holders, and each non-null group is translated and given its service name from a
   * separate service listing. The result pairs the list with the count the remote side reported.
   */
  public CatcherGroupsResult getCatcherGroups(CatcherGroupFilter catcherGroupFilter) throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
    long begin = System.currentTimeMillis();
    log.debug("getCatcherGroups() start:");
    CatcherGroupsResult result = new CatcherGroupsResult();
    // A null filter is replaced by the default listing. getCatcherGroups() always passes a
    // non-null filter, so this fallback recurses only once.
    if (catcherGroupFilter == null) {
      return getCatcherGroups();
    }
    ClientGroupArrayHolder clientGroupArrayHolder = new ClientGroupArrayHolder();
    LongHolder count = new LongHolder();
    // Translation runs outside the try, so filter errors from CommonUtils reach the caller as
    // thrown and are not passed through ExceptionManager.
    ClientGroupFilter clientGroupFilter = translateCatcherGroupFilter(catcherGroupFilter);
    try {
      // getClientGroups returns nothing directly. It fills clientGroupArrayHolder with the groups
      // and count with a number reported by the remote side.
      WSLocator.getzBandInterface(username).getClientGroups(clientGroupFilter, clientGroupArrayHolder, count);
    } catch (InvalidFilterException e) {
      ExceptionManager emgr = ExceptionManager.getInstance(username);
      throw (WSInvalidFilterException) emgr.TranslateException(e);
    } catch (DatabaseException e) {
      ExceptionManager emgr = ExceptionManager.getInstance(username);
      throw (WSDatabaseException) emgr.TranslateException(e);
    } catch (InvalidValueException e) {
      ExceptionManager emgr = ExceptionManager.getInstance(username);
      throw (WSInvalidValueException) emgr.TranslateException(e);
    } catch (InvalidFilterValueException e) {
      ExceptionManager emgr = ExceptionManager.getInstance(username);
      throw (WSInvalidFilterValueException) emgr.TranslateException(e);
    } catch (RemoteException e) {
      audit.error("Exception is:" + e, e);
      throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
    }
    // A null array from the remote side is treated as an empty page.
    ClientGroup[] clientGroups = clientGroupArrayHolder.value;
    ArrayList<CatcherGroupValues> catcherGroupValuesList = new ArrayList<CatcherGroupValues>();
    // Service names come from getServices, a second remote call made once per listing. Its
    // failures surface as WSDatabaseException or WSConnectException even after the group listing
    // itself succeeded.
    ArrayList<ServiceValues> serviceValuesList = getServices();
    if (clientGroups != null) {
      for (int i = 0; i < clientGroups.length; i++) {
        ClientGroup clientGroup = clientGroups[i];
        if (clientGroup != null) {
          CatcherGroupValues catcherGroupValues = translateClientGroup(clientGroup);
          // This is a linear scan per group: 50 groups and 4 services cost 200 id comparisons. If
          // several services share an id, the last one's name wins. With no match, the name copied
          // from the group record stays.
          for (ServiceValues serviceValues : serviceValuesList) {
            if (serviceValues.getId().equals(catcherGroupValues.getServiceid())) {
              catcherGroupValues.setServiceName(serviceValues.getName());
            }
          }
          catcherGroupValuesList.add(catcherGroupValues);
        }
      }
    }
    // The count is read from the LongHolder, not from the list size. The two can differ, for
    // example when null groups were skipped.
    result = new CatcherGroupsResult(catcherGroupValuesList, new Long(count.value));
    log.debug("getCatcherGroups() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
    return result;
  }

  /**
   * Default full catcher listing: ascending by name from index 0 with limit -1 and no filter
   * properties.
   */
  public CatchersResult getCatchers() throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
    CatcherFilter catcherFilter = new CatcherFilter();
    catcherFilter.setAscending(new Boolean(true));
    catcherFilter.setIndex(new Long(0));
    catcherFilter.setLimit(new Long(-1));
    catcherFilter.setSortby(CatcherSortByEnum.Name.getValue());
    return getCatchers(catcherFilter);
  }

  /**
   * Receiver counterpart of getCatchers(). It uses the same defaults but goes through the receiver
   * filter translation and produces ReceiverValues.
   */
  public ReceiversResult getReceivers() throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
    ReceiverFilter receiverFilter = new ReceiverFilter();
    receiverFilter.setAscending(new Boolean(true));
    receiverFilter.setIndex(new Long(0));
    receiverFilter.setLimit(new Long(-1));
    receiverFilter.setSortby(ReceiverSortByEnum.Name.getValue());
    return getReceivers(receiverFilter);
  }

  /**
   * Lists catchers whose Enabled field equals false, sorted ascending by name. Unlike
   * getCatchers(), it sets no limit, so the limit is whatever a new CatcherFilter holds.
   */
  public CatchersResult getCatchersPendingApproval() throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
    CatcherFilter catcherFilter = new CatcherFilter();
    catcherFilter.setAscending(new Boolean(true));
    catcherFilter.setIndex(new Long(0));
    FilterProperty filterProperty = new FilterProperty();
    filterProperty.setFilterby(CatcherFilterByEnum.Enabled.getValue());
    // Field, value and operator are plain strings. translateCatcherFilter passes this property
    // through CommonUtils before serializing it with the rest of the filter.
    filterProperty.setFilter("false");
    filterProperty.setFilteroperator("=");
    ArrayList<FilterProperty> filterPropertyList = new ArrayList<FilterProperty>();
    filterPropertyList.add(filterProperty);
    catcherFilter.setFilterPropertyList(filterPropertyList);
    catcherFilter.setSortby(CatcherSortByEnum.Name.getValue());
    return getCatchers(catcherFilter);
  }

  /**
   * Makes the same remote getClient call as getReceiver, but translates the result into
   * CatcherValues and maps errors through ExceptionManager. The timing line is in finally, so it
   * is written on failure too. Several write methods call this only to obtain a name for their
   * audit line.
   */
  public CatcherValues getCatcher(String id) throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException {
    long begin = System.currentTimeMillis();
    log.debug("getCatcher() start:");
    CatcherValues catcherValues = null;
    try {
      catcherValues = translateClient(WSLocator.getzBandInterface(username).getClient(id));
    } catch (DatabaseException e) {
      ExceptionManager emgr = ExceptionManager.getInstance(username);
      throw (WSDatabaseException) emgr.TranslateException(e);
    } catch (RemoteException e) {
      audit.error("Exception is:" + e, e);
      throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
    } finally {
      log.debug("getCatcher() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
    }
    return catcherValues;
  }



   /**
    * This method used to update a catcher on the sender.
    *
    * @param catcherValues
    */

   public void updateCatcher(CatcherValues catcherValues) throws WSPermissionException, WSDatabaseException, WSInvalidValueException, WSDuplicateException,
           WSLinkObjectException, WSInvalidLoginException, WSServerDownException, WSConnectException {
      long begin = System.currentTimeMillis();
      log.debug("updateCatcher() start:");
      // Translation happens outside the try, so anything it throws bypasses the exception mapping
      // below, and the timing line in finally does not run.
      Client client = translateCatcherValues(catcherValues);
      try {

         // setClient receives the whole Client built from catcherValues. Every copied field,
         // including ones left null in catcherValues, goes out in this one call.
         WSLocator.getzBandInterface(this.username).setClient(client);
         // The audit line follows setClient inside the try, so it is written only when the update
         // returned normally.
         audit.info(" : updated catcher [" + catcherValues.getName() + " by user [" + this.username + "]");
      } catch (PermissionException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSPermissionException) emgr.TranslateException(e);
      } catch (DatabaseException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSDatabaseException) emgr.TranslateException(e);
      } catch (InvalidValueException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSInvalidValueException) emgr.TranslateException(e);
      } catch (DuplicateException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSDuplicateException) emgr.TranslateException(e);
      } catch (LinkObjectException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSLinkObjectException) emgr.TranslateException(e);
      } catch (RemoteException e) {
         audit.error("Exception is:" + e, e);
         throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally {
         log.debug("updateCatcher() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
      }

   }

   /**
    * This method used to update a receiver on the sender.
    *
    * @param receiverValues
    */

   public void updateReceiver(ReceiverValues receiverValues) throws WSPermissionException, WSDatabaseException, WSInvalidValueException, WSDuplicateException,
           WSLinkObjectException, WSInvalidLoginException, WSServerDownException, WSConnectException {

      long begin = System.currentTimeMillis();
      log.debug("updateReceiver() start:");
      // Translation happens outside the try, so anything it throws is neither mapped nor timed by
      // the finally block.
      Client client = translateReceiverValues(receiverValues);
      try {

         // Same setClient call as updateCatcher, with the receiver translation. Failures are
         // mapped through ExceptionManager here, while the other receiver writes use
         // ExceptionManagerNew.
         WSLocator.getzBandInterface(this.username).setClient(client);
         audit.info(" : updated receiver [" + receiverValues.getName() + " by user [" + this.username + "]");
      } catch (PermissionException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSPermissionException) emgr.TranslateException(e);
      } catch (DatabaseException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSDatabaseException) emgr.TranslateException(e);
      } catch (InvalidValueException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSInvalidValueException) emgr.TranslateException(e);
      } catch (DuplicateException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSDuplicateException) emgr.TranslateException(e);
      } catch (LinkObjectException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSLinkObjectException) emgr.TranslateException(e);
      } catch (RemoteException e) {
         audit.error("Exception is:" + e, e);
         throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally {
         log.debug("updateReceiver() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
      }

   }

   /**
    * This method approves the catcher
    *
    * @param catcherid
    * @param replacecatcherid
    */
   public void approveCatcher(String catcherid, String replacecatcherid) throws WSPermissionException, WSDatabaseException, WSInvalidValueException,
           WSInvalidLoginException, WSServerDownException, WSConnectException, WSValueNullException, WSDuplicateException, WSLinkObjectException {

      long begin = System.currentTimeMillis();
      log.debug("approveCatchers() start:");

      log.debug("approving Catcher:[" + catcherid + "]");
      try {
         // replacecatcherid is passed through unchanged. Permission, database, invalid-value and
         // connection failures are mapped, and the audit line is written only after approveClient
         // returns.
         WSLocator.getzBandInterface(this.username).approveClient(catcherid, replacecatcherid);
         audit.info(" : catcher [" + catcherid + "]approved by user [" + this.username + "]");
      } catch (PermissionException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSPermissionException) emgr.TranslateException(e);
      } catch (DatabaseException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSDatabaseException) emgr.TranslateException(e);
      } catch (InvalidValueException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSInvalidValueException) emgr.TranslateException(e);
      } catch (RemoteException e) {
         audit.error("Exception is:" + e, e);
         throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally {
         log.debug("approveCatchers() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
      }

   }

   /**
    * Makes the same approveClient call as approveCatcher, with receiver wording in the logs.
    * Failures are translated through ExceptionManagerNew instead of ExceptionManager.
    */
   public void approveReceiver(String receiverid, String replacereceiverid) throws WSPermissionException, WSDatabaseException, WSInvalidValueException,
           WSInvalidLoginException, WSServerDownException, WSConnectException, WSValueNullException, WSDuplicateException, WSLinkObjectException {

      long begin = System.currentTimeMillis();
      log.debug("approveReceiver() start:");

      log.debug("approving receiver:[" + receiverid + "]");

      try {
         WSLocator.getzBandInterface(this.username).approveClient(receiverid, replacereceiverid);
         audit.info(" : receiver [" + receiverid + "]approved by user [" + this.username + "]");
      } catch (PermissionException e) {
         ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
         throw (WSPermissionException) emgr.TranslateException(e);
      } catch (DatabaseException e) {
         ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
         throw (WSDatabaseException) emgr.TranslateException(e);
      } catch (InvalidValueException e) {
         ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
         throw (WSInvalidValueException) emgr.TranslateException(e);
      } catch (RemoteException e) {
         audit.error("Exception is:" + e, e);
         throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally {
         log.debug("approveReceiver() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
      }

   }

   /**
    * This method used to disable the given catchers.
    *
    * @param catcheridlist
    */
   public void disableCatchers(ArrayList<String> catcheridlist) throws WSDatabaseException, WSInvalidLoginException,
           WSServerDownException, WSConnectException, WSPermissionException, WSInvalidValueException {

      long begin = System.currentTimeMillis();
      log.debug("diableCatchers() start:");

      try {
         // The loop sits inside the try, so the first failing id ends the call. For ids a, b and c
         // with b failing, a stays disabled and audited and c is never sent. An empty list makes
         // no remote call.
         for (String catcherid : catcheridlist) {
            log.debug("disabling Catcher:[" + catcherid + "]");
            // The remote interface is looked up again through WSLocator for each id.
            WSLocator.getzBandInterface(this.username).disableClient(catcherid);
            audit.info(" : catcher [" + catcherid + "]disabled by user [" + this.username + "]");
         }
      } catch (DatabaseException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSDatabaseException) emgr.TranslateException(e);
      } catch (PermissionException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSPermissionException) emgr.TranslateException(e);
      } catch (InvalidValueException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSInvalidValueException) emgr.TranslateException(e);
      } catch (RemoteException e) {
         audit.error("Exception is:" + e, e);
         throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally {
         // No audit line is written here. Each id is audited inside the loop only after it was
         // disabled.
         log.debug("disableCatchers() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
      }

   }

   /**
    * This method used to disable the given receivers.
    *
    * @param receiveridlist
    */
   public void disableReceivers(ArrayList<String> receiveridlist) throws WSDatabaseException, WSInvalidLoginException,
           WSServerDownException, WSConnectException, WSPermissionException, WSInvalidValueException {

      long begin = System.currentTimeMillis();
      log.debug("disableReceivers() start:");

      try {
         // Same per-id loop and stop-at-first-failure behaviour as disableCatchers, with
         // ExceptionManagerNew doing the translation.
         for (String receiverid : receiveridlist) {
            log.debug("disabling Receiver:[" + receiverid + "]");
            WSLocator.getzBandInterface(this.username).disableClient(receiverid);
            audit.info(" : receiver [" + receiverid + "]disabled by user [" + this.username + "]");
         }
      } catch (DatabaseException e) {
         ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
         throw (WSDatabaseException) emgr.TranslateException(e);
      } catch (PermissionException e) {
         ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
         throw (WSPermissionException) emgr.TranslateException(e);
      } catch (InvalidValueException e) {
         ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
         throw (WSInvalidValueException) emgr.TranslateException(e);
      } catch (RemoteException e) {
         audit.error("Exception is:" + e, e);
         throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally {
         log.debug("disableReceivers() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
      }

   }

   /**
    * This method used to add catchers to catcher groups.
    *
    * @param catcherIdList
    * @param catcherGroupIdList
    */
   public void addCatchersToGroups(ArrayList<String> catcherIdList, ArrayList<String> catcherGroupIdList) throws WSPermissionException, WSDatabaseException,
           WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {

      long begin = System.currentTimeMillis();
      log.debug("addCatchersToGroups() start:");

      // The ids are copied into the String array the remote call takes, keeping the caller's
      // order.
      String[] clientids = new String[catcherIdList.size()];
      for(int i = 0; i < catcherIdList.size();i++) {
         clientids[i] = catcherIdList.get(i);
      }
      // The size given here is only the builder's initial capacity; the builder grows as names are
      // appended.
      StringBuilder strBuilder = new StringBuilder(catcherIdList.size());
      try {

         // Every catcher is fetched with getCatcher before any group changes, only to collect
         // names for the audit line. A failed lookup throws WS exceptions, which these catch
         // clauses do not match, so they pass up unchanged and no group is modified.
         for(int i = 0;i < catcherIdList.size();i++){
            CatcherValues catcherValues = getCatcher(catcherIdList.get(i));
            // Names are joined with a trailing comma; for example, catchers named A and B give
            // A,B, in the audit text.
            strBuilder.append(catcherValues.getName()+",");
         }

         // One addClientsToGroup call per group, each with the full id array. If the second of
         // three groups fails, the first group is already changed and the third is untouched.
         for (String catchergroupid : catcherGroupIdList) {
            WSLocator.getzBandInterface(this.username).addClientsToGroup(catchergroupid, clientids);
            audit.info("[" + strBuilder.toString() + "] catchers added to catcher group with id ["+ catchergroupid +"] by user [" + this.username + "]");
         }
      } catch (PermissionException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSPermissionException) emgr.TranslateException(e);
      } catch (DatabaseException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSDatabaseException) emgr.TranslateException(e);
      } catch (InvalidValueException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSInvalidValueException) emgr.TranslateException(e);
      } catch (RemoteException e) {
         audit.error("Exception is:" + e, e);
         throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally {
         log.debug("addCatchersToGroups() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
      }

   }

   /**
    * This method used to remove catchers from a catcher group.
    *
    * @param catcherIdList
    * @param catchergroupid
    */
   public void removeCatchersFromGroup(ArrayList<String> catcherIdList, String catchergroupid) throws WSPermissionException, WSDatabaseException,
           WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {

      long begin = System.currentTimeMillis();
      log.debug("removeCatchersFromGroup() start:");
      StringBuilder strbuilder = new StringBuilder(catcherIdList.size());
      String[] clientids = new String[catcherIdList.size()];
      for(int i = 0;i < catcherIdList.size(); i++){
         clientids[i] = catcherIdList.get(i);
      }
      try {
         // As in addCatchersToGroups, names are fetched first only for the audit text. A failed
         // lookup stops the call before removeClientsFromGroup runs.
         for(int i = 0;i < catcherIdList.size();i++){
            CatcherValues catcherValues = getCatcher(catcherIdList.get(i));
            strbuilder.append(catcherValues.getName()+",");
         }
         // A single remote call removes all ids from the one group. The audit line follows only if
         // that call returns.
         WSLocator.getzBandInterface(this.username).removeClientsFromGroup(catchergroupid, clientids);
         audit.info("[" + strbuilder.toString() + "] catchers removed from catcher group with id ["+ catchergroupid +"] by user [" + this.username + "]");
      } catch (PermissionException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSPermissionException) emgr.TranslateException(e);
      } catch (DatabaseException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSDatabaseException) emgr.TranslateException(e);
      } catch (InvalidValueException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         throw (WSInvalidValueException) emgr.TranslateException(e);
      } catch (RemoteException e) {
         audit.error("Exception is:" + e, e);
         throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
      } finally {
         log.debug("removeCatchersFromGroup() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
      }

   }

   /*
      This method used to translate the catcher filter object to sender filter object.
    */

   private ClientFilter translateCatcherFilter(CatcherFilter catcherFilter) throws WSInvalidFilterException {
      // Builds the remote client filter. Property names go through
      // CommonUtils.translateToClientFilterPropertyList, while ascending, index and limit are
      // copied unchanged.
      ClientFilter clientFilter = new ClientFilter();
      ArrayList<FilterProperty> fp = CommonUtils.translateToClientFilterPropertyList(catcherFilter.getFilterPropertyList());
      clientFilter.setFilter(CommonUtils.serializeFilter(fp));
      clientFilter.setAscending(catcherFilter.getAscending());
      clientFilter.setIndex(catcherFilter.getIndex());
      clientFilter.setLimit(catcherFilter.getLimit());

      // Only the Name and Service sort keys are recognised; any other string leaves the remote
      // sort unset. The key must be non-null because equals is called on it.
      if (catcherFilter.getSortby().equals(CatcherSortByEnum.Name.getValue())) {
         clientFilter.setSortby(ClientSortByEnum.Name);
      } else if (catcherFilter.getSortby().equals(CatcherSortByEnum.Service.getValue())) {
         clientFilter.setSortby(ClientSortByEnum.Service);
      }
      return clientFilter;
   }

   /*
     This method used to translate the Receiver filter object to sender filter object.
   */

   private ClientFilter translateReceiverFilter(ReceiverFilter receiverFilter) throws WSInvalidFilterException {

      // Unlike the catcher version, property names are renamed by
      // translateReceiverToClientFilterPropertyList in this class. An unknown name therefore
      // throws WSInvalidFilterException before anything is serialized.
      ClientFilter clientFilter = new ClientFilter();
      ArrayList<FilterProperty> fp = translateReceiverToClientFilterPropertyList(receiverFilter.getFilterPropertyList());
      clientFilter.setFilter(CommonUtils.serializeFilter(fp));

      clientFilter.setAscending(receiverFilter.getAscending());
      clientFilter.setIndex(receiverFilter.getIndex());
      clientFilter.setLimit(receiverFilter.getLimit());

      // Same sort mapping as translateCatcherFilter: only Name and Service are recognised.
      if (receiverFilter.getSortby().equals(ReceiverSortByEnum.Name.getValue())) {
         clientFilter.setSortby(ClientSortByEnum.Name);
      } else if (receiverFilter.getSortby().equals(ReceiverSortByEnum.Service.getValue())) {
         clientFilter.setSortby(ClientSortByEnum.Service);
      }
      return clientFilter;

   }

   /*
      This method used to translate the Receiver filter to Client filter
    */

   public ArrayList<FilterProperty> translateReceiverToClientFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException {
      // Renames each receiver-side filter field to its remote name and keeps the operator and
      // value. Receiver becomes Name, Contact becomes ContactId, Service becomes ServiceId,
      // ReceiverGroupId becomes ClientGroupId, Host Name becomes Hostname, Inactive becomes
      // InactiveFor and DiskSpace becomes DiskFreeBelow, while Enabled and MulticastState keep
      // their names. For example, (Receiver, =, x) becomes (Name, =, x).
      ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
      // A null list yields an empty list rather than null.
      if (filterPropertyList != null) {
         for (FilterProperty fp : filterPropertyList) {
            // The constant-first comparisons make a null filterby match nothing. It falls through
            // to the final branch and is rejected with null shown in the message.
            if ("Contact".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("ContactId", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else if ("Enabled".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("Enabled", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else if ("Receiver".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("Name", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else if ("Service".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("ServiceId", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else if ("ReceiverGroupId".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("ClientGroupId", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else if ("Host Name".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("Hostname", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else if ("Inactive".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("InactiveFor", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else if ("DiskSpace".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("DiskFreeBelow", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else if ("MulticastState".equals(fp.getFilterby())) {
               FilterProperty wsfp = new FilterProperty("MulticastState", fp.getFilteroperator(), fp.getFilter());
               wsFilterPropertyList.add(wsfp);
            } else {
               // One unknown field rejects the whole list; a partially translated list is never
               // returned.
               throw new WSInvalidFilterException("FilterBy value '" + fp.getFilterby()
                       + "' does not match known values");
            }

         }

      }
      return wsFilterPropertyList;
   }




	/**
	 * Returns one page of clients as catchers. The filter is translated, getClients fills the
	 * holders, and each non-null Client becomes a CatcherValues in remote order. The list is
	 * paired with the count the remote side reported.
	 */
	public CatchersResult getCatchers(CatcherFilter catcherFilter)
			throws WSInvalidFilterException, WSDatabaseException,
			WSInvalidValueException, WSInvalidFilterValueException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getCatchers() start:");

		CatchersResult result = new CatchersResult();

		// without a filter, all catchers are returned
		if (catcherFilter == null)
			return getCatchers();

		// Translation runs before the try, so WSInvalidFilterException from the filter helpers
		// reaches the caller directly.
		ClientFilter clientFilter = translateCatcherFilter(catcherFilter);
		ClientArrayHolder clientArrayHolder = new ClientArrayHolder();
		// The count starts at 0, so if the remote side leaves it untouched the result reports 0.
		LongHolder count = new LongHolder(0L);

		try {
			WSLocator.getzBandInterface(this.username).getClients(
					clientFilter, clientArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidFilterValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			// This listing writes the RemoteException to both the debug log and the audit log,
			// then replaces it with the fixed connection message.
			log.error("Exception is:" + e, e);
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		Client[] clients = clientArrayHolder.value;
		ArrayList<CatcherValues> catcherValuesList = new ArrayList<>();

		if (clients != null) {
			// Null entries are skipped, so the list can be shorter than the array while the count
			// stays as reported.
			for (int i = 0; i < clients.length; i++) {
				Client client = clients[i];
				if (client != null) {
					CatcherValues catcherValues = translateClient(client);
					catcherValuesList.add(catcherValues);
				}
			}
		}

		result = new CatchersResult(catcherValuesList, new Long(count.value));

		log.debug("getCatchers() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return result;
	}

	/**
	 * Receiver twin of getCatchers(CatcherFilter). translateReceiverFilter and
	 * translateClientToReceiver replace the catcher translations, while failures still go through
	 * ExceptionManager.
	 */
	public ReceiversResult getReceivers(ReceiverFilter receiverFilter)
			throws WSInvalidFilterException, WSDatabaseException,
			WSInvalidValueException, WSInvalidFilterValueException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getReceivers() start:");

		ReceiversResult result = new ReceiversResult();

		// without a filter, all receivers are returned
		if (receiverFilter == null)
			return getReceivers();

		// Unknown receiver filter fields throw WSInvalidFilterException here, before any remote
		// call.
		ClientFilter clientFilter = translateReceiverFilter(receiverFilter);
		ClientArrayHolder clientArrayHolder = new ClientArrayHolder();
		LongHolder count = new LongHolder(0L);

		try {
			WSLocator.getzBandInterface(this.username).getClients(
					clientFilter, clientArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidFilterValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			log.error("Exception is:" + e, e);
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		Client[] clients = clientArrayHolder.value;
		ArrayList<ReceiverValues> receiverValuesList = new ArrayList<>();

		if (clients != null) {
			for (int i = 0; i < clients.length; i++) {
				Client client = clients[i];
				if (client != null) {
					ReceiverValues receiverValues = translateClientToReceiver(client);
					receiverValuesList.add(receiverValues);
				}
			}
		}

		result = new ReceiversResult(receiverValuesList, new Long(count.value));

		log.debug("getReceivers() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return result;
	}

	/**
	 * Lists channels and copies eight fields of each non-null channel into a CatcherType: id,
	 * service id, name, transmit rate, reliability, active node, description and data rate. Unlike
	 * translateChannel, it does not read status, type, nodes or metadata.
	 */
	public ArrayList<CatcherType> getCatcherTypes()
			throws WSInvalidFilterException, WSDatabaseException,
			WSInvalidValueException, WSInvalidLoginException,
			WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("getCatcherTypes() start:");

		ArrayList<CatcherType> catcherTypesList = new ArrayList<>();
		// No sort, index, limit or filter is set, so the listing uses whatever a new ChannelFilter
		// holds.
		ChannelFilter channelFilter = new ChannelFilter();
		ChannelArrayHolder channelArrayHolder = new ChannelArrayHolder();
		LongHolder count = new LongHolder();

		try {
			WSLocator.getzBandInterface(this.username).getChannels(
					channelFilter, channelArrayHolder, count);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidFilterException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		Channel[] channels = channelArrayHolder.value;

		if (channels != null) {
			for (int i = 0; i < channels.length; i++) {
				Channel channel = channels[i];
				if (channel != null) {
					CatcherType catcherType = new CatcherType();
					catcherType.setId(channel.getId());
					catcherType.setServiceid(channel.getServiceid());
					catcherType.setName(channel.getName());
					catcherType.setTransmitrate(channel.getTransmitrate());
					catcherType.setReliability(channel.getReliability());
					catcherType.setActivenode(channel.getActivenode());
					catcherType.setDescription(channel.getDescription());
					catcherType.setDatarate(channel.getDatarate());
					catcherTypesList.add(catcherType);
				}
			}
		}

		log.debug("getCatcherTypes() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return catcherTypesList;
	}


	/**
	 * Reverse of translateClient: copies each field into a new Client for setClient.
	 */
	private Client translateCatcherValues(CatcherValues catcherValues) {

		Client client = new Client();

		client.setId(catcherValues.getId());
		client.setAddress1(catcherValues.getAddress1());
		client.setAddress2(catcherValues.getAddress2());
		client.setCity(catcherValues.getCity());
		client.setContact1Id(catcherValues.getContact1Id());
		client.setContact2Id(catcherValues.getContact2Id());
		client.setCountry(catcherValues.getCountry());
		client.setEnabled(catcherValues.getEnabled());
		client.setHostname(catcherValues.getHostname());
		client.setId(catcherValues.getId());
		client.setName(catcherValues.getName());
		client.setPostal(catcherValues.getPostal());
		client.setSerial(catcherValues.getSerial());
		client.setServiceid(catcherValues.getServiceid());
		client.setServicename(catcherValues.getServicename());
		client.setState(catcherValues.getState());
		client.setTimesincepoll(catcherValues.getTimeSincePoll());
		client.setUnicastpush(catcherValues.getIsUnicastPush());	
		client.setDiskfree(catcherValues.getDiskfree());
		client.setComment(catcherValues.getComment());
		
		// The multicast string must be non-null. No and Yes map directly, while the Unknown value
		// and any unrecognised string both become Unknown, so the remote enum is always set.
		if(catcherValues.getMulticaststate().equals(CatcherMulticastStateEnum.No.getValue()))
			client.setMulticaststate(ClientMulticastStateEnum.No);
		else if (catcherValues.getMulticaststate().equals(CatcherMulticastStateEnum.Yes.getValue()))
			client.setMulticaststate(ClientMulticastStateEnum.Yes);
		else if (catcherValues.getMulticaststate().equals(CatcherMulticastStateEnum.Unknown.getValue()))
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);
		else
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);

		return client;
	}
	
	/**
	 * Receiver counterpart of translateCatcherValues. It parses the same CatcherMulticastStateEnum
	 * strings that translateClientToReceiver writes.
	 */
	private Client translateReceiverValues(ReceiverValues receiverValues) {

		Client client = new Client();

		client.setId(receiverValues.getId());
		client.setAddress1(receiverValues.getAddress1());
		client.setAddress2(receiverValues.getAddress2());
		client.setCity(receiverValues.getCity());
		client.setContact1Id(receiverValues.getContact1Id());
		client.setContact2Id(receiverValues.getContact2Id());
		client.setCountry(receiverValues.getCountry());
		client.setEnabled(receiverValues.getEnabled());
		client.setHostname(receiverValues.getHostname());
		client.setId(receiverValues.getId());
		client.setName(receiverValues.getName());
		client.setPostal(receiverValues.getPostal());
		client.setSerial(receiverValues.getSerial());
		client.setServiceid(receiverValues.getServiceid());
		client.setServicename(receiverValues.getServicename());
		client.setState(receiverValues.getState());
		client.setTimesincepoll(receiverValues.getTimeSincePoll());
		client.setUnicastpush(receiverValues.getIsUnicastPush());	
		client.setDiskfree(receiverValues.getDiskfree());
		client.setComment(receiverValues.getComment());
		if(receiverValues.getMulticaststate().equals(CatcherMulticastStateEnum.No.getValue()))
			client.setMulticaststate(ClientMulticastStateEnum.No);
		else if (receiverValues.getMulticaststate().equals(CatcherMulticastStateEnum.Yes.getValue()))
			client.setMulticaststate(ClientMulticastStateEnum.Yes);
		else if (receiverValues.getMulticaststate().equals(CatcherMulticastStateEnum.Unknown.getValue()))
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);
		else
			client.setMulticaststate(ClientMulticastStateEnum.Unknown);


		return client;
	}	
	
	/**
	 * Builds the remote group from the caller's values; the catcher count is not copied. When the
	 * type is null, Normal is written back into the caller's own object before the mapping below,
	 * so the caller sees that change afterwards.
	 */
	private ClientGroup translateCatcherGroupValues(
			CatcherGroupValues catcherGroupValues) {

		ClientGroup clientGroup = new ClientGroup();

		clientGroup.setId(catcherGroupValues.getId());
		clientGroup.setName(catcherGroupValues.getName());
		clientGroup.setServiceid(catcherGroupValues.getServiceid());
		clientGroup.setServicename(catcherGroupValues.getServiceName());

		clientGroup.setUnicastpush(catcherGroupValues.getIsUnicastPush());
		
		// a missing type is treated as a normal group
		if(catcherGroupValues.getType() == null)
			catcherGroupValues.setType(CatcherGroupTypeEnum.Normal.getValue());
			
		
		// Individual and Special map directly. Normal and any unrecognised string become Normal,
		// so the remote type is always set.
		if (catcherGroupValues.getType().equals(
				CatcherGroupTypeEnum.Individual.getValue()))
			clientGroup.setType(ClientGroupTypeEnum.Individual);
		else if (catcherGroupValues.getType().equals(
				CatcherGroupTypeEnum.Special.getValue()))
			clientGroup.setType(ClientGroupTypeEnum.Special);
		else
			clientGroup.setType(ClientGroupTypeEnum.Normal);

		return clientGroup;
	}	
	
	

	// //////////////////////////////////////////
	// Catcher Group Manager
	// //////////////////////////////////////////

	public String addCatcherGroup(CatcherGroupValues catcherGroupValues)
			throws WSValueNullException, WSPermissionException,
			WSDatabaseException, WSInvalidValueException,
			WSDuplicateException, WSLinkObjectException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("addCatcherGroup() start:");

		// The name is trimmed before the emptiness test, so a name made only of spaces is rejected
		// with WSValueNullException before any remote call.
		if (catcherGroupValues == null || catcherGroupValues.getName() == null
				|| catcherGroupValues.getName().trim().equals("")) {
			log.error("Catcher Group Name cannot be null");
			throw new WSValueNullException("Catcher Group cannot be null");
		}

		String catcherGroupId = "";

		try {
			// createClientGroup returns the new group's id, which this method returns. The audit
			// line recording the name and id is written only after the call succeeds.
			catcherGroupId = WSLocator.getzBandInterface(this.username)
					.createClientGroup(
							translateCatcherGroupValues(catcherGroupValues));

			audit.info("Catcher group added ["
					+ catcherGroupValues.getName() + "] " + " with id [" + catcherGroupId
					+ "] by user [" + username + "]");

		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username); 
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username); 
			throw (WSDuplicateException) emgr.TranslateException(e);
		} catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSLinkObjectException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		} finally {

			log.debug("addCatcherGroup() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");

		}
		return catcherGroupId;
	}



	public void updateCatcherGroup(CatcherGroupValues catcherGroupValues)
			throws WSValueNullException, WSPermissionException,
			WSDatabaseException, WSInvalidValueException,
			WSDuplicateException, WSLinkObjectException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException  {
		long begin = System.currentTimeMillis();
		log.debug("updateCatcherGroup() start:");

		// Unlike addCatcherGroup, the name is not trimmed here, so a name made only of spaces
		// passes this check.
		if (catcherGroupValues == null || catcherGroupValues.getName() == null
				|| catcherGroupValues.getName().equals("")) {
			log.error("Catcher Group cannot be null");
			throw new WSValueNullException("Catcher Group cannot be null");
		}

		// Translation runs outside the try. It also writes Normal into catcherGroupValues when the
		// type is null.
		ClientGroup clientGroup = translateCatcherGroupValues(catcherGroupValues);

		try {
			WSLocator.getzBandInterface(this.username).setClientGroup(
					clientGroup);

		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDuplicateException) emgr.TranslateException(e);
		} catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSLinkObjectException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}


		// The timing and audit lines follow the try, so neither is written when setClientGroup
		// fails.
		log.debug("updateCatcherGroup() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		
		audit.info("Catcher group added ["
				+ catcherGroupValues.getName() + "] by user ["
				+ username + "]");
	}



	/**
	 * Deletes one client group after reading it to get its name. Delete failures map through
	 * ExceptionManager, while failures of the preceding read map through ExceptionManagerNew
	 * inside getReceiverGroup.
	 */
	public void deleteCatcherGroup(String id) throws WSPermissionException,
			WSDatabaseException, WSInvalidValueException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException  {
		long begin = System.currentTimeMillis();
		log.debug("deleteCatcherGroup() start:");

		try {
			
			// The group is read first to get its name for the audit line. If that read fails,
			// nothing is deleted, and its WS exception passes these catch clauses unchanged.
			ReceiverGroupValues receiverGroupValues = getReceiverGroup(id);
			
			
			WSLocator.getzBandInterface(this.username).deleteClientGroup(id);

			
			audit.info("Catcher group deleted ["
					+ receiverGroupValues.getName() + "] " + " with id [" + id
					+ "] by user [" + username + "]");
			
		} catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		log.debug("deleteCatcherGroup() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
	}


	// //////////////////////////////////////////
	// Receiver Group Manager
	// //////////////////////////////////////////


	public void deleteReceiverGroup(String id) throws WSPermissionException,
			WSDatabaseException, WSInvalidValueException,
			WSInvalidLoginException, WSServerDownException,
			WSConnectException  {
		long begin = System.currentTimeMillis();
		log.debug("deleteReceiverGroup() start:");

		try {
			
			// Same read-then-delete order as deleteCatcherGroup, so a failed lookup leaves the
			// group in place.
			ReceiverGroupValues receiverGroupValues = getReceiverGroup(id);
			
			WSLocator.getzBandInterface(this.username).deleteClientGroup(id);
			
			audit.info("Receiver group deleted ["
					+ receiverGroupValues.getName() + "] " + " with id [" + id
					+ "] by user [" + username + "]");
			
		} catch (PermissionException e) {
			// Like approveReceiver and disableReceivers, this method translates failures through
			// ExceptionManagerNew.
			ExceptionManagerNew emgr = ExceptionManagerNew
					.getInstance(this.username);
			throw (WSPermissionException) emgr.TranslateException(e);
		} catch (DatabaseException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew
					.getInstance(this.username);
			throw (WSDatabaseException) emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManagerNew emgr = ExceptionManagerNew
					.getInstance(this.username);
			throw (WSInvalidValueException) emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		log.debug("deleteReceiverGroup() complete: [t="
				+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
	}




	
	
	
	public void deleteCatcher(String id) throws WSValueNullException,
			WSPermissionException, WSDatabaseException, WSInvalidValueException,
			WSInvalidLoginException, WSServerDownException, WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("deleteCatcher() start:");
		// Null and empty ids are rejected before any remote call; an id made of spaces is not.
		if(id==null || id.equals("")){
			log.error("Catcher id cannot be null");
			throw new WSValueNullException("Catcher id cannot be null");
		}
		CatcherValues catcherValues=new CatcherValues();
		try {
			// The catcher is fetched first only to name it in the audit line, replacing the
			// placeholder object above. A failed fetch stops the delete.
			catcherValues=getCatcher(id);
			WSLocator.getzBandInterface(username).deleteClient(id);
			audit.info("Catcher name deleted ["
					+ catcherValues.getName() + "] " 
					+ " with id [" + id + "] by user [" + username
					+ "]");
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
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally {
			log.debug("deleteCatcher() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
	}
	/**
	 * Builds the remote contact filter. Unlike the catcher filters, the caller's filter properties
	 * are serialized directly, with no renaming of field names.
	 */
	private ContactFilter translateUContactFilter(UContactFilter ucontactFilter) {
		ContactFilter contactFilter = new ContactFilter();

		UContactSortByEnum ucontactSortByEnum = ucontactFilter.getSortby();

		// Sort keys are enum values compared with equals. Email, FirstName, LastName and Title map
		// across; anything else leaves the remote sort unset.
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
	 * Copies the fourteen contact fields into the caller's form. translateContactValues copies the
	 * same fourteen back, so a round trip keeps them all.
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
	/**
	 * The id is copied too, so the Contact sent by updateContact carries the caller's id.
	 */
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
	/**
	 * Fetches one contact by id. Only database and connection failures are mapped, and the timing
	 * line runs in finally.
	 */
	public ContactValues getContact(String contactid) 
		throws WSDatabaseException, WSInvalidLoginException, 
			WSServerDownException, WSConnectException {

		long begin = System.currentTimeMillis();
		log.debug("getContact() start:");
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
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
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
	// A null filter falls back to getContacts(), which builds a non-null filter, so the fallback
	// recurses only once.
	if(ucontactFilter==null){
		return getContacts();
	}
	ContactFilter contactFilter = translateUContactFilter(ucontactFilter);
	ContactArrayHolder contactArrayHolder = new ContactArrayHolder();
	LongHolder count = new LongHolder();
	try {
		// The remote call and the list building share the try, so the timing line in finally
		// covers both.
		WSLocator.getzBandInterface(username).getContacts(contactFilter,contactArrayHolder,
				count);
		Contact[] contacts = contactArrayHolder.value;
		ArrayList<ContactValues> contactValuesList = new ArrayList<ContactValues>();
		// Null entries are skipped; the count passed to the result is the remote one.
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
		throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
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
		// Default listing: ascending, index 0, limit -1, with no sort key set.
		UContactFilter ucontactFilter = new UContactFilter();
		ucontactFilter.setAscending(new Boolean(true));
		ucontactFilter.setIndex(new Long(0));
		ucontactFilter.setLimit(new Long(-1));
		return getContacts(ucontactFilter);
	}
	public String addContact(ContactValues contactValues) throws WSValueNullException,
			WSPermissionException, WSDatabaseException, WSInvalidValueException,
			WSDuplicateException,
			WSInvalidLoginException, WSServerDownException, WSConnectException{
		long begin = System.currentTimeMillis();
		log.debug("addContact() start:");
		// contactValues must be non-null. Both names must be non-null and non-empty, with no
		// trimming, so a first name of a single space passes.
		String fname=contactValues.getFirstname();
		String lname=contactValues.getLastname();
		if(fname==null || lname==null || fname.equals("")||lname.equals("")){
			throw new WSValueNullException("First Name or Last Name cannot be null");
		}
		Contact contact = translateContactValues(contactValues);
		String contactId;
		try {
			// createContact returns the new contact id, which this method returns.
			contactId=WSLocator.getzBandInterface(username).createContact(contact);
			audit.info("Contact added for ["
					+ contactValues.getFirstname()+" "+contactValues.getLastname() + "] by user [" + username
					+ "]");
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
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally {
			log.debug("addContact() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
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
			// The id is sent without checks. The audit line is written only if deleteContact
			// returns normally.
			WSLocator.getzBandInterface(username).deleteContact(id);
			audit.info("Contact delete with id  ["
					+ id + "] by user [" + username
					+ "]");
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
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally {
			log.debug("deleteContact() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
	}
	public void updateContact(ContactValues contactValues) throws WSValueNullException, WSPermissionException, WSDatabaseException, 
	WSInvalidValueException, WSDuplicateException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("updateContact() start:");
		// Same name check as addContact, run before the whole contact is sent to setContact.
		String fname=contactValues.getFirstname();
		String lname=contactValues.getLastname();
		if(fname==null || lname==null || fname.equals("")||lname.equals("")){
			throw new WSValueNullException("First Name or Last Name cannot be null");
		}
		Contact contact = translateContactValues(contactValues);
		try {
			WSLocator.getzBandInterface(username).setContact(contact);
			audit.info("Contact updated for  ["
					+ contactValues.getFirstname()+" "+contactValues.getLastname() + "] by user [" + username
					+ "]");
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
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally {
			log.debug("updateContact() complete: [t="
					+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
	}
	/**
	 * Builds the remote channel filter. The filter properties are serialized unchanged, and
	 * ascending, index and limit are copied.
	 */
	private ChannelFilter translateQueueFilter(QueueFilter queueFilter){
		ChannelFilter channelFilter=new ChannelFilter();
		channelFilter.setFilter(CommonUtils.serializeFilter(queueFilter.getFilter()));
		channelFilter.setAscending(queueFilter.getAscending());
		channelFilter.setIndex(queueFilter.getIndex());
		channelFilter.setLimit(queueFilter.getLimit());
		// The sort key is compared with equals against QueueSortByEnum.Name, so it must be
		// non-null. Only Name maps; any other key leaves the remote sort unset.
		if(queueFilter.getSortby().equals(QueueSortByEnum.Name)){
			channelFilter.setSortby(ChannelSortByEnum.Name);
		}
		return channelFilter;
	}
	
	/**
	 * Default listing: ascending by name from index 0, with no limit set. The result replaces this
	 * user's list.
	 */
	public synchronized ArrayList<QueueValues> getQueues() throws 
		WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, 
		WSInvalidLoginException, WSServerDownException, WSConnectException{
		// Synchronized on this per-user instance, so two queue listings for the same user cannot
		// overwrite queueValuesList at once. Listings for different users hold different locks and
		// can run in parallel.
		long begin = System.currentTimeMillis();
		log.debug("getQueues() start:");
		QueueFilter queueFilter=new QueueFilter();
		queueFilter.setAscending(new Boolean(true));
		queueFilter.setIndex(new Long(0));
		queueFilter.setSortby(QueueSortByEnum.Name);
		// The field is replaced by the fresh list from the private overload, and that same list
		// object is returned.
		queueValuesList=getQueues(queueFilter);
		log.debug("getQueues() complete: [t="+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		return queueValuesList;
	}
	
/**
 * Returns the blackout windows of one multicast queue as Blackout objects. A queue with no
 * blackouts yields an empty list rather than null.
 */
public List<Blackout> getBlackoutsForQueue (String queueId) throws WSDatabaseException, 
	WSInvalidValueException, WSInternalErrorException, WSConnectException, WSInvalidLoginException, WSServerDownException {
		
		log.debug("getBlackoutsForQueue() start:");
		List<Blackout> bol = new ArrayList<Blackout>();
		
		log.debug("Get Blackouts For Queue ID: " + queueId);
		// Passing the MCAST type makes getQueueDetails call getMulticastChannelConfiguration,
		// which is what makes this cast hold.
		MulticastChannelConfiguration mcastQ = (MulticastChannelConfiguration) getQueueDetails(queueId,QueueTypeEnum.MCAST.getValue());
		com.dormebex.zBandInterface.Blackout[] boa = mcastQ.getBlackouts();
		
		if(boa==null || boa.length < 1) {
			log.debug("No blackouts returned from zband");
			return bol;
			
		}
		for(int b=0;b< boa.length;b++){
			com.dormebex.zBandInterface.Blackout zb = boa[b];
			// Each remote blackout's day mask, start hour, start minute and duration are passed,
			// in that order, to the Blackout constructor.
			Blackout bo = new Blackout(zb.getDaymask(), zb.getStarthr(),zb.getStartmin(), zb.getDuration());
			bol.add(bo);
		}
		return bol;
	}

/**
 * Fetches the configuration object for one queue, choosing the remote call by the type string. The
 * caller must cast the returned Object to the matching configuration class.
 */
public Object getQueueDetails(String queueid,String queuetype) throws 
		WSDatabaseException, WSInvalidValueException, WSInternalErrorException, 
		WSConnectException, WSInvalidLoginException, WSServerDownException {

		long begin = System.currentTimeMillis();
		log.debug("getQueueDetails() start:");
		Object queuedetails=null;
		try {
			// The MCAST and Aspera strings select their own calls. Any other string, HTTP or not,
			// falls through to getHTTPChannelConfiguration. A null type fails at equals.
			if(queuetype.equals(QueueTypeEnum.MCAST.getValue()))
			queuedetails=
				WSLocator.getzBandInterface(username).getMulticastChannelConfiguration(queueid);
			else if(queuetype.equals(QueueTypeEnum.Aspera.getValue()))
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
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally {
			log.debug("getQueueDetails() complete: [t="
							+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
		return queuedetails;
	}

	public Object getLTEQueueDetails(String queueid,String queuetype,String reliability) throws 
		WSDatabaseException, WSInvalidValueException, WSInternalErrorException, 
		WSConnectException, WSInvalidLoginException, WSServerDownException {
	
		long begin = System.currentTimeMillis();
		log.debug("getLTEQueueDetails() start:");
		Object queuedetails=null;
		try {
			// The LTE configuration is fetched only when the type is MCAST and the reliability is
			// the string LTE. Any other pair returns null without a remote call. Because of the
			// short-circuit, reliability must be non-null only when the type is MCAST.
			if(queuetype.equals(QueueTypeEnum.MCAST.getValue()) && reliability.equals("LTE"))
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
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally {
			log.debug("getLTEQueueDetails() complete: [t="
							+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
		return queuedetails;
	}
	/**
	 * Fetches a service's configuration object exactly as the remote side returns it, with no
	 * translation.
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
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally {
			log.debug("getServiceDetails() complete: [t="
							+ (System.currentTimeMillis() - begin) / 1000.0 + "]");
		}
		return servicedetails;
	}

	
	
//	 Private method to set a service configuration
	private boolean setService(ServiceConfiguration service) 
	throws
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException,
	WSLicenseException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInternalErrorException
	{
		// Shared by createService and updateService, which differ only in their audit wording.
		// Both send the configuration through the same setServiceConfiguration call and get back
		// its boolean. The debug lines here carry the createService label on both paths.
		long begin = System.currentTimeMillis();
		log.debug("createService() start:");
		boolean service_set_success = false;
		// Set the service configuration
		try {
			service_set_success = WSLocator.getzBandInterface(username).setServiceConfiguration(service);
		}
		catch (LicenseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLicenseException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (InternalErrorException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		finally {
			log.debug("createService() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return service_set_success;
	}
	
	// Public method to create a service	
	public boolean createService(ServiceConfiguration service) 
	throws 
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException,
	WSLicenseException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInternalErrorException	
	{
		// The audit line is written only when setService reports true. A false result is returned
		// without an audit line, and remote failures arrive as exceptions from setService.
		if (setService(service)) {
			audit.info("Service [" + service.getName() + "] created by user [" + username + "]");
			return true;
		}
		return false;
	}	

	// Public method to update a service	
	public boolean updateService(ServiceConfiguration service) 
	throws 
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException,
	WSLicenseException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInternalErrorException
	{
		// Same path as createService; only the audit wording differs.
		if (setService(service)) {
			audit.info("Service [" + service.getName() + "] updated by user [" + username + "]");
			return true;
		}
		return false;
	}

	/**
	 * Deletes a service and returns the remote boolean. The audit line follows any normal return,
	 * including a false result, whereas deleteQueue audits only on true.
	 */
	public boolean deleteService(String serviceid) 
	throws 
	WSPermissionException,
	WSDatabaseException, 
	WSInvalidValueException, 
	WSInvalidLoginException, 
	WSServerDownException, 
	WSConnectException 
	{
		long begin = System.currentTimeMillis();
		log.debug("deleteService() start:");
		boolean service_delete_success = true;
		try {
			service_delete_success = WSLocator.getzBandInterface(username).deleteService(serviceid);
			audit.info("Service deleted with id  [" + serviceid + "] by user [" + username + "]");
		}
		catch (PermissionException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		finally {
			log.debug("deleteService() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return service_delete_success;
	}

	/**
	 * Looks up a queue's name by id through a full getQueues() listing. Each call therefore costs
	 * one remote listing and also replaces queueValuesList. An unknown id returns the empty
	 * string.
	 */
	public String getQueueName(String queueid) 
	throws 
	WSInvalidFilterException, 
	WSDatabaseException, 
	WSInvalidValueException, 
	WSInvalidLoginException, 
	WSServerDownException, 
	WSConnectException 
	{
		long begin = System.currentTimeMillis();
		log.debug("getQueueName() start:");
		// this.getQueues() is the synchronized public overload. The local list shadows the field
		// but refers to the same list that getQueues() just stored there.
		ArrayList<QueueValues> queueValuesList = this.getQueues();
		String queuename="";
		// Linear search that stops at the first matching id.
		for (QueueValues queueValues: queueValuesList) {
			if (queueValues.getId().equals(queueid)) {
				queuename=queueValues.getName(); 
				break;
			}
		}
		log.debug("getQueueName() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		return queuename;
	}

	
	// Private method to create a queue value object from a channel
	private QueueValues translateChannel(Channel channel) {

		// Create the queue value object
		QueueValues queueValues = new QueueValues();
		// Copies a channel into the web-side queue form. The nodes and metadata arrays become
		// lists, and the status and type enums become their string values.
		queueValues.setActivenode(channel.getActivenode());
		queueValues.setDatarate(channel.getDatarate());
		queueValues.setDescription(channel.getDescription());
		queueValues.setEncryptionRequired(channel.getEncryptionrequired());
		queueValues.setId(channel.getId());
		
		// Node hostnames keep their remote order. A null array becomes an empty list, and each
		// hostname is written to the debug log.
		String[] nodesData = channel.getNodes();
		ArrayList<String> nodesList = new ArrayList<String>();
		if (nodesData != null) {
			for (int i=0; i < nodesData.length; i++ ) {
				log.debug("Queue HostName = " + nodesData[i]);
				nodesList.add(nodesData[i]);
			}
		}
		queueValues.setNodesList(nodesList);
		
		Metadata[] metadata = channel.getMetadata();
		ArrayList<MetadataValues> metadataValuesList=new ArrayList<MetadataValues>();
		if (metadata != null) {
			for (int i=0; i < metadata.length; i++) {
				// Each metadata entry is converted by CommonUtils.translateMetadata; a null array
				// gives an empty list.
				metadataValuesList.add(CommonUtils.translateMetadata(metadata[i]));
			}
		}		
		queueValues.setMetadataValuesList(metadataValuesList);
		queueValues.setName(channel.getName());
		queueValues.setServiceid(channel.getServiceid());
		queueValues.setReliability(channel.getReliability());
		
		queueValues.setBlackoutTransition(channel.getBlackouttransition());

		// getStatus must be non-null. Idle, Error, Busy and Dead keep their names,
		// ScheduledBlackout becomes Blackout, and any other status leaves the string unset.
		if (channel.getStatus().equals(ChannelStatusEnum.Idle)) {
			queueValues.setStatus(QueueStatusEnum.Idle.getValue());
		}
		else if (channel.getStatus().equals(ChannelStatusEnum.Error)) {
			queueValues.setStatus(QueueStatusEnum.Error.getValue());
		}
		else if (channel.getStatus().equals(ChannelStatusEnum.Busy)) {
			queueValues.setStatus(QueueStatusEnum.Busy.getValue());
		}
		else if (channel.getStatus().equals(ChannelStatusEnum.Dead)) {
			queueValues.setStatus(QueueStatusEnum.Dead.getValue());
		}
		else if(ChannelStatusEnum.ScheduledBlackout.equals(channel.getStatus())) {
			queueValues.setStatus(QueueStatusEnum.Blackout.getValue());
			
		}

		// MCAST, Aspera and HTTP map by name; any other channel type leaves the queue type unset.
		if (channel.getType().equals(ChannelTypeEnum.MCAST)) {
			queueValues.setType(QueueTypeEnum.MCAST.getValue());
		}
		else if (channel.getType().equals(ChannelTypeEnum.Aspera)) {
			queueValues.setType(QueueTypeEnum.Aspera.getValue());
		}
		else if (channel.getType().equals(ChannelTypeEnum.HTTP)) {
			queueValues.setType(QueueTypeEnum.HTTP.getValue());
		}
		
		queueValues.setTransmitrate(channel.getTransmitrate());
		// A null retry count becomes 0. Otherwise the Integer is unboxed and widened, so 3 becomes
		// 3L.
		Long retries = channel.getRepairretries()!=null?(long)channel.getRepairretries():new Long(0);
		queueValues.setRepairRetries(retries);
		// The remote on-hold flag is exposed as the queue's pause flag.
		queueValues.setPause(channel.getOnhold());
		

		return queueValues;
	}

	// Private method to fetch the channels matching the filter and translate them to queue value objects
	private ArrayList<QueueValues> getQueues(QueueFilter queueFilter) 
	throws 
	WSInvalidFilterException, 
	WSDatabaseException, 
	WSInvalidValueException, 
	WSInvalidLoginException, 
	WSServerDownException, 
	WSConnectException 
	{
		// This local list is built fresh on every call and shadows the field of the same
		// name.
		ArrayList<QueueValues> queueValuesList = new ArrayList<QueueValues>();
		// Channel listing behind getQueues(). It translates the filter, fetches the channels, and
		// turns each non-null channel into QueueValues in remote order. It writes no timing lines
		// of its own.
		ChannelFilter channelFilter = translateQueueFilter(queueFilter);
		ChannelArrayHolder channelArrayHolder = new ChannelArrayHolder();
		LongHolder count = new LongHolder();
		try {
			WSLocator.getzBandInterface(username).getChannels(channelFilter, channelArrayHolder, count);
		}
		catch (InvalidFilterException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		Channel[] channels = channelArrayHolder.value;
		if (channels != null) {
			for (int i=0; i < channels.length; i++) {
				Channel channel = channels[i];
				if (channel != null) {
					QueueValues queueValues = translateChannel(channel);
					queueValuesList.add(queueValues);
				}
			}
		}
		return queueValuesList;
	}

	/**
	 * Sets a queue's repair retry count, narrowing the Long to int before the remote call. Values
	 * outside the int range wrap, so 4294967299 becomes 3, and a null argument fails before any
	 * remote call.
	 */
	public void setRepairRetries(String queueid,Long repairretries) 
	throws
	WSPermissionException,
	WSInternalErrorException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("setRepairRetries() start:");
		try {
			Integer retries = new Integer((int)repairretries.longValue());
			WSLocator.getzBandInterface(username).setChannelRepairRetries(queueid,retries);
			// The audit line records the requested Long value and is written only after the remote
			// call returns.
			audit.info("Repair retries for queue [" + queueid + "] set to [" + repairretries + " by user [" + username + "]");
		}
		catch (PermissionException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}
		catch (InternalErrorException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		finally {
			log.debug("setRepairRetries() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
	}

	/**
	 * Puts a queue on hold on the remote side. The timing and audit lines come after the try, so
	 * they are written only when holdChannel returns.
	 */
	public void pause(String queueid) 
	throws 
	WSPermissionException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("pause() start:");
		try {
			WSLocator.getzBandInterface(username).holdChannel(queueid);
		}
		catch (PermissionException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		log.debug("pause() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		audit.info("Queue paused with queue id [" + queueid + "] by user [" + username + "]");
	}

	/**
	 * Releases a held queue. Here the audit line sits inside the try and the timing line is in
	 * finally, so timing is logged even on failure.
	 */
	public void resume(String queueid) 
	throws 
	WSPermissionException,
	WSDatabaseException,
	WSInvalidValueException,
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("resume() start:");
		try {
			WSLocator.getzBandInterface(username).releaseChannel(queueid);
			audit.info("Queue resumed with queue id [" + queueid + "] by user [" + username + "]");
		}
		catch (PermissionException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InvalidValueException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		finally {
			log.debug("resume() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
	}

	/**
	 * Lists services as id and name pairs, skipping null entries. Both group listings call it to
	 * fill in service names.
	 */
	public ArrayList<ServiceValues> getServices() 
	throws 
	WSDatabaseException,
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("getServices() start:");
		ArrayList <ServiceValues> serviceValuesList = new ArrayList <ServiceValues> ();

		Service[] services;
		try {
			services = WSLocator.getzBandInterface(username).getServices();
			if (services != null) {
				for (int i=0; i < services.length; i++) { 
					Service service = services[i];
					if (service != null) {
						ServiceValues serviceValues = new ServiceValues();  
						serviceValues.setId(service.getId());
						serviceValues.setName(service.getName());
						serviceValuesList.add(serviceValues);
					}
				}
			}
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		finally {
			log.debug("getServices() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return serviceValuesList;
	}

	/**
	 * getPitchers fills two holders: the primary pitcher's name and the pitcher array. Each
	 * non-null pitcher becomes a PitcherValues with its own hostname, alive flag and multicast
	 * interface, plus that same primary name. Only RemoteException is mapped.
	 */
	public ArrayList<PitcherValues> getPitcherValues() 
	throws
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("getPitcherValues() start:");
		ArrayList<PitcherValues>  pitcherValueList =new ArrayList<PitcherValues>();
		PitcherArrayHolder pitchersholder = new PitcherArrayHolder();
		StringHolder primaryNameHolder = new StringHolder();
		try{
			WSLocator.getzBandInterface(username).getPitchers(primaryNameHolder,pitchersholder);
			
			Pitcher[] pitchers=pitchersholder.value;
			String primaryName=primaryNameHolder.value;
			
			if(pitchers !=null)
			{
				for(int i=0;i<pitchers.length;i++)
				{
					Pitcher pitcher=pitchers[i];
					if(pitcher !=null)
					{
						PitcherValues pitcherValues =new PitcherValues();
						pitcherValues.setPrimaryPitcherName(primaryName);
						pitcherValues.setHostname(pitcher.getHostname());
						pitcherValues.setAlive(pitcher.getAlive());
						pitcherValues.setMcastIface(pitcher.getMcastiface());						
						pitcherValueList.add(pitcherValues);
					}
				}
			}
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		finally {
			log.debug("getPitcherValues() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return pitcherValueList;
	}

	/**
	 * Reads the cluster membership flag through getzBandInterfaceForConfigUtility, a separate
	 * WSLocator entry point from getzBandInterface. Only RemoteException is mapped.
	 */
	public boolean isPitcherInCluster() 
	throws
	WSConnectException,
	WSInvalidLoginException
	{
		long begin = System.currentTimeMillis();
		log.debug("isPitcherInCluster() start:");
		boolean isPartofTheCluster = false;
		try 
		{
			isPartofTheCluster = WSLocator.getzBandInterfaceForConfigUtility(username).isPitcherInCluster();
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		finally {
			log.debug("isPitcherInCluster() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return isPartofTheCluster;		
	}

	/**
	 * Calls addPitcherToCluster on the config-utility interface with no arguments and returns its
	 * boolean. Duplicate, database and permission failures are mapped.
	 */
	public boolean addPitcherToCluster() 
	throws 
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException,
	WSDuplicateException,
	WSDatabaseException,
	WSPermissionException
	{
		long begin = System.currentTimeMillis();
		log.debug("addPitcherToCluster() start:");
		boolean isPitcherAdded = false;
		try {
			isPitcherAdded = WSLocator.getzBandInterfaceForConfigUtility(username).addPitcherToCluster();
		}
		catch (DuplicateException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}	
		catch (PermissionException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		finally {
			log.debug("addPitcherToCluster() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return isPitcherAdded;
	}

	/**
	 * Returns true whenever refreshInterfaces returns normally; failures arrive only as
	 * exceptions.
	 */
	public boolean refreshPitcherInterfaces() 
	throws 
	WSInvalidLoginException,
	WSServerDownException,
	WSConnectException,
	WSDatabaseException,
	WSInternalErrorException	
	{
		long begin = System.currentTimeMillis();
		log.debug("refreshPitcherInterfaces() start:");
		try {
			WSLocator.getzBandInterfaceForConfigUtility(username).refreshInterfaces();
		}
		catch (DatabaseException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch (InternalErrorException e) {
			// Get the Exception Manager
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);
		}
		catch (RemoteException e) {
			audit.error("Exception is:" + e, e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);			
		}
		finally {
			log.debug("refreshPitcherInterfaces() complete: [t=" + (System.currentTimeMillis() - begin)/1000.0 + "]");
		}
		return true;
	}

	 
	
    /**
     * Removes the named pitcher host through the regular interface, not the config-utility one
     * used by addPitcherToCluster, and returns the remote boolean.
     */
    public boolean deletePitcherFromCluster(String hostName) throws WSInvalidLoginException,WSServerDownException, WSConnectException,WSPermissionException,WSDatabaseException,WSInvalidValueException{
    	long begin = System.currentTimeMillis();
		log.debug("deletePitcherFromCluster() start:");
    	boolean isPitcherDeleted = false;
    	try{
    		isPitcherDeleted = WSLocator.getzBandInterface(username).deletePitcherFromCluster(hostName);
  		}catch(PermissionException e){
  			ExceptionManager emgr = ExceptionManager.getInstance(username);
  			throw (WSPermissionException)emgr.TranslateException(e);	
  		}catch(DatabaseException e){
  			ExceptionManager emgr = ExceptionManager.getInstance(username);
  			throw (WSDatabaseException)emgr.TranslateException(e);
  		}catch(InvalidValueException e){
  			ExceptionManager emgr = ExceptionManager.getInstance(username);
  			throw (WSInvalidValueException)emgr.TranslateException(e);
  		}catch(RemoteException e){
    		audit.error("Exception is:"+e,e);
    		throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
 		}finally{
 			log.debug("deletePitcherFromCluster() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");
		}
		return isPitcherDeleted;
    }
    	
    /**
     * Asks the remote side to fail over to the named pitcher host and returns its boolean.
     * Internal errors are mapped in addition to permission, database and value failures.
     */
    public boolean failoverToPitcher(String pitcherHostname) throws WSInvalidLoginException,WSServerDownException, WSConnectException, WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException{
	 	long begin = System.currentTimeMillis();
		log.debug("failoverToPitcher() start:");
    	boolean isPitcherFailedOver = false;
	    	try{
	    		isPitcherFailedOver = WSLocator.getzBandInterface(username).failoverToPitcher(pitcherHostname);
	    	}catch(PermissionException e){
	    		ExceptionManager emgr = ExceptionManager.getInstance(username);
	    		throw (WSPermissionException)emgr.TranslateException(e);	
	    	}catch(DatabaseException e){
	    		ExceptionManager emgr = ExceptionManager.getInstance(username);
	    		throw (WSDatabaseException)emgr.TranslateException(e);
	    	}catch(InvalidValueException e){
	    		ExceptionManager emgr = ExceptionManager.getInstance(username);
	    		throw (WSInvalidValueException)emgr.TranslateException(e);
	    	}catch(InternalErrorException e){
	    		ExceptionManager emgr = ExceptionManager.getInstance(username);
	    		throw (WSInternalErrorException)emgr.TranslateException(e);
	    	}catch(RemoteException e){
	    		audit.error("Exception is:"+e,e);
	    		throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
	    	}finally{
	    		log.debug("failoverToPitcher() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");
	    	}
	    	return isPitcherFailedOver;
    }
	    
    /**
     * Returns the remote _interface objects for one pitcher host without translation, skipping
     * null entries. The completion line carries no timing.
     */
    public ArrayList<_interface> getInterfaces(String pitcherHostname) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSDatabaseException, WSInvalidValueException{
     	log.debug("getInterfaces() start:");
     	ArrayList<_interface> result = new ArrayList<_interface>();
     	_interface[] interfaces = null;
	
		try{
			interfaces = WSLocator.getzBandInterface(username).getInterfaces(pitcherHostname);
			if (interfaces != null) 
			{
				for(int i = 0; i < interfaces.length; i++)
				{
				    _interface curr_interface = interfaces[i];
				    if (curr_interface != null) {
				        result.add(curr_interface);
			        }
				}
			}
		} catch(DatabaseException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);	
		} catch(InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch(RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}finally{
			log.debug("getInterfaces() complete:");
		}	
    	return result;
    }
    
	/**
	 * Returns true whenever setMCASTInterface returns normally; failures arrive as exceptions.
	 */
	public boolean setMulticastInterface(String pitcherHostname, Integer interfaceID) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSPermissionException, WSDatabaseException, WSInvalidValueException{
	    log.debug("setMulticastInterface() start:");
	
	    try {
	        WSLocator.getzBandInterface(username).setMCASTInterface(pitcherHostname, interfaceID);
	    } catch(PermissionException e){
	    	ExceptionManager emgr = ExceptionManager.getInstance(username);
	        throw (WSPermissionException)emgr.TranslateException(e);	
        } catch(DatabaseException e){
	    	ExceptionManager emgr = ExceptionManager.getInstance(username);
	        throw (WSDatabaseException)emgr.TranslateException(e);
        } catch(InvalidValueException e){
    	    ExceptionManager emgr = ExceptionManager.getInstance(username);
    	    throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch(RemoteException e){
		    audit.error("Exception is:"+e,e);
		    throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
    	} finally {
	        log.debug("setMulticastInterface() complete:");
		}
	   return true; 
	}
	
	/**
	 * Joins the reordered node names with commas and sends them with setChannelNodes, the same
	 * call setQueueNodes makes. A null list sends the empty string, and the method returns true on
	 * any normal return.
	 */
	public boolean swapQueueNodes(String queueId, ArrayList <String> rearranged_nodeList ) throws WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException {
		long begin = System.currentTimeMillis();
		log.debug("swapQueueNodes() start:");

    	String nodeListWithCommaAsDel = "";
	    
	    try{
	    	// set nodeListWithCommaAsDel with the data members of rearranged_nodeList, with
	    	// one data member at a time separated by comma 
	    	if(rearranged_nodeList != null) {
	    		// For example, the list n1, n2, n3 becomes n1,n2,n3, and a one-element list
	    		// becomes that element with no comma.
	    		for( int i = 0; i < rearranged_nodeList.size(); i++)
	    		{
	    			if(i == 0)
	    			{
	    				nodeListWithCommaAsDel = rearranged_nodeList.get(i);
	    			}
	    			else
	    			{
	    				nodeListWithCommaAsDel = nodeListWithCommaAsDel + "," + rearranged_nodeList.get(i);
	    			}
	    		}
	    	}
	    	log.debug("Node List with comma as delimeter  = " +nodeListWithCommaAsDel );
			// Only InvalidValueException and RemoteException are mapped here, fewer than
			// setQueueNodes maps for the same remote call.
			WSLocator.getzBandInterface(username).setChannelNodes(queueId, nodeListWithCommaAsDel );
		}catch(InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);	
		}catch(RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		
		log.debug("swapQueueNodes() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");	
		return true;
	}
	
	/**
	 * Same comma join and remote call as swapQueueNodes, but nodeList must be non-null.
	 * Permission, database and internal errors are also mapped.
	 */
	public boolean setQueueNodes(String queueId, ArrayList<String> nodeList ) throws WSInvalidLoginException, WSServerDownException, WSConnectException , WSInvalidValueException, WSPermissionException, WSDatabaseException, WSInternalErrorException {
		long begin = System.currentTimeMillis();
		log.debug("setQueueNodes() start:");

		String nodeListWithCommaAsDel = "";

		try{
			// set nodeListWithCommaAsDel with the data members of nodeList, with
			// one data member at a time separated by comma 
			for( int i = 0; i < nodeList.size(); i++)
			{
				if(i == 0)
				{
					// On the first pass the string is still empty, so this is the same as plain
					// assignment.
					nodeListWithCommaAsDel =  nodeListWithCommaAsDel + nodeList.get(i);
				}
				else
				{
					nodeListWithCommaAsDel =  nodeListWithCommaAsDel + "," + nodeList.get(i);
				}
			}
			log.debug("Node List with comma as delimeter  = " +nodeListWithCommaAsDel );
			WSLocator.getzBandInterface(username).setChannelNodes(queueId, nodeListWithCommaAsDel );
		}catch(InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);	
		}catch(PermissionException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);	
		}catch(DatabaseException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);	
		}catch(InternalErrorException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInternalErrorException)emgr.TranslateException(e);	
		}catch(RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		log.debug("setQueueNodes() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");

		return true;
	}
	
	/**
	 * Copies the channel id and the client group id and name into a QueueTarget. The group type
	 * maps enum to enum, and an unrecognised type leaves it unset.
	 */
	private QueueTarget translateChannelTarget(ChannelTarget channelTarget){
		QueueTarget queueTarget = new QueueTarget();
		queueTarget.setQueueid(channelTarget.getChannelid());
		queueTarget.setCatchergroupid(channelTarget.getClientgroupid());
		queueTarget.setCatchergroupname(channelTarget.getClientgroupname());
		
		if (channelTarget.getClientgrouptype().equals(ClientGroupTypeEnum.Individual))
			queueTarget.setCatchergrouptype(CatcherGroupTypeEnum.Individual);
		else if (channelTarget.getClientgrouptype().equals(ClientGroupTypeEnum.Normal))
			queueTarget.setCatchergrouptype(CatcherGroupTypeEnum.Normal);
		else if (channelTarget.getClientgrouptype().equals(ClientGroupTypeEnum.Special))
			queueTarget.setCatchergrouptype(CatcherGroupTypeEnum.Special);
			
		return queueTarget;
	
	}
	
	/**
	 * Links a client group to a queue by creating a ChannelTarget. If either id is null, the
	 * method returns without a remote call or an exception. It writes no audit line.
	 */
	public void createQueueTarget(String catcherGrpId, String unicastQId) throws WSPermissionException, WSDatabaseException,  WSLinkObjectException, WSInvalidValueException, WSConnectException, WSInvalidLoginException, WSServerDownException, WSDifferentServiceException{
		log.debug("createQueueTarget() start:");
		if(catcherGrpId != null && unicastQId != null){
			ChannelTarget cTarget = new ChannelTarget();
			cTarget.setChannelid(unicastQId);
			cTarget.setClientgroupid(catcherGrpId);

			try{
				WSLocator.getzBandInterface(username).createChannelTarget(cTarget);

			}catch(PermissionException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSPermissionException)emgr.TranslateException(e);	
			}catch(DatabaseException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException)emgr.TranslateException(e);
			}catch(LinkObjectException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSLinkObjectException)emgr.TranslateException(e);
			}catch(InvalidValueException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidValueException)emgr.TranslateException(e);
			}
			catch(DifferentServiceException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDifferentServiceException)emgr.TranslateException(e);
			}catch(RemoteException e){
				audit.error("Exception is:"+e,e);
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}
		}
		log.debug("createQueueTarget() end:");
	}
	
	// Returns the unicast target of the catcher. 
	// If catcher has no Queue Target, it will return null. 
	public QueueTarget getQueueTargets(String catcherid) throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSInvalidFilterException, WSDatabaseException, WSInvalidValueException{
		long begin = System.currentTimeMillis();
		log.debug("getQueueTargets() start:");
		ChannelTargetFilter chTargetFilter = new ChannelTargetFilter();
		// The filter string is built by hand from the ClientGroupId field value, an equals sign
		// and the argument, without CommonUtils.serializeFilter. The argument is matched against
		// client group ids.
		String filter = ChannelTargetFilterByEnum.ClientGroupId.getValue()+"="+catcherid;
		chTargetFilter.setFilter(filter);
		ChannelTargetArrayHolder targetHolder = new ChannelTargetArrayHolder();
		LongHolder count = new LongHolder(0);
		try{
			WSLocator.getzBandInterface(username).getChannelTargets(chTargetFilter, targetHolder, count);
		}catch(InvalidFilterException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		}
		catch(DatabaseException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}
		catch(InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}
		catch(RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);

		}
		
		// Only the first returned target is translated. No targets, or a null first entry, gives
		// null.
		ChannelTarget[] channelTargets = targetHolder.value;
		QueueTarget queueTarget = null;
		if (channelTargets != null && channelTargets.length > 0) {
		    if (channelTargets[0] != null) queueTarget = translateChannelTarget(channelTargets[0]);
		}
		log.debug("getQueueTargets() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");
		
		return queueTarget;
	}

	// Params: catcheridlist -> List of catcher ids, whose channel targets will be deleted
	public void deleteQueueTarget(ArrayList<String> catcheridlist) throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSConnectException, WSInvalidLoginException, WSServerDownException, WSPermissionException{
		// For each id, lists its channel targets using the same hand-built ClientGroupId filter as
		// getQueueTargets. Each target is then deleted by its channel id and client group id.
		log.debug("deleteQueueTarget() start:");
		for(String catcherid:catcheridlist){
			// get list of channel targets for the catcher
			ChannelTargetFilter chTargetFilter = new ChannelTargetFilter();
			String filter = ChannelTargetFilterByEnum.ClientGroupId.getValue()+"="+catcherid;
			chTargetFilter.setFilter(filter);
			ChannelTargetArrayHolder targetHolder = new ChannelTargetArrayHolder();
			LongHolder count = new LongHolder(0);
			try{
				WSLocator.getzBandInterface(username).getChannelTargets(chTargetFilter, targetHolder, count);
			}catch(InvalidFilterException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidFilterException)emgr.TranslateException(e);
			}
			catch(DatabaseException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSDatabaseException)emgr.TranslateException(e);
			}
			catch(InvalidValueException e){
				ExceptionManager emgr = ExceptionManager.getInstance(username);
				throw (WSInvalidValueException)emgr.TranslateException(e);
			}
			catch(RemoteException e){
				audit.error("Exception is:"+e,e);
				throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
			}
			ChannelTarget[] channelTargets = targetHolder.value;
			if(channelTargets != null){
				// Deletes run one at a time. The first failure ends the whole call, and earlier
				// deletions, including those for earlier ids, stay in place.
				for(int i = 0; i < channelTargets.length;i++){
					try{
						WSLocator.getzBandInterface(username).deleteChannelTarget(channelTargets[i].getChannelid(),channelTargets[i].getClientgroupid());
					}catch(PermissionException e){
						ExceptionManager emgr = ExceptionManager.getInstance(username);
						throw (WSPermissionException)emgr.TranslateException(e);
					}catch(DatabaseException e){
						ExceptionManager emgr = ExceptionManager.getInstance(username);
						throw (WSDatabaseException)emgr.TranslateException(e);
					}
					catch(InvalidValueException e){
						ExceptionManager emgr = ExceptionManager.getInstance(username);
						throw (WSInvalidValueException)emgr.TranslateException(e);
					}
					catch(RemoteException e){
						audit.error("Exception is:"+e,e);
						throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
					}
				}
			}
			
		}
		log.debug("deleteQueueTarget() end:");
	}

	
	/**
	 * Dispatches on the runtime class of queuedetails to the matching remote setter and returns
	 * its boolean. An object of none of the four classes, including null, is only logged and
	 * yields false without an exception.
	 */
	private boolean setQueue(Object queuedetails) throws WSLicenseException, WSInvalidMetadataException, WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException, WSConnectException, WSInvalidLoginException,WSServerDownException{
		long begin = System.currentTimeMillis();
		log.debug("setQueue() start:");
		
		boolean queue_set_success = false;
		
 		try{
 		    // The instanceof checks run in this order, so an object passing more than one check is
 		    // sent by the first matching setter.
 		    if (queuedetails instanceof MulticastChannelConfiguration)
            {
                queue_set_success = WSLocator.getzBandInterface(username).setMulticastChannelConfiguration((MulticastChannelConfiguration) queuedetails);
            }
            else if (queuedetails instanceof AsperaChannelConfiguration)
            {
                queue_set_success = WSLocator.getzBandInterface(username).setAsperaChannelConfiguration((AsperaChannelConfiguration) queuedetails);
            }
            else if (queuedetails instanceof HTTPChannelConfiguration)
            {
                queue_set_success = WSLocator.getzBandInterface(username).setHTTPChannelConfiguration((HTTPChannelConfiguration) queuedetails);
            }
            else if (queuedetails instanceof LTEChannelConfiguration)
            {
                queue_set_success = WSLocator.getzBandInterface(username).setLTEChannelConfiguration((LTEChannelConfiguration) queuedetails);
            }
            else
            {
                log.error("Unknown channel configuration type");
            }
 		}catch(LicenseException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSLicenseException)emgr.TranslateException(e);	
 		}catch(InvalidMetadataException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSInvalidMetadataException)emgr.TranslateException(e);	
 		}catch(PermissionException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSPermissionException)emgr.TranslateException(e);	
 		}catch(DatabaseException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSDatabaseException)emgr.TranslateException(e);
 		}catch(InvalidValueException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSInvalidValueException)emgr.TranslateException(e);
 		}catch(InternalErrorException e){
 			ExceptionManager emgr = ExceptionManager.getInstance(username);
 			throw (WSInternalErrorException)emgr.TranslateException(e);
 		}catch(RemoteException e){
 			audit.error("Exception is:"+e,e);
 			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
 		}finally{
 			log.debug("setQueue() complete: [t=" + ((System.currentTimeMillis() - begin)/1000d) + "]");
		}
 		return queue_set_success;
	}
	
	/**
	 * Every create and update wrapper from here on passes its configuration to setQueue. Each
	 * audits with the queue name only when setQueue returns true, and create and update variants
	 * differ only in the audit wording.
	 */
	public boolean updateMulticastQueue(MulticastChannelConfiguration queue) throws WSLicenseException, WSInvalidMetadataException, WSPermissionException, WSDatabaseException, WSInvalidValueException, WSInternalErrorException, WSConnectException, WSInvalidLoginException, WSServerDownException
	{
 		if(setQueue(queue)){
			audit.info("Queue ["+queue.getName()+"] updated by user ["+username+"]");
			return true;
		}
		return false;
	}

    public boolean updateLTEQueue(LTEChannelConfiguration queue) throws WSLicenseException
            , WSInvalidMetadataException, WSPermissionException, WSDatabaseException
            , WSInvalidValueException, WSInternalErrorException
            , WSConnectException, WSInvalidLoginException, WSServerDownException
    {
        boolean returnValue = false;

        if( setQueue(queue) )
        {
            audit.info("Queue [" + queue.getName() + "] updated by user [" + this.username + "]");
            returnValue = true;
        }

        return returnValue;
    }

    public boolean updateAsperaQueue(AsperaChannelConfiguration queue) throws WSLicenseException
            , WSInvalidMetadataException, WSPermissionException, WSDatabaseException
            , WSInvalidValueException, WSInternalErrorException
            , WSConnectException, WSInvalidLoginException, WSServerDownException
    {
        boolean returnValue = false;

        if( setQueue(queue) )
        {
            audit.info("Queue [" + queue.getName() + "] updated by user [" + this.username + "]");
            returnValue = true;
        }

        return returnValue;
    }

    /**
     * Update a http queue
     * @param queue the actual HTTP queue entry
     * @return boolean
     * @throws WSLicenseException Expired license
     * @throws WSInvalidMetadataException Unable to create the metadata file
     * @throws WSPermissionException Unable to create a channel configuration
     * @throws WSDatabaseException Database exception
     * @throws WSInvalidValueException Invalid Value
     * @throws WSInternalErrorException Internal error
     * @throws WSConnectException Could not connect to the Sender
     * @throws WSInvalidLoginException Invalid username or password
     * @throws WSServerDownException The server is down
     */
    public boolean updateHTTPQueue(HTTPChannelConfiguration queue) throws WSLicenseException
            , WSInvalidMetadataException, WSPermissionException, WSDatabaseException
            , WSInvalidValueException, WSInternalErrorException
            , WSConnectException, WSInvalidLoginException, WSServerDownException
    {
        boolean returnValue = false;

        if( setQueue(queue) )
        {
            audit.info("Queue [" + queue.getName() + "] updated by user [" + this.username + "]");
            returnValue = true;
        }

        return returnValue;
    }

    /**
     * Create a multicast queue
     * @param queue the actual Multicast queue entry
     * @return boolean
     * @throws WSLicenseException Expired license
     * @throws WSInvalidMetadataException Unable to validate the metadata file
     * @throws WSPermissionException Unable to create a channel configuration
     * @throws WSDatabaseException Database exception
     * @throws WSInvalidValueException Invalid Value
     * @throws WSInternalErrorException Internal error
     * @throws WSConnectException Could not connect to the Sender
     * @throws WSInvalidLoginException Invalid username or password
     * @throws WSServerDownException The server is down
     */
    public boolean createMulticastQueue(MulticastChannelConfiguration queue) throws WSLicenseException
            , WSInvalidMetadataException, WSPermissionException, WSDatabaseException
            , WSInvalidValueException, WSInternalErrorException
            , WSConnectException, WSInvalidLoginException, WSServerDownException
    {
        boolean returnValue = false;

        // Makes the same setQueue call as updateMulticastQueue; only the audit text says created.
        if( setQueue(queue) )
        {
            audit.info("Queue [" + queue.getName() + "] created by user [" + this.username + "]");
            returnValue = true;
        }

        return returnValue;
    }

    /**
     * Create a LTE queue
     * @param queue the actual LTE queue entry
     * @return boolean
     * @throws WSLicenseException Expired license
     * @throws WSInvalidMetadataException Unable to create the metadata file
     * @throws WSPermissionException Unable to create a channel configuration
     * @throws WSDatabaseException Database exception
     * @throws WSInvalidValueException Invalid Value
     * @throws WSInternalErrorException Internal error
     * @throws WSConnectException Could not connect to the Sender
     * @throws WSInvalidLoginException Invalid username or password
     * @throws WSServerDownException The server is down
     */
    public boolean createLTEQueue(LTEChannelConfiguration queue) throws WSLicenseException
            , WSInvalidMetadataException, WSPermissionException, WSDatabaseException
            , WSInvalidValueException, WSInternalErrorException
            , WSConnectException, WSInvalidLoginException, WSServerDownException
    {
        boolean returnValue = false;

        if( setQueue(queue) )
        {
            audit.info("Queue [" + queue.getName() + "] created by user [" + this.username + "]");
            returnValue = true;
        }

        return returnValue;
    }

    /** Create a Aspera queue
     * @param queue the actual Aspera queue entry
     * @return boolean
     * @throws WSLicenseException Expired license
     * @throws WSInvalidMetadataException Unable to create the metadata file
     * @throws WSPermissionException Unable to create a channel configuration
     * @throws WSDatabaseException Database exception
     * @throws WSInvalidValueException Invalid Value
     * @throws WSInternalErrorException Internal error
     * @throws WSConnectException Could not connect to the Sender
     * @throws WSInvalidLoginException Invalid username or password
     * @throws WSServerDownException The server is down
     */
    public boolean createAsperaQueue(AsperaChannelConfiguration queue) throws WSLicenseException
            , WSInvalidMetadataException, WSPermissionException, WSDatabaseException
            , WSInvalidValueException, WSInternalErrorException
            , WSConnectException, WSInvalidLoginException, WSServerDownException
    {
        boolean returnValue = false;

        if( setQueue(queue) )
        {
            audit.info("Queue [" + queue.getName() + "] created by user [" + this.username + "]");
            returnValue = true;
        }

        return returnValue;
    }

    /**
     * Create a HTTP queue
     * @param queue the actual HTTP queue entry
     * @return boolean
     * @throws com.dormebex.manager.WSException.WSLicenseException Expired license
     * @throws WSInvalidMetadataException Unable to create the metadata file
     * @throws WSPermissionException Unable to create a channel configuration
     * @throws WSDatabaseException Database exception
     * @throws WSInvalidValueException Invalid Value
     * @throws WSInternalErrorException Internal error
     * @throws WSConnectException Could not connect to the Sender
     * @throws WSInvalidLoginException Invalid username or password
     * @throws WSServerDownException The server is down
     */
    public boolean createHTTPQueue(HTTPChannelConfiguration queue) throws WSLicenseException
            , WSInvalidMetadataException, WSPermissionException, WSDatabaseException
            , WSInvalidValueException, WSInternalErrorException
            , WSConnectException, WSInvalidLoginException, WSServerDownException
    {
        boolean returnValue = false;

        if( setQueue(queue) )
        {
            audit.info("Queue [" + queue.getName() + "] created by user [" + this.username + "]");
            returnValue = true;
        }

        return returnValue;
    }

    public boolean deleteQueue(String queueid) throws WSDatabaseException, WSInvalidValueException
            , WSInternalErrorException, WSConnectException, WSInvalidLoginException, WSServerDownException
    {
        long begin = System.currentTimeMillis();
        log.debug("deleteQueue() start:");

        boolean delete_queue_success = true;

        try
        {
            // deleteChannel's boolean is returned as is, replacing the initial true on every
            // normal return.
            delete_queue_success = WSLocator.getzBandInterface(this.username).deleteChannel(queueid);
            // The audit entry is written only when deleteChannel reports the channel removed.
            if (delete_queue_success)
                audit.info("Queue [" + queueid + "] deleted by user [" + this.username + "]");
        }
        catch( DatabaseException e )
        {
            ExceptionManager emgr = ExceptionManager.getInstance(this.username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        }
        catch( InvalidValueException e )
        {
            ExceptionManager emgr = ExceptionManager.getInstance(this.username);
            throw (WSInvalidValueException)emgr.TranslateException(e);
        }
        catch( InternalErrorException e )
        {
            ExceptionManager emgr = ExceptionManager.getInstance(this.username);
            throw (WSInternalErrorException)emgr.TranslateException(e);
        }
        catch( RemoteException e )
        {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }
        finally
        {
            log.debug("deleteQueue() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        }



        return delete_queue_success;
    }

    /**
     * Get the name of sender
     * @return String
     * @throws WSConnectException Could not connect error
     * @throws WSInvalidLoginException Invalid login exception
     */
    public String getPitcherName() throws WSConnectException, WSInvalidLoginException
    {
        long begin = System.currentTimeMillis();

        log.debug("getPitcherName() start:");
        String pitcherName = "";

        try
        {
            // Read through the config-utility interface. The returned name is also written to the
            // audit log together with the user name.
            pitcherName = WSLocator.getzBandInterfaceForConfigUtility(this.username).getPitcherName();

            audit.info("getPitcherName [" + pitcherName + "]" + "UserName[" + this.username + "]");
        }
        catch( RemoteException e )
        {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }
        finally
        {
            log.debug("getPitcherName() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        }

        return pitcherName;
    }

    /**
     * Same getClient call as getCatcher, but translated into ReceiverValues and mapped through
     * ExceptionManagerNew.
     */
    public ReceiverValues getReceiver(String id) throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, WSConnectException
    {
        long begin = System.currentTimeMillis();
        log.debug("getReceiver() start:");
        ReceiverValues receiverValues;

        try
        {
            receiverValues = translateClientToReceiver(WSLocator.getzBandInterface(this.username).getClient(id));
        }
        catch( DatabaseException e )
        {
            ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        }
        catch( RemoteException e )
        {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }
        finally
        {
            log.debug("getReceiver() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        }
        return receiverValues;
    }

    /**
     * Reads one client group as a receiver group; both group delete methods call it to get the
     * audit name. The timing line follows the try, so it is skipped on failure.
     */
    public ReceiverGroupValues getReceiverGroup(String receivergroupid) throws WSDatabaseException
            , WSInvalidLoginException, WSServerDownException, WSConnectException
    {
        long begin = System.currentTimeMillis();

        log.debug("getReceiverGroup() start:");
        ReceiverGroupValues receiverGroupValues;

        try
        {
            receiverGroupValues = translateClientGroupToReceiverGroup(WSLocator.getzBandInterface(this.username)
                    .getClientGroup(receivergroupid));
        }
        catch( DatabaseException e )
        {
            ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        }
        catch( RemoteException e )
        {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }

        log.debug("getReceiverGroup() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        return receiverGroupValues;
    }

    public ReceiverGroupsResult getReceiverGroups() throws WSInvalidFilterException, WSDatabaseException
            , WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException
            , WSConnectException
    {
        // Default receiver-group listing: ascending by name from index 0, with limit -1.
        ReceiverGroupFilter receiverGroupFilter = new ReceiverGroupFilter();

        receiverGroupFilter.setSortby(ReceiverGroupSortByEnum.Name.getValue());
        receiverGroupFilter.setAscending(new Boolean(true));
        receiverGroupFilter.setIndex(new Long(0L));
        receiverGroupFilter.setLimit(new Long(-1L));

        return getReceiverGroups(receiverGroupFilter);
    }

    public ReceiverGroupsResult getReceiverGroups(ReceiverGroupFilter receiverGroupFilter)
            throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException
            , WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException
            , WSConnectException
    {
        long begin = System.currentTimeMillis();

        log.debug("getReceiverGroups() start:");
        ReceiverGroupsResult result = new ReceiverGroupsResult();

        // A null filter falls back to the default listing, which always supplies a non-null
        // filter.
        if( receiverGroupFilter == null ) return getReceiverGroups();
        ClientGroupArrayHolder clientGroupArrayHolder = new ClientGroupArrayHolder();
        LongHolder count = new LongHolder();
        // Translation runs before the try, so exceptions from the filter helpers reach the caller
        // directly.
        ClientGroupFilter clientGroupFilter = translateReceiverGroupFilter(receiverGroupFilter);
        
        try
        {
            WSLocator.getzBandInterface(this.username).getClientGroups(clientGroupFilter, clientGroupArrayHolder
                    , count);
        }
        catch( InvalidFilterException e )
        {
            ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
            throw (WSInvalidFilterException)emgr.TranslateException(e);
        }
        catch( DatabaseException e )
        {
            ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        }
        catch( InvalidValueException e )
        {
            ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
            throw (WSInvalidValueException)emgr.TranslateException(e);
        }
        catch( InvalidFilterValueException e )
        {
            ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
            throw (WSInvalidFilterValueException)emgr.TranslateException(e);
        }
        catch( RemoteException e )
        {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
        }

        ClientGroup[] clientGroups = clientGroupArrayHolder.value;

        ArrayList<ReceiverGroupValues> receiverGroupValuesList = new ArrayList<ReceiverGroupValues>();
        // Second remote call for service names, as in getCatcherGroups. With several matching
        // services, the last one's name wins.
        ArrayList<ServiceValues> serviceValuesList = this.getServices();

        if( clientGroups != null )
        {
            for( int i = 0; i < clientGroups.length; i++ )
            {
                ClientGroup clientGroup = clientGroups[ i ];
                if( clientGroup != null )
                {
                    ReceiverGroupValues receiverGroupValues = this.translateClientGroupToReceiverGroup(clientGroup);
                    for( ServiceValues serviceValues : serviceValuesList )
                    {
                        if( serviceValues.getId().equals(receiverGroupValues.getServiceid()) )
                        {
                            receiverGroupValues.setServiceName(serviceValues.getName());
                        }
                    }
                    receiverGroupValuesList.add(receiverGroupValues);
                }
            }
        }
        // The count is the remote figure, not the list size.
        result = new ReceiverGroupsResult(receiverGroupValuesList, new Long(count.value));


        log.debug("getReceiverGroups() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");

        return result;
    }

    public void deleteReceiver(String id) throws WSValueNullException, WSPermissionException
            , WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException
            , WSConnectException
    {
        long begin = System.currentTimeMillis();
        log.debug("deleteReceiver() start:");

        // Null or empty ids are rejected before any remote call.
        if( id == null || id.equals("") )
        {
            log.error("Receiver id cannot be null");
            throw new WSValueNullException("Receiver id cannot be null");
        }
        else
        {
            CatcherValues catcherValues = new CatcherValues();
            try
            {
                // The record is read with getCatcher, the same remote client read as getReceiver,
                // only to name it in the audit line. A failed read stops the delete.
                catcherValues = this.getCatcher(id);
                WSLocator.getzBandInterface(this.username).deleteClient(id);

                audit.info("Receiver name deleted [" + catcherValues.getName() + "] "
                        + " with id [" + id + "] by user [" + this.username + "]");
            }
            catch( PermissionException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSPermissionException)emgr.TranslateException(e);
            }
            catch( DatabaseException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSDatabaseException)emgr.TranslateException(e);
            }
            catch( InvalidValueException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSInvalidValueException)emgr.TranslateException(e);
            }
            catch( RemoteException e )
            {
                audit.error("Exception is:" + e, e);
                throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
            }
            finally
            {
                log.debug("deleteReceiver() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
            }
        }
    }

    public String addReceiverGroup(ReceiverGroupValues receiverGroupValues) throws WSValueNullException
            , WSPermissionException, WSDatabaseException, WSInvalidValueException
            , WSDuplicateException, WSLinkObjectException, WSInvalidLoginException
            , WSServerDownException, WSConnectException
    {
        long begin = System.currentTimeMillis();

        log.debug("addReceiverGroup() start:");


        // The name is trimmed without a null check, so a non-null receiverGroupValues must carry a
        // non-null name. A name made only of spaces is rejected.
        if( receiverGroupValues == null || receiverGroupValues.getName().trim().equals("") )
        {
            log.error("Receiver Group Name cannot be null");
            throw new WSValueNullException("Receiver Group cannot be null");
        }
        else
        {
            String receiverGroupId;
            try
            {
                // createClientGroup returns the new id, which is returned to the caller after the
                // audit line.
                receiverGroupId = WSLocator.getzBandInterface(this.username)
                        .createClientGroup(translateReceiverGroupValues(receiverGroupValues));

                audit.info("Receiver group added [" + receiverGroupValues.getName() + "] "
                        + " with id [" + receiverGroupId + "] by user [" + this.username + "]");
            }
            catch( PermissionException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSPermissionException)emgr.TranslateException(e);
            }
            catch( DatabaseException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSDatabaseException)emgr.TranslateException(e);
            }
            catch( InvalidValueException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSInvalidValueException)emgr.TranslateException(e);
            }
            catch( DuplicateException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSDuplicateException)emgr.TranslateException(e);
            }
            catch( LinkObjectException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSLinkObjectException)emgr.TranslateException(e);
            }
            catch( RemoteException e )
            {
                audit.error("Exception is:" + e, e);
                throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
            }
            finally
            {
                log.debug("addReceiverGroup() complete: "
                        + "[t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
            }

            return receiverGroupId;
        }
    }

    /**
     * Builds the remote group from receiver values, leaving out the receiver count. A null type is
     * first written back into the caller's object as Normal. Individual and Special then map
     * directly, and everything else becomes Normal.
     */
    private ClientGroup translateReceiverGroupValues(ReceiverGroupValues receiverGroupValues)
    {
        ClientGroup clientGroup = new ClientGroup();

        clientGroup.setId(receiverGroupValues.getId());
        clientGroup.setName(receiverGroupValues.getName());
        clientGroup.setServiceid(receiverGroupValues.getServiceid());
        clientGroup.setServicename(receiverGroupValues.getServiceName());
        clientGroup.setUnicastpush(receiverGroupValues.getIsUnicastPush());

        /**
         * If null, set default to Normal.
         */
        if( receiverGroupValues.getType() == null )
        {
            receiverGroupValues.setType(ReceiverGroupTypeEnum.Normal.getValue());
        }

        if( receiverGroupValues.getType().equals(ReceiverGroupTypeEnum.Individual.getValue()) )
        {
            clientGroup.setType(ClientGroupTypeEnum.Individual);
        }
        else if( receiverGroupValues.getType().equals(ReceiverGroupTypeEnum.Special.getValue()) )
        {
            clientGroup.setType(ClientGroupTypeEnum.Special);
        }
        else
        {
            clientGroup.setType(ClientGroupTypeEnum.Normal);
        }

        return clientGroup;
    }

    public void updateReceiverGroup(ReceiverGroupValues receiverGroupValues) throws WSValueNullException
            , WSPermissionException, WSDatabaseException, WSInvalidValueException, WSDuplicateException
            , WSLinkObjectException, WSInvalidLoginException, WSServerDownException, WSConnectException
    {
        long begin = System.currentTimeMillis();

        log.debug("updateReceiverGroup() start:");

        // Only a null object or an exactly empty name is rejected. The name is not trimmed, and it
        // must be non-null.
        if( receiverGroupValues == null || receiverGroupValues.getName().equals("") )
        {
            log.error("Receiver Group cannot be null");
            throw new WSValueNullException("Receiver Group cannot be null");
        }
        else
        {
            // Translation may write Normal into receiverGroupValues when its type is null.
            ClientGroup clientGroup = translateReceiverGroupValues(receiverGroupValues);
            try
            {
                WSLocator.getzBandInterface(this.username).setClientGroup(clientGroup);
            }
            catch( PermissionException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSPermissionException)emgr.TranslateException(e);
            }
            catch( DatabaseException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSDatabaseException)emgr.TranslateException(e);
            }
            catch( InvalidValueException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSInvalidValueException)emgr.TranslateException(e);
            }
            catch( DuplicateException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSDuplicateException)emgr.TranslateException(e);
            }
            catch( LinkObjectException e )
            {
                ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
                throw (WSLinkObjectException)emgr.TranslateException(e);
            }
            catch( RemoteException e )
            {
                audit.error("Exception is:" + e, e);
                throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
            }

            // Timing and audit follow the try, so neither is written when setClientGroup fails.
            log.debug("updateReceiverGroup() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");

            audit.info("Receiver group updated [" + receiverGroupValues.getName() + "] by user [" + this.username + "]");
        }
    }




	/**
	 * Lists scripts as id and name pairs, skipping null entries. Database failures are translated
	 * through ExceptionManagerNew, and invalid values through ExceptionManager.
	 */
	public ArrayList<ScriptValues> getScripts()
	throws WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("getScripts() start:");
		ArrayList<ScriptValues> scriptValueList = new ArrayList<ScriptValues>();
		ScriptArrayHolder scriptsHolder = new ScriptArrayHolder();
		LongHolder countHolder = new LongHolder();
		try{
			WSLocator.getzBandInterface(username).getScripts(scriptsHolder, countHolder);
			Script[] scriptlist = scriptsHolder.value;
			if(scriptlist != null)
			{
				for(int i=0;i<scriptlist.length;i++)
				{
					Script script = scriptlist[i];
					if(script != null)
					{
						ScriptValues scriptValues = new ScriptValues();
						scriptValues.setId(script.getId());
						scriptValues.setName(script.getName());
						scriptValueList.add(scriptValues);
					}
				}
			}
			
		}catch (DatabaseException e){
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally
		{
			log.debug("getScripts() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
		}
		return scriptValueList;
	}
	
	/**
	 * Returns the argument descriptions of one script taken from the argument holder that
	 * getScript fills. Enum-typed arguments also carry their allowed values, as a fixed-size list
	 * backed by the remote array or null when none were sent. Other argument types leave the enum
	 * list unset.
	 */
	public ArrayList<ScriptDetailValues> getScriptDetails(long scriptid)
	throws WSDatabaseException, WSInvalidLoginException, WSServerDownException, 
	WSConnectException, WSInvalidValueException
	{
		long begin = System.currentTimeMillis();
		log.debug("getScriptDetails() start:");
		ScriptHolder scriptsHolder = new ScriptHolder();
		ScriptArgArrayHolder scriptArgHolder = new ScriptArgArrayHolder();
		ArrayList<ScriptDetailValues> scriptDetailValueList = new ArrayList<ScriptDetailValues>();
		try{
			WSLocator.getzBandInterface(username).getScript(scriptid, scriptsHolder, scriptArgHolder);
			ScriptArg[] scriptDtls = scriptArgHolder.value;
			if(scriptDtls != null)
			{
				for(int i=0;i<scriptDtls.length;i++)
				{
					ScriptArg scriptArg = scriptDtls[i];
					if(scriptArg != null)
					{
						ScriptDetailValues scriptDtlValues = new ScriptDetailValues();
						scriptDtlValues.setId(scriptArg.getId());
						scriptDtlValues.setName(scriptArg.getName());
						scriptDtlValues.setMaxValue(scriptArg.getMaxValue());
						scriptDtlValues.setMinValue(scriptArg.getMinValue());
						scriptDtlValues.setUnit(scriptArg.getUnit());
						scriptDtlValues.setValue(scriptArg.getValue());
						// getType must be non-null. Its string value is stored, and the constant
						// itself is compared by identity below.
						scriptDtlValues.setType(scriptArg.getType().getValue());

						if(scriptArg.getType() == ArgTypeEnum.Enum){
							//enums set
							if(scriptArg.getEnums() != null){
								scriptDtlValues.setEnums(Arrays.asList(scriptArg.getEnums()));
							}
							else{
								scriptDtlValues.setEnums(null);
							}
						}
						scriptDetailValueList.add(scriptDtlValues);
					}
				}
			}
		}catch (DatabaseException e){
			ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally
		{
			log.debug("getScriptDetails() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
		}
		return scriptDetailValueList;
	}	
	
	/**
	 * Sends a script and its full argument list in one setScript call. Translation runs inside the
	 * try, so a null argument list fails before any remote call.
	 */
	public void updateScriptDetails(ScriptValues scriptvalues,List<ScriptDetailValues> scriptDtlList)
	throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSPermissionException,
	WSDatabaseException, WSInvalidValueException, WSDuplicateException, WSLinkObjectException{

		long begin = System.currentTimeMillis();
		log.debug("updateScriptDetails() start:");
		ArrayList<ScriptArg> scriptArgsList = new ArrayList<ScriptArg>();
		Script script = new Script();
		try{
			script = translateToScript(scriptvalues);
			scriptArgsList = translateToScriptArgs(scriptDtlList);
			// The list is copied element by element into the array setScript takes, keeping order.
			ScriptArg[] scriptArgs = new ScriptArg[scriptArgsList.size()];
			for (int i=0; i < scriptArgsList.size(); i++){
				scriptArgs[i] = scriptArgsList.get(i);
			}
			WSLocator.getzBandInterface(username).setScript(script, scriptArgs);
			audit.info("Script details updated [" + script.getName() + "] by user [" + username + "]");
		}catch (PermissionException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		}catch (DatabaseException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (DuplicateException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDuplicateException)emgr.TranslateException(e);
		} catch (LinkObjectException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSLinkObjectException)emgr.TranslateException(e);
		}catch (RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally
		{
			log.debug("updateScriptDetails() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
		}
	}

	/**
	 * A null ScriptValues yields an empty Script with no id or name set.
	 */
	private Script translateToScript(ScriptValues scriptvalues) {
		Script script = new Script();
		if(scriptvalues != null){
			script.setId(scriptvalues.getId());
			script.setName(scriptvalues.getName());
		}
		return script;
	}

	/**
	 * Copies the id, name, bounds, unit and value of each argument; type and enum values are not
	 * copied. The list must be non-null.
	 */
	private ArrayList<ScriptArg> translateToScriptArgs(List<ScriptDetailValues> scriptDtls) {
		ArrayList<ScriptArg> scriptArgsList = new ArrayList<ScriptArg>();
		for(ScriptDetailValues scriptDtl : scriptDtls){
			ScriptArg scriptArg = new ScriptArg();

				scriptArg.setId(scriptDtl.getId());
				scriptArg.setName(scriptDtl.getName());
				scriptArg.setMaxValue(scriptDtl.getMaxValue());
				scriptArg.setMinValue(scriptDtl.getMinValue());
				scriptArg.setUnit(scriptDtl.getUnit());
				scriptArg.setValue(scriptDtl.getValue());
			scriptArgsList.add(scriptArg);
		}
		return scriptArgsList;
	}

	/**
	 * Converts the group id list to an array outside the try, so a null list fails before any
	 * remote call. It then asks the remote side to send the script to those client groups and
	 * audits the script id.
	 */
	public void sendScriptToCatcherGroups(long scriptid, List<String> groupidsList)
	throws WSPermissionException, WSDatabaseException, RemoteException, WSConnectException, WSInvalidLoginException, WSServerDownException
	{
		long begin = System.currentTimeMillis();
		String[] groupids = groupidsList.toArray(new String[groupidsList.size()]);
		log.debug("sendScriptToCatcherGroups() start:");
		try{
			WSLocator.getzBandInterface(username).sendScriptToClientGroups(scriptid, groupids);
			audit.info("sendScriptToCatcherGroups  Created [" + scriptid + "] by user [" + username + "]");

		} catch (PermissionException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}	
		finally
		{
			log.debug("sendScriptToCatcherGroups() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
		}
	}

	/**
	 * Lists the deployments of one script with their failed, pending and success values and time.
	 * Only RemoteException is mapped.
	 */
	public ArrayList<ScriptDeploymentStatus> getScriptDeploymentStatus(long scriptid)
	throws WSPermissionException, WSDatabaseException, RemoteException, WSConnectException, WSInvalidLoginException, WSServerDownException
	{
		long begin = System.currentTimeMillis();
		ArrayList<ScriptDeploymentStatus> scriptDeployStatusList = new ArrayList<ScriptDeploymentStatus>();
		log.debug("getScriptDeploymentStatus() start:");
		try {
			ScriptDeployment[] scriptDeploy = WSLocator.getzBandInterface(username).getScriptDeployments(scriptid);
			if(scriptDeploy != null){
				for(int i=0;i<scriptDeploy.length;i++){
					// Null entries are not skipped: translateScriptDeploymentStatus turns them
					// into empty statuses, so the list length equals the array length.
					ScriptDeploymentStatus scriptDeployStat = translateScriptDeploymentStatus(scriptDeploy[i]);
					scriptDeployStatusList.add(scriptDeployStat);
				}
			}
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally
		{
			log.debug("getScriptDeploymentStatus() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
		}
		return scriptDeployStatusList;
	}

	private ScriptDeploymentStatus translateScriptDeploymentStatus(ScriptDeployment scriptDeployment) {
		ScriptDeploymentStatus scriptDeployStat = new ScriptDeploymentStatus();
		if(scriptDeployment != null){
			scriptDeployStat.setFailed(scriptDeployment.getFailed());
			scriptDeployStat.setPending(scriptDeployment.getPending());
			scriptDeployStat.setSuccess(scriptDeployment.getSuccess());
			scriptDeployStat.setTime(scriptDeployment.getTime());
		}
		return scriptDeployStat;
	}

	/**
	 * Translates the filter, fetches one page of results for the given script and deployment time,
	 * and wraps the non-null results with the remote count. The timer starts only after the setup
	 * objects are built.
	 */
	public ScriptStatusResult getScriptResults(long scriptid, Calendar deploymenttime, ScriptResultValuesFilter scrResultValuesFilter)
	throws WSDatabaseException, WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSInvalidFilterException{
		log.debug("getScriptResults() start:");
		ScriptResultArrayHolder scriptResultsHolder = new ScriptResultArrayHolder();
		ScriptResultFilter scriptResultFilter = new ScriptResultFilter();
		ScriptStatusResult result = new ScriptStatusResult();
		LongHolder countHolder = new LongHolder();
		ArrayList<ScriptResultValues> scriptResultValuesList = new ArrayList<ScriptResultValues>();
		long begin = System.currentTimeMillis();
		try {
			// A null filter yields an empty ScriptResultFilter. Otherwise property names go
			// through CommonUtils and the sort is forced to Client.
			scriptResultFilter = translateScriptResultFilter(scrResultValuesFilter);
			WSLocator.getzBandInterface(username).getScriptResults(scriptid, deploymenttime, scriptResultFilter, scriptResultsHolder, countHolder);
			ScriptResult[] scriptResultsArray = scriptResultsHolder.value;
			if(scriptResultsArray != null){
				for(int i=0; i<scriptResultsArray.length; i++){
					ScriptResult scriptResult = scriptResultsArray[i];
					if(scriptResult != null){
						ScriptResultValues scriptResultValues = translateScriptResultValues(scriptResult);
						scriptResultValuesList.add(scriptResultValues);
					}
				}
			}
			// countHolder.value is the primitive long filled by the remote call; it is 0 if the
			// call set nothing.
			result = new ScriptStatusResult(scriptResultValuesList, countHolder.value);
		} catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (InvalidFilterValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}
		finally
		{
			log.debug("getScriptResults() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
		}		
		return result;
	}

	/**
	 * Copies one result. getStatus must be non-null and is stored as its string value.
	 */
	private ScriptResultValues translateScriptResultValues(
			ScriptResult scriptResult) {
		ScriptResultValues scrResultValues = new ScriptResultValues();
		scrResultValues.setClientid(scriptResult.getClientid());
		scrResultValues.setClientname(scriptResult.getClientname());
		scrResultValues.setOutput(scriptResult.getOutput());
		scrResultValues.setStatus(scriptResult.getStatus().getValue());
		scrResultValues.setTime(scriptResult.getTime());
		return scrResultValues;
	}

	/**
	 * The caller cannot choose the sort order: Client is set whenever a filter is given.
	 */
	private ScriptResultFilter translateScriptResultFilter(
			ScriptResultValuesFilter scrResultValuesFilter) throws WSInvalidFilterException {
		ScriptResultFilter scriptResultFilter = new ScriptResultFilter();
		if(scrResultValuesFilter != null){
			// set all filters
			scriptResultFilter.setAscending(scrResultValuesFilter.getAscending());
			scriptResultFilter.setIndex(scrResultValuesFilter.getIndex());
			scriptResultFilter.setLimit(scrResultValuesFilter.getLimit());
			ArrayList<FilterProperty> fp = CommonUtils.translateToScriptResultFilterPropertyList(scrResultValuesFilter.getFilterPropertyList());
			scriptResultFilter.setFilter(CommonUtils.serializeFilter(fp));
			scriptResultFilter.setSortby(ScriptResultSortByEnum.Client);
		}
		return scriptResultFilter;
	}

	/**
	 * Fetches the active programs for one receiver, skips null entries and wraps the rest in an
	 * ActivePlaylist. The completion debug line carries the getPackages() label.
	 */
	public ActivePlaylist getActivePlaylist(String receiverid) throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException{
		
		long begin = System.currentTimeMillis();

		log.debug("getActivePlaylist() start:");
		ArrayList<ActiveProgramValues> activeProgramValuesList = new ArrayList<ActiveProgramValues>();
		ActiveProgram[] programs = null;
		try {
			programs = WSLocator.getzBandInterface(username).getActivePlaylist(receiverid);
		} catch (InvalidFilterException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidFilterException)emgr.TranslateException(e);
		}catch (DatabaseException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e) {
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
		}

		if (programs != null){
			for (int i = 0; i < programs.length; i++){
				ActiveProgram program = programs[i];
				if (program != null){
					activeProgramValuesList.add(translateActiveProgram(program));
				}
			}
		}

		ActivePlaylist result = new ActivePlaylist(activeProgramValuesList);

		log.debug("getPackages() complete: [t="+((System.currentTimeMillis() - begin)/1000.0)+"]");
		return result;
	}
	
	/**
	 * Copies the program id, name and position.
	 */
	private ActiveProgramValues translateActiveProgram(ActiveProgram program) {
		ActiveProgramValues activeProgramValues = new ActiveProgramValues();
		activeProgramValues.setProgramId(program.getProgramid());
		activeProgramValues.setName(program.getName());
		activeProgramValues.setPosition(program.getPosition());
		return activeProgramValues;
	}
}
