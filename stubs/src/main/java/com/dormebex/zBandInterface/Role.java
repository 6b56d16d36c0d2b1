// Stand-in for the Sender's zBand web-service client: a role of a user.
package com.dormebex.zBandInterface;

public class Role implements java.io.Serializable {
	private String name;

	public Role() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
