/*
 * Subclass that adds no behaviour to the translation but keeps its own per-username cache,
 * separate from the parent's. Calling ExceptionManagerNew.getInstance and
 * ExceptionManager.getInstance with the same username therefore returns two distinct objects.
 */
package com.dormebex.manager.ExceptionManager;

import java.util.HashMap;

/**
 * Offers the same translation as ExceptionManager, one instance per username.
 */
public class ExceptionManagerNew extends ExceptionManager {

	/**
	 * This map is separate from the parent's map of the same name, and it also keeps every entry
	 * for good.
	 */
	private static HashMap<String, ExceptionManagerNew> ourInstances = new HashMap<String, ExceptionManagerNew>();

	/**
	 * This hides the parent's static getInstance rather than overriding it, so the cache used
	 * depends on the class named at the call site. It locks ExceptionManagerNew.class, not the
	 * parent's class.
	 */
	public synchronized static ExceptionManagerNew getInstance(String username) {
		ExceptionManagerNew ourInstance = ourInstances.get(username);
		if (ourInstance == null) {
			ourInstance = new ExceptionManagerNew(username);
			ourInstances.put(username, ourInstance);
		}
		return ourInstance;
	}

	/**
	 * Private, so instances come only from getInstance above.
	 */
	private ExceptionManagerNew(String username) {
		super(username);
	}
}
