/*
 * Holds one page of staged pitches, keyed by string, together with a total count, and prints the
 * count followed by each entry's block.
 */
package com.dormebex.manager.StagedPitch;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StagedPitchsResult {

	private HashMap<String, StagedPitchValues> stagedPitchsMap = new HashMap<String, StagedPitchValues>();
	/**
	 * Defaults to 0 and is set only by the caller; it is never derived from the map's size.
	 */
	private Long count = new Long(0);

	public StagedPitchsResult() {

	}

	public StagedPitchsResult(
			HashMap<String, StagedPitchValues> stagedPitchsMap, Long count) {
		this.stagedPitchsMap = stagedPitchsMap;
		this.count = count;
	}

	public HashMap<String, StagedPitchValues> getStagedPitchsMap() {
		return stagedPitchsMap;
	}

	public void setStagedPitchsMap(
			HashMap<String, StagedPitchValues> stagedPitchsMap) {
		this.stagedPitchsMap = stagedPitchsMap;
	}

	public Long getTotalCount() {
		return count;
	}

	public void setTotalCount(Long count) {
		this.count = count;
	}

	/**
	 * Entries print in HashMap iteration order, which is unspecified. A null value in the map
	 * throws.
	 */
	public String print() {
		StringBuffer buf = new StringBuffer();
		buf.append("\n");
		buf.append("count=" + count);
		Map<String, StagedPitchValues> map = getStagedPitchsMap();
		if (map != null) {
			Set<String> keyset = map.keySet();
			for (String key : keyset) {
				StagedPitchValues stagedPitchValues = map.get(key);
				buf.append(stagedPitchValues.print());
			}
		}
		
		return buf.toString();
	}

}
