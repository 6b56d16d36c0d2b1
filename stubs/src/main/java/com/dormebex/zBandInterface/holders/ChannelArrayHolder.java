// Stand-in for the Sender's zBand web-service client: out-parameter holder of an array of Channel.
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.Channel;

public final class ChannelArrayHolder implements javax.xml.rpc.holders.Holder {
	public Channel[] value;

	public ChannelArrayHolder() {
	}

	public ChannelArrayHolder(Channel[] value) {
		this.value = value;
	}
}
