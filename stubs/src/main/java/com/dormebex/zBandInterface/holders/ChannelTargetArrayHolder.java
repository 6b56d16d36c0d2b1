// Stand-in for the Sender's zBand web-service client: out-parameter holder of an array of ChannelTarget.
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.ChannelTarget;

public final class ChannelTargetArrayHolder implements javax.xml.rpc.holders.Holder {
	public ChannelTarget[] value;

	public ChannelTargetArrayHolder() {
	}

	public ChannelTargetArrayHolder(ChannelTarget[] value) {
		this.value = value;
	}
}
