/*
 * Renders a banner ad into this FrameLayout: bindAd picks a layout from the ad's style string,
 * inflates it, looks up the child views, wires the click handlers and hands image loading to a
 * background thread pool. Touch handling records raw down and up coordinates plus the view size
 * into a ClickInfo, which the body click listener passes to BannerAdListener.onAdClicked. The
 * listener field must be set before bindAd for an empty image URL to be reported as a render
 * failure. bindAd must also run before refreshDownloadText, which reads adData.
 */
package ad.banner;

import ad.util.ActivityHelper;
import ad.model.AdData;

import ad.banner.view.BannerClickListener;
import ad.banner.view.BannerImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import ad.event.ClickInfo;
import ad.util.AdLogger;
import ad.util.AdThreadPool;
import ad.util.app.AdUtils;

public class BannerAdView extends FrameLayout {
    /**
     * Layout resource id inflated by bindAd; it stays 0 until bindAd has run.
     */
    public int layoutRes = 0;
    public Context context;
    public ImageView imageView;
    public ImageView closeView;
    /**
     * These views are looked up only by the non-beta branch of bindAd, so they stay null when the
     * beta layout is used.
     */
    public ImageView borderImage;
    public ViewFlipper viewFlipper;
    public TextView summaryView;
    public TextView downloadView;
    public TextView adMarkView;
    public BannerAdListener listener;
    public AdData adData;
    /**
     * Replaced on every ACTION_DOWN, so onAdClicked always receives the coordinates of the latest
     * gesture.
     */
    public ClickInfo clickInfo;

    /**
     * In this class only onRenderFailed and onAdClicked are invoked; the remaining callbacks are
     * left to other code holding the listener.
     */
    public interface BannerAdListener {
        void onAdClose();
        void onBannerClicked(BannerAdView bannerAdView);
        void onAdClicked(ClickInfo clickInfo);
        void onRenderFailed();
        void onCreateViewSuccess(BannerAdView bannerAdView);
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Picks the label by ad type and install state: a download ad whose package is installed shows
     * the installed text, an uninstalled one shows the download text, and any other ad shows the
     * default text. The view is found by id in the current hierarchy, so bindAd must already have
     * inflated a layout and set adData.
     */
    public final void refreshDownloadText() {
        TextView tv_download_desc = (TextView) this.findViewById(ActivityHelper.getViewId("mimo_banner_download_tv"));
        String defaultText = adData.getDefaultText();
        if (adData.isDownloadAd()) {
            if (AdUtils.isInstalled(context, adData.getPackageName())) {
                tv_download_desc.setText(adData.getInstalledText());
            } else {
                tv_download_desc.setText(adData.getDownloadText());
            }
        } else {
            tv_download_desc.setText(defaultText);
        }
    }

    public void bindAd(final AdData adData) {
        this.adData = adData;
        final String style = adData.getStyle();
        // Pick the layout for the banner style; unknown styles use the default layout
        if(TextUtils.isEmpty(style)) {
            layoutRes = ActivityHelper.getLayoutId("mimo_banner_view_layout");
        } else {
            switch (style) {
                case "bannerB" :
                    layoutRes = ActivityHelper.getLayoutId("mimo_banner_view_layout_bata");
                    break;
                case "bannerC" :
                case "bannerE" :
                    layoutRes = ActivityHelper.getLayoutId("mimo_banner_c");
                    break;
                case "bannerD" :
                    layoutRes = ActivityHelper.getLayoutId("mimo_banner_d");
                    break;
                default:
                    layoutRes = ActivityHelper.getLayoutId("mimo_banner_view_layout");
            }
        }

        // Because a non-null root is passed with attach enabled, inflate adds the layout as a
        // child and returns this view itself, so the lookups below search this whole hierarchy.
        View adView = LayoutInflater.from(context).inflate(layoutRes, this);

        // The beta layout only shows an image; the other layouts show summary, border, flipper and download text
        boolean isBetaLayout = (layoutRes == ActivityHelper.getLayoutId("mimo_banner_view_layout_bata"));
        if (!isBetaLayout) {
            summaryView = adView.findViewById(ActivityHelper.getViewId("mimo_banner_view_summary"));
            borderImage = adView.findViewById(ActivityHelper.getViewId("mimo_banner_border"));
            // Glide loads the border drawable by resource id asynchronously into the border image.
            Glide.with(context).load(ActivityHelper.getResourceId("drawable", "mimo_banner_border")).into(borderImage);
            viewFlipper = (ViewFlipper) adView.findViewById(ActivityHelper.getViewId("mimo_banner_view_flipper"));
            downloadView = adView.findViewById(ActivityHelper.getViewId("mimo_banner_download_tv"));
        } else {
            imageView = adView.findViewById(ActivityHelper.getViewId("mimo_banner_view_image"));
        }
        adMarkView = adView.findViewById(ActivityHelper.getViewId("mimo_banner_view_ad_mark"));
        closeView = adView.findViewById(ActivityHelper.getViewId("mimo_banner_view_close"));
        // Created here so that a click arriving before any touch event still passes a non-null
        // ClickInfo.
        clickInfo = new ClickInfo();

        // The close button gets its own handler, so tapping it does not go through the body click
        // listener below.
        closeView.setOnClickListener(new BannerClickListener(BannerAdView.this));
        this.setOnClickListener(clickListener);

        String imageUrl = adData.getImageUrl();
        // With no image URL, rendering is abandoned: the failure is logged and reported, and no
        // loader task is submitted.
        if (TextUtils.isEmpty(imageUrl)) {
            AdLogger.logInfo("BannerAdView", "notifyCreateViewFailed");
            if (listener != null) {
                listener.onRenderFailed();
            }
            return;
        }
        // Loading runs off the main thread; the loader receives this view so it can apply the
        // result.
        AdThreadPool.executor.submit(new BannerImageLoader(this, imageUrl));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a press at raw (100, 200) released at (104, 203) in a 320x50 view leaves
        // downX=100, downY=200, upX=104, upY=203, width=320, height=50.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            clickInfo = new ClickInfo();
            clickInfo.downX = (int)event.getRawX();
            clickInfo.downY = (int)event.getRawY();
        } else if(event.getAction() == MotionEvent.ACTION_UP) {
            clickInfo.upX = (int)event.getRawX();
            clickInfo.upY = (int)event.getRawY();
            clickInfo.width = getWidth();
            clickInfo.height = getHeight();
        }
        // The super call keeps the default click handling, which fires clickListener on release
        // after the up coordinates have been stored.
        return super.onTouchEvent(event);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener call is wrapped between the instrumentation enter and exit hooks; the
            // enter hook and the auto-track hook both run before the ad listener is notified.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (listener != null) {
                listener.onAdClicked(clickInfo);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

}
