/*
 * Decodes a banner's image file in run() and hands the bitmap to a second runnable posted through
 * ThreadUtils.runOnUiThread. That inner runnable picks a branch from layoutRes and fills the
 * image, title and summary. It starts the flipper or button effects according to layout and
 * template. It then makes the banner visible and reports onCreateViewSuccess to its listener.
 */
package ad.banner.view;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import ad.banner.BannerAdView;

import ad.util.ActivityHelper;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import ad.util.AdLogger;
import ad.util.AppContext;
import ad.util.ThreadUtils;

@NBSInstrumented
public class BannerImageLoader implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final BannerAdView bannerView;
    public final String imagePath;

    public BannerImageLoader(BannerAdView bannerAdView, String str) {
        this.bannerView = bannerAdView;
        this.imagePath = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // The inner runnable captures this one bitmap, so every ImageView it fills shares the same
        // instance.
        Bitmap decodeFile = NBSBitmapFactoryInstrumentation.decodeFile(this.imagePath, ActivityHelper.getOptions());
        ThreadUtils.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override // java.lang.Runnable
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // Any layout other than the bata one takes this branch, where the image is shown
                // through the flipper.
                if (BannerImageLoader.this.bannerView.layoutRes != ActivityHelper.getLayoutId("mimo_banner_view_layout_bata")) {
                    AdLogger.debug("BannerAdView", "isBannerA");
                    BannerImageLoader.this.bannerView.viewFlipper.removeAllViews();
                    // Two identical image views give the flipper something to alternate between
                    // every 3000 ms. Calling removeAllViews first keeps repeated loads from
                    // stacking extra children.
                    for (int i = 0; i < 2; i++) {
                        ImageView imageView = (ImageView) LayoutInflater.from(BannerImageLoader.this.bannerView.context).inflate(ActivityHelper.getLayoutId("mimo_banner_item_image"), (ViewGroup) null);
                        imageView.setImageBitmap(decodeFile);
                        BannerImageLoader.this.bannerView.viewFlipper.addView(imageView);
                    }
                    BannerImageLoader.this.bannerView.viewFlipper.setFlipInterval(3000);
                    BannerImageLoader.this.bannerView.viewFlipper.startFlipping();
                    BannerImageLoader.this.bannerView.adMarkView.setText(BannerImageLoader.this.bannerView.adData.getTitle());
                    BannerImageLoader.this.bannerView.summaryView.setText(BannerImageLoader.this.bannerView.adData.getSummary());
                    // Layouts c and d both refresh the download text. Layout d also posts
                    // BannerDownloadStyler on the shared handler to restyle the button 1000 ms
                    // later.
                    if (BannerImageLoader.this.bannerView.layoutRes == ActivityHelper.getLayoutId("mimo_banner_c")) {
                        BannerImageLoader.this.bannerView.refreshDownloadText();
                    }
                    if (BannerImageLoader.this.bannerView.layoutRes == ActivityHelper.getLayoutId("mimo_banner_d")) {
                        BannerImageLoader.this.bannerView.refreshDownloadText();
                        AppContext.handler.postDelayed(new BannerDownloadStyler(BannerImageLoader.this.bannerView), 1000L);
                    }
                    // This check depends on the template, not on layoutRes, and getTemplate() must
                    // be non-null or equals throws. For bannerE, the border is hidden (8 is
                    // View.GONE) and the download button runs the scale animation.
                    if (BannerImageLoader.this.bannerView.adData.getTemplate().equals("bannerE")) {
                        BannerImageLoader.this.bannerView.borderImage.setVisibility(8);
                        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(BannerImageLoader.this.bannerView.getContext(), ActivityHelper.getResourceId("anim", "mimo_scale"));
                        BannerImageLoader.this.bannerView.downloadView.startAnimation(scaleAnimation);
                    }
                } else {
                    // The bata layout has a single ImageView and only sets the title; it has no
                    // flipper or summary.
                    AdLogger.debug("BannerAdView", "BannerB");
                    BannerImageLoader.this.bannerView.imageView.setImageBitmap(decodeFile);
                    BannerImageLoader.this.bannerView.adMarkView.setText(BannerImageLoader.this.bannerView.adData.getTitle());
                }
                // Show the banner and tell the listener it was created
                BannerAdView bannerAdView = BannerImageLoader.this.bannerView;
                AdLogger.debug("BannerAdView", "notifyCreateViewSuccess");
                // 0 is View.VISIBLE. The view is shown before the callback, so the listener always
                // receives a visible banner.
                bannerAdView.setVisibility(0);
                BannerAdView.BannerAdListener bannerAdListener = bannerAdView.listener;
                if (bannerAdListener != null) {
                    bannerAdListener.onCreateViewSuccess(bannerAdView);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
