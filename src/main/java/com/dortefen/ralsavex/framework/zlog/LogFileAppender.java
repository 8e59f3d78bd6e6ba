package com.dortefen.ralsavex.framework.zlog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes zlog files in the layout ReadUtil.decodeLog reads: a new file starts with the marker
 * "ralsavex" and one flag byte (0: release build), then each record is a 4-byte big-endian length
 * followed by that many encrypted bytes.
 */
final class LogFileAppender {

	static final String MARKER = "ralsavex";

	private LogFileAppender() {
	}

	/** Appends one record; null or empty data (encryption not available) writes nothing. */
	static void append(File file, byte[] data) throws IOException {
		if (file == null || data == null || data.length == 0) {
			return;
		}
		boolean fresh = !file.exists() || file.length() == 0;
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file, true))) {
			if (fresh) {
				out.write(MARKER.getBytes());
				out.writeByte(0);
			}
			out.writeInt(data.length);
			out.write(data);
		}
	}
}
