package com.dormebex.manager.util;

import com.dormebex.manager.Catcher.CatcherFilterByEnum;
import com.dormebex.manager.Metadata.MetadataValues;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.zBandInterface.Metadata;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Filter helpers shared by the DeviceManager calls: the maps from the labels shown to a user to
 * the field names of the Sender, and the text form of a filter that the Sender reads.
 */
public class CommonUtils {

	/**
	 * Joins the properties of a serialized filter: "Name=a;Enabled=true".
	 */
	public static final String FILTER_SEPARATOR = ";";
	private static final String DEFAULT_OPERATOR = "=";

	private static final HashMap<String, String> clientLabels = new HashMap<String, String>();
	private static final HashMap<String, String> clientGroupLabels = new HashMap<String, String>();
	private static final HashMap<String, String> scriptResultLabels = new HashMap<String, String>();

	static {
		clientLabels.put(CatcherFilterByEnum._Contact, "ContactId");
		clientLabels.put(CatcherFilterByEnum._Enabled, "Enabled");
		clientLabels.put(CatcherFilterByEnum._Catcher, "Name");
		clientLabels.put(CatcherFilterByEnum._Service, "ServiceId");
		clientLabels.put(CatcherFilterByEnum._CatcherGroupId, "ClientGroupId");
		clientLabels.put(CatcherFilterByEnum._HostName, "Hostname");
		clientLabels.put(CatcherFilterByEnum._Inactive, "InactiveFor");
		clientLabels.put(CatcherFilterByEnum._DiskSpace, "DiskFreeBelow");
		clientLabels.put(CatcherFilterByEnum._MulticastState, "MulticastState");

		clientGroupLabels.put("Name", "Name");
		clientGroupLabels.put("Service", "ServiceId");
		clientGroupLabels.put("Type", "Type");

		scriptResultLabels.put("Catcher", "Clientname");
		scriptResultLabels.put("Status", "Status");
	}

	/**
	 * Writes each property as filterby, operator ("=" when none is given) and value, joined by
	 * FILTER_SEPARATOR. A null or empty list gives the empty string.
	 */
	public static String serializeFilter(ArrayList<FilterProperty> filterPropertyList) {
		StringBuilder filter = new StringBuilder();
		if (filterPropertyList != null) {
			for (FilterProperty fp : filterPropertyList) {
				if (filter.length() > 0) {
					filter.append(FILTER_SEPARATOR);
				}
				String operator = fp.getFilteroperator();
				if (operator == null || operator.equals("")) {
					operator = DEFAULT_OPERATOR;
				}
				filter.append(fp.getFilterby()).append(operator).append(fp.getFilter());
			}
		}
		return filter.toString();
	}

	public static ArrayList<FilterProperty> translateToClientFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException {
		return translate(filterPropertyList, clientLabels);
	}

	public static ArrayList<FilterProperty> translateToClientGroupFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException {
		return translate(filterPropertyList, clientGroupLabels);
	}

	public static ArrayList<FilterProperty> translateToScriptResultFilterPropertyList(ArrayList<FilterProperty> filterPropertyList) throws WSInvalidFilterException {
		return translate(filterPropertyList, scriptResultLabels);
	}

	public static MetadataValues translateMetadata(Metadata metadata) {
		MetadataValues metadataValues = new MetadataValues();
		metadataValues.setName(metadata.getName());
		metadataValues.setValue(metadata.getValue());
		return metadataValues;
	}

	/**
	 * Renames each label to the Sender's field name; operator and value pass through. A null list
	 * gives an empty list; an unknown label rejects the whole filter.
	 */
	private static ArrayList<FilterProperty> translate(ArrayList<FilterProperty> filterPropertyList, HashMap<String, String> labels) throws WSInvalidFilterException {
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		if (filterPropertyList != null) {
			for (FilterProperty fp : filterPropertyList) {
				String field = labels.get(fp.getFilterby());
				if (field == null) {
					throw new WSInvalidFilterException("FilterBy value '" + fp.getFilterby() + "' does not match known values");
				}
				wsFilterPropertyList.add(new FilterProperty(field, fp.getFilteroperator(), fp.getFilter()));
			}
		}
		return wsFilterPropertyList;
	}
}
