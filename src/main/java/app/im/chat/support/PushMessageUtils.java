package app.im.chat.support;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.coreutils.impl.UtilExport;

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
