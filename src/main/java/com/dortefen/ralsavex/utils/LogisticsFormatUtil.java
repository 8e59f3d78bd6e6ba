/*
 * Formats a millisecond timestamp as a Chinese date with a morning or afternoon marker and 12-hour
 * time, using the device's default time zone and locale.
 */
package com.dortefen.ralsavex.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 物流格式化工具类
 */

public class LogisticsFormatUtil {

    private static String TIME_FORMAT_MORNING = "yyyy年MM月dd日 上午hh:mm";
    private static String TIME_FORMAT_AFTERNOON = "yyyy年MM月dd日 下午hh:mm";

    /**
     * 时间格式转换
     *
     * @param time 时间戳
     * @return XXXX年XX月XX日 上午/下午XX:XX
     */
    public static String formatTime(long time) {

        //获取上下午
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The marker is taken from Calendar in the same default zone that SimpleDateFormat uses,
        // so the marker and the time agree.
        int i = calendar.get(Calendar.AM_PM);

        SimpleDateFormat dte;
        // hh is the 12-hour field 01–12. So 13:05 gets the afternoon pattern showing 01:05, and
        // 00:30 gets the morning pattern showing 12:30.
        if (i == Calendar.AM) {
            //上午
            dte = new SimpleDateFormat(TIME_FORMAT_MORNING, Locale.getDefault());

        } else {
            //下午
            dte = new SimpleDateFormat(TIME_FORMAT_AFTERNOON, Locale.getDefault());
        }

        Date date = new Date(time);
        return dte.format(date);
    }


}
