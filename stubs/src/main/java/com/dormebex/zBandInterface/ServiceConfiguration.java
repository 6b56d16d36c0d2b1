// Stand-in for the Sender's zBand web-service client: the configuration of a service.
package com.dormebex.zBandInterface;

public class ServiceConfiguration implements java.io.Serializable {
	private String id;
	private String name;

	public ServiceConfiguration() {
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
