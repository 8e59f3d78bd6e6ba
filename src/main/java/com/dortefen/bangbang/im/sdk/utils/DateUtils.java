/*
 * Turns millisecond timestamps into display strings for chat and record lists. Most methods pick a
 * pattern by comparing the timestamp's formatted day or year with the current moment, using the
 * default time zone and locale. Each call creates its own SimpleDateFormat, so no formatter
 * instance is shared between threads. getNowDate and getYesterdayDate return epoch milliseconds as
 * decimal strings instead of formatted dates.
 */
package com.dortefen.bangbang.im.sdk.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 有关时间处理工具类
 *
 */
public final class DateUtils {

    public static final long ONE_MINUTE_MILLIS = 1000 * 60;
    /**
     * This works out to 60000 * 60 * 24 = 86,400,000 ms.
     */
    public static final long ONE_DAY_MILLIS = ONE_MINUTE_MILLIS * 60 * 24;

    private DateUtils() {

    }

    /**
     * 时间显示
     */
    public static String formatDate(long longTime) {
        // 当前时间
        Date current = new Date();
        // 发布时间
        Date publish = new Date(longTime);
        // diff is zero or negative for a timestamp at or after now. Such values always get the
        // month-day-time form, even when they fall on today's date.
        long diff = System.currentTimeMillis() - longTime;

        // 日期格式化
        SimpleDateFormat formatter1 = new SimpleDateFormat("yy-MM-dd",
                Locale.getDefault());
        // Same-day is decided by comparing yy-MM-dd strings. For example, 23:59 yesterday and
        // 00:01 today count as different days even though they are two minutes apart.
        String twoDayTime = formatter1.format(current);
        String publicTime = formatter1.format(publish);

        SimpleDateFormat formatter2;
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        if (diff <= 0) {// 异常数据以月日时方式展示
            formatter2 = monthFormat;
        } else {
            if (twoDayTime.equals(publicTime)) {// 当日显示为小时
                formatter2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            } else {// 大于当日显示为月日
                formatter2 = monthFormat;
            }
        }
        return formatter2.format(publish);
    }

    /**
     * 时间显示：当日显示时分，昨日显示"昨日"，更早显示月日
     */
    public static String formatDateYesterday(long longTime) {
        // 当前时间
        Date current = new Date();
        // The Date(year, month, day) constructor gives local midnight today. Stepping the calendar
        // back one day gives yesterday's midnight, so "yesterday" is the span from that midnight
        // up to today's.
        Date currentDay = new Date(current.getYear(), current.getMonth(),
                current.getDate());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDay);
        calendar.add(Calendar.DATE, -1);
        Date yesterdayDay = calendar.getTime();
        // 发布时间
        Date publish = new Date(longTime);

        SimpleDateFormat formatter2;
        // Anything at or after today's midnight, including future times, shows HH:mm.
        if (publish.getTime() >= currentDay.getTime()) {// 当日显示为小时
            formatter2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return formatter2.format(publish);
        }

        // Greater or equal, so a time at exactly yesterday's 00:00 still counts as yesterday.
        if (publish.getTime() >= yesterdayDay.getTime()) {// 昨日
            return "昨日";
        }

