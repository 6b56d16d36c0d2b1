// Stand-in for the Sender's zBand web-service client: one deployment of a script to client groups.
package com.dormebex.zBandInterface;

public class ScriptDeployment implements java.io.Serializable {
	private java.util.Calendar time;
	private Integer success;
	private Integer failed;
	private Integer pending;

	public ScriptDeployment() {
	}

	public java.util.Calendar getTime() {
		return time;
	}

	public void setTime(java.util.Calendar time) {
		this.time = time;
	}

	public Integer getSuccess() {
		return success;
	}

	public void setSuccess(Integer success) {
		this.success = success;
	}

	public Integer getFailed() {
		return failed;
	}

	public void setFailed(Integer failed) {
		this.failed = failed;
	}

	public Integer getPending() {
		return pending;
	}

	public void setPending(Integer pending) {
		this.pending = pending;
	}
}
