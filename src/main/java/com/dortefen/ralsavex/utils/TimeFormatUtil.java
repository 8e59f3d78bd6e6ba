/*
 * Formats a millisecond time as a Chinese date with a morning or afternoon marker and a 12-hour
 * clock, choosing the pattern by Calendar.AM_PM in the default time zone.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.hackdex.Hack;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 对时间的显示格式进行简单的转换
 */

public class TimeFormatUtil {
    private static String AM_PATTERN = "yyyy年MM月dd日 上午hh:mm";
    private static String PM_PATTERN = "yyyy年MM月dd日 下午hh:mm";

    static {
        // 引用Hack类，供hackdex使用
        Class<Hack> hackClass = Hack.class;
    }

    public static String formatMeridianTime(long millis){
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(millis);
        int amOrPm = mCalendar.get(Calendar.AM_PM);
        String result;
        // Example: 14:30 uses PM_PATTERN and prints 下午02:30, while 00:15 prints 上午12:15, because
        // hh counts 1 to 12.
        if (amOrPm == Calendar.AM) {
            result = new SimpleDateFormat(AM_PATTERN, Locale.getDefault()).format(new Date(millis));
        } else {
            result = new SimpleDateFormat(PM_PATTERN, Locale.getDefault()).format(new Date(millis));
        }
        return result;
    }

}
