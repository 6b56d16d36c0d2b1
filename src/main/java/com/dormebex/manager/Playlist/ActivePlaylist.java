package com.dormebex.manager.Playlist;

import java.util.ArrayList;

/**
 * The programs a receiver is playing, in the order the Sender returned them.
 */
public class ActivePlaylist {

	private ArrayList<ActiveProgramValues> activeProgramValuesList = new ArrayList<ActiveProgramValues>();

	public ActivePlaylist(ArrayList<ActiveProgramValues> activeProgramValuesList) {
		this.activeProgramValuesList = activeProgramValuesList;
	}

	public ArrayList<ActiveProgramValues> getActiveProgramValuesList() {
		return activeProgramValuesList;
	}

	public void setActiveProgramValuesList(ArrayList<ActiveProgramValues> activeProgramValuesList) {
		this.activeProgramValuesList = activeProgramValuesList;
	}
}
