/*
 * Lottie load callback for a hollow layout: it sets the loaded composition on the binding's
 * vLottie view, starts playback, marks lottieShown and then posts the layout's hideTask on its
 * handler. Two PatchProxy checks guard separate steps, so a patch may replace the whole callback
 * or only the scheduling.
 */
package app.drarolio.listener;

import com.airbnb.lottie.LottieListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.imagepricelookup.widget.DraroLioHollowLayout;

import com.airbnb.lottie.LottieComposition;

public final class LottieResultListener implements LottieListener {
    public final DraroLioHollowLayout f$0;

    public LottieResultListener(DraroLioHollowLayout draroLioHollowLayout) {
        this.f$0 = draroLioHollowLayout;
    }

    @Override
    public final void onResult(Object result) {
        DraroLioHollowLayout hollowLayout = this.f$0;
        // The listener is raw-typed, so the result is cast; anything other than a
        // LottieComposition throws ClassCastException here.
        LottieComposition composition = (LottieComposition) result;
        ChangeQuickRedirect changeQuickRedirect = DraroLioHollowLayout.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{hollowLayout, composition}, null, DraroLioHollowLayout.changeQuickRedirect, true, 49765, new Class[]{DraroLioHollowLayout.class, LottieComposition.class}, Void.TYPE).isSupported) {
            hollowLayout.binding.vLottie.setComposition(composition);
            hollowLayout.binding.vLottie.playAnimation();
            hollowLayout.lottieShown = true;
            // Schedule the hide task three seconds from now
            if (!PatchProxy.proxy(new Object[0], hollowLayout, DraroLioHollowLayout.changeQuickRedirect, false, 49761, new Class[0], Void.TYPE).isSupported) {
                hollowLayout.cancelPendingHide();
                hollowLayout.handler.postDelayed(hollowLayout.hideTask, 3000L);
            }
        }
    }
}
