/*
 * Failure listener for loading a Lottie composition. If the request that started the load is still
 * current, it ends that request through onRequestFinished, so the guide flow continues without the
 * animation.
 */
package app.onboarding;

import com.airbnb.lottie.LottieListener;
import com.meituan.robust.PatchProxy;

public final class LottieErrorListener implements LottieListener {
    public final int token;
    public final OnboardingGuideController guide;

    public LottieErrorListener(int requestToken, OnboardingGuideController controller) {
        this.token = requestToken;
        this.guide = controller;
    }

    @Override
    public final void onResult(Object obj) {
        int token = this.token;
        OnboardingGuideController guide = this.guide;
        // The Throwable goes only into the patch hook's arguments; the body never inspects it.
        Throwable th = (Throwable) obj;
        // A changed requestToken, for example after a skip, means the error belongs to an
        // abandoned request and is ignored.
        if (PatchProxy.proxy(new Object[]{new Integer(token), guide, th}, null, OnboardingGuideController.changeQuickRedirect, true, 44311, new Class[]{Integer.TYPE, OnboardingGuideController.class, Throwable.class}, Void.TYPE).isSupported || token != guide.requestToken) {
            return;
        }
        guide.onRequestFinished(token);
    }
}
