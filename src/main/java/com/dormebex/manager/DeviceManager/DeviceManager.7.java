package com.dormebex.manager.DeviceManager;
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.ExceptionManager.ExceptionManagerNew;
import com.dormebex.manager.Receiver.ReceiverValues;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupFilter;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupSortByEnum;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupTypeEnum;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupValues;
import com.dormebex.manager.ReceiverGroup.ReceiverGroupsResult;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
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
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.ClientGroup;
import com.dormebex.zBandInterface.ClientGroupFilter;
import com.dormebex.zBandInterface.ClientGroupTypeEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.holders.ClientGroupArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.xml.rpc.holders.LongHolder;

import org.apache.log4j.Category;

/**
 * Wraps calls to the zBand interface obtained from WSLocator for the current user. zBand
 * exceptions are turned into the matching WS exceptions, and successful changes are written to the
 * AUDIT log.
 */
public class DeviceManager
{
    private static final Category log = Category.getInstance(DeviceManager.class);
    private static final Category audit = Category.getInstance("AUDIT");

    /**
     * Passed to WSLocator and to the exception managers and written into every audit entry. It
     * stays null until something sets it, and a null is passed on as is.
     */
    private String username = null;
    /**
     * Update an LTE queue. Returns true and writes an audit entry only when setQueue returns true;
     * otherwise returns false with no audit entry. Exceptions from setQueue pass through
     * unchanged.
     */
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

    /**
     * Update an Aspera queue. Returns true and writes an audit entry only when setQueue returns
     * true.
     */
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

        // Create and update go through the same setQueue call; only the audit wording differs.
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