        // Example: a time one minute before yesterday's midnight fails both checks and shows
        // MM-dd.
        formatter2 = new SimpleDateFormat("MM-dd", Locale.getDefault());
        // 这种格式无法判断是否是异常数据
        return formatter2.format(publish);
    }

    /**
     * 时间显示 格式（月,日） 如: 01月25日
     *
     * @param longTime The given date.
     * @return dayDate Day date.
     */
    public static String formatDayDate(long longTime) {
        String dayDate = "";
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        Date publish = new Date(longTime);
        dayDate = formatter.format(publish);
        return dayDate;
    }

    /**
     * 按给定格式格式化时间
     */
    public static String getFormatDate(long longTime, String format) {
        Date time = new Date(longTime);
        // An invalid pattern throws IllegalArgumentException here. getFormatTime instead catches
        // it and returns an empty string.
        SimpleDateFormat formatter1 = new SimpleDateFormat(format, Locale.getDefault());
        return formatter1.format(time);
    }

    /**
     * 时间显示,用于跨行聊天历史
     */
    public static String formatConversationDate(long longTime) {
        // 当前时间
        Date current = new Date();
        // 发布时间
        Date publish = new Date(longTime);

        // 日期格式化
        SimpleDateFormat formatter1 = new SimpleDateFormat("yy-MM-dd",
                Locale.getDefault());
        String twoDayTime = formatter1.format(current);
        String publicTime = formatter1.format(publish);

        SimpleDateFormat formatter2;
        // Unlike formatDate, a future timestamp on another day shows MM-dd without the time, and
        // one later today shows HH:mm.
        if (twoDayTime.equals(publicTime)) {// 当日显示为小时
            formatter2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {// 大于当日显示为月日
            formatter2 = new SimpleDateFormat("MM-dd", Locale.getDefault());
        }
        return formatter2.format(publish);
    }

    /**
     * 时间显示，用于展示对话内的时间：本年显示MM-dd,其他显示yy-MM-dd
     */
    public static String formatDateToDay(long longTime) {
        // 当前时间
        Date current = new Date();
        // 发布时间
        Date publish = new Date(longTime);

        // 日期格式化
        SimpleDateFormat formatter = new SimpleDateFormat("yy", Locale.getDefault());
        String twoDayTime = formatter.format(current);
        String publicTime = formatter.format(publish);

        SimpleDateFormat formatter2;
        // Only the two-digit year strings are compared, so a timestamp from a previous year keeps
        // its yy prefix.
        if (twoDayTime.equals(publicTime)) {
            // 当年，去掉年份
            formatter2 = new SimpleDateFormat("MM-dd", Locale.getDefault());
        } else {
            // 非当年
            formatter2 = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());
        }

        return formatter2.format(publish);
    }

    /**
     * 过滤掉年份的时间格式
     */
    public static String formatDateToMMDD(long longTime) {
        Date publish = new Date(longTime);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd",
                Locale.getDefault());
        return simpleDateFormat.format(publish);
    }

    public static String formatYYMMDD(long longTime) {
        Date publish = new Date(longTime);

        // This uses a four-digit year, unlike the yy patterns elsewhere in this class.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return simpleDateFormat.format(publish);
    }

    /**
     * 返回当前时间
     */
    public static String getNowDate() {
        Date current = new Date();
        return String.valueOf(current.getTime());
    }

    @SuppressLint("SimpleDateFormat")
    public static String getYesterdayDate() {
        long today = System.currentTimeMillis();
        // The value is now minus exactly ONE_DAY_MILLIS, returned as a millisecond string and not
        // aligned to a calendar day.
        long yesterday = today - ONE_DAY_MILLIS;
        return String.valueOf(yesterday);
    }

    public static String formatDate(String mYear, String mMonth, String mDay, SimpleDateFormat df) {

        // The strings feed the Date(int, int, int) constructor, so mYear counts years from 1900
        // and mMonth is zero-based ("0" is January). A non-numeric string throws
        // NumberFormatException.
        return df.format(new Date(Integer.parseInt(mYear), Integer
                .parseInt(mMonth), Integer.parseInt(mDay)));
    }

    /**
     * 将时间戳转化为需要的时间格式
     *
     * @param longTime  时间戳
     * @param formatStr 约定的时间格式
     * @return convertTime 返回转化后的时间格式
     */
    public static String getFormatTime(long longTime, String formatStr) {
        Date convertDate = new Date(longTime);
        String convertTime = "";

        try {
            // A bad pattern is caught and leaves the empty string as the result. This constructor
            // uses the default formatting locale.
            SimpleDateFormat df = new SimpleDateFormat(formatStr);
            convertTime = df.format(convertDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertTime;
    }

    /**
     * 处理顾客记录时间
     *
     * @param longTime 时间戳
     * @return formatStr 格式话后时间：提示是不是今天
     */
    public static String handleCustomerRecordTime(long longTime) {
        // 当前时间
        Date currentDate = new Date();
        // 发布时间
        Date publicDate = new Date(longTime);
        longTime = publicDate.getTime();
        String currentDateStr = getFormatTime(currentDate.getTime(), "yyyy-MM-dd");
        String publicDateStr = getFormatTime(longTime, "yyyy-MM-dd");
        String formatStr;

        // Days are compared as yyyy-MM-dd strings, so "today" follows the local calendar day and
        // not a 24-hour window.
        if (currentDateStr.equals(publicDateStr)) {
            // 是今天评论
            formatStr = getFormatTime(longTime, "HH:mm");
        } else {
            // 不是今天评论
            formatStr = getFormatTime(longTime, "yyyy-MM-dd");
        }

        return formatStr;
    }
}
