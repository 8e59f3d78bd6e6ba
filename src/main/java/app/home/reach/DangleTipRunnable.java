/*
 * Runs when the dangle tip should be hidden. If the image is not visible or not attached to a
 * window, it tells the fragment at once that the hint is not shown. Otherwise it slides the image
 * right by the tip width and lets DangleTipHideListener send the same notice when the slide stops.
 * So, unless a patch steps in, every run ends with the fragment notified.
 */
package app.home.reach;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.maintab.DangleTipImageListener;
import com.ralsavex.maintab.MainInterfaceTabFragment;

@NBSInstrumented
public class DangleTipRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DangleTipImageListener holder;

    public DangleTipRunnable(DangleTipImageListener holder) {
        this.holder = holder;
    }

    /**
     * Per-instance NBS inspection state; transient keeps it out of Java serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    @Override
    public void run() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51125, new Class[0], Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // Two nested patch checks, one static and one on the holder, each of which can replace
            // the hide logic.
            if (!PatchProxy.proxy(new Object[]{this.holder}, null, DangleTipImageListener.changeQuickRedirect, true, 51120, new Class[]{DangleTipImageListener.class}, Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[0], this.holder, DangleTipImageListener.changeQuickRedirect, false, 51117, new Class[0], Void.TYPE).isSupported) {
                    // Slide the tip away only while it is shown and attached
                    if (this.holder.imageView.getVisibility() != View.VISIBLE) {
                        this.holder.showTask.runnable.fragment.onMainImageHintNotShown();
                    } else if (!this.holder.imageView.isAttachedToWindow()) {
                        this.holder.showTask.runnable.fragment.onMainImageHintNotShown();
                    } else {
                        // Example: with dangleTipWidth 200, the image moves to translationX 200 in
                        // 150 ms with no start delay, speeding up as it goes.
                        this.holder.imageView.animate().translationX(this.holder.showTask.runnable.dangleTipWidth)
                                .setInterpolator(new AccelerateInterpolator()).setStartDelay(0L).setDuration(150L)
                                .setListener(new DangleTipHideListener(this.holder)).start();
                    }
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
