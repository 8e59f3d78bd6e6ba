/*
 * Holds process-wide image settings that change with the network. On Wi-Fi it uses larger,
 * higher-quality images and a smaller prefetch limit; otherwise it uses smaller images, JPEG
 * quality 75 and a larger prefetch limit. applyNetworkSettings switches between the two presets
 * and clears the cached list size, so getListPicSize recomputes it from the new base size and the
 * screen density. Leaving Wi-Fi shows a one-time tip if the app is in the foreground.
 */
package com.ralsavex.uilib.image;

import android.app.ActivityManager;
import android.content.Context;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.uilib.R;
import com.ralsavex.uilib.crouton.CroutonStyle;
import com.ralsavex.uilib.crouton.ZZCrouton;
import com.ralsavex.util.impl.ServiceRegistry;

import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 图片相关配置。
 * 会在各种场景下应用该配置。
 */
public final class PicSizeConfig {
    /**
     * 是否是wifi模式
     */
    public static boolean wifiMode;
    /**
     * 列表图片基础数值
     */
    public static int listPicBaseSize = 250;
    public static int detailPicSize = 325;
    public static int previewPicSize = 280;
    /**
     * 列表图片大小
     */
    private static int listPicSize = 0;
    public static int jpegQuality = 90;
    public static int prefetchLimit = 40;
    public static int requestTimeoutMs = 5000;
    /**
     * 设备密度
     */
    private static float density;

    /**
     * 根据网络情况设置相应参数。
     */
    public static void applyNetworkSettings() {
        if (UtilRegistry.getDeviceUtil().isWifi()) {
            listPicSize = 0;
            wifiMode = true;
            jpegQuality = 90;
            listPicBaseSize = 250;
            previewPicSize = 280;
            prefetchLimit = 40;
        } else {
            // 从wifi切换到非wifi时，仅提示一次
            if (wifiMode) {
                if (!ServiceRegistry.getPrefs().getBoolean("HAS_SHOW_WIFI_CHANGE_TIP", false)) {
                    if (PicSizeConfig.isForeground()) {
                        ZZCrouton.make(ServiceRegistry.getAppInfo().getStringById(R.string.wifi_change_tip), CroutonStyle.INFO).show();
                    }

                    // The flag is set even when the app was in the background and no tip was
                    // shown, so the tip is not shown later either.
                    ServiceRegistry.getPrefs().setBoolean("HAS_SHOW_WIFI_CHANGE_TIP", true);
                }
            }

            // Clearing the cached size forces getListPicSize to recompute with the new base.
            listPicSize = 0;
            wifiMode = false;
            jpegQuality = 75;
            listPicBaseSize = 180;
            previewPicSize = 200;
            prefetchLimit = 300;
        }
    }

    public static int getListPicSize() {
        // Density is read once and cached, and the size is the base times 1, 2 or 3 by density.
        // For example, density 2.75 off Wi-Fi gives 180 x 3 = 540, and density 1.5 on Wi-Fi gives
        // 250 x 2 = 500.
        if (listPicSize <= 0) {
            if (density <= 0f) {
                density = ServiceRegistry.getAppInfo().getApplicationContext().getResources().getDisplayMetrics().density;
            }
            int multiNum;
            if (density <= 1f) {
                multiNum = 1;
            } else if (density <= 2f) {
                multiNum = 2;
            } else {
                multiNum = 3;
            }

            listPicSize = listPicBaseSize * multiNum;
        }
        return listPicSize;
    }

    /**
     * 是否处于app前台
     *
     * @return true/false
     */
    public static boolean isForeground() {
        ActivityManager mActivityManager = (ActivityManager) ServiceRegistry
                .getAppInfo()
                .getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager
                .getRunningAppProcesses();

        if (ServiceRegistry.getCollectionUtils().isListEmpty(appProcesses)) {
            return false;
        }

        // Only the first process named after the package decides; if none matches, the app counts
        // as not in the foreground.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(ServiceRegistry.getAppInfo().getApplicationContext().getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Logger.info("处于后台" + appProcess.processName);
                    return false;
                } else {
                    Logger.info("处于前台" + appProcess.processName);
                    return true;
                }
            }
        }
        return false;
    }

}
