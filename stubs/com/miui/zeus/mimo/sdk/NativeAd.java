// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk, not served by any registry).
// No ad service is present: every load fails through the listener on the main thread, and no
// ad is ever shown or clicked.
package com.miui.zeus.mimo.sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd {

    public static final int ERROR_NOT_AVAILABLE = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public void load(final String positionId, final NativeAdLoadListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    listener.onAdLoadFailed(ERROR_NOT_AVAILABLE, "ad service not available");
                }
            }
        });
    }

    /** Nothing was loaded, so there is no ad to bind the view to. */
    public void registerAdView(View adView, NativeAdInteractionListener listener) {
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public interface NativeAdLoadListener {

        void onAdLoadSuccess(NativeAdData nativeAdData);

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface NativeAdInteractionListener {

        void onAdClick();

        void onAdShow();
    }
}
