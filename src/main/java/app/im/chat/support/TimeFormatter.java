package app.im.chat.support;

import com.dortefen.bangbang.im.sdk.utils.DateUtils;

/**
 * Time texts of the IM pages. formatChatTime is the time under a chat message or contact: HH:mm
 * for today, MM-dd HH:mm for other days. formatRelativeTimeSimple is a short relative time:
 * 刚刚, N分钟前, N小时前 within today, then 昨日 or MM-dd.
 */
public final class TimeFormatter {

    private static final long ONE_HOUR_MILLIS = DateUtils.ONE_MINUTE_MILLIS * 60;

    private TimeFormatter() {
    }

    public static String formatChatTime(long timeMillis) {
        return DateUtils.formatDate(timeMillis);
    }

    public static String formatRelativeTimeSimple(long timeMillis) {
        long diff = System.currentTimeMillis() - timeMillis;
        if (diff >= 0 && diff < DateUtils.ONE_MINUTE_MILLIS) {
            return "刚刚";
        }
        if (diff >= 0 && diff < ONE_HOUR_MILLIS) {
            return diff / DateUtils.ONE_MINUTE_MILLIS + "分钟前";
        }
        String day = DateUtils.formatDateYesterday(timeMillis);
        // formatDateYesterday gives HH:mm for today: shown as hours ago.
        if (diff >= 0 && day.indexOf(':') >= 0) {
            return diff / ONE_HOUR_MILLIS + "小时前";
        }
        return day;
    }
}
