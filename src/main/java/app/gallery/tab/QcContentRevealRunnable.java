/*
 * Reveals an item's QC inspection content when its delayed post fires. It clears the ViewState's
 * hideTask reference and, if the item is still active, gets the item's XRayQcContentCoordinator;
 * for animated runs it then loads the status-dependent QC images, starts their animations and,
 * when parameters exist, starts the text scanning effect. The check status and the state's
 * generation are the values that steer the image loads. A run with animated false only clears the
 * reference and obtains the coordinator.
 */
package app.gallery.tab;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinator;

import app.base.imagepreview.media.Drawables;
import app.base.imagepreview.media.ViewIds;
import app.gallery.tab.xray.XRayExtendParams;

/**
 * qc质检内容显示任务
 *
 * @Description: qc质检内容显示任务
 */
public final class QcContentRevealRunnable implements Runnable {

    public final ImageLoadManager.ViewState itemState;
    public final View itemView;
    public final XRayExtendParams contentState;
    public final boolean animated;

    public QcContentRevealRunnable(ImageLoadManager.ViewState itemState, View itemView, XRayExtendParams contentState, boolean animated) {
        this.itemState = itemState;
        this.itemView = itemView;
        this.contentState = contentState;
        this.animated = animated;
    }

    @Override
    public final void run() {
        ImageLoadManager.ViewState viewState = this.itemState;
        View view = this.itemView;
        XRayExtendParams xRayExtendParams = this.contentState;
        boolean z = this.animated;
        // The values are copied twice into locals; the second set is what every step below uses.
        ImageLoadManager.ViewState viewState2 = viewState;
        View view2 = view;
        XRayExtendParams xRayExtendParams2 = xRayExtendParams;
        boolean z2 = z;
        if (!PatchProxy.proxy(new Object[]{viewState2, view2, xRayExtendParams2, new Byte(z2 ? (byte) 1 : 0)}, null, ImageLoadManager.changeQuickRedirect, true, 36719, new Class[]{ImageLoadManager.ViewState.class, View.class, XRayExtendParams.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // Clearing hideTask first means the state never holds a task that has already fired,
            // even when the item turned inactive meanwhile.
            viewState2.hideTask = null;
            if (viewState2.active) {
                XRayQcContentCoordinator orCreateCoordinator = viewState2.getOrCreateCoordinator(view2);
                int i = 0;
                // Null parameters give status 0, so the image step still runs with status 0 even
                // though text scanning below is then skipped.
                if (xRayExtendParams2 != null) {
                    i = xRayExtendParams2.qcCheckStatus;
                }
                if (z2) {
                    // The generation is read once into a local, so all five image loads in this
                    // pass carry the same value.
                    int i2 = viewState2.generation;
                    if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, orCreateCoordinator, XRayQcContentCoordinator.changeQuickRedirect, false, 36857, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        // The three status-dependent resources are looked up before any view is
                        // touched; the large left description image uses a fixed drawable that
                        // does not depend on status.
                        int littleDescImageRes = orCreateCoordinator.littleDescImageRes(i);
                        int resultImageRes = orCreateCoordinator.resultImageRes(i);
                        int littleResultImageRes = orCreateCoordinator.littleResultImageRes(i);
                        orCreateCoordinator.loadQcImage((SimpleDraweeView) orCreateCoordinator.rootView.findViewById(ViewIds.keep_sdv_qa_check_left_desc), Drawables.iv_qa_check_left_desc, true, true, null, i2);
                        XRayQcContentCoordinator.loadResourceImage$default(orCreateCoordinator, (SimpleDraweeView) orCreateCoordinator.rootView.findViewById(ViewIds.sdv_qa_check_left_desc_little), littleDescImageRes, true, true, true, null, i2, 0, 128, null);
                        orCreateCoordinator.loadQcImage((SimpleDraweeView) orCreateCoordinator.rootView.findViewById(ViewIds.sdv_qa_check_result), resultImageRes, true, true, null, i2);
                        XRayQcContentCoordinator.loadResourceImage$default(orCreateCoordinator, (SimpleDraweeView) orCreateCoordinator.rootView.findViewById(ViewIds.sdv_qa_check_result_little), littleResultImageRes, true, true, true, null, i2, 0, 128, null);
                        // The bottom-left block uses a fixed drawable and passes false where the
                        // QC images pass true as the first flag.
                        XRayQcContentCoordinator.loadResourceImage$default(orCreateCoordinator, (SimpleDraweeView) orCreateCoordinator.rootView.findViewById(ViewIds.sdv_block_bottom_left), Drawables.iv_xray_block_bottom_left, false, true, true, null, i2, 0, 128, null);
                        // The bottom-right block is set directly, without the load helper, and
                        // only when its view exists.
                        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) orCreateCoordinator.rootView.findViewById(ViewIds.sdv_block_bottom_right);
                        if (simpleDraweeView != null) {
                            simpleDraweeView.setImageResource(Drawables.iv_xray_block_bottom_right);
                        }
                    }
                    if (!PatchProxy.proxy(new Object[]{xRayExtendParams2}, orCreateCoordinator, XRayQcContentCoordinator.changeQuickRedirect, false, 36859, new Class[]{XRayExtendParams.class}, Void.TYPE).isSupported) {
                        // isActive is set before any animation starts.
                        orCreateCoordinator.isActive = true;
                        // Five drawees are animated, in a different order from their loading; the
                        // bottom-right block is left static.
                        orCreateCoordinator.startDraweeAnimation(ViewIds.keep_sdv_qa_check_left_desc);
                        orCreateCoordinator.startDraweeAnimation(ViewIds.sdv_block_bottom_left);
                        orCreateCoordinator.startDraweeAnimation(ViewIds.sdv_qa_check_left_desc_little);
                        orCreateCoordinator.startDraweeAnimation(ViewIds.sdv_qa_check_result);
                        orCreateCoordinator.startDraweeAnimation(ViewIds.sdv_qa_check_result_little);
                        // Text scanning needs non-null parameters and all three text views; if any
                        // view is missing, scanning is skipped while the image animations above
                        // keep running.
                        if (xRayExtendParams2 != null && !PatchProxy.proxy(new Object[]{xRayExtendParams2}, orCreateCoordinator, XRayQcContentCoordinator.changeQuickRedirect, false, 36862, new Class[]{XRayExtendParams.class}, Void.TYPE).isSupported) {
                            TextView textView = (TextView) orCreateCoordinator.rootView.findViewById(ViewIds.tv_qc_check_title);
                            if (textView != null) {
                                TextView textView2 = (TextView) orCreateCoordinator.rootView.findViewById(ViewIds.tv_qc_check_desc);
                                if (textView2 != null) {
                                    TextView textView3 = (TextView) orCreateCoordinator.rootView.findViewById(ViewIds.tv_qc_check_time);
                                    if (textView3 != null) {
                                        orCreateCoordinator.startScanning(textView, textView2, textView3, xRayExtendParams2, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
