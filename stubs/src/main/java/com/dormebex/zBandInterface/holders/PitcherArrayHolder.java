// Stand-in for the Sender's zBand web-service client: out-parameter holder of an array of Pitcher.
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.Pitcher;

public final class PitcherArrayHolder implements javax.xml.rpc.holders.Holder {
	public Pitcher[] value;

	public PitcherArrayHolder() {
	}

	public PitcherArrayHolder(Pitcher[] value) {
		this.value = value;
	}
}
