/*
 * Takes whatever space its parent offers and lays out its first child to cover that space at the
 * preview's aspect ratio. The child is centred, so any overflow spills equally past two opposite
 * edges. setPreviewSize stores the ratio and reruns the layout, while onLayout only redoes it when
 * the bounds change.
 */
package com.ralsavex.wizcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

public class SurfaceViewContainer extends FrameLayout {

    private Size previewSize;

    public SurfaceViewContainer(Context context) {
        super(context);
    }

    public SurfaceViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceViewContainer(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children are not measured here; their bounds come only from layoutChild.
        final int width= resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height= resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        if (changed && getChildCount() > 0) {
            layoutChild(right - left, bottom - top);
        }
    }

    private void layoutChild(int maxWidth, int maxHeight) {

        // Waits for real bounds, since a zero side would give an empty child or a zero divisor.
        if (maxWidth == 0 || maxHeight == 0) {
            return;
        }

        View child = getChildAt(0);

        int previewWidth;
        int previewHeight;
        // Without a preview size the container's own ratio is used, so the child gets exactly the
        // container's bounds.
        if (previewSize != null) {
            previewWidth = previewSize.getWidth();
            previewHeight = previewSize.getHeight();
        } else {
            previewWidth = maxWidth;
            previewHeight = maxHeight;
        }

        // Compares aspect ratios by cross-multiplying instead of dividing. For a 1920x1080
        // container and a 1280x960 preview, 1920*960 > 1080*1280, so the width is matched and the
        // height becomes 960*1920/1280 = 1440, laid out from -180 to 1260.
        if (maxWidth * previewHeight > maxHeight * previewWidth) {
            final int scaledChildHeight = previewHeight * maxWidth / previewWidth;
            child.layout(0, (maxHeight - scaledChildHeight) / 2,
                    maxWidth, (maxHeight + scaledChildHeight) / 2);
        } else {
            final int scaledChildWidth = previewWidth * maxHeight / previewHeight;
            child.layout((maxWidth - scaledChildWidth) / 2, 0,
                    (maxWidth + scaledChildWidth) / 2, maxHeight);
        }
    }

    /**
     * 从addView后，getChildAt(0)才为非0
     * 如果调用此方法时还没有执行addView，就会导致layout无效
     */
    public void setPreviewSize(Size previewSize) {

        this.previewSize = previewSize;

        if (getChildCount() > 0) {
            // Posting lets any pending layout finish first, so getWidth and getHeight are current
            // when the child is placed.
            post(new Runnable() {
                @Override
                public void run() {
                    layoutChild(getWidth(), getHeight());
                }
            });
        }
    }
}
