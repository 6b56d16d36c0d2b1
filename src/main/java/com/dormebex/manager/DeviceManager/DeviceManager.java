package com.dormebex.manager.DeviceManager;

import com.dormebex.manager.Catcher.CatcherFilter;
import com.dormebex.manager.Catcher.CatcherFilterByEnum;
import com.dormebex.manager.Catcher.CatcherMulticastStateEnum;
import com.dormebex.manager.Catcher.CatcherSortByEnum;
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.Catcher.CatchersResult;
import com.dormebex.manager.CatcherGroup.CatcherGroupFilter;
import com.dormebex.manager.CatcherGroup.CatcherGroupSortByEnum;
import com.dormebex.manager.CatcherGroup.CatcherGroupTypeEnum;
import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.CatcherGroup.CatcherGroupsResult;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.Queue.QueueValues;
import com.dormebex.manager.Receiver.ReceiverFilter;
import com.dormebex.manager.Receiver.ReceiverSortByEnum;
import com.dormebex.manager.Receiver.ReceiverValues;
import com.dormebex.manager.Receiver.ReceiversResult;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupFilter;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupSortByEnum;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupValues;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.Client;
import com.dormebex.zBandInterface.ClientGroup;
import com.dormebex.zBandInterface.ClientGroupFilter;
import com.dormebex.zBandInterface.ClientGroupSortByEnum;
import com.dormebex.zBandInterface.ClientGroupTypeEnum;
import com.dormebex.zBandInterface.ClientMulticastStateEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.Service;
import com.dormebex.zBandInterface.holders.ClientGroupArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.rpc.holders.LongHolder;

import org.apache.log4j.Category;

/**
 * Facade that serves the catcher and receiver views from the zBand client and client-group calls,
 * made for one user. It converts zBand exceptions into the WS exception types and turns
 * RemoteException into WSConnectException.
 */
public class DeviceManager {
  private static final Category log = Category.getInstance(DeviceManager.class);
  private static final Category audit = Category.getInstance("AUDIT");
  private static ArrayList<QueueValues> queueValuesList = null;
  /**
   * One instance per username, created on first request and never removed. Access goes only
   * through the synchronized getInstance, because HashMap is not thread-safe.
   */
  private static HashMap<String, DeviceManager> ourInstances = new HashMap<String, DeviceManager>();
  private String username = null;
  private final static String SENDER_NO_CONNECTION_MSG = "Could not connect to the Sender";

  /**
   * Repeated calls with the same username return the same object. A null username is a valid
   * HashMap key and gets its own shared instance.
   */
  public synchronized static DeviceManager getInstance(String username) {
    DeviceManager ourInstance = ourInstances.get(username);
    if (ourInstance == null) {
      ourInstance = new DeviceManager(username);
      ourInstances.put(username, ourInstance);
    }
    return ourInstance;
  }

  private DeviceManager(String username) {
    this.username = username;
  }

  private ClientGroupFilter translateCatcherGroupFilter(CatcherGroupFilter catcherGroupFilter) throws WSInvalidFilterException, WSInvalidFilterValueException {
    ClientGroupFilter clientGroupFilter = new ClientGroupFilter();
    clientGroupFilter.setAscending(catcherGroupFilter.getAscending());
    ArrayList<FilterProperty> fp = CommonUtils.translateToClientGroupFilterPropertyList(catcherGroupFilter.getFilterPropertyList());
    clientGroupFilter.setFilter(CommonUtils.serializeFilter(fp));
    // Only the three known sort keys are mapped. Any other value leaves the client filter's sort
    // at its default. A null sortby throws NullPointerException.
    if (catcherGroupFilter.getSortby().equals(CatcherGroupSortByEnum.Name.getValue())) {
      clientGroupFilter.setSortby(ClientGroupSortByEnum.Name);
    } else if (catcherGroupFilter.getSortby().equals(CatcherGroupSortByEnum.Service.getValue())) {
      clientGroupFilter.setSortby(ClientGroupSortByEnum.Service);
    } else if (catcherGroupFilter.getSortby().equals(CatcherGroupSortByEnum.Catcher_Count.getValue())) {
      clientGroupFilter.setSortby(ClientGroupSortByEnum.ClientCount);
    }
    // Index and limit pass through unchanged; the no-argument overloads use 0 and -1.
    clientGroupFilter.setIndex(catcherGroupFilter.getIndex());
    clientGroupFilter.setLimit(catcherGroupFilter.getLimit());
    return clientGroupFilter;
  }

