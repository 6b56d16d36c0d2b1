/*
 * Pairs one page of script results with a separately supplied total. Nothing ties the total to the
 * page size.
 */
package com.dormebex.manager.Device;

import java.util.ArrayList;

/**
 * A page of script results with the total count the Sender reported.
 */
public class ScriptStatusResult {

	private ArrayList<ScriptResultValues> scriptResultValuesList = new ArrayList<ScriptResultValues>();
	/**
	 * The total is independent of the list, so a page of 20 results can report a total of 300.
	 */
	private Long count = new Long(0);

	public ScriptStatusResult() {

	}

	/**
	 * The list reference is stored as given, so later changes to the caller's list show here, and
	 * null is accepted.
	 */
	public ScriptStatusResult(ArrayList<ScriptResultValues> scriptResultValuesList, Long count) {
		this.scriptResultValuesList = scriptResultValuesList;
		this.count = count;
	}

	public ArrayList<ScriptResultValues> getScriptResultValuesList() {
		return scriptResultValuesList;
	}

	public void setScriptResultValuesList(ArrayList<ScriptResultValues> scriptResultValuesList) {
		this.scriptResultValuesList = scriptResultValuesList;
	}

	/**
	 * Returns the stored count unchanged; it is never recomputed from the list.
	 */
	public Long getTotalCount() {
		return count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}
}
