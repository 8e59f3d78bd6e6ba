package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.message.GetUserUnreadLeftMessageCountEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import app.im.chat.support.MessageChangedHandler;

/**
 * The message-center counts and the push state of the screens. The unread counts themselves are kept
 * by {@link app.im.chat.support.PushMessageUtils} (this class extends it, so both names read the same
 * counts); this class adds what the screens and the message modules call: which activity is visible,
 * whether an incoming push should be shown as a notification, count changes reported by the modules,
 * and the request that refreshes a count.
 *
 * Message types: "zz001" system messages, "zz002" left messages, "zz003" order messages,
 * "zz004_local" private messages.
 */
public class PushMessageUtils extends app.im.chat.support.PushMessageUtils {

    /** dispatchPushMessageChanged operations: add to, subtract from, or set the count of a type. */
    public static final int OP_ADD = 1;
    public static final int OP_SUBTRACT = 2;
    public static final int OP_SET = 3;
    public static final int OP_DELETE = 4;

    /** Visible state per activity tag (true between its onResume and onPause). */
    private static final Map<String, Boolean> visibleActivities = new ConcurrentHashMap<>();
    /** Whether the screen with the tag lets incoming pushes show a notification. */
    private static final Map<String, Boolean> notifyStates = new ConcurrentHashMap<>();

    /** Records whether the activity with the tag is in front. */
    public static void setVisibleActivity(boolean visible, String tag) {
        if (tag == null) {
            return;
        }
        if (visible) {
            visibleActivities.put(tag, Boolean.TRUE);
        } else {
            visibleActivities.remove(tag);
        }
    }

    /** True while any of the app's activities is in front. */
    public static boolean hasVisibleActivity() {
        return !visibleActivities.isEmpty();
    }

    /** Records whether pushes may show a notification while the screen with the tag is in front. */
    public static void setShouldNotify(boolean shouldNotify, String tag) {
        if (tag == null) {
            return;
        }
        if (shouldNotify) {
            notifyStates.put(tag, Boolean.TRUE);
        } else {
            notifyStates.remove(tag);
        }
    }

    /** The same as {@link #setShouldNotify}, under the name the launcher and the swipe-back base use. */
    public static void updateNotifyState(boolean shouldNotify, String tag) {
        setShouldNotify(shouldNotify, tag);
    }

    /**
     * Whether an incoming push should show a notification: when no activity is in front, or when a
     * screen in front allows it (the chat screen turns it off while it shows the conversation).
     */
    public static boolean shouldNotify() {
        return !hasVisibleActivity() || !notifyStates.isEmpty();
    }

    /**
     * A module reports a change of the count of a type: {@link #OP_ADD} adds count,
     * {@link #OP_SUBTRACT} and {@link #OP_DELETE} subtract it, {@link #OP_SET} sets it.
     */
    public static void dispatchPushMessageChanged(String type, int op, int count) {
        int current = getUnreadCountByType(type);
        switch (op) {
            case OP_ADD:
                setUnreadCount(type, current + count);
                break;
            case OP_SUBTRACT:
            case OP_DELETE:
                setUnreadCount(type, current - count);
                break;
            case OP_SET:
                setUnreadCount(type, count);
                break;
            default:
                break;
        }
    }

    /** The sum of all types' unread counts. */
    public static int getAllUnreadMsgCount() {
        return getTotalUnreadCount();
    }

    public static int getUnreadMessageCount(String type) {
        return getUnreadCountByType(type);
    }

    /** The system messages were read down by count (the system message list). */
    public static void decrementUnreadCount(int count) {
        dispatchPushMessageChanged("zz001", OP_SUBTRACT, count);
    }

    /** The unread left messages of a goods (count of them) were read: the left-message count drops by that many. */
    public static void sendCountRequest(String goodsId, int count) {
        dispatchPushMessageChanged("zz002", OP_SUBTRACT, count);
    }

    /** One message of the type (its id given) was read. */
    public static void setMessageRead(String type, long messageId) {
        dispatchPushMessageChanged(type, OP_SUBTRACT, 1);
    }

    public static int getUnreadMessage(String type) {
        return getUnreadCountByType(type);
    }

    /** The conversation with the user was read: the private-message count is read again from IM. */
    public static void clearPrivateMessageUnread(long uid) {
        MessageChangedHandler.syncPrivateUnread();
    }

    /** Whether pushes may notify while the screen with the tag is in front (the chat screen says no). */
    public static void setAppForeground(boolean foreground, String tag) {
        setShouldNotify(foreground, tag);
    }

    /** The user signed out: every count is cleared. */
    public static void logout(boolean keepState) {
        for (String type : new String[]{"zz001", "zz002", "zz003", "zz004_local"}) {
            setUnreadCount(type, 0);
        }
        setUnreadRedDot(false);
    }

    /** All system messages of a group were read. */
    public static void clearSystemMessageUnread(String groupId) {
        setUnreadCount("zz001", 0);
    }

    /**
     * Asks the server for the count of a type. Left messages ("zz002") have a count request
     * (GetUserUnreadLeftMessageCountModule reports the answer through dispatchPushMessageChanged);
     * the other types are counted by the IM side as their messages arrive.
     */
    public static void sendRequest(String type) {
        if ("zz002".equals(type)) {
            // Its module is filed in EventConfig and sends on the event's queue.
            GetUserUnreadLeftMessageCountEvent event = new GetUserUnreadLeftMessageCountEvent();
            event.setRequestQueue(VolleyProxy.newRequestQueue());
            EventDispatcher.post(event);
        }
    }
}
