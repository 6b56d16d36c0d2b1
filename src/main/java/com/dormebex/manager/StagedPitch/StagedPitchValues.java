/*
 * Pairs one pitch with a list of catcher groups, and concatenates their own print output into a
 * single text block.
 */
package com.dormebex.manager.StagedPitch;

import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.Pitch.PitchValues;

import java.util.ArrayList;

public class StagedPitchValues {

	private PitchValues pitchValues;
	/**
	 * Starts as an empty list so the no-argument constructor yields a usable object; the other
	 * constructor and the setter replace it, possibly with null.
	 */
	private ArrayList<CatcherGroupValues> catcherGroupList = new ArrayList<CatcherGroupValues>();

	public StagedPitchValues() {

	}

	public StagedPitchValues(PitchValues pitchValues,
			ArrayList<CatcherGroupValues> catcherGroupList) {
		this.pitchValues = pitchValues;
		this.catcherGroupList = catcherGroupList;
	}

	public PitchValues getPitchValues() {
		return pitchValues;
	}

	public void setPitchValues(PitchValues pitchValues) {
		this.pitchValues = pitchValues;
	}

	public ArrayList<CatcherGroupValues> getCatcherGroupList() {
		return catcherGroupList;
	}

	public void setCatcherGroupList(ArrayList<CatcherGroupValues> catcherGroupList) {
		this.catcherGroupList = catcherGroupList;
	}

	/**
	 * Writes the pitch block and then each group's block in list order, separated by newlines. A
	 * null pitch or null list is skipped, but a null element inside the list throws.
	 */
	public String print() {

		StringBuffer buf = new StringBuffer();

		buf.append("\n");

		if (pitchValues != null) {
			buf.append(pitchValues.print());
		}

		buf.append("\n");
		
		if (catcherGroupList != null) {
			for (CatcherGroupValues catcherGroupValues : catcherGroupList) {
				buf.append(catcherGroupValues.print());
			}
		}
		
		buf.append("\n");
		return buf.toString();
	}
}
