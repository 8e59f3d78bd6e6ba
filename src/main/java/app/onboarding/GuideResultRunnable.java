/*
 * Delayed callback that LottieResultListener posts shortly before a Lottie animation ends. It
 * clears the controller's hideRunnable. If the request it was made for is still current, it hands
 * the selected tab ids to onLottieEndingSoon.
 */
package app.onboarding;

import com.meituan.robust.PatchProxy;

import java.util.List;

public final class GuideResultRunnable implements Runnable {
    public final OnboardingGuideController guide;
    public final int token;
    public final List items;

    public GuideResultRunnable(OnboardingGuideController controller, int requestToken, List selectedItems) {
        this.guide = controller;
        this.token = requestToken;
        this.items = selectedItems;
    }

    @Override
    public final void run() {
        OnboardingGuideController guide = this.guide;
        int token = this.token;
        List items = this.items;
        if (PatchProxy.proxy(new Object[]{guide, new Integer(token), items}, null, OnboardingGuideController.changeQuickRedirect, true, 44313, new Class[]{OnboardingGuideController.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared before the token check, because this runnable has already fired either way and
        // the controller should no longer hold it.
        guide.hideRunnable = null;
        // A skip increments requestToken, as SkipGuideClickListener shows. A mismatch therefore
        // means this result is stale and is dropped.
        if (token != guide.requestToken) {
            return;
        }
        guide.onLottieEndingSoon.invoke(items);
    }
}
