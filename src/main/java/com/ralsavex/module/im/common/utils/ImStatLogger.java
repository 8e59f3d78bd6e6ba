package com.ralsavex.module.im.common.utils;

import app.im.chat.support.PushMessageUtils;
import app.util.LegoUtils2;

/**
 * Unread-message counts for the pages that show a message badge, and the stat sent when a message
 * list has finished loading.
 */
public final class ImStatLogger {

    private ImStatLogger() {
    }

    /** The sum of the unread counts of all message types. */
    public static int getUnreadCount() {
        return PushMessageUtils.getTotalUnreadCount();
    }

    /** The unread count of one message type. */
    public static int getUnreadCount(String type) {
        return PushMessageUtils.getUnreadCount(type);
    }

    public static int getUnreadMsgCount() {
        return getUnreadCount();
    }

    /** Logs that a message list finished loading, with the unread count at that moment. */
    public static void onMessagesLoaded() {
        LegoUtils2.sendTraceWithParam("PAGEMESSAGE", "messagesLoaded", "unreadCount", String.valueOf(getUnreadCount()));
    }
}
