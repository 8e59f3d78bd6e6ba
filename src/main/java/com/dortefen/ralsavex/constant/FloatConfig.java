/*
 * Builds a static table that maps debug-menu labels to the names of private instance methods in
 * this class. Of the 14 mapped methods, two take no arguments and the rest take a Context, so
 * anything that calls a method by its mapped name must match that parameter list. Each method
 * either opens a settings screen, fragment, web page or activity, or shows a toast with diagnostic
 * data. The table is filled once when the class is initialized and is exposed through
 * getConfigMap.
 */
package com.dortefen.ralsavex.constant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.activity.SettingActivity;
import com.dortefen.ralsavex.fragment.ABTestDebugFragment;
import com.dortefen.ralsavex.fragment.DebugConfigFragment;
import com.dortefen.ralsavex.fragment.DialogStandardFragment;
import com.dortefen.ralsavex.fragment.RouterTestFragment;
import com.dortefen.ralsavex.fragment.ScanQRAndJumpFragment;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.utils.cache.LoadCateData;
import com.dortefen.ralsavex.utils.cache.LoadCityData;
import com.dortefen.ralsavex.utils.cache.LoadLabInfoData;
import com.dortefen.ralsavex.utils.cache.LoadMarqueeData;
import com.dortefen.ralsavex.utils.cache.LoadRouterConfigData;
import com.dortefen.ralsavex.utils.cache.LoadServiceData;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.util.HashMap;
import java.util.Map;

public class FloatConfig {

    /**
     * This is a HashMap, so iterating it does not follow the order in which labels are registered
     * below.
     */
    private static Map<String, String> configMap = new HashMap<>();

    static {
        checkWithPut("开启转转", "jumpRalsaVex");
        checkWithPut("开发者模式", "jumpDevelopSetting");
        checkWithPut("wifi设置", "jumpWifiSetting");
        checkWithPut("ABTest配置中心", "configABTest");
        checkWithPut("弹窗规范样例", "jumpDialogStandardFragment");
        checkWithPut("配置文件", "jumpRalsaVexSetting");
        checkWithPut("统跳协议", "jumpRouter");
        checkWithPut("二维码扫描", "jumpScan");
        checkWithPut("调试JS接口M页", "debugJs");
        checkWithPut("未读数测试", "countUnread");
        checkWithPut("应用详情（清除数据）", "jumpAppDetail");
        checkWithPut("清理配置缓存", "clearStaticConfigCache");
        checkWithPut("跳转app设置", "jumpSettingActivity");
        checkWithPut("商品详情", "jumpGoodsDetailActivity");
    }

    /**
     * Duplicates are detected by label, not by method name, and the check only throws when
     * Config.QA_AND_RD is true. Otherwise a repeated label silently replaces the earlier method
     * name. Because this runs from the static initializer, a throw here surfaces as an
     * ExceptionInInitializerError on the first use of the class.
     */
    private static void checkWithPut(String probeStr, String methodName) {
        if (configMap.get(probeStr) != null && Config.QA_AND_RD) {
            throw new RuntimeException("一个actionName只能注册一次，请把这个权限放到之前注册的位置");
        }
        configMap.put(probeStr, methodName);
    }

