/*
 * Decides whether to show the notification permission guide dialog and shows it. showWithCallback
 * goes ahead only when system notifications look disabled, the scene is on a fixed list and a
 * persisted throttle allows it. It then fills in default text if needed, records the show in
 * preferences, opens the dialog through DialogBuilder and logs the show. A wrapping callback logs
 * which button was pressed and forwards each non-null result to the caller's callback. The show
 * count and last show time are shared by all scenes, so the throttle is global.
 */
package com.ralsavex.base.notification.permission;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import androidx.fragment.app.FragmentManager;
import androidx.core.app.NotificationManagerCompat;

import com.ralsavex.base.notification.NotificationHelper;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.window.DialogWindow;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.util.impl.ServiceRegistry;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知权限弹窗管理器。
 */
public class GrantNotificationPermissionManager {

    /**
     * 展示弹窗。
     *
     * @param fm a {@link FragmentManager} object.
     * @param scene 弹窗所在场景。
     * @param param a {@link GrantNotificationPermissionDialogParam} object.
     * @return 是否已展示。
     */
    public static boolean show(FragmentManager fm, String scene, GrantNotificationPermissionDialogParam param) {
        // Same as showWithCallback with no caller callback, and button logging still happens.
        return showWithCallback(fm, scene, param, null);
    }

    /**
     * 展示弹窗。
     *
     * @param fm a {@link FragmentManager} object.
     * @param scene 弹窗所在场景。
     * @param param a {@link GrantNotificationPermissionDialogParam} object.
     * @param dialogCallback a {@link DialogCallback} object.
     * @return 是否已展示。
     */
    public static boolean showWithCallback(FragmentManager fm, final String scene, GrantNotificationPermissionDialogParam param, final DialogCallback dialogCallback) {
        // There is nothing to ask for when notifications already count as enabled.
        if (areNotificationsEnabled()) {
            return false;
        }
        if (scene == null) {
            return false;
        }
        // Only these scene names may show the dialog, and any other returns false.
        switch (scene) {
            case "createOrPayOrderBack":
            case "myWantShow":
            case "messageCenterShow":
            case "infoDetailWantClick":
            case "infoDetailExit":
            case "infoDetailCommentSuccess":
                break;
            default:
                return false;
        }
        // A missing title or an empty content list replaces the whole param with a fixed title and
        // three bullet lines.
        if (param == null || ServiceRegistry.getTextHelper().isEmpty(param.title) || ServiceRegistry.getCollectionUtils().isEmpty(param.contents)) {
            param = new GrantNotificationPermissionDialogParam();
            param.title = "你有以下消息没有收到\n请开启闲集消息通知";
            param.contents = new ArrayList<>();
            param.contents.add("  ·  你看过的商品降价了");
            param.contents.add("  ·  收到了卖家的新回复");
            param.contents.add("  ·  有人刚发布了你感兴趣的宝贝");
        }
        // The waiting period grows with the count: under 3 shows it is 2 days (172,800,000 ms), 3
        // to 4 shows 4 days, and 5 or more 10 days.
        int showCount = getShowCount();
        long interval;
        if (showCount < 3) {
            interval = 2 * 24 * 60 * 60 * 1000L;
        } else if (showCount < 5) {
            interval = 4 * 24 * 60 * 60 * 1000L;
        } else {
            interval = 10 * 24 * 60 * 60 * 1000L;
        }
        long lastTimestamp = getLastShowTimestamp();
        long currentTimestamp = System.currentTimeMillis();
        // More than the interval must pass. With no stored time the last show is 0, so the first
        // show passes. For example, a count of 3 with the last show 3 days ago gives 3 days <= 4
        // days, so it returns false.
        if (currentTimestamp - lastTimestamp <= interval) {
            return false;
        }
        // Recorded before the dialog opens, so a show that fails afterwards still uses up the
        // slot.
        setShowCount(showCount + 1);
        setLastShowTimestamp(currentTimestamp);
        DialogLayoutParams layoutParam = new DialogLayoutParams();
        layoutParam.setPosition(0);
        layoutParam.setCancelable(true);
        layoutParam.setFullScreen(true);
        DialogParams dialogParam = new DialogParams();
        dialogParam.setDataResource(param);
        DialogBuilder.create()
                .setDialogType("grantNotificationPermissionDialog")
                .setLayoutParams(layoutParam)
                .setParams(dialogParam)
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (dialogResult == null) {
                            return;
                        }
                        // 1 and 2 are the close and jump codes sent by
                        // GrantNotificationPermissionDialog; other positions are only forwarded.
                        switch (dialogResult.position) {
                            case 1:
                                NotificationHelper.logEvent("pageNotificationGuide", "negativeButtonClick", "scene", scene);
                                break;
                            case 2:
                                NotificationHelper.logEvent("pageNotificationGuide", "positiveButtonClick", "scene", scene);
                                break;
                        }
                        if (dialogCallback != null) {
                            dialogCallback.callback(dialogResult);
                        }
                    }

                    @Override
                    public void callback(DialogResult dialogResult, String submitResult) {
                        // Forwarded only when both the caller callback and the result exist, and
                        // nothing is logged for these variants.
                        if (dialogCallback != null && dialogResult != null) {
                            dialogCallback.callback(dialogResult, submitResult);
                        }
                    }

                    @Override
                    public void callback(DialogResult dialogResult, DialogWindow window) {
                        if (dialogCallback != null && dialogResult != null) {
                            dialogCallback.callback(dialogResult, window);
                        }
                    }
                })
                .show(fm);
        // Logged right after the dialog is requested, before any button result.
        NotificationHelper.logEvent("pageNotificationGuide", "dialogShow", "scene", scene);
        return true;
    }

    /**
     * 当前手机系统是否开启通知权限。
     *
     * @return 是否开启。
     */
    private static boolean areNotificationsEnabled() {
        // Starts true, so if any check throws, notifications count as enabled and the dialog is
        // not offered.
        boolean enabled = true;
        try {
            enabled = NotificationManagerCompat.from(ServiceRegistry.getAppInfo().getApplicationContext()).areNotificationsEnabled();
            // On Android O and newer, one channel at IMPORTANCE_NONE or lower is enough to report
            // disabled, even when the app-level switch is on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && enabled) {
                NotificationManager manager = (NotificationManager) ServiceRegistry.getAppInfo().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    List<NotificationChannel> channelList = manager.getNotificationChannels();
                    for (int i = 0; i < UtilRegistry.getCollectionUtil().getSize(channelList); i++) {
                        NotificationChannel channel = UtilRegistry.getCollectionUtil().getItem(channelList, i);
                        if (channel != null && channel.getImportance() <= NotificationManager.IMPORTANCE_NONE) {
                            enabled = false;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return enabled;
    }

    private static int getShowCount() {
        // The count and time keys are global, not per scene, and the count starts at 0.
        return ServiceRegistry.getPrefs().getInt("GRANT_NOTIFICATION_PERMISSION_MANAGER_SHOW_COUNT", 0);
    }

    private static void setShowCount(int value) {
        ServiceRegistry.getPrefs().setInt("GRANT_NOTIFICATION_PERMISSION_MANAGER_SHOW_COUNT", value);
    }

    private static long getLastShowTimestamp() {
        return ServiceRegistry.getPrefs().getLong("GRANT_NOTIFICATION_PERMISSION_MANAGER_LAST_SHOW_TIMESTAMP", 0L);
    }

    private static void setLastShowTimestamp(long value) {
        ServiceRegistry.getPrefs().setLong("GRANT_NOTIFICATION_PERMISSION_MANAGER_LAST_SHOW_TIMESTAMP", value);
    }
}
