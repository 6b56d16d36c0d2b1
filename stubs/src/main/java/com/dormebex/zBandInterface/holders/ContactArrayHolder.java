// Stand-in for the Sender's zBand web-service client: out-parameter holder of an array of Contact.
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.Contact;

public final class ContactArrayHolder implements javax.xml.rpc.holders.Holder {
	public Contact[] value;

	public ContactArrayHolder() {
	}

	public ContactArrayHolder(Contact[] value) {
		this.value = value;
	}
}
