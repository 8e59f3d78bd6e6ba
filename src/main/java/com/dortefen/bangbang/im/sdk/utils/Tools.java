/*
 * Hashes a string with MD5 and returns it as lowercase hex: all 32 characters, or only the middle
 * 16 when encryptiontype is 16.
 */
package com.dortefen.bangbang.im.sdk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Tools {
	public static String Md5(String s, int encryptiontype) {
		String result = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(s.getBytes());
			byte[] bt = md.digest();

			StringBuilder sb = new StringBuilder("");
			for (int i = 0; i < bt.length; i++) {
				// Java bytes are signed, so -1 becomes 255 and prints as "ff". Values below 16 get
				// a leading zero, so 10 prints as "0a".
				int b = bt[i];
				if (b < 0) {
					b += 256;
				}
				if (b < 16) {
					sb.append("0");
				}
				sb.append(Integer.toHexString(b));
			}
			result = sb.toString();
			if (encryptiontype == 16) {
				result = sb.toString().substring(8, 24);
			}

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return result;
	}
}
