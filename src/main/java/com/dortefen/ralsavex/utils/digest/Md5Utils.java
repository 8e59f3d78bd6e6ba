/*
 * Computes MD5 digests and writes them as lowercase hex, two characters per byte, so a 16-byte MD5
 * result becomes a 32-character string. md5 hashes a string's bytes in memory, while md5OfFile
 * maps a whole file read-only and feeds it to the digest; both format through toHex and byteToHex.
 */
package com.dortefen.ralsavex.utils.digest;

import com.dortefen.ralsavex.hackdex.Hack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Utils {
	private static final String[] hexDigits = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

	static {
		// reference to the hackdex Hack class
		Class<Hack> hackClass = Hack.class;
	}

	/**
	 * Appends the two-character form of each byte in order; an empty array yields "".
	 */
	private static String toHex(byte[] b) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			resultSb.append(byteToHex(b[i]));
		}
		return resultSb.toString();
	}

	private static String byteToHex(byte b) {
		// Java bytes are signed, so negatives are shifted into 0..255: byte -1 becomes 255, giving
		// d1 15 and d2 15, which is "ff".
		int n = b;
		if (n < 0) {
			n = 256 + n;
		}
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

	public static String md5(String origin, String charsetname) {
		String resultString = null;
		resultString = origin;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// A null or empty charset name makes getBytes use the platform default charset. If the
			// digest or the encoding throws, resultString keeps the unhashed origin, so the caller
			// gets its input back.
			if (charsetname == null || "".equals(charsetname))
				resultString = toHex(md.digest(resultString.getBytes()));
			else
				resultString = toHex(md.digest(resultString.getBytes(charsetname)));
		} catch (Exception exception) {
		}
		return resultString;
	}

	public static String md5OfFile(File file) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			// Maps from offset 0 for file.length() bytes, so a single update call hashes the whole
			// file.
			MappedByteBuffer byteBuffer = fis.getChannel().map(
					FileChannel.MapMode.READ_ONLY, 0, file.length());
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(byteBuffer);
			return toHex(md5.digest());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != fis) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached only when opening, mapping or hashing threw; the finally block has still closed
		// the stream.
		return null;
	}
}
