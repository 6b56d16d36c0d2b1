package com.ericsson.configurationutility.DAO;

import java.util.ArrayList;
import java.util.List;

/**
 * A weekly blackout period of a Multicast queue as the utility edits it: the days it applies to
 * (index 0 = Sunday ... 6 = Saturday), the start time and the duration in minutes. The zBand
 * Blackout holds the days as a daymask with bit 0 for Sunday up to bit 6 for Saturday.
 */
public class Blackout {

	private boolean[] days;
	private int starthr;
	private int startmin;
	private int duration;

	public Blackout(boolean[] days, int starthr, int startmin, int duration) {
		this.days = days;
		this.starthr = starthr;
		this.startmin = startmin;
		this.duration = duration;
	}

	public boolean[] getDays() {
		return days;
	}

	public int getStarthr() {
		return starthr;
	}

	public int getStartmin() {
		return startmin;
	}

	public int getDuration() {
		return duration;
	}

	/**
	 * A null array gives an empty list.
	 */
	public static List<Blackout> convertZRasToBlackout(com.dormebex.zBandInterface.Blackout[] boa) {
		List<Blackout> bol = new ArrayList<Blackout>();
		if (boa == null) {
			return bol;
		}
		for (com.dormebex.zBandInterface.Blackout zb : boa) {
			if (zb != null) {
				boolean[] days = new boolean[7];
				for (int d = 0; d < 7; d++) {
					days[d] = (zb.getDaymask() & (1 << d)) != 0;
				}
				bol.add(new Blackout(days, zb.getStarthr(), zb.getStartmin(), zb.getDuration()));
			}
		}
		return bol;
	}

	public static com.dormebex.zBandInterface.Blackout[] convertBlackoutToZRas(List<Blackout> bol) {
		com.dormebex.zBandInterface.Blackout[] boa = new com.dormebex.zBandInterface.Blackout[bol.size()];
		for (int b = 0; b < bol.size(); b++) {
			Blackout bo = bol.get(b);
			int daymask = 0;
			for (int d = 0; d < 7; d++) {
				if (bo.getDays()[d]) {
					daymask |= (1 << d);
				}
			}
			com.dormebex.zBandInterface.Blackout zb = new com.dormebex.zBandInterface.Blackout();
			zb.setDaymask(daymask);
			zb.setStarthr(bo.getStarthr());
			zb.setStartmin(bo.getStartmin());
			zb.setDuration(bo.getDuration());
			boa[b] = zb;
		}
		return boa;
	}
}
