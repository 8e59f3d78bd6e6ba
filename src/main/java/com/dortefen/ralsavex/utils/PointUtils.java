/*
 * Treats two points as a single touch when the distance between them, truncated to an int, is
 * under 20. For example, (0,0) and (12,15) give 19, which counts as one touch.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.log.Logger;

public class PointUtils {
	public static boolean isWithinTouchRange(int p0X, int p0Y, int p1X, int p1Y) {
		int len = (int) Math.sqrt((p0X - p1X) * (p0X - p1X) + (p0Y - p1Y) * (p0Y - p1Y));
		Logger.log("asdf", "len:" + len);
		return len < 20;
	}
}
