/*
 * Runnable that builds a fresh banner for the controller. It stores the new view in
 * controller.bannerView, points its listener at the controller, then binds the ad data. Any
 * exception from creation or binding is logged and passed to handleFailure.
 */
package ad.banner.view;

import ad.banner.BannerAdView;

import ad.model.AdData;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import ad.util.AdLogger;

@NBSInstrumented
public class BannerViewBuilder implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final AdData adInfo;
    public final BannerController controller;

    public BannerViewBuilder(BannerController bannerController, AdData adData) {
        this.controller = bannerController;
        this.adInfo = adData;
    }

    @Override // java.lang.Runnable
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            AdLogger.debug("BannerUIController", "create and config bannerView");
            // The view is assigned before bindAd, so if binding throws, the controller already
            // holds this partly configured view when handleFailure runs.
            this.controller.bannerView = new BannerAdView(this.controller.context);
            this.controller.bannerView.listener = this.controller;
            this.controller.bannerView.bindAd(this.adInfo);
        } catch (Exception e) {
            AdLogger.error("BannerUIController", "Failed to create view", e);
            this.controller.handleFailure();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
