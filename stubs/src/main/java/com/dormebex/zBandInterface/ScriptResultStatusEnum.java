// Stand-in for the Sender's zBand web-service client: the states of a script result.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ScriptResultStatusEnum {
	Pending, Success, Failed;

	public String getValue() {
		return name();
	}
}
