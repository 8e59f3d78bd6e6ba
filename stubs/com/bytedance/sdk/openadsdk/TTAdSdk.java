// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry).
// No ad service is present: init only keeps the config, start always fails through its callback,
// and the SDK never reports ready.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public static final int ERROR_NOT_AVAILABLE = -1;

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (callback != null) {
            callback.fail(ERROR_NOT_AVAILABLE, config == null ? "sdk not initialized" : "ad service not available");
        }
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return TTAdManagerStub.INSTANCE;
    }

    public interface Callback {

        void success();

        void fail(int code, String msg);
    }

    /** A manager whose ad loaders have nothing to load. */
    private static final class TTAdManagerStub implements TTAdManager {

        static final TTAdManagerStub INSTANCE = new TTAdManagerStub();

        @Override
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative() {
            };
        }
    }
}
