// Stand-in for the Sender's zBand web-service client: the result of a script deployment on one client.
package com.dormebex.zBandInterface;

public class ScriptResult implements java.io.Serializable {
	private String clientid;
	private String clientname;
	private ScriptResultStatusEnum status;
	private String output;
	private java.util.Calendar time;

	public ScriptResult() {
	}

	public String getClientid() {
		return clientid;
	}

	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	public String getClientname() {
		return clientname;
	}

	public void setClientname(String clientname) {
		this.clientname = clientname;
	}

	public ScriptResultStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ScriptResultStatusEnum status) {
		this.status = status;
	}

	public String getOutput() {
		return output;
	}

	public void setOutput(String output) {
		this.output = output;
	}

	public java.util.Calendar getTime() {
		return time;
	}

	public void setTime(java.util.Calendar time) {
		this.time = time;
	}
}
