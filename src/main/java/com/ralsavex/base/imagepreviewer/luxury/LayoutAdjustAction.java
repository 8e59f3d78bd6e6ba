/*
 * Takes an image's pixel size as {width, height} on the main thread and moves the views around the
 * image so they fit above and below the picture. It computes the shown height from the image
 * view's measured width and then branches on the pager's template. The luxury branch may lower the
 * minimum scale so a tall image fits between equal margins, then places the bottom text. The other
 * branch sets the margins of the bottom layout and bottom text, sizes the tag layout and places
 * the extra view. Computed margins are written back to the adapter, and each changed view requests
 * layout.
 */
package com.ralsavex.base.imagepreviewer.luxury;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.lang.reflect.Method;

import rx.functions.Action1;

@NBSInstrumented
public class LayoutAdjustAction implements Action1<int[]> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives access to the page's views and adapter; every read below goes through these public
     * fields.
     */
    public final ImageEventHandler handler;

    public LayoutAdjustAction(ImageEventHandler handler) {

        this.handler = handler;
    }


    @Override
    public void call(int[] size) {
        if (PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 35197, new Class[]{int[].class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A missing or zero dimension falls back to 1000, so a 0x0 result is treated as a square
        // image and the division below never divides by zero.
        int w = size[0] > 0 ? size[0] : 1000;
        int h = size[1] > 0 ? size[1] : 1000;
        final int newWidth = handler.imageView.getMeasuredWidth();
        // The image is drawn at the view's full width, so for a 1080-wide view and a 2000x3000
        // image the height is 1080*3000/2000 = 1620; the 1.0f makes the division floating point,
        // and the value is truncated once at the cast.
        final int newHeight = (int) (newWidth * h * 1.0f / w);

        if (handler.adapter.pager.isLuxuryTemplate()) {

            // The top reserve is 64dp plus the status bar, and the bottom reserve is 40dp plus the
            // bottom text; the larger of the two is used on both sides.
            int marginTop = UtilExport.MATH.dp2px(64) + UtilExport.STATUS_BAR.getStatusBarHeight();
            int textMarginTop = UtilExport.MATH.dp2px(40) + handler.bottomTextView.getMeasuredHeight();

            int margin = Math.max(marginTop, textMarginTop);

            // The height left for the image between the two equal margins, e.g. 2200 - 2*300 =
            // 1600 for a 2200-high view and a 300px margin.
            int secureHeight = handler.imageView.getMeasuredHeight() - margin * 2;

            if (newHeight > secureHeight) {
                handler.imageView.setMinimumScaleType(3);
                // Scaling to secureHeight / h makes the whole image height fit in the safe area,
                // e.g. 1600 / 3000 ≈ 0.533 for the example above.
                handler.imageView.setMinScale(1.0f * secureHeight / h);
                // reset(boolean) is private in the library, so it is invoked reflectively to apply the new min scale
                try {
                    Method reset = SubsamplingScaleImageView.class.getDeclaredMethod("reset", boolean.class);
                    reset.setAccessible(true);
                    reset.invoke(handler.imageView, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the reflective reset failed, so the view still redraws with the
                // new min scale settings.
                handler.imageView.invalidate();
                handler.imageView.requestLayout();
            }


            if (handler.bottomTextView.getVisibility() == View.VISIBLE) {
                if (newHeight > secureHeight) {
                    // The text sits 20dp below the fitted image. The gap under the image is half
                    // the unused view height, here computed with secureHeight because the image
                    // was scaled down to it.
                    handler.adapter.defaultBottomMargin = (handler.imageView.getMeasuredHeight() - secureHeight) / 2 - UtilExport.MATH.dp2px(20) - handler.bottomTextView.getMeasuredHeight();
                } else {
                    handler.adapter.defaultBottomMargin = (handler.imageView.getMeasuredHeight() - newHeight) / 2 - UtilExport.MATH.dp2px(20) - handler.bottomTextView.getMeasuredHeight();
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) handler.bottomTextView.getLayoutParams();
                layoutParams.bottomMargin = handler.adapter.defaultBottomMargin;
                handler.bottomTextView.requestLayout();
            }

        } else {
            if (handler.bottomLayout != null && handler.bottomLayout.getVisibility() == View.VISIBLE) {
                // In the example, (2200 - 1620) / 2 = 290 px minus 60dp, raised to at least 130dp
                // by the check below.
                handler.adapter.luxuryBottomMargin = (handler.imageView.getMeasuredHeight() - newHeight) / 2 - UtilExport.MATH.dp2px(60);

                if (handler.adapter.luxuryBottomMargin < UtilExport.MATH.dp2px(130)) {
                    handler.adapter.luxuryBottomMargin = UtilExport.MATH.dp2px(130);
                }

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) handler.bottomLayout.getLayoutParams();
                layoutParams.bottomMargin = handler.adapter.luxuryBottomMargin;
                handler.bottomLayout.requestLayout();
            }


            if (handler.bottomTextView.getVisibility() == View.VISIBLE) {
                if (handler.tipView1.getVisibility() == View.VISIBLE && handler.tipView2.getVisibility() == View.VISIBLE) {
                    // With both tips visible the threshold is 64dp, otherwise 36dp; below the
                    // threshold the margin jumps to 157dp rather than being clamped to the
                    // threshold.
                    handler.adapter.defaultBottomMargin = (handler.imageView.getMeasuredHeight() - newHeight) / 2 - UtilExport.MATH.dp2px(35);

                    if (handler.adapter.defaultBottomMargin < UtilExport.MATH.dp2px(64)) {
                        handler.adapter.defaultBottomMargin = UtilExport.MATH.dp2px(157);
                    }
                } else {
                    handler.adapter.defaultBottomMargin = (handler.imageView.getMeasuredHeight() - newHeight) / 2 - UtilExport.MATH.dp2px(35);

                    if (handler.adapter.defaultBottomMargin < UtilExport.MATH.dp2px(36)) {
                        handler.adapter.defaultBottomMargin = UtilExport.MATH.dp2px(157);
                    }
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) handler.bottomTextView.getLayoutParams();
                if (handler.adapter.pager.isIndexUiType()) {
                    // The index UI type places the text 5dp higher than the stored default margin.
                    layoutParams.bottomMargin = handler.adapter.defaultBottomMargin + UtilExport.MATH.dp2px(5);
                } else {
                    layoutParams.bottomMargin = handler.adapter.defaultBottomMargin;
                }

                handler.bottomTextView.requestLayout();
            }

            // The tag layout is shown only when it carries a tag and the top UI type is not "1";
            // its position depends on headLayout having been laid out.
            if (handler.tagLayout != null && handler.tagLayout.getTag() != null && !"1".equals(handler.adapter.pager.topUiType) && !handler.adapter.pager.isLuxuryTemplate()) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) handler.tagLayout.getLayoutParams();
                layoutParams.topMargin = UtilExport.MATH.dp2px(15) + handler.adapter.pager.headLayout.getBottom();
                // The height fills the space from 15dp under the head layout down to 15dp above
                // the image's top edge, which lies half the unused view height from the top.
                layoutParams.height = (handler.imageView.getMeasuredHeight() - newHeight) / 2
                        - layoutParams.topMargin
                        - UtilExport.MATH.dp2px(15);
                handler.tagLayout.setVisibility(View.VISIBLE);
                handler.tagLayout.requestLayout();

            }

            if (handler.extraView != null && handler.extraView.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) handler.extraView.getLayoutParams();
                // The top margin is the gap above the image minus the view's own height, so its
                // bottom edge meets the image's top edge.
                layoutParams.topMargin = (handler.imageView.getMeasuredHeight() - newHeight) / 2
                        - handler.extraView.getMeasuredHeight();
                handler.extraView.requestLayout();
            }
        }
        // Closes the instrumentation bracket opened at the start; the PatchProxy early return
        // skips both calls.
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
