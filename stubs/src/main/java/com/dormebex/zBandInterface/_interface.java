// Stand-in for the Sender's zBand web-service client: a network interface of a sender node.
package com.dormebex.zBandInterface;

public class _interface implements java.io.Serializable {
	private Integer id;
	private String name;
	private String ipv4Address;
	private String ipv6Address;

	public _interface() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIpv4Address() {
		return ipv4Address;
	}

	public void setIpv4Address(String ipv4Address) {
		this.ipv4Address = ipv4Address;
	}

	public String getIpv6Address() {
		return ipv6Address;
	}

	public void setIpv6Address(String ipv6Address) {
		this.ipv6Address = ipv6Address;
	}
}
