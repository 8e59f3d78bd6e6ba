/*
 * Coordinates a template ad's lifecycle. The constructor initialises the application context, a
 * feedback store and an ad cache, and builds a UIControllerListener that records clicks and
 * removes the view on close. The static notify methods report a created view or a load failure to
 * the tracker and to the external interaction listener. adData, startTime, container and adView
 * are dereferenced here without null checks, so they must be assigned before these methods and
 * callbacks run.
 */
package ad.template;

import app.ad.error.AdError;
import app.ad.report.AdEventType;

import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import ad.event.FeedbackStore;
import ad.util.AdLogger;
import ad.util.AppContext;
import ad.util.ThreadUtils;
import ad.util.track.AdTracker;

import ad.cache.AdCache;
import ad.model.AdData;

public class TemplateUIController {
    public ViewGroup container;
    public UIControllerListener adActionListener;
    public TemplateAd.TemplateAdInteractionListener adListener;
    public TemplateAdView adView;
    public FeedbackStore<AdData> feedbackStore;
    public AdCache<AdData> adCache;
    public AdData adData;
    public long startTime;

    public TemplateUIController() {
        // Must run first because the store and cache below are built from AppContext.context.
        AppContext.init();
        feedbackStore = new FeedbackStore<>(AppContext.context, "mimosdk_adfeedback");
        adCache = new AdCache<>(AppContext.context, feedbackStore);
        adActionListener = new UIControllerListener() {
            @Override
            public void onAdClick() {
                AdLogger.logInfo("TemplateUIController", "onAdClick");
                // The ad is marked as clicked in the cache before the CLICK event is recorded.
                adCache.markClicked(adData);
                trackAdEvent(AdEventType.CLICK);
            }

            @Override
            public void onAdClose() {
                AdLogger.logInfo("TemplateUIController", "onAdClose");
                // The removal is posted to the main thread because it changes the view hierarchy;
                // the CLOSE event is recorded there, after the view has been removed.
                ThreadUtils.runOnMainThread(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        container.removeView(adView);
                        // The reference is dropped so the removed view is no longer held by the
                        // controller.
                        adView = null;
                        trackAdEvent(AdEventType.CLOSE);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });

            }
        };
    }

    /**
     * Records a VIEW event, tracks a LOAD/load_success entry stamped with startTime, and then
     * notifies onAdShow if a listener is set.
     */
    public static void notifyViewCreated(TemplateUIController templateUIController) {
        AdLogger.logInfo("TemplateUIController", "notifyViewCreated");
        templateUIController.trackAdEvent(AdEventType.VIEW);
        AdTracker.track(templateUIController.adData.getAdId(), templateUIController.adData, "LOAD", "load_success", templateUIController.startTime, "");
        if (templateUIController.adListener != null) {
            templateUIController.adListener.onAdShow();
        }
    }

    /**
     * Tracks LOAD/create_view_fail with startTime and passes the error code and message to
     * onAdRenderFailed if a listener is set.
     */
    public static void notifyLoadFailed(TemplateUIController templateUIController, AdError error) {
        AdLogger.logInfo("TemplateUIController", "notifyLoadFailed error.code=" + error.code + ",error.msg=" + error.msg);
        AdTracker.track(templateUIController.adData.getAdId(), templateUIController.adData, "LOAD", "create_view_fail", templateUIController.startTime, "createViewFailed");
        if (templateUIController.adListener != null) {
            templateUIController.adListener.onAdRenderFailed(error.code, error.msg);
        }

    }

    /**
     * Does nothing beyond logging when feedbackStore is null; otherwise it records the event
     * against the current adData with a null third argument.
     */
    public final void trackAdEvent(AdEventType eventType) {
        AdLogger.logError("TemplateUIController", "trackAdEvent ", eventType.name(), ",", eventType.getCode());
        if (feedbackStore != null) {
            feedbackStore.record(eventType, adData, null);
        }
    }

    public interface UIControllerListener {
        void onAdClick();

        void onAdClose();
    }
}
