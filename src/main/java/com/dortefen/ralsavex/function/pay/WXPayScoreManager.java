/*
 * Keeps one shared WXPayScoreManager, created through a static holder class, together with a
 * public resultListener. Callers set that listener to receive either a success callback carrying a
 * service order number, order id and open id, or a failure callback carrying an error message.
 */
package com.dortefen.ralsavex.function.pay;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class WXPayScoreManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The single instance holds one listener at a time, so assigning a new one replaces the
     * previous listener for every caller.
     */
    public IWXPayScoreResultListener resultListener;

    public WXPayScoreManager() {
    }

    public static WXPayScoreManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 22380, new Class[0],
                WXPayScoreManager.class);
        if (result.isSupported) {
            return (WXPayScoreManager) result.result;
        }
        // The instance is built when SingletonHolder is first initialized, and the JVM runs that
        // initialization only once, even when several threads call this method.
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final WXPayScoreManager instance = new WXPayScoreManager();
    }

    public interface IWXPayScoreResultListener {
        void resultSuccessCallback(String serviceOrderNo, String orderId, String openId);

        void resultFailCallback(String errMsg);
    }

}
