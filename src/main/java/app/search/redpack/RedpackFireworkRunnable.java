/*
 * Reveals the firework view of a red packet success dialog and loads an animated image into it.
 * run clears the dialog's dismissTask, then, if the binding and the view both exist, shows the
 * view and gives it a new Fresco controller. Each of these steps is skipped when the hot-patch
 * redirect reports it handled.
 */
package app.search.redpack;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.databinding.DialogSearchRedpackSuccessBinding;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class RedpackFireworkRunnable implements Runnable {
    public final RedPackSuccessDialog holder;

    @Override
    public final void run() {
        RedPackSuccessDialog dialog = this.holder;
        if (!PatchProxy.proxy(new Object[]{dialog}, null, RedPackSuccessDialog.changeQuickRedirect, true, 85925, new Class[]{RedPackSuccessDialog.class}, Void.TYPE).isSupported) {
            // This runs before the null checks, so dismissTask ends up null even when no firework
            // can be shown.
            dialog.dismissTask = null;
            // Shows the firework view and plays its animation
            if (!PatchProxy.proxy(new Object[0], dialog, RedPackSuccessDialog.changeQuickRedirect, false, 85921, new Class[0], Void.TYPE).isSupported) {
                DialogSearchRedpackSuccessBinding binding = dialog.binding;
                if (binding != null) {
                    ZZSimpleDraweeView sdvRedpackFirework = binding.sdvRedpackFirework;
                    if (sdvRedpackFirework != null) {
                        sdvRedpackFirework.setVisibility(View.VISIBLE);
                        Uri uri = Uri.parse("res:///2131234488");
                        AnimationStartListener animationStartListener = new AnimationStartListener(sdvRedpackFirework);
                        // Autoplay is off, so playback is left to the AnimationStartListener built
                        // around this view; passing the old controller lets Fresco reuse it.
                        sdvRedpackFirework.setController((Fresco.newDraweeControllerBuilder()
                                .setUri(uri).setAutoPlayAnimations(false)
                                .setOldController(sdvRedpackFirework.getController())).setControllerListener(animationStartListener).build());
                    }
                }
            }
        }
    }

    public RedpackFireworkRunnable(RedPackSuccessDialog redPackSuccessDialog) {
        holder = redPackSuccessDialog;
    }
}
