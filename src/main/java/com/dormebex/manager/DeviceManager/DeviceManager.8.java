package com.dormebex.manager.DeviceManager;
import com.dormebex.manager.Device.ScriptDeploymentStatus;
import com.dormebex.manager.Device.ScriptDetailValues;
import com.dormebex.manager.Device.ScriptResultValues;
import com.dormebex.manager.Device.ScriptResultValuesFilter;
import com.dormebex.manager.Device.ScriptStatusResult;
import com.dormebex.manager.Device.ScriptValues;
import com.dormebex.manager.ExceptionManager.ExceptionManager;
import com.dormebex.manager.ExceptionManager.ExceptionManagerNew;
import com.dormebex.manager.Playlist.ActivePlaylist;
import com.dormebex.manager.Playlist.ActiveProgramValues;
import com.dormebex.manager.WSException.WSConnectException;
import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidLoginException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.manager.WSException.WSServerDownException;
import com.dormebex.manager.util.CommonUtils;
import com.dormebex.manager.util.FilterProperty;
import com.dormebex.manager.util.WSLocator;
import com.dormebex.zBandInterface.ActiveProgram;
import com.dormebex.zBandInterface.ArgTypeEnum;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.PermissionException;
import com.dormebex.zBandInterface.Script;
import com.dormebex.zBandInterface.ScriptArg;
import com.dormebex.zBandInterface.ScriptDeployment;
import com.dormebex.zBandInterface.ScriptResult;
import com.dormebex.zBandInterface.ScriptResultFilter;
import com.dormebex.zBandInterface.ScriptResultSortByEnum;
import com.dormebex.zBandInterface.holders.ScriptArgArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptArrayHolder;
import com.dormebex.zBandInterface.holders.ScriptHolder;
import com.dormebex.zBandInterface.holders.ScriptResultArrayHolder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.xml.rpc.holders.LongHolder;

/**
 * Thin layer over the zBand interface. Each public call turns server objects into value objects
 * and rethrows server exceptions as the matching WS exception. Any RemoteException becomes a
 * WSConnectException.
 */
public class DeviceManager {

	private static final org.apache.log4j.Category log = org.apache.log4j.Category.getInstance(DeviceManager.class);
	private static final org.apache.log4j.Category audit = org.apache.log4j.Category.getInstance("AUDIT");
	/**
	 * Passed to every WSLocator lookup and exception-manager lookup, and written into audit lines.
	 */
	private String username = null;

