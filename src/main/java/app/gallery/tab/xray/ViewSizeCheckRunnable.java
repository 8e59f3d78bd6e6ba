/*
 * Checks whether a TextView has a nonzero size before showing text through the coordinator. An
 * inactive position ends the run with no further action. With width and height both above zero,
 * the view, animate flag, start time, max delay, position and fallback go to revealText. Otherwise
 * the fallback runs if one was given.
 */
package app.gallery.tab.xray;

import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinator;

import kotlin.jvm.functions.Function0;

/**
 * 视图尺寸检查 Runnable
 * <p>
 * TextView 宽高均大于 0 时展示文本，否则直接执行回调。
 * </p>
 */
public final class ViewSizeCheckRunnable implements Runnable {

    public final XRayQcContentCoordinator coordinator;
    public final int position;
    public final TextView textView;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> fallback;
    public final boolean animate;
    /**
     * startTime and maxDelay are not read here; they are passed to revealText unchanged.
     */
    public final long startTime;
    public final long maxDelay;

    public ViewSizeCheckRunnable(XRayQcContentCoordinator coordinator,
                                 int position,
                                 TextView textView,
                                 kotlin.jvm.functions.Function0<kotlin.Unit> fallback,
                                 boolean animate,
                                 long startTime,
                                 long maxDelay) {
        this.coordinator = coordinator;
        this.position = position;
        this.textView = textView;
        this.fallback = fallback;
        this.animate = animate;
        this.startTime = startTime;
        this.maxDelay = maxDelay;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[]{coordinator, new Integer(position), textView, fallback,
                        new Byte(animate ? (byte) 1 : (byte) 0), new Long(startTime), new Long(maxDelay)}, null,
                XRayQcContentCoordinator.changeQuickRedirect, true, 36875,
                new Class[]{XRayQcContentCoordinator.class, int.class, TextView.class, Function0.class, boolean.class,
                        long.class, long.class}, void.class).isSupported) {
            return;
        }
        // An inactive position returns quietly: neither revealText nor the fallback runs.
        if (!coordinator.isPositionActive(position)) return;
        int width = textView.getWidth();
        int height = textView.getHeight();
        // Zero in either dimension counts as not ready. A 300x0 view, for example, takes the
        // fallback branch instead of revealText.
        if (width > 0 && height > 0) {
            coordinator.revealText(textView, animate, startTime, maxDelay, position, fallback);
        } else if (fallback != null) {
            fallback.invoke();
        }
    }
}
