/*
 * Click handler that asks the banner's listener to close the ad, between the click instrumentation
 * and auto-tracking calls.
 */
package ad.banner.view;

import android.view.View;

import ad.banner.BannerAdView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class BannerClickListener implements View.OnClickListener {
    public final BannerAdView bannerView;

    public BannerClickListener(BannerAdView bannerAdView) {
        this.bannerView = bannerAdView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        BannerAdView.BannerAdListener bannerAdListener = this.bannerView.listener;
        // With no listener set, the click is only tracked, and the enter and exit instrumentation
        // calls still pair up.
        if (bannerAdListener != null) {
            bannerAdListener.onAdClose();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
