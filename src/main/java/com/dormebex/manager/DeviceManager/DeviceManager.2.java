package com.dormebex.manager.DeviceManager;

import com.dormebex.manager.Catcher.CatcherFilter;
import com.dormebex.manager.Catcher.CatcherSortByEnum;
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.ExceptionManager.ExceptionManagerNew;
import com.dormebex.manager.Receiver.ReceiverFilter;
import com.dormebex.manager.Receiver.ReceiverSortByEnum;
import com.dormebex.manager.Receiver.ReceiverValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.WSException.WSValueNullException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.Client;
import com.dormebex.zBandInterface.ClientFilter;
import com.dormebex.zBandInterface.ClientSortByEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.Service;

import java.rmi.RemoteException;
import java.util.ArrayList;

import org.apache.log4j.Category;

/**
 * Forwards catcher and receiver operations to the sender through WSLocator. Server exceptions are
 * translated into WS exceptions, and RemoteException is turned into WSConnectException.
 */
public class DeviceManager {

   private static final Category log = Category.getInstance(DeviceManager.class);
   /**
    * This is a log4j category looked up by name rather than by class, so audit entries can be
    * routed apart from the debug output of this class.
    */
   private static final Category audit = Category.getInstance("AUDIT");
   /**
    * Passed to WSLocator and the exception managers on every call and written into each audit
    * entry. It starts as null.
    */
   private String username = null;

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
      // below, and the timing and audit lines in finally do not run.
      Client client = translateCatcherValues(catcherValues);
      try {

         WSLocator.getzBandInterface(this.username).setClient(client);
      } catch (PermissionException e) {
         ExceptionManager emgr = ExceptionManager.getInstance(this.username);
         // The cast requires TranslateException to return the WS exception type that matches the
         // caught server exception. Any other type would surface as a ClassCastException.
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
         // The connection failure is audited with its stack trace here. The WSConnectException
         // thrown next carries only a fixed message, not the RemoteException.
         DeviceManager.audit.error("Exception is:" + e, e);
         throw new WSConnectException("Could not connect to the Sender");
      } finally {
         // Elapsed milliseconds divided by 1000.0 give seconds with a fraction, so 1534 ms is
         // logged as t=1.534.
         DeviceManager.log.debug("updateCatcher() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");

         // This runs in finally, so the entry is written whether or not setClient succeeded. A
         // reader of the audit log cannot tell from it alone that the catcher was changed. It also
         // calls getName() on catcherValues, so catcherValues must be non-null here.
         DeviceManager.audit.info(" : updated catcher [" + catcherValues.getName() + " by user [" + this.username + "]");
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
      // Translation happens outside the try, so anything it throws is neither mapped nor timed or
      // audited by the finally block.
      Client client = translateReceiverValues(receiverValues);
      try {

         WSLocator.getzBandInterface(this.username).setClient(client);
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
         DeviceManager.audit.error("Exception is:" + e, e);
         throw new WSConnectException("Could not connect to the Sender");
      } finally {
         DeviceManager.log.debug("updateReceiver() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");

         // This runs in finally, so the entry is written whether or not setClient succeeded, and
         // it calls getName() on receiverValues.
         DeviceManager.audit.info(" : updated receiver [" + receiverValues.getName() + " by user [" + this.username + "]");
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
         // Catchers and receivers both go through approveClient. The replacement id is passed
         // through as given.
         WSLocator.getzBandInterface(this.username).approveClient(catcherid, replacecatcherid);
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
         DeviceManager.audit.error("Exception is:" + e, e);
         throw new WSConnectException("Could not connect to the Sender");
      } finally {
         DeviceManager.log.debug("approveCatchers() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");

         // This runs in finally, so the catcher is recorded as approved even when approveClient
         // threw.
         DeviceManager.audit.info(" : catcher [" + catcherid + "]approved by user [" + this.username + "]");
      }

   }

