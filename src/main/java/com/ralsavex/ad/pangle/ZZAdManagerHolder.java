/*
 * Starts the Pangle ad SDK (TTAdSdk) and hands its TTAdManager to callers through
 * OnTtAdInitListener. initIfAllowed checks ad consent before delegating to initAd, which builds
 * the config and custom controller, then calls TTAdSdk.init followed by start. The static
 * initialized flag is set only in the start success callback, and both initAd and getAdManager
 * read it to decide whether the SDK is ready. Each method first asks PatchProxy and returns its
 * result early when the call is reported as supported.
 */
package com.ralsavex.ad.pangle;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import lib.core.app.AdConsentUtils;
import lib.core.app.util.LogUtils;
import lib.base.ad.controller.ZZTtCustomController;

/**
 * Helper类，用于管理Ad实例初始化
 */
public class ZZAdManagerHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written only by the start success callback; it stays false after a failure, so the next
     * initAd call runs init and start again.
     */
    public static boolean initialized;

    public static void initAd(Context context, OnTtAdInitListener listener) {
        if (PatchProxy.proxy(new Object[]{context, listener}, null, changeQuickRedirect, true, 34366, new Class[]{Context.class, OnTtAdInitListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context));
            TTAdSdk.start(new TTAdSdk.Callback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void success() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34369, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    LogUtils.info("ttsdk", "initSuccess", "result", "" + TTAdSdk.isSdkReady());
                    // Must be set before getAdManager is called below, otherwise the listener
                    // would receive null.
                    initialized = true;
                    if (listener != null) {
                        listener.onSuccess(getAdManager());
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 34370, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    LogUtils.warn("ttsdk", "initFail", "code", code + "", "msg", msg);
                    if (listener != null) {
                        // The flag is left unset here, so a later call can retry the start.
                        listener.onFail(code, msg);
                    }
                }
            });
        } else {
            // Already started: the listener is answered at once with the current manager, without
            // calling into the SDK again.
            if (listener != null) {
                listener.onSuccess(getAdManager());
            }
        }
    }

    /**
     * Builds the SDK configuration with notifications allowed, debug off and multi-process support
     * on, attaching the controller from buildController.
     */
    private static TTAdConfig buildConfig(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 34367, new Class[]{Context.class}, TTAdConfig.class);
        if (result.isSupported) {
            return (TTAdConfig) result.result;
        }
        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .titleBarTheme(0)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(true)
                .customController(buildController(context))
                .build();
    }

    private static TTCustomController buildController(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 34368, new Class[]{Context.class}, TTCustomController.class);
        if (result.isSupported) {
            return (TTCustomController) result.result;
        }
        return new ZZTtCustomController(context);
    }

    /**
     * Returns null until a start has succeeded, so callers must handle a missing manager.
     */
    public static TTAdManager getAdManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 34363, new Class[0], TTAdManager.class);
        if (result.isSupported) {
            return (TTAdManager) result.result;
        }
        if (initialized) {
            return TTAdSdk.getAdManager();
        } else {
            return null;
        }
    }

    /**
     * When AdConsentUtils reports ads are not allowed, nothing is started and the listener is
     * never called.
     */
    public static void initIfAllowed(Context context, OnTtAdInitListener listener) {
        if (PatchProxy.proxy(new Object[]{context, listener}, null, changeQuickRedirect, true, 34365, new Class[]{Context.class, OnTtAdInitListener.class}, Void.TYPE).isSupported) {
            return;
        }
        //初始化穿山甲
        if (AdConsentUtils.isAllowed()) {
            initAd(context, listener);
        }
    }

    /**
     * Receives the outcome of initAd: onSuccess carries the manager from getAdManager, declared
     * nullable, and onFail carries the SDK's error code and message.
     */
    public interface OnTtAdInitListener {

        void onSuccess(@Nullable TTAdManager adManager);

        void onFail(int code, String errStr);
    }
}
