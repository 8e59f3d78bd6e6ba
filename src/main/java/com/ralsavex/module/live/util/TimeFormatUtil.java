/*
 * Formats second or millisecond counts into clock-style strings for display and gives the current
 * date as yyyyMMdd text. The public formatters split the total into hours, minutes and seconds and
 * share formatHmsParts for the HH:mm:ss layout.
 */
package com.ralsavex.module.live.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtil {
    /**
     * 根据 total 秒格式化时间
     *
     * @param total 秒
     */
    public static String formatHms(long total) {
        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, formatted as
        // "01:02:05".
        long hour = total / 3600;
        long minute = (total - 3600 * hour) / 60;
        long seconds = total - 3600 * hour - 60 * minute;
        return formatHmsParts(hour, minute, seconds);
    }

    /**
     * 格式化为 mm:ss 例如"00:34″ ，可追加后缀例如"mm:ss多少人看过"
     *
     * @param total 秒
     */
    public static String formatMinSec(long total, String suffix) {
        // Minutes are not capped at 59, so 3725 seconds gives "62:05".
        long minute = total / 60;
        long seconds = total % 60;
        return formatMinSecWithSuffix(minute, seconds, suffix);
    }

    private static String formatMinSecWithSuffix(long minute, long seconds, String suffix) {
        return String.format(Locale.getDefault(), "%02d", minute) + ":" + String.format(Locale.getDefault(), "%02d", seconds) + (TextUtils.isEmpty(suffix) ? "" : suffix);
    }

    private static String formatHmsParts(long hour, long minute, long seconds) {
        String hh;
        if (hour == 0) {
            hh = "00";
        } else if (hour < 10) {
            hh = "0" + hour;
        } else {
            hh = "" + hour;
        }
        return hh + ":"
                + String.format(Locale.getDefault(), "%02d", minute) + ":"
                + String.format(Locale.getDefault(), "%02d", seconds);
    }

    /**
     * 格式化阶段时长 不足10秒时例如 05.30，否则为 时:分:秒
     */
    public static String formatDurationTenths(long millisUntilFinished) {
        long hour = millisUntilFinished / (1000 * 3600);
        long minute = (millisUntilFinished - (1000 * 3600 * hour)) / (1000 * 60);
        long seconds = (millisUntilFinished - (1000 * 3600 * hour) - (1000 * 60 * minute)) / 1000;
        // The last part is hundredths of a second, the remaining milliseconds divided by 10. For
        // example, 5300 ms gives seconds 5 and 30 hundredths, shown as "05.30".
        long hundredths = (millisUntilFinished - (1000 * 3600 * hour) - (1000 * 60 * minute) - (1000 * seconds)) / 10;
        // From 10 seconds up the hundredths are dropped, so 12345 ms prints as "00:00:12".
        if (hour == 0 && minute == 0 && seconds < 10) {
            return "0" + seconds + "." + String.format(Locale.getDefault(), "%02d", hundredths);
        } else {
            return formatHmsParts(hour, minute, seconds);
        }
    }

    public static String formatHmsFromMillis(long totalInMillis) {
        long hour = totalInMillis / (1000 * 3600);
        long minute = (totalInMillis - (1000 * 3600 * hour)) / (1000 * 60);
        long seconds = (totalInMillis - (1000 * 3600 * hour) - (1000 * 60 * minute)) / 1000;
        return formatHmsParts(hour, minute, seconds);
    }

    public static String getTodayDateString() {
        // Uses the default locale and the device's default time zone and gives eight digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return sdf.format(new Date());
    }
}
