package com.ralsavex.util.interf;

/**
 * 时间格式工具类
 * com.ralsavex.util.interf
 */
public interface TimeFormatter {
    /**
     * 格式化时间
     * @param time timestamp
     * @param pattern format
     */
    String format(long time, String pattern);

    /**
     * time => millisecond
     */
    long toMillis(int time);
}
