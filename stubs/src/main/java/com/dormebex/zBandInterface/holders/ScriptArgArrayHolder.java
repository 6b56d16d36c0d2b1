// Stand-in for the Sender's zBand web-service client: out-parameter holder of an array of ScriptArg.
package com.dormebex.zBandInterface.holders;

import com.dormebex.zBandInterface.ScriptArg;

public final class ScriptArgArrayHolder implements javax.xml.rpc.holders.Holder {
	public ScriptArg[] value;

	public ScriptArgArrayHolder() {
	}

	public ScriptArgArrayHolder(ScriptArg[] value) {
		this.value = value;
	}
}
