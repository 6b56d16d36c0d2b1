// Stand-in for the Sender's zBand web-service client: one metadata entry of a channel.
package com.dormebex.zBandInterface;

public class Metadata implements java.io.Serializable {
	private String name;
	private String value;

	public Metadata() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
