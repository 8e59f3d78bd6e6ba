package app.im.chat.support;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import app.log.ZLog;

/**
 * Unread counts of the message center, by message type: "zz004_local" private messages, "zz001"
 * system messages, "zz002" and "zz003" the interaction messages. The message tab's badge, the message
 * center and the web bridge read them here; the IM side reports them with setUnreadCount and
 * setUnreadRedDot.
 */
public class PushMessageUtils {
    /**
     * Read by the callers' PatchProxy calls; no patch is ever set here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set while the user must sign in to IM again (UserUtil); the next IM login clears it.
     */
    public static volatile boolean pendingRelogin;

    private static final Map<String, Integer> unreadCounts = new ConcurrentHashMap<>();
    private static volatile boolean unreadRedDot;

    /** The private-message type, whose count the IM side keeps. */
    private static final String TYPE_PRIVATE = "zz004_local";
    /** Count-change operations of dispatchPrivateMessageChanged: add to or subtract from the count. */
    private static final int OP_ADD = 1;
    private static final int OP_SUBTRACT = 2;

    /** Set once an IM login attempt has ended and push handling is set up (initPushListener). */
    private static volatile boolean pushListenerActive;

    /**
     * A push that arrived while no screen could show it, kept for the next activity to show
     * (PushLifecycleCallback shows it and clears both fields).
     */
    public static volatile boolean hasPendingPush;
    public static volatile Object pendingPush;

    /**
     * Called after each IM login attempt, successful or not: push handling counts as set up from
     * now on, and the private-message count is read again from IM.
     */
    public static void initPushListener(Context context) {
        pushListenerActive = true;
        MessageChangedHandler.syncPrivateUnread();
    }

    /** True once initPushListener has run (the chat screen then hides its offline view). */
    public static boolean isInitial() {
        return pushListenerActive;
    }

    public static boolean isPushListenerActive() {
        return pushListenerActive;
    }

    /**
     * A private message changed: op 1 adds count to the private-message count, op 2 subtracts it
     * (never below 0).
     */
    public static void dispatchPrivateMessageChanged(Message message, int op, int count) {
        int current = getUnreadCountByType(TYPE_PRIVATE);
        if (op == OP_ADD) {
            setUnreadCount(TYPE_PRIVATE, current + count);
        } else if (op == OP_SUBTRACT) {
            setUnreadCount(TYPE_PRIVATE, current - count);
        }
    }

    /** The same as dispatchPrivateMessageChanged, under the name the conversation list uses. */
    public static void updateMessageCount(Message message, int op, int count) {
        dispatchPrivateMessageChanged(message, op, count);
    }

    /**
     * A chat message of the IM side: op 1 a message was received (the count is read again from IM,
     * and a notification is shown when allowed), op 2 its conversation was read (the count is read
     * again).
     */
    public static void notifyPrivateMessage(ChatMsgBase message, int op) {
        MessageChangedHandler.syncPrivateUnread();
        if (op == OP_ADD && message != null && message.isReceived()) {
            showLocalNotification(message);
        }
    }

    /**
     * Shows a local notification for the message (its sender as title, its text as content)
     * unless a screen in front has turned notifications off (the screen states are kept by the
     * subclass com.dortefen.ralsavex.utils.PushMessageUtils).
     */
    public static void showLocalNotification(ChatMsgBase message) {
        if (message == null || !com.dortefen.ralsavex.utils.PushMessageUtils.shouldNotify()) {
            return;
        }
        String title = message.getUserName();
        String content = message.getTextContent();
        MsgNotifier.sendLocalNotification((int) message.getUserId(), title == null ? "" : title, content == null ? "" : content);
    }

    /** An activity came to the front or left it: the private-message count is read again. */
    public static void refreshPushState() {
        MessageChangedHandler.syncPrivateUnread();
    }

    /**
     * Unread count of one type; 0 for an unknown or null type.
     */
    public static int getUnreadCountByType(String type) {
        if (type == null) {
            return 0;
        }
        Integer count = unreadCounts.get(type);
        return count == null ? 0 : count;
    }

    public static int getUnreadCount(String type) {
        return getUnreadCountByType(type);
    }

    /**
     * The sum over all types, as the message tab's badge shows it.
     */
    public static int getTotalUnreadCount() {
        int total = 0;
        for (Integer count : unreadCounts.values()) {
            total += count == null ? 0 : count;
        }
        return total;
    }

    /**
     * True when something is unread that shows only as a dot, without a number.
     */
    public static boolean hasUnreadRedDot() {
        return unreadRedDot;
    }

    /**
     * The counts as "type=count" pairs in type order, for example "zz001=2,zz004_local=5".
     */
    public static String getUnreadDebugInfo() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> entry : new TreeMap<>(unreadCounts).entrySet()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        if (unreadRedDot) {
            sb.append(sb.length() > 0 ? "," : "").append("redDot=1");
        }
        return sb.toString();
    }

    /**
     * Stores the unread count of one type; a negative count is stored as 0.
     */
    public static void setUnreadCount(String type, int count) {
        if (type != null) {
            unreadCounts.put(type, Math.max(0, count));
        }
    }

    public static void setUnreadRedDot(boolean hasRedDot) {
        unreadRedDot = hasRedDot;
    }

    /**
     * Plays the system notification sound for a new message of the given type.
     */
    public static void playNotificationSound(String type) {
        try {
            Context context = UtilExport.APP.getApplicationContext();
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = context == null || uri == null ? null : RingtoneManager.getRingtone(context, uri);
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception e) {
            ZLog.traceError("PushMessageUtils.playNotificationSound " + type, e);
        }
    }
}
