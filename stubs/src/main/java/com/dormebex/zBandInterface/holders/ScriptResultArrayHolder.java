// Stand-in for the Sender's zBand web-service client: out-parameter holder of an array of ScriptResult.
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.ScriptResult;

public final class ScriptResultArrayHolder implements javax.xml.rpc.holders.Holder {
	public ScriptResult[] value;

	public ScriptResultArrayHolder() {
	}

	public ScriptResultArrayHolder(ScriptResult[] value) {
		this.value = value;
	}
}
