/*
 * Runnable that slides the top pop layout down from above and then schedules the layout's
 * pollRunnable to run after showTime milliseconds. Any pending pollRunnable is removed first, so
 * running this again restarts the countdown instead of queueing a second one.
 */
package app.home.popup2;

import android.animation.ObjectAnimator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout;

/**
 * 从上方滑出
 *
 */
@NBSInstrumented
public class SlideInRunnable implements Runnable{

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final HomeTopPopLayout layout;
    /**
     * Delay in milliseconds from the start of the slide-in until pollRunnable runs. The 1000 ms
     * animation falls within it, so 5000 leaves about 4 s after the slide completes.
     */
    public final long showTime;

    public SlideInRunnable(HomeTopPopLayout layout, long showTime) {
        this.layout = layout;
        this.showTime = showTime;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22550, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        layout.removeCallbacks(layout.pollRunnable);
        // Nested checks against HomeTopPopLayout's static and instance redirects guard only the
        // animation; the repost below runs regardless.
        if (!PatchProxy.proxy(new Object[]{layout}, null, HomeTopPopLayout.changeQuickRedirect, true, 22548, new Class[]{HomeTopPopLayout.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], layout, HomeTopPopLayout.changeQuickRedirect, false, 22547, new Class[0], Void.TYPE).isSupported) {
                // The layout starts one measured height above its final position. If it has not
                // been measured yet, that height is 0 and no slide is visible.
                ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationY", -layout.getMeasuredHeight(), 0f).setDuration(1000);
                animator.addListener(new ShowPopAnimatorListener(layout));
                animator.start();
            }
        }
        layout.postDelayed(layout.pollRunnable, showTime);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
