// Stand-in for the Sender's zBand web-service client: the resume checks of an Aspera channel.
package com.dormebex.zBandInterface;

/**
 * Each constant's name is its wire value.
 */
public enum ResumeCheckEnum {
	None, FileAttributes, FullChecksum, SparseChecksum;

	public String getValue() {
		return name();
	}
}
