/*
 * Defers a Fresco image load into a SimpleDraweeView until the runnable executes. If the
 * coordinator has become inactive by then, the load is dropped. The load goes through the
 * coordinator's loadImageWithCallback with the display position, the actual position, the flag
 * true and no completion callback.
 */
package app.gallery.tab.xray;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinator;

import kotlin.jvm.functions.Function0;

/**
 * 延迟加载 Fresco 图片 Runnable
 * <p>
 * 将加载逻辑包装为 Runnable。
 * </p>
 */
public final class DraweeLoadRunnable implements Runnable {

    public final XRayQcContentCoordinator coordinator;
    public final SimpleDraweeView draweeView;
    public final int position;
    public final int actualPosition;

    public DraweeLoadRunnable(XRayQcContentCoordinator coordinator,
                              SimpleDraweeView draweeView,
                              int position,
                              int actualPosition) {
        this.coordinator = coordinator;
        this.draweeView = draweeView;
        this.position = position;
        this.actualPosition = actualPosition;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[]{coordinator, draweeView, new Integer(position), new Integer(actualPosition)},
                null, XRayQcContentCoordinator.changeQuickRedirect, true, 36893,
                new Class[]{XRayQcContentCoordinator.class, SimpleDraweeView.class, int.class, int.class},
                void.class).isSupported) {
            return;
        }
        // Checked when run rather than when queued, so a load posted before deactivation is
        // skipped.
        if (!coordinator.isActive) return;
        // A second patch check guards the load call itself. If a patch claims it,
        // loadImageWithCallback is not called from here.
        if (PatchProxy.proxy(new Object[]{coordinator, draweeView, new Integer(position), new Byte((byte) 1), null,
                        new Integer(actualPosition)}, null, XRayQcContentCoordinator.changeQuickRedirect, true, 36882,
                new Class[]{XRayQcContentCoordinator.class, SimpleDraweeView.class, int.class, boolean.class,
                        Function0.class, int.class}, void.class).isSupported) {
            return;
        }
        // The two positions reach the coordinator unchanged and in separate arguments.
        coordinator.loadImageWithCallback(draweeView, position, true, null, actualPosition);
    }
}