  private ClientGroupFilter translateReceiverGroupFilter(ReceiverGroupFilter receiverGroupFilter) throws WSInvalidFilterException, WSInvalidFilterValueException {
    ClientGroupFilter clientGroupFilter = new ClientGroupFilter();
    clientGroupFilter.setAscending(receiverGroupFilter.getAscending());
    ArrayList<FilterProperty> fp = CommonUtils.translateToClientGroupFilterPropertyList(receiverGroupFilter.getFilterPropertyList());
    clientGroupFilter.setFilter(CommonUtils.serializeFilter(fp));
    // Same mapping as the catcher version, with Receiver_Count mapped to ClientCount.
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
    // A multicast state outside Unknown, No and Yes leaves the field unset. A null state from
    // zBand throws NullPointerException.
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
   * Receivers are built from the same Client fields as catchers. They also take their multicast
   * strings from CatcherMulticastStateEnum, so both views report identical values.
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
    // Catcher enum values are used on purpose so that receiver and catcher results compare equal.
    if (client.getMulticaststate().equals(ClientMulticastStateEnum.Unknown)) {
      receiverValues.setMulticaststate(CatcherMulticastStateEnum.Unknown.getValue());
    } else if (client.getMulticaststate().equals(ClientMulticastStateEnum.No)) {
      receiverValues.setMulticaststate(CatcherMulticastStateEnum.No.getValue());
    } else if (client.getMulticaststate().equals(ClientMulticastStateEnum.Yes)) {
      receiverValues.setMulticaststate(CatcherMulticastStateEnum.Yes.getValue());
    }
    return receiverValues;
  }

  private CatcherGroupValues translateClientGroup(ClientGroup clientGroup) {
    CatcherGroupValues catcherGroupValues = new CatcherGroupValues();
    catcherGroupValues.setId(clientGroup.getId());
    catcherGroupValues.setName(clientGroup.getName());
    catcherGroupValues.setServiceid(clientGroup.getServiceid());
    catcherGroupValues.setServiceName(clientGroup.getServicename());
    catcherGroupValues.setCatcherCount(clientGroup.getClientcount());
    catcherGroupValues.setIsUnicastPush(clientGroup.getUnicastpush());
    // An unrecognised group type leaves the type unset. A null type throws NullPointerException.
    if (clientGroup.getType().equals(ClientGroupTypeEnum.Individual)) {
      catcherGroupValues.setType(CatcherGroupTypeEnum.Individual.getValue());
    } else if (clientGroup.getType().equals(ClientGroupTypeEnum.Normal)) {
      catcherGroupValues.setType(CatcherGroupTypeEnum.Normal.getValue());
    } else if (clientGroup.getType().equals(ClientGroupTypeEnum.Special)) {
      catcherGroupValues.setType(CatcherGroupTypeEnum.Special.getValue());
    }
    return catcherGroupValues;
  }

  private ReceiverGroupValues translateClientGroupToReceiverGroup(ClientGroup clientGroup) {
    ReceiverGroupValues receiverGroupValues = new ReceiverGroupValues();
    receiverGroupValues.setId(clientGroup.getId());
    receiverGroupValues.setName(clientGroup.getName());
    receiverGroupValues.setServiceid(clientGroup.getServiceid());
    receiverGroupValues.setServiceName(clientGroup.getServicename());
    receiverGroupValues.setReceiverCount(clientGroup.getClientcount());
    receiverGroupValues.setIsUnicastPush(clientGroup.getUnicastpush());
    // Receiver groups take their type strings from CatcherGroupTypeEnum, the same as catcher
    // groups.
    if (clientGroup.getType().equals(ClientGroupTypeEnum.Individual)) {
      receiverGroupValues.setType(CatcherGroupTypeEnum.Individual.getValue());
    } else if (clientGroup.getType().equals(ClientGroupTypeEnum.Normal)) {
      receiverGroupValues.setType(CatcherGroupTypeEnum.Normal.getValue());
    } else if (clientGroup.getType().equals(ClientGroupTypeEnum.Special)) {
      receiverGroupValues.setType(CatcherGroupTypeEnum.Special.getValue());
    }
    return receiverGroupValues;
  }

