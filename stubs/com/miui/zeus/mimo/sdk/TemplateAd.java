// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk, not served by any registry).
package com.miui.zeus.mimo.sdk;

public class TemplateAd {

    public interface TemplateAdInteractionListener {

        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdRenderFailed(int errorCode, String errorMsg);
    }
}
