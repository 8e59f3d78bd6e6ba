/*
 * Starts the order confirmation activity from another Activity. startOrderConfirm passes its
 * arguments to startOrderConfirmWithExtend with a null extra message. That method copies the item
 * id and the other non-empty arguments into a Bundle on an Intent for OrderConfirmActivity and
 * starts it. When the item id is null or empty it shows an error toast and launches nothing. Each
 * method first gives an installed patch the chance to handle the call through PatchProxy.
 */
package app.orderconfirm.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.orderconfirm.page.OrderConfirmActivity;

/**
 * 订单确认页入口
 */
public class OrderConfirmLauncher {
    /**
     * Patch redirect that every PatchProxy.proxy call in this class consults; both static methods
     * pass it with a null target and true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 打开订单确认页面
     *
     * @param currentActivity 当前Activity
     * @param infoId          商品id
     * @param fromWhere       来源标识
     * @param metric          指标
     * @param infoCount       商品数
     * @param infoPage        商品页面
     * @param isNewBottomBar  是否是新版底按钮
     * @param extend          扩展字段
     * @param actionFrom      入口来源
     */
    public static void startOrderConfirm(Activity currentActivity, String infoId, String fromWhere,
                                         String metric, String infoCount, String infoPage,
                                         boolean isNewBottomBar, String extend, String actionFrom) {
        // If a patch handles the call, isSupported is true and the original body is skipped. The
        // boolean is boxed as a Byte, 1 for true and 0 for false, while the signature array lists
        // Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{currentActivity, infoId, fromWhere, metric, infoCount, infoPage, Byte.valueOf(isNewBottomBar ? (byte) 1 : (byte) 0), extend, actionFrom}, null, changeQuickRedirect, true, 78799, new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null extraMessage leaves extend as the EXTEND value.
        startOrderConfirmWithExtend(currentActivity, infoId, fromWhere, metric, infoCount, infoPage, isNewBottomBar, extend, actionFrom, null);
    }

    /**
     * 启动订单确认页面并传递扩展字段
     *
     * @param currentActivity 当前Activity
     * @param infoId          商品id
     * @param fromWhere       来源标识
     * @param metric          指标
     * @param infoCount       商品数
     * @param infoPage        商品页面
     * @param isNewBottomBar  是否是新版底按钮
     * @param extend          扩展字段
     * @param actionFrom      入口来源
     * @param extraMessage    不为null时覆盖扩展字段
     */
    public static void startOrderConfirmWithExtend(Activity currentActivity, String infoId, String fromWhere, String metric, String infoCount, String infoPage, boolean isNewBottomBar, String extend, String actionFrom, @Nullable String extraMessage) {
        if (PatchProxy.proxy(new Object[]{currentActivity, infoId, fromWhere, metric, infoCount, infoPage, Byte.valueOf(isNewBottomBar ? (byte) 1 : (byte) 0), extend, actionFrom, extraMessage}, null, changeQuickRedirect, true, 78800, new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(currentActivity, OrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        // Without an item id nothing is launched. fromWhere, infoPage, infoCount and metric are
        // added only when they are neither null nor empty, so the page sees a missing key rather
        // than an empty string.
        if (!TextSpanUtils.isNullOrEmptyString(infoId)) {
            bundle.putString("INFO_ID", infoId);
            if (!TextSpanUtils.isNullOrEmptyString(fromWhere)) {
                bundle.putString("FROM_WHERE", fromWhere);
            }
            if (!TextSpanUtils.isNullOrEmptyString(infoPage)) {
                bundle.putString("INFOPAGE", infoPage);
            }
            if (!TextSpanUtils.isNullOrEmptyString(infoCount)) {
                bundle.putString("INFO_COUNT", infoCount);
            }
            if (!TextSpanUtils.isNullOrEmptyString(metric)) {
                bundle.putString("METRIC", metric);
            }
            // extend uses the registry's string util instead, called with true as its second
            // argument, so its emptiness rule can differ from the checks around it.
            if (!UtilRegistry.getStringUtil().isEmpty(extend, true)) {
                bundle.putString("EXTEND", extend);
            }
            if (!TextSpanUtils.isNullOrEmptyString(metric)) {
                bundle.putString("METRIC", metric);
            }
            // This runs after EXTEND is written above, so any non-null extraMessage replaces
            // extend, even an empty one. Example: extend "a" with extraMessage "" leaves EXTEND as
            // "".
            if (extraMessage != null) {
                bundle.putString("EXTEND", extraMessage);
            }
            // Always written, and stored as the string "1" or "0" rather than as a boolean extra.
            bundle.putString("isNewBottomBar", isNewBottomBar ? "1" : "0");
            // Written with no emptiness check, so activityFrom can hold null or "".
            bundle.putString("activityFrom", actionFrom);
            intent.putExtras(bundle);
            currentActivity.startActivity(intent);
        } else {
            // An error-style toast takes the place of the launch when infoId is null or empty.
            Toaster.makeWithStyle("商品信息有误", ToastStyle.ERROR).show();
        }
    }
}
