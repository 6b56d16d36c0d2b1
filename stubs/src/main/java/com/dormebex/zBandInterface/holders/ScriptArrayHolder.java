// Stand-in for the Sender's zBand web-service client: out-parameter holder of an array of Script.
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.Script;

public final class ScriptArrayHolder implements javax.xml.rpc.holders.Holder {
	public Script[] value;

	public ScriptArrayHolder() {
	}

	public ScriptArrayHolder(Script[] value) {
		this.value = value;
	}
}
