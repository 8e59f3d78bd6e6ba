/*
 * Success listener for loading a Lottie composition. If its token still matches, it fires
 * onLottieStarted and shows the view with the loaded composition. Unless patched, it then
 * schedules a GuideResultRunnable 500 ms before the animation ends, carrying the image tab ids
 * ordered by firstTabIds. Finally it restarts playback from progress 0. The token, controller,
 * view and pending request are captured when the load starts, and the controller's current
 * requestToken decides whether the result is still wanted.
 */
package app.onboarding;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.airbnb.lottie.LottieComposition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class LottieResultListener implements LottieListener {
    public final int token;
    public final OnboardingGuideController guide;
    public final LottieAnimationView lottieView;
    public final OnboardingGuideController.DisplayRequest pending;

    public LottieResultListener(int requestToken, OnboardingGuideController controller, LottieAnimationView view, OnboardingGuideController.DisplayRequest request) {
        this.token = requestToken;
        this.guide = controller;
        this.lottieView = view;
        this.pending = request;
    }

    @Override
    public final void onResult(Object obj) {
        int token = this.token;
        OnboardingGuideController guide = this.guide;
        LottieAnimationView lottieView = this.lottieView;
        OnboardingGuideController.DisplayRequest pending = this.pending;
        LottieComposition lottieComposition = (LottieComposition) obj;
        // Stale results are dropped, so a skipped request never shows its animation.
        if (PatchProxy.proxy(new Object[]{new Integer(token), guide, lottieView, pending, lottieComposition}, null, OnboardingGuideController.changeQuickRedirect, true, 44310, new Class[]{Integer.TYPE, OnboardingGuideController.class, LottieAnimationView.class, OnboardingGuideController.DisplayRequest.class, LottieComposition.class}, Void.TYPE).isSupported || token != guide.requestToken) {
            return;
        }
        guide.onLottieStarted.invoke();
        lottieView.setVisibility(0);
        lottieView.setComposition(lottieComposition);
        // LottieComposition.getDuration is a float in milliseconds; the cast truncates it to whole
        // milliseconds.
        long duration = (long) lottieComposition.getDuration();
        if (!PatchProxy.proxy(new Object[]{new Long(duration), pending, new Integer(token)}, guide, OnboardingGuideController.changeQuickRedirect, false, 44306, new Class[]{Long.TYPE, OnboardingGuideController.DisplayRequest.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Any earlier hide callback is cancelled before the new one is scheduled and stored in
            // hideRunnable.
            guide.cancelHideCallback();
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pending}, guide, OnboardingGuideController.changeQuickRedirect, false, 44308, new Class[]{OnboardingGuideController.DisplayRequest.class}, List.class);
            List firstTabIds;
            if (proxyResult.isSupported) {
                firstTabIds = (List) proxyResult.result;
            } else {
                // 图片映射中非空白的 id
                ArrayList imageTabIds = new ArrayList<>();
                // Blank keys are skipped; for example, keys {"", "a", "b"} give [a, b].
                for (Object key : pending.imgBase64Map.keySet()) {
                    if (!StringsKt.isBlank((String) key)) {
                        imageTabIds.add(key);
                    }
                }
                // With no usable image ids, the list stays empty and no ending-soon callback is
                // scheduled at all.
                if (imageTabIds.isEmpty()) {
                    firstTabIds = CollectionsKt.emptyList();
                } else {
                    // 按 firstTabIds 的顺序取有图片的 id，没有交集时退回图片映射中的 id
                    Set imageTabIdSet = CollectionsKt.toSet(imageTabIds);
                    ArrayList matchedIds = new ArrayList<>();
                    // Example: firstTabIds [b, c, a] with image ids {a, b} gives [b, a]. With
                    // firstTabIds [c] there is no overlap, so the map's own [a, b] is used.
                    for (Object item : pending.firstTabIds) {
                        String id = (String) item;
                        if (!StringsKt.isBlank(id) && imageTabIdSet.contains(id)) {
                            matchedIds.add(item);
                        }
                    }
                    if (!matchedIds.isEmpty()) {
                        firstTabIds = matchedIds;
                    } else {
                        firstTabIds = imageTabIds;
                    }
                }
            }
            if (!firstTabIds.isEmpty()) {
                Runnable guideResultRunnable = new GuideResultRunnable(guide, token, firstTabIds);
                guide.hideRunnable = guideResultRunnable;
                // Posted 500 ms before the end, with the delay clamped at 0. A 1200 ms animation
                // posts after 700 ms, and a 300 ms one runs on the next handler turn.
                guide.mainHandler.postDelayed(guideResultRunnable, RangesKt.coerceAtLeast(duration - 500, 0L));
            }
        }
        // Runs whether or not the scheduling step was patched. Resetting progress makes playback
        // start from the beginning rather than from a position the view held before.
        lottieView.setProgress(0.0f);
        lottieView.playAnimation();
    }
}