    /**
     * Delete a queue by id. Returns the result reported by deleteChannel.
     */
    public boolean deleteQueue(String queueid) throws WSDatabaseException, WSInvalidValueException
            , WSInternalErrorException, WSConnectException, WSInvalidLoginException, WSServerDownException
    {
        long begin = System.currentTimeMillis();
        log.debug("deleteQueue() start:");

        // This initial value is always overwritten by the result of deleteChannel or discarded by
        // a thrown exception.
        boolean delete_queue_success = true;

        try
        {
            delete_queue_success = WSLocator.getzBandInterface(this.username).deleteChannel(queueid);
            // The audit entry is written whenever deleteChannel returns without throwing, whatever
            // boolean it returns. The caller must check the return value to know whether the
            // channel was removed.
            audit.info("Queue [" + queueid + "] deleted by user [" + this.username + "]");
        }
        catch( DatabaseException e )
        {
            ExceptionManager emgr = ExceptionManager.getInstance(this.username);
            // The cast relies on TranslateException returning the WS exception matching the caught
            // type. Any other type would surface as a ClassCastException. This method uses
            // ExceptionManager, while the receiver methods use ExceptionManagerNew.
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
            // The RemoteException is recorded only in the audit log. The WSConnectException thrown
            // to the caller carries a fixed message and no cause.
            audit.error("Exception is:" + e, e);
            throw new WSConnectException("Could not connect to the Sender");
        }
        finally
        {
            // Elapsed time is logged in seconds with a fraction; for example 1530 ms is logged as
            // t=1.53. Because this is in finally, it is logged on failure as well.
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
            // This uses the config utility lookup instead of getzBandInterface.
            pitcherName = WSLocator.getzBandInterfaceForConfigUtility(this.username).getPitcherName();

            // The audit entry is written on every successful read, not only on changes.
            audit.info("getPitcherName [" + pitcherName + "]" + "UserName[" + this.username + "]");
        }
        catch( RemoteException e )
        {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException("Could not connect to the Sender");
        }
        finally
        {
            log.debug("getPitcherName() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        }

        return pitcherName;
    }

    /**
     * Fetch a single receiver by id and translate it to ReceiverValues. Only database and
     * connection failures are translated here.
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
            throw new WSConnectException("Could not connect to the Sender");
        }
        finally
        {
            log.debug("getReceiver() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        }
        return receiverValues;
    }

    /**
     * Fetch a single receiver group by id and translate it to ReceiverGroupValues.
     */
    public ReceiverGroupValues getReceiverGroup(String catchergroupid) throws WSDatabaseException
            , WSInvalidLoginException, WSServerDownException, WSConnectException
    {
        long begin = System.currentTimeMillis();

        log.debug("getReceiverGroup() start:");
        ReceiverGroupValues receiverGroupValues;

        try
        {
            receiverGroupValues = translateClientGroupToReceiverGroup(WSLocator.getzBandInterface(this.username)
                    .getClientGroup(catchergroupid));
        }
        catch( DatabaseException e )
        {
            ExceptionManagerNew emgr = ExceptionManagerNew.getInstance(this.username);
            throw (WSDatabaseException)emgr.TranslateException(e);
        }
        catch( RemoteException e )
        {
            audit.error("Exception is:" + e, e);
            throw new WSConnectException("Could not connect to the Sender");
        }

        // Unlike the methods that use finally, the completion time is logged only when the group
        // was read successfully.
        log.debug("getReceiverGroup() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
        return receiverGroupValues;
    }

    /**
     * List all receiver groups using the default filter.
     */
    public ReceiverGroupsResult getReceiverGroups() throws WSInvalidFilterException, WSDatabaseException
            , WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException
            , WSConnectException
    {
        // Default listing is sorted by name, ascending, starting at index 0, with a limit of -1
        // passed to the server as is.
        ReceiverGroupFilter receiverGroupFilter = new ReceiverGroupFilter();

        receiverGroupFilter.setSortby(ReceiverGroupSortByEnum.Name.getValue());
        receiverGroupFilter.setAscending(new Boolean(true));
        receiverGroupFilter.setIndex(new Long(0L));
        receiverGroupFilter.setLimit(new Long(-1L));

        return getReceiverGroups(receiverGroupFilter);
    }

    /**
     * List receiver groups matching the filter, with service names filled in from getServices.
     */
    public ReceiverGroupsResult getReceiverGroups(ReceiverGroupFilter receiverGroupFilter)
            throws WSInvalidFilterException, WSDatabaseException, WSInvalidValueException
            , WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException
            , WSConnectException
    {
        long begin = System.currentTimeMillis();

        log.debug("getReceiverGroups() start:");
        ReceiverGroupsResult result = new ReceiverGroupsResult();

        // A null filter is replaced by the default filter from the no-argument overload. That
        // overload always passes a non-null filter, so this delegation happens at most once.
        if( receiverGroupFilter == null ) return getReceiverGroups();
        ClientGroupArrayHolder clientGroupArrayHolder = new ClientGroupArrayHolder();
        LongHolder count = new LongHolder();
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
            throw new WSConnectException("Could not connect to the Sender");
        }

        // A null array from the server yields an empty list, not an error.
        ClientGroup[] clientGroups = clientGroupArrayHolder.value;

        ArrayList<ReceiverGroupValues> receiverGroupValuesList = new ArrayList<ReceiverGroupValues>();
        // Services are fetched once per call, and only after the group query has succeeded, so a
        // failed query costs no service lookup.
        ArrayList<ServiceValues> serviceValuesList = this.getServices();

        if( clientGroups != null )
        {
            for( int i = 0; i < clientGroups.length; i++ )
            {
                ClientGroup clientGroup = clientGroups[ i ];
                if( clientGroup != null )
                {
                    ReceiverGroupValues receiverGroupValues = this.translateClientGroupToReceiverGroup(clientGroup);
                    // Every group is checked against every service. If several services share the
                    // group's service id, the name of the last one in the list is kept. If none
                    // match, the service name stays as translation left it.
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
        // The count comes from the server through the LongHolder, not from the list size. Null
        // entries are skipped above, so the list can be shorter than the count.
        result = new ReceiverGroupsResult(receiverGroupValuesList, new Long(count.value));


        log.debug("getReceiverGroups() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");

        return result;
    }

    /**
     * Delete a receiver by id and record its name in the audit log.
     */
    public void deleteReceiver(String id) throws WSValueNullException, WSPermissionException
            , WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException
            , WSConnectException
    {
        long begin = System.currentTimeMillis();
        log.debug("deleteReceiver() start:");

        // Null and empty ids are rejected before any remote call. An id of only spaces is not
        // rejected here.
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
                // The receiver is read before it is deleted so its name is still available for the
                // audit entry afterwards. If this lookup throws, deleteClient is never called.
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
                throw new WSConnectException("Could not connect to the Sender");
            }
            finally
            {
                log.debug("deleteReceiver() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");
            }
        }
    }

    /**
     * Create a receiver group and return the id assigned by the server.
     */
    public String addReceiverGroup(ReceiverGroupValues receiverGroupValues) throws WSValueNullException
            , WSPermissionException, WSDatabaseException, WSInvalidValueException
            , WSDuplicateException, WSLinkObjectException, WSInvalidLoginException
            , WSServerDownException, WSConnectException
    {
        long begin = System.currentTimeMillis();

        log.debug("addReceiverGroup() start:");


        // The name is trimmed before the empty check, so a name made only of spaces is rejected.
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
                // The group id is produced by the server. Any id already set on the values object
                // is copied by the translation but is not what this method returns.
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
                throw new WSConnectException("Could not connect to the Sender");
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
     * Copy ReceiverGroupValues into a ClientGroup for the zBand interface. The id is copied too,
     * so updates target the existing group.
     */
    private ClientGroup translateReceiverGroupValues(ReceiverGroupValues catcherGroupValues)
    {
        ClientGroup clientGroup = new ClientGroup();

        clientGroup.setId(catcherGroupValues.getId());
        clientGroup.setName(catcherGroupValues.getName());
        clientGroup.setServiceid(catcherGroupValues.getServiceid());
        clientGroup.setServicename(catcherGroupValues.getServiceName());
        clientGroup.setUnicastpush(catcherGroupValues.getIsUnicastPush());

        /**
         * If null, set default to Normal.
         */
        if( catcherGroupValues.getType() == null )
        {
            // This writes the default back into the caller's ReceiverGroupValues, so after
            // addReceiverGroup or updateReceiverGroup the caller's object reports type Normal
            // where it held null.
            catcherGroupValues.setType(ReceiverGroupTypeEnum.Normal.getValue());
        }

        // Only Individual and Special are matched explicitly; any other type string, including one
        // not defined in ReceiverGroupTypeEnum, is sent as Normal.
        if( catcherGroupValues.getType().equals(ReceiverGroupTypeEnum.Individual.getValue()) )
        {
            clientGroup.setType(ClientGroupTypeEnum.Individual);
        }
        else if( catcherGroupValues.getType().equals(ReceiverGroupTypeEnum.Special.getValue()) )
        {
            clientGroup.setType(ClientGroupTypeEnum.Special);
        }
        else
        {
            clientGroup.setType(ClientGroupTypeEnum.Normal);
        }

        return clientGroup;
    }

    /**
     * Update an existing receiver group from the given values.
     */
    public void updateReceiverGroup(ReceiverGroupValues receiverGroupValues) throws WSValueNullException
            , WSPermissionException, WSDatabaseException, WSInvalidValueException, WSDuplicateException
            , WSLinkObjectException, WSInvalidLoginException, WSServerDownException, WSConnectException
    {
        long begin = System.currentTimeMillis();

        log.debug("updateReceiverGroup() start:");

        // The name is checked without trimming, so a name of only spaces passes here, although
        // addReceiverGroup rejects it.
        if( receiverGroupValues == null || receiverGroupValues.getName().equals("") )
        {
            log.error("Receiver Group cannot be null");
            throw new WSValueNullException("Receiver Group cannot be null");
        }
        else
        {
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
                throw new WSConnectException("Could not connect to the Sender");
            }

            // Both the timing line and the audit entry are reached only when setClientGroup
            // succeeds. A translated exception skips them.
            log.debug("updateReceiverGroup() complete: [t=" + (System.currentTimeMillis() - begin) / 1000d + "]");

            audit.info("Receiver group updated [" + receiverGroupValues.getName() + "] by user [" + this.username + "]");
        }
    }


}
