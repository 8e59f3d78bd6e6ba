/*
 * Builds and posts notifications with a custom RemoteViews layout from a MediaMessage. The public
 * notify sends messages that contain network URLs down the remote path, which downloads images in
 * an AsyncTask and calls notifyRemote with Bitmaps on the main thread. All other messages take the
 * local path, which calls the private notify with drawable resource names. Both paths fill the
 * layout by resolving view ids from string names, attach a package-restricted broadcast
 * PendingIntent that carries a ZZPushMessage, add auto-cancel and the requested sound, vibration
 * and light defaults, and post under the message's notification id.
 */
package com.dortefen.ralsavex.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.dortefen.ralsavex.brand.RomBrand;
import com.dortefen.ralsavex.brand.RomBrandUtil;
import com.dortefen.ralsavex.push.core.MediaMessage;
import com.dortefen.ralsavex.push.core.ZZPushMessage;

import java.util.HashMap;
import java.util.Map;

public class NotificationUtil {

    /**
     * Keys in both maps are view id names in this package, resolved with getIdentifier.
     * drawableValues values are drawable resource names, so {"image": "icon_small_notification"}
     * puts that drawable into the view whose id is named image.
     */
    private static void notify(Context context, final int notifacationId, int layoutId, int pintentPushId,
                               boolean isSound, boolean isVibrate, boolean isLights, String content, Map<String, String> textValues, Map<String, String> drawableValues) {
        NotificationCompat.Builder builder = createBuilder(context, R.drawable.icon_small_notification);
        builder.setWhen(System.currentTimeMillis());

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        if (textValues != null && !textValues.isEmpty()) {
            for (Map.Entry<String, String> text : textValues.entrySet()) {
                String key = text.getKey();
                String value = text.getValue();
                remoteViews.setTextViewText(context.getResources().getIdentifier(key, "id", context.getPackageName()), value);
            }
        }
        if (drawableValues != null && !drawableValues.isEmpty()) {
            for (Map.Entry<String, String> drawable : drawableValues.entrySet()) {
                String k = drawable.getKey();
                String resName = drawable.getValue();
                Resources resources = context.getResources();
                int id = resources.getIdentifier(k, "id", context.getPackageName());
                int drawableId = resources.getIdentifier(resName, "drawable", context.getPackageName());
                remoteViews.setImageViewResource(id, drawableId);
            }
        }
        builder.setContent(remoteViews);

        // The notification id is also the PendingIntent request code, so each id gets its own
        // intent. FLAG_UPDATE_CURRENT refreshes the extras when the same id is posted again.
        PendingIntent pendingIntent = getPendingIntent(context, notifacationId, pintentPushId, content);
        builder.setContentIntent(pendingIntent);

        Notification notification;
        // On API levels below Jelly Bean the older getNotification call is used. Newer levels use
        // build().
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.getNotification();
        } else {
            notification = builder.build();
        }
        // Auto-cancel removes the notification when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        if (RomBrand.OPPO == RomBrandUtil.getRomBrand()) {
            notification.flags |= 0x2;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each default is OR'd in on its own, so any mix of sound, vibration and lights can be
        // requested.
        if (isSound) {
            notification.defaults = notification.defaults | Notification.DEFAULT_SOUND;
        }
        if (isVibrate) {
            notification.defaults = notification.defaults | Notification.DEFAULT_VIBRATE;
        }
        if (isLights) {
            notification.defaults = notification.defaults | Notification.DEFAULT_LIGHTS;
        }
        // Posting again with an id already shown replaces that notification.
        manager.notify(notifacationId, notification);
    }


    /**
     * A message with a network URL takes the asynchronous download path, and any other message is
     * shown right away from bundled resources.
     */
    public static void notify(Context context, MediaMessage msg) {
        if (msg.containNetworkUrl()) {
            remoteNotify(context, msg);
        } else {
            localNotify(context, msg);
        }
    }

    /**
     * Same steps as notify, but the images arrive as decoded Bitmaps and are set with
     * setImageViewBitmap instead of by resource name.
     */
    private static void notifyRemote(Context context, int notifacationId, int layoutId, int pintentPushId,
                                     boolean isSound, boolean isVibrate, boolean isLights, String content, Map<String, String> textValues, Map<String, Bitmap> drawableValues) {
        NotificationCompat.Builder builder = createBuilder(context, R.drawable.icon_small_notification);
        builder.setWhen(System.currentTimeMillis());

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        if (textValues != null && !textValues.isEmpty()) {
            for (Map.Entry<String, String> text : textValues.entrySet()) {
                String key = text.getKey();
                String value = text.getValue();
                remoteViews.setTextViewText(context.getResources().getIdentifier(key, "id", context.getPackageName()), value);
            }
        }
        if (drawableValues != null && !drawableValues.isEmpty()) {
            for (Map.Entry<String, Bitmap> drawable : drawableValues.entrySet()) {
                String k = drawable.getKey();
                Bitmap bitmap = drawable.getValue();
                remoteViews.setImageViewBitmap(context.getResources().getIdentifier(k, "id", context.getPackageName()), bitmap);
            }
        }
        builder.setContent(remoteViews);

        PendingIntent pendingIntent = getPendingIntent(context, notifacationId, pintentPushId, content);
        builder.setContentIntent(pendingIntent);

        Notification notification;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.getNotification();
        } else {
            notification = builder.build();
        }
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        if (RomBrand.OPPO == RomBrandUtil.getRomBrand()) {
            notification.flags |= 0x2;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (isSound) {
            notification.defaults = notification.defaults | Notification.DEFAULT_SOUND;
        }
        if (isVibrate) {
            notification.defaults = notification.defaults | Notification.DEFAULT_VIBRATE;
        }
        if (isLights) {
            notification.defaults = notification.defaults | Notification.DEFAULT_LIGHTS;
        }
        manager.notify(notifacationId, notification);
    }

    /**
     * With no layout name, the built-in banner template gets a single image downloaded from
     * msg.getImage(). Otherwise the named layout is used, and every drawable value of the message
     * is downloaded as a URL.
     */
    private static void remoteNotify(final Context context, final MediaMessage msg) {
        final String layoutName = msg.getLayoutName();
        if (TextUtils.isEmpty(layoutName)) {
            // The download runs in doInBackground off the main thread. onPostExecute then builds
            // and posts the notification back on the main thread.
            new AsyncTask<String, Void, Bitmap>() {

                @Override
                protected Bitmap doInBackground(String... params) {
                    Bitmap interactiveUrl = null;
                    // Without a URL argument the result stays null and is still passed on under
                    // the "image" key.
                    if (params != null && params.length >= 1) {
                        interactiveUrl = ZZPushFileUtil.decodeNetFile(context, params[0]);
                    }
                    return interactiveUrl;
                }

                @Override
                protected void onPostExecute(Bitmap result) {
                    Map<String, String> texts = new HashMap<>();
                    texts.put("title", msg.getTitle());
                    texts.put("description", msg.getDescription());

                    Map<String, Bitmap> drawables = new HashMap<>();
                    // "image" is the view id name used for the banner template's picture, matching
                    // the key used in localNotify.
                    drawables.put("image", result);

                    notifyRemote(context, msg.getNotificationId(), R.layout.notification_template_base_banner, msg.getChannel(),
                            msg.isSound(), msg.isVibrate(), msg.isLights(), msg.getContent(), texts, drawables);
                }

            }.execute(msg.getImage());

        } else { // 异步展示自定义布局

            new AsyncTask<MediaMessage, Void, HashMap<String, Bitmap>>() {
                @Override
                protected HashMap<String, Bitmap> doInBackground(MediaMessage... mediaMessages) {

                    // Stays null when the message has no drawable values, and notifyRemote then
                    // skips setting images because it checks for null or empty.
                    HashMap<String, Bitmap> drawables = null;
                    if (mediaMessages != null && mediaMessages.length >= 1
                            && mediaMessages[0] != null) {
                        Map<String, String> drawablesValue = mediaMessages[0].getDrawableValue();
                        if (drawablesValue != null && drawablesValue.size() > 0) {
                            drawables = new HashMap<String, Bitmap>();
                            for (Map.Entry<String, String> drawable : drawablesValue.entrySet()) {
                                drawables.put(drawable.getKey(), ZZPushFileUtil.decodeNetFile(context, drawable.getValue()));
                            }
                        }
                    }
                    return drawables;
                }

                @Override
                protected void onPostExecute(HashMap<String, Bitmap> drawables) {
                    Resources resources = context.getResources();
                    // The layout is looked up by name at post time, the same way localNotify does
                    // it.
                    int layoutId = resources.getIdentifier(layoutName, "layout", context.getPackageName());

                    // This path sets only title and description. The message's own text map is
                    // used only by the local custom-layout path.
                    Map<String, String> texts = new HashMap<>();
                    texts.put("title", msg.getTitle());
                    texts.put("description", msg.getDescription());

                    notifyRemote(context, msg.getNotificationId(), layoutId, msg.getChannel(),
                            msg.isSound(), msg.isVibrate(), msg.isLights(), msg.getContent(), texts, drawables);
                }
            }.execute(msg);
        }
    }

    /**
     * The banner template path fills title, description and a fixed bundled icon. The
     * custom-layout path passes the message's own text and drawable maps straight through.
     */
    private static void localNotify(Context context, final MediaMessage msg) {
        String layoutName = msg.getLayoutName();
        if (TextUtils.isEmpty(layoutName)) {
            Map<String, String> texts = new HashMap<>();
            texts.put("title", msg.getTitle());
            texts.put("description", msg.getDescription());

            Map<String, String> drawables = new HashMap<>();
            // The value is a drawable resource name, which notify resolves with getIdentifier.
            drawables.put("image", "icon_small_notification");

            notify(context, msg.getNotificationId(), R.layout.notification_template_base_banner, msg.getChannel(),
                    msg.isSound(), msg.isVibrate(), msg.isLights(), msg.getContent(), texts, drawables);
        } else {
            Resources resources = context.getResources();
            // The layout id comes from the message's layout name. Both of its maps must use view
            // id names that exist in that layout and, for drawables, drawable resource names.
            int layoutId = resources.getIdentifier(layoutName, "layout", context.getPackageName());
            notify(context, msg.getNotificationId(), layoutId, msg.getChannel(),
                    msg.isSound(), msg.isVibrate(), msg.isLights(), msg.getContent(), msg.getTextValue(), msg.getDrawableValue());

        }
    }

    /**
     * On Lollipop and later, the given icon becomes both the small icon and a decoded large icon,
     * and an accent color is set. Earlier versions always use the bundled small icon and ignore
     * the argument, although both callers pass that same icon.
     */
    private static NotificationCompat.Builder createBuilder(Context context, int smallIconId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(smallIconId);
            Bitmap largeBitmap = BitmapFactory.decodeResource(context.getResources(),
                    smallIconId);
            builder.setLargeIcon(largeBitmap);
            builder.setColor(0xFFFAA920);
        } else {
            builder.setSmallIcon(R.drawable.icon_small_notification);
        }
        return builder;
    }

    /**
     * Wraps the channel id, notification id and content in a ZZPushMessage and sends it as the
     * push_value extra of a broadcast with a fixed action and fixed push_type and push_action
     * values.
     */
    private static PendingIntent getPendingIntent(Context context, int notifacationId, int pintentPushId, String content) {
        Intent intent = new Intent();
        ZZPushMessage pushMessage = new ZZPushMessage(pintentPushId);
        pushMessage.setNotifyId(notifacationId);
        pushMessage.setContent(content);
        intent.setAction("com.dortefen.ralsavex.push.common");
        intent.putExtra("push_type", 0);
        intent.putExtra("push_action", 4);
        intent.putExtra("push_value", pushMessage);
        // Limiting the intent to this package means only this app's receivers get the tap
        // broadcast.
        intent.setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifacationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }
}
