// Stand-in for the Sender's zBand web-service client: out-parameter holder of an array of Client.
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.Client;

public final class ClientArrayHolder implements javax.xml.rpc.holders.Holder {
	public Client[] value;

	public ClientArrayHolder() {
	}

	public ClientArrayHolder(Client[] value) {
		this.value = value;
	}
}
