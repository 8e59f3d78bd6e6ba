/*
 * Creates channel-bound notification builders with the app's icons, posts notifications, cancels
 * them by ID and logs notification events. createChannelBuilder takes a channel ID and name at the
 * same index from two string arrays. On Android O and newer it registers that channel on first
 * use. NotificationBuilder builds through createBuilder and posts through notify, which refuses
 * notifications that lack an icon.
 */
package com.ralsavex.base.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.dortefen.lego.clientlog.ClientLogger;
import com.ralsavex.base.R;
import com.ralsavex.util.impl.ServiceRegistry;

public class NotificationHelper {

    private static final int smallIcon = R.drawable.icon_small_notification;

    private static final int largeIcon = R.drawable.icon_large_notification;
    private static final int legacyIcon = R.drawable.icon_large_notification;

    /**
     * 已弃用，统一使用 {@link #createChannelBuilder(Context, int)}
     */
    @Deprecated
    public static NotificationCompat.Builder createBuilder(Context context) {
        // Fixed index 0, the first entry of both channel arrays.
        final int ZZ_CHANNEL = 0;
        return NotificationHelper.createChannelBuilder(context, ZZ_CHANNEL);
    }

    /**
     * @param notificationChannelType 通知渠道在 notification_id / notification_name 数组中的下标
     */
    public static NotificationCompat.Builder createChannelBuilder(Context context, int notificationChannelType) {
        String[] channelIds = context.getResources().getStringArray(R.array.notification_id);
        String[] channelNames = context.getResources().getStringArray(R.array.notification_name);
        // Both arrays must hold the index, and an out-of-range type throws here, outside the try.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelIds[notificationChannelType]);
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                builder.setSmallIcon(smallIcon);
                // When isOppo is true only the small icon is set, and the large icon and color are
                // skipped.
                if (!isOppo()) {
                    builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon))
                            .setColor(ServiceRegistry.getAppInfo().getColorById(R.color.ralsavex_color));
                }
            } else {
                builder.setSmallIcon(legacyIcon);
            }
            //适用于复用相同通知的情况,即让两次相同 ID 的通知不再次响应震动和声音
            builder.setOnlyAlertOnce(true);
        } catch (Exception e) {
            e.printStackTrace();
            logEvent("TEST_NOTIFY", "Normal Exception = " + e.toString());
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            // An existing channel is left unchanged, so the name and importance only apply on
            // first creation.
            if (mNotificationManager != null &&
                    mNotificationManager.getNotificationChannel(channelIds[notificationChannelType]) == null) {
                NotificationChannel channel = new NotificationChannel(channelIds[notificationChannelType],
                        channelNames[notificationChannelType], NotificationManager.IMPORTANCE_DEFAULT);
                channel.setShowBadge(true);
                mNotificationManager.createNotificationChannel(channel);
            }
        }
        return builder;
    }

    public static final void notify(NotificationManager manager, int notifyId, Notification notification) {
        // Posts only with a nonzero icon and otherwise logs the icon check. A null notification is
        // dropped without a log.
        if (manager != null && notification != null && notification.icon != 0) {
            manager.notify(notifyId, notification);
        } else if (notification != null) {
            logEvent("TEST_NOTIFY", "notification.icon == 0 ? " + (notification.icon == 0));
        }
    }


    public static void cancel(int notifyId) {
        // Any failure, including a missing manager, is printed and swallowed.
        try {
            NotificationManager manager = (NotificationManager) ServiceRegistry.getAppInfo().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(notifyId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * attrs go straight to ClientLogger, and callers here pass key and value pairs such as scene
     * and its name.
     */
    public static void logEvent(String pageType, String eventId, String... attrs) {
        ClientLogger.log(ServiceRegistry.getAppInfo().getApplicationContext(), pageType, eventId, attrs);
    }


    public static boolean isOppo() {
        // The brand is lowercased first, so any capitalization matches.
        return "oppo".equals(ServiceRegistry.getDeviceInfo().getBrand().toLowerCase());
    }

}
