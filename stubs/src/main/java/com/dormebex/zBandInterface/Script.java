// Stand-in for the Sender's zBand web-service client: a device script.
package com.dormebex.zBandInterface;

public class Script implements java.io.Serializable {
	private long id;
	private String name;

	public Script() {
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
