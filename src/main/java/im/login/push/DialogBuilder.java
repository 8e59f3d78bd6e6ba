package im.login.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.push.core.ZZPushActivity;
import com.ralsavex.module.push.core.ZZPushMessage;

import java.util.Map;

/**
 * Shows a media push message as a notification with a custom layout (RemoteViews). Texts go to
 * the views named by the text map's keys; images come from drawables named in the image map, or
 * from downloaded bitmaps. Tapping the notification opens {@link ZZPushActivity} with the push
 * as a click (push_action 4), which hands it to the app's push receiver.
 */
public final class DialogBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;

    static final String CHANNEL_ID = "zz_push_media";
    private static final String SMALL_ICON = "icon_small_notification";

    private DialogBuilder() {
    }

    /**
     * imageMap values are drawable names of this package; a name that is not found leaves the
     * view empty.
     */
    public static void showCustomNotification(Context context, int notifyId, int layoutId, int channel,
                                              boolean playSound, boolean vibrate, boolean lights, String extra,
                                              String biz, String token, Map<String, String> textMap,
                                              Map<String, String> imageMap) {
        RemoteViews views = createViews(context, layoutId, textMap);
        if (imageMap != null) {
            for (Map.Entry<String, String> entry : imageMap.entrySet()) {
                int drawableId = context.getResources().getIdentifier(entry.getValue(), "drawable",
                        context.getPackageName());
                views.setImageViewResource(viewId(context, entry.getKey()), drawableId);
            }
        }
        notify(context, notifyId, channel, playSound, vibrate, lights, extra, biz, token, views);
    }

    /**
     * Same as the drawable-name form, with images already downloaded; a null bitmap leaves its
     * view empty.
     */
    public static void showCustomNotificationWithBitmaps(Context context, int notifyId, int layoutId, int channel,
                                                         boolean playSound, boolean vibrate, boolean lights,
                                                         String extra, String biz, String token,
                                                         Map<String, String> textMap, Map<String, Bitmap> bitmapMap) {
        RemoteViews views = createViews(context, layoutId, textMap);
        if (bitmapMap != null) {
            for (Map.Entry<String, Bitmap> entry : bitmapMap.entrySet()) {
                if (entry.getValue() != null) {
                    views.setImageViewBitmap(viewId(context, entry.getKey()), entry.getValue());
                }
            }
        }
        notify(context, notifyId, channel, playSound, vibrate, lights, extra, biz, token, views);
    }

    private static RemoteViews createViews(Context context, int layoutId, Map<String, String> textMap) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        if (textMap != null) {
            for (Map.Entry<String, String> entry : textMap.entrySet()) {
                views.setTextViewText(viewId(context, entry.getKey()), entry.getValue());
            }
        }
        return views;
    }

    private static int viewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static void notify(Context context, int notifyId, int channel, boolean playSound, boolean vibrate,
                               boolean lights, String extra, String biz, String token, RemoteViews views) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        int smallIcon = context.getResources().getIdentifier(SMALL_ICON, "drawable", context.getPackageName());
        if (smallIcon == 0) {
            smallIcon = context.getApplicationInfo().icon;
        }
        int defaults = 0;
        if (playSound) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis())
                .setContent(views)
                .setCustomContentView(views)
                .setDefaults(defaults)
                .setAutoCancel(true)
                .setContentIntent(clickIntent(context, notifyId, channel, extra, biz, token));
        manager.notify(notifyId, builder.build());
    }

    private static PendingIntent clickIntent(Context context, int notifyId, int channel, String extra,
                                             String biz, String token) {
        ZZPushMessage message = new ZZPushMessage(channel);
        message.notifyId = notifyId;
        message.content = extra;
        message.biz = biz;
        message.token = token;
        Intent intent = new Intent(context, ZZPushActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("push_type", 0);
        intent.putExtra("push_action", 4);
        intent.putExtra("push_value", message);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, notifyId, intent, flags);
    }
}
