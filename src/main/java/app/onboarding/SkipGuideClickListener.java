/*
 * Click handler for the onboarding skip button. It locks touch on the coordinator and disables the
 * skip view, so repeat taps are ignored. It invalidates the controller's current request by
 * bumping requestToken and cancelling the pending callbacks. It then fades out whichever of the
 * Lottie view and the guide strip is showing, over 180 ms, and resets through GuideFinishRunnable
 * when the first fade ends, or resets at once if nothing is showing. The click is logged
 * afterwards whether or not the skip took effect.
 */
package app.onboarding;

import android.animation.Animator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.FragmentNoniHomeLayoutBinding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.guide.NoniOnboardingGuideUiCoordinator;
import com.ralsavex.home.noni.view.NativeGuideStripView;

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class SkipGuideClickListener implements View.OnClickListener {
    public final NoniOnboardingGuideUiCoordinator coordinator;

    public SkipGuideClickListener(NoniOnboardingGuideUiCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onClick(View view) {
        NoniOnboardingGuideUiCoordinator coordinator = this.coordinator;
        if (PatchProxy.proxy(new Object[]{coordinator, view}, null, NoniOnboardingGuideUiCoordinator.changeQuickRedirect, true, 44358, new Class[]{NoniOnboardingGuideUiCoordinator.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        Objects.requireNonNull(coordinator);
        // When a patch is registered for the coordinator's skip step, it replaces all of the skip
        // logic, but the click is still logged below.
        if (!PatchProxy.proxy(new Object[0], coordinator, NoniOnboardingGuideUiCoordinator.changeQuickRedirect, false, 44346, new Class[0], Void.TYPE).isSupported) {
            FragmentNoniHomeLayoutBinding fragmentNoniHomeLayoutBinding = coordinator.binding;
            // With no binding, or with touch already locked by an earlier tap, the click does
            // nothing except log.
            if (fragmentNoniHomeLayoutBinding != null && !coordinator.touchLocked) {
                coordinator.touchLocked = true;
                // A disabled view no longer delivers clicks, so this listener is not re-entered
                // during the fade.
                fragmentNoniHomeLayoutBinding.tvNewUserGuideSkip.setEnabled(false);
                OnboardingGuideController guideController = coordinator.getOnboardingGuideController();
                Objects.requireNonNull(guideController);
                if (!PatchProxy.proxy(new Object[0], guideController, OnboardingGuideController.changeQuickRedirect, false, 44298, new Class[0], Void.TYPE).isSupported) {
                    // The shown runnables and Lottie listeners compare their captured token with
                    // requestToken. After this increment, each one still pending drops its work
                    // when it runs.
                    guideController.requestToken++;
                    guideController.cancelHideCallback();
                    guideController.cancelEndingSoonCallback();
                    guideController.currentRequest = null;
                    // The old end listener is detached, so it no longer receives events from the
                    // Lottie view.
                    LottieAnimationView lottieAnimationView = guideController.lottieView;
                    if (lottieAnimationView != null) {
                        Animator.AnimatorListener animatorListener = guideController.endListener;
                        if (animatorListener != null) {
                            lottieAnimationView.removeAnimatorListener(animatorListener);
                        }
                    }
                    guideController.endListener = null;
                }
                View[] views = new View[2];
                LottieAnimationView lottieAnimationView2 = coordinator.lottieView;
                boolean stripVisible = false;
                // Only views that are VISIBLE with alpha above 0 are kept. A hidden or fully faded
                // view becomes null, and listOfNotNull drops it.
                views[0] = lottieAnimationView2 == null ? null : (lottieAnimationView2.getVisibility() == 0) && lottieAnimationView2.getAlpha() > 0.0f ? lottieAnimationView2 : null;
                NativeGuideStripView nativeGuideStripView = coordinator.nativeGuideStrip;
                if (nativeGuideStripView != null) {
                    stripVisible = (nativeGuideStripView.getVisibility() == 0) && nativeGuideStripView.getAlpha() > 0.0f;
                }
                if (!stripVisible) {
                    nativeGuideStripView = null;
                }
                views[1] = nativeGuideStripView;
                List listOfNotNull = CollectionsKt.listOfNotNull((Object[]) views);
                // When nothing is on screen, the coordinator resets immediately instead of waiting
                // for a fade.
                if (listOfNotNull.isEmpty()) {
                    coordinator.resetIfLocked();
                } else {
                    // Views after the first fade without an end action. Because every fade lasts
                    // 180 ms, the first view's end action fires at about the same time the others
                    // finish.
                    Iterator it = CollectionsKt.drop(listOfNotNull, 1).iterator();
                    while (it.hasNext()) {
                        View view2 = (View) it.next();
                        // Cancelling first stops any running property animation, so the fade
                        // starts from the view's current alpha.
                        view2.animate().cancel();
                        view2.animate().alpha(0.0f).setDuration(180L).setInterpolator(new FastOutSlowInInterpolator()).start();
                    }
                    // 只在第一个视图的淡出结束后收尾
                    ((View) CollectionsKt.first(listOfNotNull)).animate().cancel();
                    ((View) CollectionsKt.first(listOfNotNull)).animate().alpha(0.0f).setDuration(180L).setInterpolator(new FastOutSlowInInterpolator()).withEndAction(new GuideFinishRunnable(coordinator)).start();
                }
            }
        }
        // The skip click is tracked after the skip logic, with sectionId 10022, sort id 0 and the
        // skip-guide sort name.
        LinkedHashMap logParams = StringUtils2.newLinkedMapOne("sectionId", "10022");
        StringUtils2.putIntAndString(0, logParams, "sortId", "sortName", "跳过引导");
        LegoTracker.INSTANCE.log("zpmclick", "G1001", logParams);
        // Paired with onClickEventEnter. Both are bypassed only when the outer patch returns
        // early.
        NBSActionInstrumentation.onClickEventExit();
    }
}
