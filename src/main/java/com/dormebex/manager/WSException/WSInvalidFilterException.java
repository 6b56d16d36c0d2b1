/*
 * Checked exception; CommonUtils.translate throws it naming an unknown FilterBy label.
 */
package com.dormebex.manager.WSException;

public class WSInvalidFilterException extends Exception {

	public WSInvalidFilterException(String message) {
		super(message);
	}
}
