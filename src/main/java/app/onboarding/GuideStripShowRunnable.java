/*
 * Shows the native guide strip for a display request once the Lottie phase is over. run() clears
 * endingSoonRunnable and drops the work if requestToken has moved on. It then hides the Lottie
 * view and either ends the request at once when there is no content, or fills the strip with text
 * and icons. In the second case it places the arrow from the image map's tab ids and plays the
 * strip animation with a StartGuideStripAction as its finish callback. The captured token ties
 * every step to one request, so a skip that bumps requestToken discards it.
 */
package app.onboarding;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.home.noni.guide.OnboardingGuideVenuePosition;
import com.ralsavex.home.noni.guide.StartGuideStripAction;
import com.ralsavex.home.noni.view.NativeGuideStripView;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GuideStripShowRunnable implements Runnable {
    public final OnboardingGuideController guide;
    public final OnboardingGuideController.DisplayRequest data;
    public final int token;

    public GuideStripShowRunnable(OnboardingGuideController controller, OnboardingGuideController.DisplayRequest request, int requestToken) {
        this.guide = controller;
        this.data = request;
        this.token = requestToken;
    }

    @Override
    public final void run() {
        OnboardingGuideController guide = this.guide;
        OnboardingGuideController.DisplayRequest data = this.data;
        int token = this.token;
        if (PatchProxy.proxy(new Object[]{guide, data, new Integer(token)}, null, OnboardingGuideController.changeQuickRedirect, true, 44312, new Class[]{OnboardingGuideController.class, OnboardingGuideController.DisplayRequest.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared before any check, since this runnable has fired whether or not its request is
        // still current.
        guide.endingSoonRunnable = null;
        // A patch for the controller's display step, or a token changed by a skip, ends the run
        // here.
        if (PatchProxy.proxy(new Object[]{data, new Integer(token)}, guide, OnboardingGuideController.changeQuickRedirect, false, 44300, new Class[]{OnboardingGuideController.DisplayRequest.class, Integer.TYPE}, Void.TYPE).isSupported || token != guide.requestToken) {
            return;
        }
        // The Lottie view is hidden on both branches below, so it is gone whether or not the strip
        // is shown.
        guide.hideLottieView();
        // With no content, the strip is hidden and the request is completed right away, without
        // waiting for a strip animation.
        if (!data.hasContent()) {
            View view = guide.stripView;
            if (view != null) {
                view.setVisibility(8);
            }
            guide.onRequestFinished(token);
            return;
        }
        // If stripView is null, nothing further happens for this request here.
        NativeGuideStripView nativeGuideStripView = guide.stripView;
        if (nativeGuideStripView != null) {
            TabPositionResolver tabPositionResolver = new TabPositionResolver(data.firstTabIds);
            nativeGuideStripView.setGuideText(data.toastText);
            nativeGuideStripView.setGuideImages(data.toastIconBase64List);
            Map map = data.imgBase64Map;
            // The arrow centre percent comes from the patch result when one is registered;
            // otherwise it depends on how many tabs in the image map have images.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map}, tabPositionResolver, TabPositionResolver.changeQuickRedirect, false, 44290, new Class[]{Map.class}, Float.TYPE);
            float arrowPercent;
            if (proxyResult.isSupported) {
                arrowPercent = ((Float) proxyResult.result).floatValue();
            } else if (map.size() > 1) {
                arrowPercent = 0.5f;
            } else {
                // With a single image tab, its id is resolved to a venue position against
                // firstTabIds. For example, a position with ordinal 1 gives positionIndex 2 and
                // arrowPercent 0.625.
                String str = (String) CollectionsKt.firstOrNull((Iterable<Object>) map.keySet());
                if (str != null) {
                    OnboardingGuideVenuePosition position = tabPositionResolver.resolveOrNull(str);
                    // ordinal()+1 maps the first three positions to 1..3, whose percents step by
                    // 0.25 from 0.375. -1 marks an unresolved id, and any ordinal above 2 reaches
                    // default and throws NoWhenBranchMatchedException.
                    int positionIndex = position == null ? -1 : position.ordinal() + 1;
                    // 箭头按所在位置指向对应的区域
                    switch (positionIndex) {
                        case -1:
                            arrowPercent = 0.36f;
                            break;
                        case 1:
                            arrowPercent = 0.375f;
                            break;
                        case 2:
                            arrowPercent = 0.625f;
                            break;
                        case 3:
                            arrowPercent = 0.875f;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // An empty image map has no first key and uses the same 0.36 as an unresolved
                    // id.
                    arrowPercent = 0.36f;
                }
            }
            nativeGuideStripView.setArrowCenterPercent(arrowPercent);
            // 0 is View.VISIBLE. The strip is shown only after its text, images and arrow are set.
            nativeGuideStripView.setVisibility(0);
            // The finish callback carries the same token, so the strip's completion can be matched
            // to this request.
            StartGuideStripAction finishCallback = new StartGuideStripAction(guide, token);
            // If a patch handles the strip's callback setter, the callback is not stored and the
            // animation is not played.
            if (!PatchProxy.proxy(new Object[]{finishCallback}, nativeGuideStripView, NativeGuideStripView.changeQuickRedirect, false, 44917, new Class[]{Function0.class}, Void.TYPE).isSupported) {
                nativeGuideStripView.onFinished = finishCallback;
                nativeGuideStripView.playGuideAnimation();
            }
        }
    }
}
