/*
 * Gives haptic and sound feedback only while the app's own process is in the foreground. vibrate
 * checks foreground state, then asks FunctionPermissionChecker for the VIBRATE permission before
 * calling vibrateMillis. playSound checks foreground state and plays a raw sound resource with a
 * MediaPlayer that releases itself when done.
 */
package com.ralsavex.module.live.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.base.permission.FunctionPermissionChecker;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 振动反馈工具类
 */
public class VibrateUtil {
    /**
     * 振动 默认振动200ms
     *
     * @param milliseconds 振动时间
     */
    public static void vibrate(final long milliseconds) {
        if (!isForeground()) {
            return;
        }
        // The vibration starts either directly when checkAndRun returns true or later from doNext.
        // onCancel is empty, so that path ends without vibrating.
        if (FunctionPermissionChecker.getInstance().checkAndRun(ServiceRegistry.getAppInfo().getTopActivity(),
                new FunctionPermissionChecker.ContinueListener() {
                    @Override
                    public void doNext() {
                        vibrateMillis(milliseconds);
                    }

                    @Override
                    public void onCancel() {

                    }
                }, true, new PermissionValue(Manifest.permission.VIBRATE, true))) {
            vibrateMillis(milliseconds);
        }
    }

    /**
     * 手机震动
     *
     * @param milliseconds 毫秒
     */
    private static void vibrateMillis(long milliseconds) {
        Vibrator vibrator = (Vibrator) ServiceRegistry.getAppInfo().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        // Zero or negative durations fall back to 200 ms.
        vibrator.vibrate(milliseconds > 0 ? milliseconds : 200);
    }

    /**
     * @return true: 应用处于前台，反之处于后台
     */
    public static boolean isForeground() {
        ActivityManager activityManager = (ActivityManager) ServiceRegistry.getAppInfo().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Looks for the process whose name equals the package name and lets the first match
        // decide. If none is found, false is returned and the app counts as background.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (!appProcess.processName.equals(ServiceRegistry.getAppInfo().getApplicationContext().getPackageName())) {
                continue;
            }
            // Only IMPORTANCE_FOREGROUND counts; visible or service importance levels are reported
            // as background.
            if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Logger.info("处于后台" + appProcess.processName);
                return false;
            } else {
                Logger.info("处于前台" + appProcess.processName);
                return true;
            }
        }
        return false;
    }

    /**
     * 播放声音
     *
     * @param resourceID 声音资源id
     */
    public static void playSound(int resourceID) {
        // 当应用不在前台 不发出声响
        if (!isForeground()) {
            return;
        }
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(ServiceRegistry.getAppInfo().getApplicationContext(), resourceID);
            // MediaPlayer.create returns null when the resource cannot be prepared, and then
            // nothing plays.
            if (mediaPlayer != null) {
                // Releasing in onCompletion frees the player's native resources, because no
                // reference to it is kept here.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                mediaPlayer.start();
            }
        } catch (Throwable ignored) {
        }
    }

}
