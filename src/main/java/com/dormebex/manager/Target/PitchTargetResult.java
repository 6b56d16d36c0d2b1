/*
 * Holds one page of pitch targets plus a separately set total count, and prints the count followed
 * by each target's block.
 */
package com.dormebex.manager.Target;

import java.util.ArrayList;
import java.util.Iterator;

public class PitchTargetResult {
	private ArrayList<PitchTarget> pitchTargetList = new ArrayList<PitchTarget>();
	/**
	 * Defaults to 0 and is never derived from the list's size.
	 */
	private Long count = new Long(0);

	public PitchTargetResult() {
		
	}
	public PitchTargetResult(ArrayList<PitchTarget> pitchTargetList, Long count) {
		this.pitchTargetList = pitchTargetList;
		this.count = count;
	}

	public ArrayList<PitchTarget> getPitchTargets() {
		return pitchTargetList;
	}

	public void setPitchTargets(ArrayList<PitchTarget> pitchTargetList) {
		this.pitchTargetList = pitchTargetList;
	}

	public Long getTotalCount() {
		return count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}

	/**
	 * Prints the targets in list order under a single unicastTarget= label. A null list, which the
	 * constructor or setter can supply, throws here.
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		buf.append("count=");
		buf.append(count);
		buf.append("\n");
		buf.append("unicastTarget=");
		Iterator<PitchTarget> iter = pitchTargetList.iterator();
		while (iter.hasNext()) {
			PitchTarget pitchTarget = iter.next();
			buf.append(pitchTarget.print());
		}
		buf.append("\n");
		return buf.toString();
	}
}