   public void approveReceiver(String receiverid, String replacereceiverid) throws WSPermissionException, WSDatabaseException, WSInvalidValueException,
           WSInvalidLoginException, WSServerDownException, WSConnectException, WSValueNullException, WSDuplicateException, WSLinkObjectException {

      long begin = System.currentTimeMillis();
      log.debug("approveReceiver() start:");

      log.debug("approving receiver:[" + receiverid + "]");

      try {
         WSLocator.getzBandInterface(this.username).approveClient(receiverid, replacereceiverid);
      } catch (PermissionException e) {
         // Receiver approval maps server exceptions through ExceptionManagerNew, while catcher
         // approval uses ExceptionManager. The casts rely on it returning the matching WS type.
         ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
         throw (WSPermissionException) emgr.TranslateException(e);
      } catch (DatabaseException e) {
         ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
         throw (WSDatabaseException) emgr.TranslateException(e);
      } catch (InvalidValueException e) {
         ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
         throw (WSInvalidValueException) emgr.TranslateException(e);
      } catch (RemoteException e) {
         DeviceManager.audit.error("Exception is:" + e, e);
         throw new WSConnectException("Could not connect to the Sender");
      } finally {
         DeviceManager.log.debug("approveReceiver() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");

         DeviceManager.audit.info(" : receiver [" + receiverid + "]approved by user [" + this.username + "]");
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
         // Each id is disabled and audited before the next one is tried. If a call fails partway,
         // the earlier ids stay disabled and audited, and the later ones are never attempted.
         for (String catcherid : catcheridlist) {
            log.debug("disabling Catcher:[" + catcherid + "]");
            WSLocator.getzBandInterface(this.username).disableClient(catcherid);
            DeviceManager.audit.info(" : catcher [" + catcherid + "]disabled by user [" + this.username + "]");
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
         DeviceManager.audit.error("Exception is:" + e, e);
         throw new WSConnectException("Could not connect to the Sender");
      } finally {
         // Unlike the update and approve methods, no audit line is written here. Each id is
         // audited inside the loop only after it was disabled.
         DeviceManager.log.debug("disableCatchers() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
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
         // Each id is disabled and audited before the next one is tried. A failure partway leaves
         // the earlier receivers disabled and skips the rest.
         for (String receiverid : receiveridlist) {
            log.debug("disabling Receiver:[" + receiverid + "]");
            WSLocator.getzBandInterface(this.username).disableClient(receiverid);
            DeviceManager.audit.info(" : receiver [" + receiverid + "]disabled by user [" + this.username + "]");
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
         DeviceManager.audit.error("Exception is:" + e, e);
         throw new WSConnectException("Could not connect to the Sender");
      } finally {
         DeviceManager.log.debug("disableReceivers() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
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

      // The ids are copied into an array because addClientsToGroup takes String[]. An empty list
      // gives a zero-length array.
      String[] clientids = new String[catcherIdList.size()];
      for(int i = 0; i < catcherIdList.size();i++) {
         clientids[i] = catcherIdList.get(i);
      }
      // The argument is only an initial capacity, not content. Nothing is appended until the names
      // are read inside the try.
      StringBuilder strBuilder = new StringBuilder(catcherIdList.size());
      try {

         // All names are looked up before any group is changed, so a failing lookup leaves every
         // group untouched. Names are joined with a trailing comma, so two catchers named X and Y
         // give "X,Y,".
         for(int i = 0;i < catcherIdList.size();i++){
            CatcherValues catcherValues = getCatcher(catcherIdList.get(i));
            strBuilder.append(catcherValues.getName()+",");
         }

         // Groups are updated one at a time with the same clientids array. If a later group fails,
         // the earlier groups keep the added catchers.
         for (String catchergroupid : catcherGroupIdList) {
            WSLocator.getzBandInterface(this.username).addClientsToGroup(catchergroupid, clientids);
            DeviceManager.audit.info("[" + strBuilder.toString() + "] catchers added to catcher group with id ["+ catchergroupid +"] by user [" + this.username + "]");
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
         DeviceManager.audit.error("Exception is:" + e, e);
         throw new WSConnectException("Could not connect to the Sender");
      } finally {
         DeviceManager.log.debug("addCatchersToGroups() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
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
      // The ids are copied into the String[] that removeClientsFromGroup expects.
      String[] clientids = new String[catcherIdList.size()];
      for(int i = 0;i < catcherIdList.size(); i++){
         clientids[i] = catcherIdList.get(i);
      }
      try {
         // Names are gathered first, so a failing lookup stops the method before
         // removeClientsFromGroup is called.
         for(int i = 0;i < catcherIdList.size();i++){
            CatcherValues catcherValues = getCatcher(catcherIdList.get(i));
            strbuilder.append(catcherValues.getName()+",");
         }
         WSLocator.getzBandInterface(this.username).removeClientsFromGroup(catchergroupid, clientids);
         DeviceManager.audit.info("[" + strbuilder.toString() + "] catchers removed from catcher group with id ["+ catchergroupid +"] by user [" + this.username + "]");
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
         DeviceManager.audit.error("Exception is:" + e, e);
         throw new WSConnectException("Could not connect to the Sender");
      } finally {
         DeviceManager.log.debug("removeCatchersFromGroup() complete: [t=" + (System.currentTimeMillis() - begin) / 1000.0 + "]");
      }

   }

   /*
      This method used to translate the catcher filter object to sender filter object.
    */

   private ClientFilter translateCatcherFilter(CatcherFilter catcherFilter) throws WSInvalidFilterException {
      ClientFilter clientFilter = new ClientFilter();
      // Catcher properties go through the shared CommonUtils mapping, while receiver properties
      // use translateReceiverToClientFilterPropertyList in this class.
      ArrayList<FilterProperty> fp = CommonUtils.translateToClientFilterPropertyList(catcherFilter.getFilterPropertyList());
      clientFilter.setFilter(CommonUtils.serializeFilter(fp));
      clientFilter.setAscending(catcherFilter.getAscending());
      clientFilter.setIndex(catcherFilter.getIndex());
      clientFilter.setLimit(catcherFilter.getLimit());

      // getSortby() must be non-null. A value that matches neither Name nor Service leaves the
      // sort field of the ClientFilter unset rather than failing.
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

      ClientFilter clientFilter = new ClientFilter();
      ArrayList<FilterProperty> fp = translateReceiverToClientFilterPropertyList(receiverFilter.getFilterPropertyList());
      clientFilter.setFilter(CommonUtils.serializeFilter(fp));

      clientFilter.setAscending(receiverFilter.getAscending());
      clientFilter.setIndex(receiverFilter.getIndex());
      clientFilter.setLimit(receiverFilter.getLimit());

      // getSortby() must be non-null. A value other than Name or Service leaves the sort field
      // unset.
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
      ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
      // A null list yields an empty list, not an error.
      if (filterPropertyList != null) {
         for (FilterProperty fp : filterPropertyList) {
            // Matching is exact and case-sensitive on the UI label. Each label is renamed to the
            // server field name, and the operator and value pass through unchanged.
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
               // Any unknown label rejects the whole filter, so no partial list is returned. A
               // null filterby also lands here and is reported as 'null'.
               String fby = fp.getFilterby();
               throw new WSInvalidFilterException("FilterBy value \'" + fby
                       + "' does not match known values");
            }

         }

      }
      return wsFilterPropertyList;
   }
}
