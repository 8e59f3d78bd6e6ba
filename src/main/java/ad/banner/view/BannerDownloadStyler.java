/*
 * Delayed task that restyles a banner's download button, between the runnable instrumentation
 * hooks. It sets white text (-1 is the opaque-white colour int) and a solid background drawable
 * looked up by name.
 */
package ad.banner.view;

import ad.banner.BannerAdView;

import ad.util.ActivityHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class BannerDownloadStyler implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final BannerAdView bannerView;

    public BannerDownloadStyler(BannerAdView bannerAdView) {
        this.bannerView = bannerAdView;
    }

    @Override // java.lang.Runnable
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // BannerImageLoader posts this one second after filling a mimo_banner_d view.
        this.bannerView.downloadView.setTextColor(-1);
        this.bannerView.downloadView.setBackgroundResource(ActivityHelper.getResourceId("drawable", "mimo_banner_download_solid_bg"));
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
