/*
 * Resumes a Fresco animated drawable at a stored frame when run, but only while the coordinator is
 * still active.
 */
package app.gallery.tab.xray;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinator;

import kotlin.ranges.RangesKt;

/**
 * 动图继续播放 Runnable
 * <p>
 * 协调器处于激活状态时播放 Fresco 动图：start() + jumpToFrame()。
 * </p>
 */
public final class AnimatedFrameRunnable implements Runnable {

    public final XRayQcContentCoordinator coordinator;
    public final AnimatedDrawable2 drawable;
    public final int frame;
    public final int lastFrame;

    public AnimatedFrameRunnable(XRayQcContentCoordinator coordinator,
                                 AnimatedDrawable2 drawable,
                                 int frame,
                                 int lastFrame) {
        this.coordinator = coordinator;
        this.drawable = drawable;
        this.frame = frame;
        this.lastFrame = lastFrame;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[]{coordinator, drawable, new Integer(frame), new Integer(lastFrame)}, null,
                XRayQcContentCoordinator.changeQuickRedirect, true, 36892,
                new Class[]{XRayQcContentCoordinator.class, AnimatedDrawable2.class, int.class, int.class},
                void.class).isSupported) {
            return;
        }
        // The check happens at run time, not when the runnable was posted. A coordinator
        // deactivated in between leaves the drawable stopped.
        if (!coordinator.isActive) return;
        drawable.start();
        // The frame is capped at lastFrame - 1. For example, frame 12 with lastFrame 10 jumps to
        // 9, while frame 4 with lastFrame 10 stays 4.
        drawable.jumpToFrame(RangesKt.coerceAtMost(frame, lastFrame - 1));
    }
}
