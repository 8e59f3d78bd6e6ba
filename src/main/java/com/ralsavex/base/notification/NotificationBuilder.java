/*
 * Collects notification fields through chained setters, then show builds and posts a system
 * notification from them. show fetches the application context and NotificationManager,
 * buildNotification fills a NotificationHelper builder, and createContentIntent chooses what opens
 * on tap. The static intent factory is shared by every builder, so setIntentFactory should run
 * before show for the jump URL to be used.
 */
package com.ralsavex.base.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 用于创建并展示通知，
 * 属性保存在字段中，如果必要可以直接获取
 */
public class NotificationBuilder {
    // 通知ID
    private int id;
    // 标题
    private String title;
    // 内容
    private String content;
    // 跳转Url
    private String jumpUrl;
    // 通知默认声音或默认通知灯
    private int defaults;


    public NotificationBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public NotificationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public NotificationBuilder setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
        return this;
    }

    public NotificationBuilder setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getDefaults() {
        return defaults;
    }

    /**
     * Posts only when the manager, the notification and its content intent all exist. The
     * notification is returned either way, and it stays null if building throws.
     */
    public Notification show() {
        Context context = ServiceRegistry.getAppInfo().getApplicationContext();
        NotificationManager mManager = null;
        Notification notification = null;
        try {
            mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notification = buildNotification(context, getId(), getTitle(), getContent(), getJumpUrl());
            if (mManager != null && notification != null && notification.contentIntent != null) {
                // Set after build, so these defaults replace any the builder chose.
                notification.defaults = getDefaults();
                NotificationHelper.notify(mManager, getId(), notification);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return notification;
    }

    private static Notification buildNotification(Context context, int notifyId,
                                                  String title, String content, String targetUrl) {
        // The deprecated createBuilder always uses channel index 0.
        NotificationCompat.Builder builder = NotificationHelper.createBuilder(context);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(createContentIntent(context, notifyId, targetUrl));
        Notification notification = builder.build();
        // Auto cancel removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    /**
     * Without a factory the jump URL is ignored and a tap simply opens the app's launch activity.
     */
    private static PendingIntent createContentIntent(Context context, int notifyId, String targetUrl) {
        Intent intent;
        if (intentFactory != null) {
            intent = intentFactory.createIntent(targetUrl);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        // notifyId is the request code, so each ID keeps its own PendingIntent, and reusing an ID
        // updates that one's extras in place.
        return PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static NotificationIntentFactory intentFactory;

    public static void setIntentFactory(NotificationIntentFactory factory) {
        NotificationBuilder.intentFactory = factory;
    }
}
