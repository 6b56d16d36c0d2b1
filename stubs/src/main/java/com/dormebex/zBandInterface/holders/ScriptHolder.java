// Stand-in for the Sender's zBand web-service client: out-parameter holder of a Script.
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.Script;

public final class ScriptHolder implements javax.xml.rpc.holders.Holder {
	public Script value;

	public ScriptHolder() {
	}

	public ScriptHolder(Script value) {
		this.value = value;
	}
}