	public ArrayList<ScriptValues> getScripts()
	throws WSDatabaseException, WSInvalidValueException, WSInvalidLoginException, WSServerDownException, WSConnectException
	{
		long begin = System.currentTimeMillis();
		log.debug("getScripts() start:");
		ArrayList<ScriptValues> scriptValueList = new ArrayList<ScriptValues>();
		ScriptArrayHolder scriptsHolder = new ScriptArrayHolder();
		LongHolder countHolder = new LongHolder();
		try{
			// The call fills both holders as out-parameters. The count is not used here; the list
			// size comes from the non-null entries only.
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
			// The cast assumes the translator returns a WSDatabaseException for this input. Any
			// other type fails here with ClassCastException instead of the declared exception. The
			// same holds for every TranslateException cast below.
			throw (WSDatabaseException)emgr.TranslateException(e);
		}catch (InvalidValueException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSInvalidValueException)emgr.TranslateException(e);
		}catch (RemoteException e){
			// The full RemoteException and its stack trace go only to the audit log. Callers get a
			// fixed message with no cause attached.
			audit.error("Exception is:"+e,e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally
		{
			// Elapsed time is logged in seconds, e.g. 1250 ms is logged as 1.25.
			log.debug("getScripts() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
		}
		return scriptValueList;
	}
	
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
						// Every argument must carry a type, since getType() is dereferenced before
						// any null check.
						scriptDtlValues.setType(scriptArg.getType().getValue());

						// Enums are copied only for Enum-typed arguments. For other types setEnums
						// is never called.
						if(scriptArg.getType() == ArgTypeEnum.Enum){
							//enums set
							if(scriptArg.getEnums() != null){
								// Arrays.asList gives a fixed-size view backed by the server
								// array. Adding or removing through it throws
								// UnsupportedOperationException.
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
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally
		{
			log.debug("getScriptDetails() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
		}
		return scriptDetailValueList;
	}	
	
	public void updateScriptDetails(ScriptValues scriptvalues,List<ScriptDetailValues> scriptDtlList)
	throws WSInvalidLoginException, WSServerDownException, WSConnectException, WSPermissionException,
	WSDatabaseException, WSInvalidValueException, WSDuplicateException, WSLinkObjectException{

		long begin = System.currentTimeMillis();
		log.debug("updateScriptDetails() start:");
		ArrayList<ScriptArg> scriptArgsList = new ArrayList<ScriptArg>();
		Script script = new Script();
		try{
			// A null scriptvalues still yields a Script, with only its defaults set.
			script = translateToScript(scriptvalues);
			scriptArgsList = translateToScriptArgs(scriptDtlList);
			// setScript takes an array, so the list is copied into one in the same order.
			ScriptArg[] scriptArgs = new ScriptArg[scriptArgsList.size()];
			for (int i=0; i < scriptArgsList.size(); i++){
				scriptArgs[i] = scriptArgsList.get(i);
			}
			WSLocator.getzBandInterface(username).setScript(script, scriptArgs);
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
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally
		{
			log.debug("updateScriptDetails() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
			audit.info("Script details updated [" + scriptvalues.getName() + "] by user [" + username + "]");
		}
	}

	private Script translateToScript(ScriptValues scriptvalues) {
		Script script = new Script();
		if(scriptvalues != null){
			script.setId(scriptvalues.getId());
			script.setName(scriptvalues.getName());
		}
		return script;
	}

	private ArrayList<ScriptArg> translateToScriptArgs(List<ScriptDetailValues> scriptDtls) {
		ArrayList<ScriptArg> scriptArgsList = new ArrayList<ScriptArg>();
		// scriptDtls must not be null, or the for-each throws NullPointerException. An empty list
		// sends an empty argument array.
		for(ScriptDetailValues scriptDtl : scriptDtls){
			ScriptArg scriptArgs = new ScriptArg();

				scriptArgs.setId(scriptDtl.getId());
				scriptArgs.setName(scriptDtl.getName());
				scriptArgs.setMaxValue(scriptDtl.getMaxValue());
				scriptArgs.setMinValue(scriptDtl.getMinValue());
				scriptArgs.setUnit(scriptDtl.getUnit());
				scriptArgs.setValue(scriptDtl.getValue());
			scriptArgsList.add(scriptArgs);
		}
		return scriptArgsList;
	}

	public void sendScriptToCatcherGroups(long scriptid, List<String> groupidsList)
	throws WSPermissionException, WSDatabaseException, RemoteException, WSConnectException, WSInvalidLoginException, WSServerDownException
	{
		long begin = System.currentTimeMillis();
		// groupidsList must not be null. An empty list is still sent, as an empty array.
		String[] groupids = (String[]) groupidsList.toArray(new String[groupidsList.size()]);
		log.debug("sendScriptToCatcherGroups() start:");
		try{
			WSLocator.getzBandInterface(username).sendScriptToClientGroups(scriptid, groupids);

		} catch (PermissionException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSPermissionException)emgr.TranslateException(e);
		} catch (DatabaseException e){
			ExceptionManager emgr = ExceptionManager.getInstance(username);
			throw (WSDatabaseException)emgr.TranslateException(e);
		} catch (RemoteException e){
			audit.error("Exception is:"+e,e);
			throw new WSConnectException("Could not connect to the Sender");
		}	
		finally
		{
			log.debug("sendScriptToCatcherGroups() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
			audit.info("sendScriptToCatcherGroups  Created [" + scriptid + "] by user [" + username + "]");
		}
	}

	/**
	 * Only RemoteException is caught here. Any other declared exception is not produced by this
	 * method's own code.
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
					// Null entries are not skipped here. Each one becomes an empty
					// ScriptDeploymentStatus, so the result has exactly one entry per server
					// entry.
					ScriptDeploymentStatus scriptDeployStat = translateScriptDeploymentStatus(scriptDeploy[i]);
					scriptDeployStatusList.add(scriptDeployStat);
				}
			}
		} catch (RemoteException e) {
			audit.error("Exception is:"+e,e);
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally
		{
			log.debug("getScriptDeploymentStatus() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
		}
		return scriptDeployStatusList;
	}

	/**
	 * A null input returns a status with only its defaults set.
	 */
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

	public ScriptStatusResult getScriptResults(long scriptid, Calendar deploymenttime, ScriptResultValuesFilter scrResultValuesFilter)
	throws WSDatabaseException, WSInvalidValueException, WSInvalidFilterValueException, WSInvalidLoginException, WSServerDownException, WSConnectException, WSInvalidFilterException{
		log.debug("getScriptResults() start:");
		ScriptResultArrayHolder scriptResultsHolder = new ScriptResultArrayHolder();
		ScriptResultFilter scriptResultFilter = new ScriptResultFilter();
		ScriptStatusResult result = new ScriptStatusResult();
		LongHolder countHolder = new LongHolder();
		ArrayList<ScriptResultValues> scriptResultValuesList = new ArrayList<ScriptResultValues>();
		// Timing starts after the local setup, so only filter translation, the remote call and
		// conversion are measured.
		long begin = System.currentTimeMillis();
		try {
			// Translation runs inside the try, but its WSInvalidFilterException is not caught and
			// reaches the caller unchanged.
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
			// The total comes from the server and can exceed the list size. The list holds at most
			// one page, and null entries are dropped.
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
			throw new WSConnectException("Could not connect to the Sender");
		}
		finally
		{
			log.debug("getScriptResults() complete: [t=" + ((System.currentTimeMillis() - begin) / 1000.0) + "]");
		}		
		return result;
	}

	private ScriptResultValues translateScriptResultValues(
			ScriptResult scriptResult) {
		ScriptResultValues scrResultValues = new ScriptResultValues();
		scrResultValues.setClientid(scriptResult.getClientid());
		scrResultValues.setClientname(scriptResult.getClientname());
		scrResultValues.setOutput(scriptResult.getOutput());
		// Each result must carry a status; getStatus() is dereferenced without a check.
		scrResultValues.setStatus(scriptResult.getStatus().getValue());
		scrResultValues.setTime(scriptResult.getTime());
		return scrResultValues;
	}

	private ScriptResultFilter translateScriptResultFilter(
			ScriptResultValuesFilter scrResultValuesFilter) throws WSInvalidFilterException {
		ScriptResultFilter scriptResultFilter = new ScriptResultFilter();
		// A null filter sends a ScriptResultFilter with only its defaults. That includes the sort
		// order, since setSortby is then not called.
		if(scrResultValuesFilter != null){
			// set all filters
			scriptResultFilter.setAscending(scrResultValuesFilter.getAscending());
			scriptResultFilter.setIndex(scrResultValuesFilter.getIndex());
			scriptResultFilter.setLimit(scrResultValuesFilter.getLimit());
			ArrayList<FilterProperty> fp = CommonUtils.translateToScriptResultFilterPropertyList(scrResultValuesFilter.getFilterPropertyList());
			scriptResultFilter.setFilter(CommonUtils.serializeFilter(fp));
			// Results are always sorted by client. Only the direction comes from the caller's
			// filter.
			scriptResultFilter.setSortby(ScriptResultSortByEnum.Client);
		}
		return scriptResultFilter;
	}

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
			throw new WSConnectException("Could not connect to the Sender");
		}

		// Conversion runs outside the try, so only the remote call's exceptions are translated.
		// Timing is logged only on success, because there is no finally here.
		if (programs != null){
			for (int i = 0; i < programs.length; i++){
				ActiveProgram program = programs[i];
				// Null programs are skipped, so positions in the result may not be contiguous.
				if (program != null){
					activeProgramValuesList.add(translateActiveProgram(program));
				}
			}
		}

		ActivePlaylist result = new ActivePlaylist(activeProgramValuesList);

		log.debug("getPackages() complete: [t="+((System.currentTimeMillis() - begin)/1000.0)+"]");
		return result;
	}
	
	private ActiveProgramValues translateActiveProgram(ActiveProgram program) {
		ActiveProgramValues activeProgramValues = new ActiveProgramValues();
		activeProgramValues.setProgramId(program.getProgramid());
		activeProgramValues.setName(program.getName());
		activeProgramValues.setPosition(program.getPosition());
		return activeProgramValues;
	}
}
