// Stand-in for the Sender's zBand web-service client: a user with the roles granted to it.
package com.dormebex.zBandInterface;

public class PolicyUser implements java.io.Serializable {
	private Role[] roles;

	public PolicyUser() {
	}

	public Role[] getRoles() {
		return roles;
	}

	public void setRoles(Role[] roles) {
		this.roles = roles;
	}
}
