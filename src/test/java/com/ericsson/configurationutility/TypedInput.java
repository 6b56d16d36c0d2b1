package com.ericsson.configurationutility;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keyboard input for the menus: hands out one typed line (with its newline) a read and never
 * reports bytes as available, so each Scanner the menus open takes exactly the lines it asks for.
 * After the last line it reports the end of input.
 */
public class TypedInput extends InputStream {

	private final List<String> lines;
	private int next;

	public TypedInput(List<String> lines) {
		this.lines = new ArrayList<String>(lines);
	}

	/** The lines, where a String[] (see enter) stands for its lines in turn. */
	public static List<String> lines(Object... parts) {
		List<String> all = new ArrayList<String>();
		for (Object part : parts) {
			if (part instanceof String[]) {
				all.addAll(Arrays.asList((String[]) part));
			} else {
				all.add((String) part);
			}
		}
		return all;
	}

	/** n presses of ENTER. */
	public static String[] enter(int n) {
		String[] empty = new String[n];
		Arrays.fill(empty, "");
		return empty;
	}

	public int unread() {
		return lines.size() - next;
	}

	@Override
	public int read() {
		throw new UnsupportedOperationException("the menus read lines");
	}

	@Override
	public int read(byte[] b, int off, int len) {
		if (next == lines.size()) {
			return -1;
		}
		byte[] line = (lines.get(next) + "\n").getBytes(StandardCharsets.UTF_8);
		if (line.length > len) {
			throw new IllegalStateException("line longer than the reader's buffer: " + lines.get(next));
		}
		next++;
		System.arraycopy(line, 0, b, off, line.length);
		return line.length;
	}

	@Override
	public int available() {
		return 0;
	}
}
