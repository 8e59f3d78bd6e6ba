package com.ralsavex.uilib.util;

import app.util.DateUtils2;

/**
 * 社区列表里的时间显示（刚刚、N分钟前、HH:mm、昨天 HH:mm、MM-dd、yyyy-MM-dd），见 {@link DateUtils2#formatTime(long)}。
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * 评论时间，time 为毫秒时间戳。
     */
    public static String formatTime(long time) {
        return DateUtils2.formatTime(time);
    }

    /**
     * 帖子发布时间，time 为毫秒时间戳。
     */
    public static String formatPublishTime(long time) {
        return DateUtils2.formatTime(time);
    }
}
