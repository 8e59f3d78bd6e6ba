// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {

    List<TTImage> getImageList();

    TTImage getIcon();

    String getTitle();

    String getDescription();

    String getButtonText();

    Bitmap getAdLogo();

    int getInteractionType();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    View dislikeView, AdInteractionListener listener);

    TTAdDislike getDislikeDialog(Activity activity);

    void destroy();

    interface AdInteractionListener {

        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
