package app.im.timer.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * The voice call's system notification and screen wake lock. The call notification is the one
 * CallNotificationService posts in the foreground (id 110). While a call page is shown the screen
 * is kept on and woken (setWakeLock / attach); dismiss releases that and removes the notification.
 */
public final class CallNotificationHelper {

    /** The id CallNotificationService posts its notification under. */
    public static final int CALL_NOTIFICATION_ID = 110;
    /** Upper bound for holding the screen on, in case a page never releases it. */
    private static final long WAKE_LOCK_TIMEOUT_MS = 10 * 60 * 1000L;

    private static PowerManager.WakeLock wakeLock;

    private CallNotificationHelper() {
    }

    /** Wakes the screen and keeps it on while the call page is shown. */
    @SuppressWarnings("deprecation")
    public static synchronized void setWakeLock(Context context) {
        if (context == null || (wakeLock != null && wakeLock.isHeld())) {
            return;
        }
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return;
        }
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "im:callScreen");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
    }

    /**
     * A call invitation was posted: wakes the screen for timeoutMs, or for the default bound when
     * timeoutMs is not positive (callers pass -1).
     */
    @SuppressWarnings("deprecation")
    public static synchronized void update(Context context, int timeoutMs) {
        if (timeoutMs <= 0) {
            setWakeLock(context);
            return;
        }
        if (context == null || (wakeLock != null && wakeLock.isHeld())) {
            return;
        }
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "im:callScreen");
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(timeoutMs);
        }
    }

    /** Ties the screen to an incoming call page: it is woken and kept on until dismiss. */
    public static void attach(Context context) {
        setWakeLock(context);
    }

    /** The call page closed: the screen may sleep again and the call notification goes. */
    public static synchronized void dismiss(Context context) {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        cancelNotification(context);
    }

    /** Removes the notification with the given id. */
    public static void clearNotification(Context context, int id) {
        NotificationManager manager = manager(context);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    /** Removes the call notification. */
    public static void cancelNotification(Context context) {
        clearNotification(context, CALL_NOTIFICATION_ID);
    }

    /** Removes the call notification and any other the call left behind. */
    public static void clear(Context context) {
        cancelNotification(context);
        clearNotification(context, 0);
    }

    private static NotificationManager manager(Context context) {
        return context == null ? null
                : (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
