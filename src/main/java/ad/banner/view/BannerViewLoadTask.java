/*
 * Runnable that marks the controller as loading, builds a banner with the controller as its
 * listener and binds the ad. Only after a successful bind does it record the ad data on the
 * controller. Failures are logged and passed to handleFailure.
 */
package ad.banner.view;

import ad.banner.BannerAdView;

import ad.model.AdData;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import ad.util.AdLogger;

@NBSInstrumented
public class BannerViewLoadTask implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final AdData adInfo;
    public final BannerController controller;

    public BannerViewLoadTask(BannerController bannerController, AdData adData) {
        this.controller = bannerController;
        this.adInfo = adData;
    }

    @Override // java.lang.Runnable
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            this.controller.loading = true;
            // The new view stays local instead of going into controller.bannerView, so the
            // controller's current banner is left in place while this one binds.
            BannerAdView bannerAdView = new BannerAdView(this.controller.context);
            bannerAdView.listener = this.controller;
            bannerAdView.bindAd(this.adInfo);
            this.controller.adInfo = this.adInfo;
        } catch (Exception e) {
            AdLogger.error("BannerUIController", "Failed to create view", e);
            this.controller.handleFailure();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
