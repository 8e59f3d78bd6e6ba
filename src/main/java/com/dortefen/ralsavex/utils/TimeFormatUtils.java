/*
 * Formats epoch-millisecond timestamps for display with patterns and templates read from string
 * resources through AppUtils. The relative formatters measure the gap to the current clock and
 * pick the largest unit that fits. formatDateSmart picks one of three patterns by whether the time
 * falls today, earlier this year or before that.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeFormatUtils {

    /**
     * 13位绝对时间戳，格式生成相对时间
     */
    public static String formatRelativeTime(long timeStamp) {
        long sub = System.currentTimeMillis() - timeStamp;
        // Future timestamps give a negative difference and get the same text as anything under a
        // minute.
        if (sub < 0) {
            return AppUtils.getString3(R.string.ta);
        } else if (sub < 60 * 1000) {
            /* 1 分钟内*/
            return AppUtils.getString3(R.string.ta);
        } else if (sub < 60 * 60 * 1000) {
            /* 1 小时内*/
            int minute = (int) (sub / 1000 / 60);
            return AppUtils.getFormattedString(R.string.xd, Integer.valueOf(minute));
        } else if (sub < 24 * 60 * 60 * 1000) {
            /* 24 小时内*/
            int hour = (int) (sub / 1000 / 60 / 60);
            return AppUtils.getFormattedString(R.string.xc, Integer.valueOf(hour));
        } else if (sub < 30 * 24 * 60 * 60 * 1000L) {
            /* 30 天内*/
            int day = (int) (sub / 1000 / 60 / 60 / 24);
            // The L suffix keeps the 30-day bound above in long arithmetic; as an int, 2592000000
            // would overflow. Counts are truncated, so 47 hours falls here as 1 day.
            return AppUtils.getFormattedString(R.string.xb, Integer.valueOf(day));
        } else if (sub < 365 * 24 * 60 * 60 * 1000L) {
            /* 365 天内*/
            int month = (int) (sub / 1000 / 60 / 60 / 24 / 30);
            // Months are approximated as 30 days, so 45 days shows 1 and 364 days shows 12.
            return AppUtils.getFormattedString(R.string.xe, Integer.valueOf(month));
        } else {
            /* 超过 365 天*/
            int year = (int) (sub / 1000 / 60 / 60 / 24 / 365);
            // Years are 365-day blocks with no leap-year adjustment, so 730 days gives 2.
            return AppUtils.getFormattedString(R.string.xf, Integer.valueOf(year));
        }

    }

    public static String formatRelativeDate(long timeStamp) {
        // Shares the first three tiers with formatRelativeTime, but from 24 hours on it returns
        // formatDate with yyyy-MM-dd instead of day, month or year counts.
        long sub = System.currentTimeMillis() - timeStamp;
        if (sub < 0) {
            return AppUtils.getString3(R.string.ta);
        } else if (sub < 60 * 1000) {
            /* 1 分钟内*/
            return AppUtils.getString3(R.string.ta);
        } else if (sub < 60 * 60 * 1000) {
            /* 1 小时内*/
            int minute = (int) (sub / 1000 / 60);
            return AppUtils.getFormattedString(R.string.xd, Integer.valueOf(minute));
        } else if (sub < 24 * 60 * 60 * 1000) {
            /* 24 小时内*/
            int hour = (int) (sub / 1000 / 60 / 60);
            return AppUtils.getFormattedString(R.string.xc, Integer.valueOf(hour));
        } else {
            /* 超过 24 小时*/
            return formatDate(timeStamp, "yyyy-MM-dd");
        }
    }

    /**
     * 13位绝对时间戳，格式化时间
     */
    public static String formatDateTime(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.getString3(R.string.a0e));
        return sdf.format(calendar.getTime());
    }

    /**
     * 格式化日期
     */
    public static String formatDate(long timeStamp, String formatString) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        SimpleDateFormat sdf;
        try {
            // An invalid or null pattern is reported and becomes an empty string instead of an
            // exception.
            sdf = new SimpleDateFormat(formatString);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return sdf.format(calendar.getTime());
    }

    /**
     * 13位绝对时间戳，格式化时间
     */
    public static String formatDateSmart(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Truncating now to local midnight gives the start of today. Setting month and day to
        // January 1 on the same calendar afterwards gives the start of the year, so these steps
        // must stay in this order.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTimeIn24Hour = calendar.getTimeInMillis();
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);
        long startTimeInYear = calendar.getTimeInMillis();
        // A time from this morning uses the jd pattern, one from earlier this year uses mg, and
        // one from a previous year uses a0d. Future times count as today.
        if (timeStamp >= startTimeIn24Hour) {
            return new SimpleDateFormat(AppUtils.getString3(R.string.jd)).format(timeStamp);
        } else if (timeStamp >= startTimeInYear) {
            return new SimpleDateFormat(AppUtils.getString3(R.string.mg)).format(timeStamp);
        } else {
            return new SimpleDateFormat(AppUtils.getString3(R.string.a0d)).format(timeStamp);
        }

    }
}
