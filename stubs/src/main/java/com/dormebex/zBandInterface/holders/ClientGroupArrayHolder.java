// Stand-in for the Sender's zBand web-service client: out-parameter holder of an array of ClientGroup.
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.ClientGroup;

public final class ClientGroupArrayHolder implements javax.xml.rpc.holders.Holder {
	public ClientGroup[] value;

	public ClientGroupArrayHolder() {
	}

	public ClientGroupArrayHolder(ClientGroup[] value) {
		this.value = value;
	}
}
