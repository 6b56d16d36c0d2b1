/*
 * Checked exception carrying only a message, passed straight to Exception.
 */
package com.dormebex.manager.WSException;

public class WSInvalidMetadataException extends Exception {

	public WSInvalidMetadataException(String message) {
		super(message);
	}
}