  public CatcherGroupValues getCatcherGroup(java.lang.String catchergroupid) throws com.dormebex.manager.WSException.WSDatabaseException, com.dormebex.manager.WSException.WSInvalidLoginException, com.dormebex.manager.WSException.WSServerDownException, WSConnectException {
    long begin = System.currentTimeMillis();
    log.debug("getCatcherGroup() start:");
    CatcherGroupValues catcherGroupValues = null;
    try {
      catcherGroupValues = translateClientGroup(WSLocator.getzBandInterface(username).getClientGroup(catchergroupid));
    } catch (DatabaseException e) {
      ExceptionManager emgr = ExceptionManager.getInstance(username);
      // The cast assumes TranslateException returns a WSDatabaseException for a DatabaseException.
      // Any other type ends in ClassCastException instead of the declared exception.
      throw (WSDatabaseException) emgr.TranslateException(e);
    } catch (RemoteException e) {
      // The full stack trace goes only to the AUDIT category. The caller gets a fixed message with
      // no cause attached.
      audit.error("Exception is:" + e, e);
      throw new WSConnectException(SENDER_NO_CONNECTION_MSG);
    }
    // The elapsed time is logged in seconds, for example 1234 ms prints as t=1.234. This runs only
    // on success, because both catch blocks throw.
    log.debug("getCatcherGroup() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
    return catcherGroupValues;
  }

  /**
   * Defaults are sorted by name ascending from index 0 with limit -1. No filter properties are
   * set.
   */
  public CatcherGroupsResult getCatcherGroups() throws com.dormebex.manager.WSException.WSInvalidFilterException, com.dormebex.manager.WSException.WSDatabaseException, com.dormebex.manager.WSException.WSInvalidValueException, com.dormebex.manager.WSException.WSInvalidFilterValueException, com.dormebex.manager.WSException.WSInvalidLoginException, com.dormebex.manager.WSException.WSServerDownException, WSConnectException {
    CatcherGroupFilter catcherGroupFilter = new CatcherGroupFilter();
    catcherGroupFilter.setSortby(CatcherGroupSortByEnum.Name.getValue());
    catcherGroupFilter.setAscending(new Boolean(true));
    catcherGroupFilter.setIndex(new Long(0));
    catcherGroupFilter.setLimit(new Long(-1));
    return getCatcherGroups(catcherGroupFilter);
  }

  public CatcherGroupsResult getCatcherGroups(com.dormebex.manager.CatcherGroup.CatcherGroupFilter catcherGroupFilter) throws com.dormebex.manager.WSException.WSInvalidFilterException, com.dormebex.manager.WSException.WSDatabaseException, com.dormebex.manager.WSException.WSInvalidValueException, com.dormebex.manager.WSException.WSInvalidFilterValueException, com.dormebex.manager.WSException.WSInvalidLoginException, com.dormebex.manager.WSException.WSServerDownException, WSConnectException {
    long begin = System.currentTimeMillis();
    log.debug("getCatcherGroups() start:");
    CatcherGroupsResult result = new CatcherGroupsResult();
    // A null filter is replaced by the defaults. That overload passes a non-null filter back here,
    // so the recursion ends after one step.
    if (catcherGroupFilter == null) {
      return getCatcherGroups();
    }
    ClientGroupArrayHolder clientGroupArrayHolder = new ClientGroupArrayHolder();
    LongHolder count = new LongHolder();
    // Translation runs outside the try, so its WSInvalidFilterException and
    // WSInvalidFilterValueException reach the caller untouched by ExceptionManager.
    ClientGroupFilter clientGroupFilter = translateCatcherGroupFilter(catcherGroupFilter);
    try {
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
    // The holder can come back with a null array, and the array can hold null entries. Both are
    // skipped, not failed on.
    ClientGroup[] clientGroups = clientGroupArrayHolder.value;
    ArrayList<CatcherGroupValues> catcherGroupValuesList = new ArrayList<CatcherGroupValues>();
    // Services are fetched once per call, even when no groups come back, and reused for every
    // group below.
    ArrayList<ServiceValues> serviceValuesList = getServices();
    if (clientGroups != null) {
      for (int i = 0; i < clientGroups.length; i++) {
        ClientGroup clientGroup = clientGroups[i];
        if (clientGroup != null) {
          CatcherGroupValues catcherGroupValues = translateClientGroup(clientGroup);
          // Linear scan for each group, so the cost grows with groups times services. If no id
          // matches, the group keeps the service name from zBand. If several match, the last one
          // wins. A service with a null id throws NullPointerException here.
          for (ServiceValues serviceValues : serviceValuesList) {
            if (serviceValues.getId().equals(catcherGroupValues.getServiceid())) {
              catcherGroupValues.setServiceName(serviceValues.getName());
            }
          }
          catcherGroupValuesList.add(catcherGroupValues);
        }
      }
    }
    // The count is the value zBand wrote into the holder, not the list size. Skipped null entries
    // and paging do not change it.
    result = new CatcherGroupsResult(catcherGroupValuesList, new Long(count.value));
    log.debug("getCatcherGroups() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
    return result;
  }

  /**
   * Same defaults as getCatcherGroups(), applied to catchers.
   */
  public CatchersResult getCatchers() throws com.dormebex.manager.WSException.WSInvalidFilterException, com.dormebex.manager.WSException.WSDatabaseException, com.dormebex.manager.WSException.WSInvalidValueException, com.dormebex.manager.WSException.WSInvalidFilterValueException, com.dormebex.manager.WSException.WSInvalidLoginException, com.dormebex.manager.WSException.WSServerDownException, WSConnectException {
    CatcherFilter catcherFilter = new CatcherFilter();
    catcherFilter.setAscending(new Boolean(true));
    catcherFilter.setIndex(new Long(0));
    catcherFilter.setLimit(new Long(-1));
    catcherFilter.setSortby(CatcherSortByEnum.Name.getValue());
    return getCatchers(catcherFilter);
  }

  /**
   * Receivers use the same defaults as catchers, with their own sort enum.
   */
  public ReceiversResult getReceivers() throws com.dormebex.manager.WSException.WSInvalidFilterException, com.dormebex.manager.WSException.WSDatabaseException, com.dormebex.manager.WSException.WSInvalidValueException, com.dormebex.manager.WSException.WSInvalidFilterValueException, com.dormebex.manager.WSException.WSInvalidLoginException, com.dormebex.manager.WSException.WSServerDownException, WSConnectException {
    ReceiverFilter receiverFilter = new ReceiverFilter();
    receiverFilter.setAscending(new Boolean(true));
    receiverFilter.setIndex(new Long(0));
    receiverFilter.setLimit(new Long(-1));
    receiverFilter.setSortby(ReceiverSortByEnum.Name.getValue());
    return getReceivers(receiverFilter);
  }

  /**
   * Pending approval means Enabled = "false". Unlike getCatchers(), no limit is set, so the
   * CatcherFilter default applies.
   */
  public CatchersResult getCatchersPendingApproval() throws com.dormebex.manager.WSException.WSInvalidFilterException, com.dormebex.manager.WSException.WSDatabaseException, com.dormebex.manager.WSException.WSInvalidValueException, com.dormebex.manager.WSException.WSInvalidFilterValueException, com.dormebex.manager.WSException.WSInvalidLoginException, com.dormebex.manager.WSException.WSServerDownException, WSConnectException {
    CatcherFilter catcherFilter = new CatcherFilter();
    catcherFilter.setAscending(new Boolean(true));
    catcherFilter.setIndex(new Long(0));
    FilterProperty filterProperty = new FilterProperty();
    filterProperty.setFilterby(CatcherFilterByEnum.Enabled.getValue());
    // The filter value is the string "false", not a Boolean, because filter properties are
    // serialized as text.
    filterProperty.setFilter("false");
    filterProperty.setFilteroperator("=");
    ArrayList<FilterProperty> filterPropertyList = new ArrayList<FilterProperty>();
    filterPropertyList.add(filterProperty);
    catcherFilter.setFilterPropertyList(filterPropertyList);
    catcherFilter.setSortby(CatcherSortByEnum.Name.getValue());
    return getCatchers(catcherFilter);
  }

  public CatcherValues getCatcher(java.lang.String id) throws com.dormebex.manager.WSException.WSDatabaseException, com.dormebex.manager.WSException.WSInvalidLoginException, com.dormebex.manager.WSException.WSServerDownException, WSConnectException {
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
      // Logged in finally, so the timing also appears when the call fails, unlike getCatcherGroup.
      log.debug("getCatcher() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
    }
    return catcherValues;
  }

}
