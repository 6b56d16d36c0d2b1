// Stand-in for the Sender's zBand web-service client: a program of a receiver's active playlist.
package com.dormebex.zBandInterface;

public class ActiveProgram implements java.io.Serializable {
	private String programid;
	private String name;
	private int position;

	public ActiveProgram() {
	}

	public String getProgramid() {
		return programid;
	}

	public void setProgramid(String programid) {
		this.programid = programid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
