package com.ralsavex.util.interf;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * 时间工具类
 */
@Deprecated
public interface DateUtil {

    /**
     * 判断当前是否在上午
     *
     * @param secondInMs system.currentTimeMillis
     * @return 当前是否在上午 true表示在上午
     */
    boolean isAm(long secondInMs);

    /**
     * 计算两个 {@code timestamp} 所对应的不同的年
     * @return 不同的年份
     */
    int getYearOfHeadway(long before, long now);

    /**
     * 计算两个 {@code timestamp} 所对应的不同的月份
     * @return 不同的月份
     */
    int getMonthOfHeadway(long before, long now);

    /**
     * 获取日期对应的时间戳
     *
     * @param date Date
     * @return 转换后的时间戳
     */
    long getTimeInMs(@Nullable Date date);
    /**
     * Each of these takes a timestamp in milliseconds, the same unit getTimeInMs returns.
     */
    int getYear(long timeInMs);
    int getMonth(long timeInMs);
    int getDay(long timeInMs);
    int getWeek(long timeInMs);

    /**
     * days is a count of days; the result is a timestamp.
     */
    long getDaysBeforeTimestamp(int days);

    /**
     * ms is a millisecond timestamp.
     */
    Date getDateByMs(long ms);

    /**
     * 对时间进行格式化
     *
     * @param time       时间
     * @param formatDate pattern
     * @return 格式化后的字符串
     */
    String getFormattedDate(long time, String formatDate);
}
