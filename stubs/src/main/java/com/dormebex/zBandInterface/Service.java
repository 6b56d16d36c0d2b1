// Stand-in for the Sender's zBand web-service client: a service in the service list.
package com.dormebex.zBandInterface;

public class Service implements java.io.Serializable {
	private String id;
	private String name;

	public Service() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
