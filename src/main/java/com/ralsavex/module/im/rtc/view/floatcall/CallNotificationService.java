/*
 * Runs as a foreground service that shows an ongoing call notification built from the title,
 * content, type and target extras of its start intent. Each start builds a PendingIntent that
 * opens the target activity, builds the notification around it and calls startForeground with id
 * 110, while onDestroy drops the foreground state and cancels through CallNotificationHelper. Each
 * method first asks PatchProxy whether an installed Robust patch handles it, and if so uses the
 * patch result instead of its own body.
 */
package com.ralsavex.module.im.rtc.view.floatcall;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.im.timer.notification.CallNotificationHelper;
import app.notification.NotificationUtils;

public class CallNotificationService extends Service {

    /**
     * Robust patch entry point passed to every PatchProxy.proxy call here; while no patch applies,
     * each call reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62193, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62195, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing true removes the notification together with the foreground state, before the
        // helper cancels any call notification left over.
        stopForeground(true);
        CallNotificationHelper.cancelNotification(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PendingIntent pendingIntent;
        Notification notification;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{intent, new Integer(flags), new Integer(startId)}, this, changeQuickRedirect, false, 62194, new Class[]{Intent.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null intent, which the system can pass when it restarts the service, skips the
        // notification, so the service then stays out of the foreground.
        if (intent != null) {
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            String type = intent.getStringExtra("type");
            Intent targetIntent = intent.getParcelableExtra("target");
            PatchProxyResult pendingIntentResult = PatchProxy.proxy(new Object[]{targetIntent}, this, changeQuickRedirect, false, 62197, new Class[]{Intent.class}, PendingIntent.class);
            if (pendingIntentResult.isSupported) {
                pendingIntent = (PendingIntent) pendingIntentResult.result;
            } else {
                // Request code 110 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, so each
                // start overwrites the previous target's extras; FLAG_IMMUTABLE stops other apps
                // from filling in the intent.
                pendingIntent = PendingIntent.getActivity(this, 110, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            PatchProxyResult notificationResult = PatchProxy.proxy(new Object[]{pendingIntent, title, content, type}, this, changeQuickRedirect, false, 62196, new Class[]{PendingIntent.class, String.class, String.class, String.class}, Notification.class);
            if (notificationResult.isSupported) {
                notification = (Notification) notificationResult.result;
            } else {
                NotificationCompat.Builder builder = NotificationUtils.createChannelBuilder(this, 1)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(pendingIntent);
                // Type "3" turns on all default sound, vibration and lights (-1 is DEFAULT_ALL),
                // sets a fixed title and puts the passed title at the front of the content text.
                if ("3".equals(type)) {
                    builder.setDefaults(-1);
                    builder.setContentTitle("易换")
                            .setContentText(title + "：邀请您语音通话");
                }
                notification = builder.build();
            }
            // Id 110 is the same on every start, so a later start replaces the shown notification
            // rather than adding another.
            startForeground(110, notification);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
