package ad.banner.view;

import android.content.Context;
import android.view.ViewGroup;

import ad.banner.BannerAdView;
import ad.event.ClickInfo;
import ad.model.AdData;
import ad.util.AdLogger;

/**
 * Holds the banner currently shown in a container and the ad it shows, and hears the banner's
 * callbacks (BannerViewBuilder sets it as the banner's listener). A failed build or render clears
 * the loading flag and removes the broken banner.
 */
public class BannerController implements BannerAdView.BannerAdListener {

    public final Context context;

    public final ViewGroup container;

    /** The banner shown now (replaced when a new one has finished its entry animation). */
    public BannerAdView bannerView;

    /** The ad bound to the banner last. */
    public AdData adInfo;

    /** True while a banner is being built. */
    public boolean loading;

    /** The last click on the banner, or null. */
    public ClickInfo lastClick;

    public BannerController(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void handleFailure() {
        loading = false;
        AdLogger.logInfo("BannerUIController", "handleFailure");
        removeBanner();
    }

    @Override
    public void onAdClose() {
        AdLogger.logInfo("BannerUIController", "onAdClose");
        removeBanner();
    }

    @Override
    public void onBannerClicked(BannerAdView bannerAdView) {
        AdLogger.logInfo("BannerUIController", "onBannerClicked");
    }

    @Override
    public void onAdClicked(ClickInfo clickInfo) {
        lastClick = clickInfo;
        AdLogger.logInfo("BannerUIController", "onAdClicked");
    }

    @Override
    public void onRenderFailed() {
        handleFailure();
    }

    @Override
    public void onCreateViewSuccess(BannerAdView bannerAdView) {
        loading = false;
        if (container != null && bannerAdView != null && bannerAdView.getParent() == null) {
            container.addView(bannerAdView);
        }
    }

    private void removeBanner() {
        if (container != null && bannerView != null && bannerView.getParent() == container) {
            container.removeView(bannerView);
        }
    }
}
