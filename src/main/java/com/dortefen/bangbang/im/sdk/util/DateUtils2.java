/*
 * Formats a millisecond timestamp with a SimpleDateFormat pattern in the default time zone and
 * locale. An invalid or null pattern prints its stack trace and yields an empty string.
 */
package com.dortefen.bangbang.im.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期类型转换
 * 
 */
public final class DateUtils2 {

	public static String formatDate(long time, String fromate) {
		Date date = new Date(time);
		String dateString = "";
		try {
			SimpleDateFormat df = new SimpleDateFormat(fromate);
			dateString = df.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateString;
	}

}