    /**
     * Deletes the stored data-version entries for seven cached data sets and sets a preference
     * flag. Nothing is reloaded here, which is why the toast says the change takes effect on the
     * next launch. It takes no Context and uses the application context for the toast.
     */
    private void clearStaticConfigCache() {
        AppInfoDaoUtil.getInstance().delete(LoadCityData.DATA_VERSION_KEY_NET);//城市
        AppInfoDaoUtil.getInstance().delete(LoadCateData.DATA_VERSION_KEY_NET);//分类
        AppInfoDaoUtil.getInstance().delete(LoadServiceData.DATA_VERSION_KEY_NET);
        AppInfoDaoUtil.getInstance().delete(LoadMarqueeData.DATA_VERSION_KEY_NET);//跑马灯
        AppInfoDaoUtil.getInstance().delete(LoadLabInfoData.DATA_VERSION_KEY_NET);//标签
        AppInfoDaoUtil.getInstance().delete(StaticConfigDataUtils.DATA_VERSION_KEY_LOCAL);//静态配置
        AppInfoDaoUtil.getInstance().delete(LoadRouterConfigData.DATA_VERSION_KEY_LOCAL);//路由配置信息
        SharedPreferenceUtils.getInstance().setBoolean("clearStaticConfigCache", true);
        Toast.makeText(AppUtils.getApplicationContent(), "清理完成，下次启动生效", Toast.LENGTH_LONG).show();
    }

    private void configABTest(Context context) {
        ABTestDebugFragment.launch(context);
    }

    /**
     * Joins the total unread count and four per-type counts, each looked up by a fixed key, into
     * one multi-line toast.
     */
    private void countUnread() {
        String message =
                "未读总数：" + PushMessageUtils.getAllUnreadMsgCount()
                        + "\n留言 = " + PushMessageUtils.getUnreadMessageCount("zz002")
                        + "\n订单 = " + PushMessageUtils.getUnreadMessageCount("zz003")
                        + "\n私信 = " + PushMessageUtils.getUnreadMessageCount("zz004_local")
                        + "\n系统消息 = " + PushMessageUtils.getUnreadMessageCount("zz001");

        Toast.makeText(AppUtils.getApplicationContent(), message, Toast.LENGTH_LONG).show();
    }

    private void debugJs(Context context) {
        // Opens a fixed test page in the in-app web view with the current app version appended as
        // the last query parameter.
        WebviewUtils.jumpToWebview(context, "http://203.0.113.10/m/ershou/html/testbridge_https.html?webview=zzn&zzv=" + AppUtils.getAppVersion(), null);
    }

    /**
     * Opens the system app-details screen for the fixed package com.dortefen.ralsavex, not for
     * whichever package is running. NEW_TASK is needed because the Context may not be an Activity.
     */
    private void jumpAppDetail(Context context) {//应用详情
        Intent localIntent = new Intent();
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri pkURI = Uri.fromParts("package", "com.dortefen.ralsavex", null);
        localIntent.setData(pkURI);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    private void jumpSettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Any exception is swallowed, for example when the device has no screen for this action, so
     * the user sees nothing happen.
     */
    private void jumpDevelopSetting(Context context) {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void jumpWifiSetting(Context context) {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void jumpDialogStandardFragment(Context context) {
        DialogStandardFragment.jump(context);
    }

    private void jumpRouter(Context context) {
        RouterTestFragment.jump(context);
    }

    /**
     * This catches Throwable, so even errors from the fragment launch end silently here.
     */
    private void jumpRalsaVexSetting(Context context) {
        try {
            DebugConfigFragment.jump(context);
        } catch (Throwable e) {
        }
    }

    private void jumpScan(Context context) {
        ScanQRAndJumpFragment.startScanActivity(context);
    }

    /**
     * Targets an activity by explicit package and class name. If that class is absent, the failure
     * is only printed to the log.
     */
    private void jumpGoodsDetailActivity(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.dortefen.ralsavex",
                    "com.ralsavex.qalibrary.activity.QAJumGoodDetailActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package cannot be launched. The
     * NullPointerException from setFlags is then caught, and the error text is shown in the toast.
     */
    private void jumpRalsaVex(Context context) {
        try {
            Intent localIntent = context.getPackageManager().getLaunchIntentForPackage("com.dortefen.ralsavex");
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(localIntent);
        } catch (Throwable t) {
            Toast.makeText(context, "反省一下：安装转转了吗？\nerrorMessage:"+t.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    private void makeToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes affect every later lookup.
     */
    public static Map<String, String> getConfigMap() {
        return configMap;
    }
}
