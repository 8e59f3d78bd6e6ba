/*
 * Fades a TextView from fully opaque to transparent over 800 ms, provided the position still
 * belongs to the coordinator's current generation. The animator is handed to the coordinator's
 * tracking before it starts. A TextRevealListener holding the same coordinator, position, view and
 * callback receives its animation events.
 */
package app.gallery.tab.xray;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinator;

/**
 * 渐隐效果动画 Runnable
 * <p>
 * 使用 ObjectAnimator 对 TextView 的 ALPHA 在 800ms 内从 1 变为 0。
 * </p>
 */
public final class FadeOutRunnable implements Runnable {

    public final XRayQcContentCoordinator coordinator;
    public final int position;
    public final TextView textView;
    public final XRayExtendParams callback;

    public FadeOutRunnable(XRayQcContentCoordinator coordinator,
                           int position,
                           TextView textView,
                           XRayExtendParams callback) {
        this.coordinator = coordinator;
        this.position = position;
        this.textView = textView;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[]{coordinator, new Integer(position), textView, callback}, null,
                XRayQcContentCoordinator.TextFadeStep.changeQuickRedirect, true, 36912,
                new Class[]{XRayQcContentCoordinator.class, int.class, TextView.class, XRayExtendParams.class},
                void.class).isSupported) {
            return;
        }
        // For a position that is no longer current, no animator is created. The listener is then
        // never attached, so the callback is not reached through this path.
        if (!XRayQcContentCoordinator.isCurrentGeneration(coordinator, position)) return;
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(
                textView, View.ALPHA, 1f, 0f);
        fadeOut.setDuration(800);
        // Tracking happens before the listener is attached and before start.
        XRayQcContentCoordinator.trackAnimatorGuarded(coordinator, fadeOut);
        fadeOut.addListener(new XRayQcContentCoordinator.TextFadeStep.TextRevealListener(coordinator, position, textView, callback));
        fadeOut.start();
    }
}
