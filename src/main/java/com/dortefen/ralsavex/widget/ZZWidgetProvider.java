/*
 * Home-screen widget provider whose single layout opens a search deep link when tapped. onUpdate
 * builds the RemoteViews and pushes them to every instance of this provider. onEnabled and
 * onDisabled send add and remove traces. onReceive reduces each broadcast action to a short name
 * and sends it along with ZZApplication.appViewIsShow.
 */
package com.dortefen.ralsavex.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;

import app.util.LegoUtils2;
import app.lib.utils.export.UtilExport;

public class ZZWidgetProvider extends AppWidgetProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns null for a null context, otherwise a fresh RemoteViews with fixed text and a click
     * intent on the tappable view.
     */
    public final RemoteViews buildRemoteViews(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 35076, new Class[]{Context.class}, RemoteViews.class);
        if (proxyResult.isSupported) {
            return (RemoteViews) proxyResult.result;
        }
        if (context == null) {
            return null;
        }

        // 构造RemoteViews对象,将要更新的Widget布局传入
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.aq1);
        remoteViews.setTextViewText(R.id.dv8, "发现，生活的精彩");

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(String.format("exampleapp://jump/%s/%s/jump?from=widget", "core", "search")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 200 with FLAG_CANCEL_CURRENT replaces any earlier matching PendingIntent;
        // FLAG_IMMUTABLE keeps the intent unchangeable by the widget host.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 200, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // 设置id,触发事件
        remoteViews.setOnClickPendingIntent(R.id.g2i, pendingIntent);

        return remoteViews;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        if (PatchProxy.proxy(new Object[]{context, appWidgetManager, new Integer(appWidgetId), newOptions}, this, changeQuickRedirect, false, 35077, new Class[]{Context.class, AppWidgetManager.class, Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDisabled(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 35079, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDisabled(context);
        LegoUtils2.sendPageTrace("ZZWidgetProvider", "removeWidget");
    }

    @Override
    public void onEnabled(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 35078, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onEnabled(context);
        LegoUtils2.sendPageTrace("ZZWidgetProvider", "addWidget");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 35073, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass call dispatches standard widget actions to onUpdate, onEnabled and the
        // other callbacks, before the trace below is sent.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // A second PatchProxy check on the action, or an empty action, ends handling without
        // sending a trace.
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 35074, new Class[]{String.class}, Void.TYPE).isSupported || TextUtils.isEmpty(action)) {
            return;
        }
        // An action that matches none of the cases below is traced under its full string.
        String shortAction = action;
        // 65535 is a sentinel that matches no case in the second switch, leaving shortAction
        // unchanged.
        char c = 65535;
        // The hash code only picks a candidate, and equals() confirms it, since different strings
        // can share a hash.
        switch (action.hashCode()) {
            case -542766807:
                if (action.equals(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)) {
                    c = 0;
                    break;
                }
                break;
            case -137258190:
                if (action.equals(AppWidgetManager.ACTION_APPWIDGET_RESTORED)) {
                    c = 1;
                    break;
                }
                break;
            case -113402553:
                if (action.equals(AppWidgetManager.ACTION_APPWIDGET_DELETED)) {
                    c = 2;
                    break;
                }
                break;
            case 255370287:
                if (action.equals(AppWidgetManager.ACTION_APPWIDGET_DISABLED)) {
                    c = 3;
                    break;
                }
                break;
            case 586428898:
                if (action.equals(AppWidgetManager.ACTION_APPWIDGET_ENABLED)) {
                    c = 4;
                    break;
                }
                break;
            case 680762292:
                if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
                    c = 5;
                    break;
                }
                break;
        }
        // Known actions map to short names; for example, ACTION_APPWIDGET_UPDATE becomes "update".
        switch (c) {
            case 0:
                shortAction = "widgetOptionsChanged";
                break;
            case 1:
                shortAction = "restored";
                break;
            case 2:
                shortAction = "deleted";
                break;
            case 3:
                shortAction = "disabled";
                break;
            case 4:
                shortAction = "enabled";
                break;
            case 5:
                shortAction = "update";
                break;
        }
        // The trace pairs the action name with the current appViewIsShow flag as a string.
        LegoUtils2.sendTraceWith2Params("ZZWidgetProvider", "operation",
                "shortAction", shortAction, "appViewIsShow", String.valueOf(ZZApplication.appViewIsShow));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        if (PatchProxy.proxy(new Object[]{context, appWidgetManager, appWidgetIds}, this, changeQuickRedirect, false, 35075, new Class[]{Context.class, AppWidgetManager.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // The views go to every instance through this provider's ComponentName rather than to the
        // given appWidgetIds.
        try {
            RemoteViews remoteViews = buildRemoteViews(context);
            ComponentName componentName = new ComponentName(context,
                    ZZWidgetProvider.class);
            // The passed-in manager is replaced with one fetched for this context before updating.
            appWidgetManager = AppWidgetManager.getInstance(context);
            appWidgetManager.updateAppWidget(componentName, remoteViews);
        } catch (Exception e) {
            e.printStackTrace();
            UtilExport.android().postCatchException("ZZWidgetProvider", e);
        }
    }
}
