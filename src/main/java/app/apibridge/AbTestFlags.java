/*
 * Reads A/B-test groups and remote switches from the RemoteConfig singleton and hands them to
 * callers as strings or booleans. Every public method first calls PatchProxy.proxy with the shared
 * changeQuickRedirect and, when the returned result is supported, returns that value instead of
 * running its own body. Two group fields start at the sentinel "UNINITIALIZED_VALUE" and are
 * filled on the first getter call, and confirmOrderAdvanceClose is filled once under a lock. All
 * three then keep their value for the life of the process, while the remaining methods query
 * RemoteConfig on every call.
 */
package app.apibridge;

import androidx.annotation.Nullable;

import app.abtest2.RemoteConfig;
import app.util.impl.UtilRegistry;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.abtest.ABTest;
import com.ralsavex.base.abtest.ABTestSet;

@ABTestSet
public final class AbTestFlags {

    /**
     * Passed to each PatchProxy.proxy call in this class; no method here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * getHomeTabGroup reads the same key as this annotation, but the getter itself applies no
     * fallback to defaultValue, so callers can see a null group.
     */
    @ABTest(
            desc = "B和C首页第3个Tab为M页",
            key = "hawkEye_20642",
            candidates = {"A", "B", "C", "D"},
            defaultValue = "A"
    )
    public static String homeTabGroup = "UNINITIALIZED_VALUE";

    @ABTest(
            key = "hawkEye_21053",
            defaultValue = "A"
    )
    public static String orderPageGroup = "UNINITIALIZED_VALUE";

    public static String abVersion = "0";

    /**
     * ab功能是否开启
     *
     * @return boolean
     */
    public static boolean isFeatureEnabled() {
        // Without a supported patch result this always returns true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return true;
    }

    public static boolean isGoodsDetailCommentUi() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True only when the value is exactly "1"; null, empty or any other string gives false.
        return "1".equals(RemoteConfig.getInstance().getValue("goodsDetailCommentUI"));
    }

    public static boolean isConfirmOrderAb812() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(RemoteConfig.getInstance().getValue("confirmOrderAb8_12"));
    }

    public static String getConfirmOrderAb() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 22, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the raw value of the key that isConfirmOrderAb812 tests, with no fallback of its
        // own.
        return RemoteConfig.getInstance().getValue("confirmOrderAb8_12");
    }

    /**
     * Null until the first isConfirmOrderAdvanceClose call; volatile so that the unlocked first
     * read sees a value written inside the lock.
     */
    public static volatile Boolean confirmOrderAdvanceClose;

    public static boolean isConfirmOrderAdvanceClose() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (confirmOrderAdvanceClose == null) {
            // The second null check inside the lock keeps two racing threads from both querying
            // RemoteConfig; the lock object is the interned string literal.
            synchronized ("COMFIRM_ORDER_ADVANCE_CLOSE") {
                if (confirmOrderAdvanceClose == null) {
                    confirmOrderAdvanceClose = RemoteConfig.getInstance().matches("COMFIRM_ORDER_ADVANCE_CLOSE", "1");
                }
            }
        }
        return confirmOrderAdvanceClose;
    }

    public static String getInfoDetailActivityArea() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 7, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return RemoteConfig.getInstance().getValue("infoDetailActivityArea");
    }

    public static String getHomeCateGoods() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String hmgvalue = RemoteConfig.getInstance().getValue("home_cate_goods");
        // Falls back to "1" when the string utility reports the value null or empty.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(hmgvalue, false)) {
            return "1";
        } else {
            return hmgvalue;
        }
    }


    @Nullable
    public static String getHomeTabGroup() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 32, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Not synchronized, so two first calls may both query RemoteConfig. If RemoteConfig gives
        // null, null is stored, which no longer equals the sentinel, so later calls return null
        // without asking again.
        if ("UNINITIALIZED_VALUE".equals(homeTabGroup)) {
            homeTabGroup = RemoteConfig.getInstance().getValue("hawkEye_20642");
        }
        return homeTabGroup;
    }

    @Nullable
    public static String getOrderPageGroup() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 33, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same sentinel-then-cache scheme as getHomeTabGroup, for key hawkEye_21053.
        if ("UNINITIALIZED_VALUE".equals(orderPageGroup)) {
            orderPageGroup = RemoteConfig.getInstance().getValue("hawkEye_21053");
        }
        return orderPageGroup;
    }

    /**
     * 获取b2c确认订单页加a宝买组件的ab测试
     *
     * @return AB值
     */
    public static String getB2cConfirmAddBaomaiAb() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String value = RemoteConfig.getInstance().getValue("b2cconfirmaddbaomaiab");
        // Only null falls back to "1"; an empty string is returned as is, unlike getHomeCateGoods.
        if (value == null) {
            value = "1";
        }
        return value;
    }

    /**
     * ABTest是否开启截屏监控
     */
    public static boolean isScreenShotMonitoring() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 40, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return RemoteConfig.getInstance().matches("screenShotMonitoringAB", "1");
    }

}
