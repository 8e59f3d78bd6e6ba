/*
 * A started (not bound) service that rebuilds the home-screen widget. When started with its own
 * class name as the action, it builds a RemoteViews from a fixed layout with a fixed caption and a
 * tap target that opens the app's search deep link, then pushes it to ZZWidgetProvider's widgets.
 * Any other intent just logs and returns.
 */
package com.dortefen.ralsavex.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.Logger;
import com.ralsavex.wormhole.Wormhole;

/**
 * widget服务，用于更新widget的UI
 */

public class ZZWidgetService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Wormhole.check(-1224298202)) {
            Wormhole.dispatch("51746acf42906e4cb082d4a599428505", intent, flags, startId);
        }
        Logger.w("WidgetService-->onStartCommand");

        // A restart under START_STICKY_COMPATIBILITY can deliver a null intent, and in that case
        // the widget is not updated.
        if (intent != null) {
            if ("com.dortefen.ralsavex.widget.ZZWidgetService".equals(intent.getAction())) {

                //初始化视图
                RemoteViews views = buildRemoteViews(this);

                //更新视图
                ComponentName provider = new ComponentName(this, ZZWidgetProvider.class);
                // Updating by ComponentName replaces the views of every widget instance that
                // belongs to this provider.
                AppWidgetManager.getInstance(this).updateAppWidget(provider, views);
            }
        }

        return START_STICKY_COMPATIBILITY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (Wormhole.check(-248274117)) {
            Wormhole.dispatch("ee0fdb68097f91b9881a4e97649ff736", intent);
        }
        Logger.w("WidgetService-->onBind");
        // Returning null tells the system this service cannot be bound.
        return null;
    }

    /**
     * 初始化视图
     *
     * @param context
     * @return
     */
    private RemoteViews buildRemoteViews(Context context) {
        if (Wormhole.check(1582427638)) {
            Wormhole.dispatch("3979dd136f4a1b07949670752801f090", context);
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.x_);
        views.setTextViewText(R.id.bqz, "发现，生活的精彩");
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse(String.format("ralsavex://jump/%s/%s/jump", "core", "search"));
        i.setData(uri);
        i.putExtra("fromSource", "widget");
        // NEW_TASK is needed because the activity is launched from the widget, outside any
        // existing activity task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_CANCEL_CURRENT with request code 200 replaces any earlier matching PendingIntent,
        // so the current extras are used; FLAG_IMMUTABLE stops the sender from altering the
        // intent.
        views.setOnClickPendingIntent(R.id.bqw, PendingIntent.getActivity(context, 200, i, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return views;
    }
}
