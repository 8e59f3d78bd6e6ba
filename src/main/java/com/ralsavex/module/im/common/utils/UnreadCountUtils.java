package com.ralsavex.module.im.common.utils;

import app.im.chat.support.PushMessageUtils;

/**
 * The message center's unread state as the IM pages read it: the total count over all message
 * types, the count of one type, whether a dot-only unread exists, and the counts for tracking.
 */
public final class UnreadCountUtils {

    private UnreadCountUtils() {
    }

    /** The sum of the unread counts of all message types. */
    public static int getUnreadCount() {
        return PushMessageUtils.getTotalUnreadCount();
    }

    public static int getUnreadCountByType(String type) {
        return PushMessageUtils.getUnreadCountByType(type);
    }

    /** True when something unread shows only as a dot, without a number. */
    public static boolean hasUnreadPoint() {
        return PushMessageUtils.hasUnreadRedDot();
    }

    /** True when a badge should show: a count or a dot. */
    public static boolean hasRedDot() {
        return getUnreadCount() > 0 || hasUnreadPoint();
    }

    /** The counts as "type=count" pairs, for tracking. */
    public static String getUnreadDetail() {
        return PushMessageUtils.getUnreadDebugInfo();
    }
}
