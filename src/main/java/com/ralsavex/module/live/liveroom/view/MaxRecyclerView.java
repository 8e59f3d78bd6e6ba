/*
 * RecyclerView that can cap its measured height at maxHeight pixels. onMeasure rewrites the height
 * MeasureSpec so its size does not exceed the cap before passing it to RecyclerView. setMaxHeight
 * stores a new cap and requests layout. A negative cap, the default -1, leaves measurement
 * unchanged.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MaxRecyclerView extends RecyclerView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cap in pixels; any negative value turns it off.
     */
    public int maxHeight = -1;

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (PatchProxy.proxy(new Object[]{widthSpec, heightSpec}, this, changeQuickRedirect, false, 60219, new Class[]{
                Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no cap, the parent's spec passes through unchanged.
        if (maxHeight < 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int newHeightSpec = heightSpec;

        int specMode = MeasureSpec.getMode(heightSpec);
        int specSize = MeasureSpec.getSize(heightSpec);
        // EXACTLY and AT_MOST clamp the same way and keep their mode; UNSPECIFIED becomes AT_MOST maxHeight.
        // For example, maxHeight 300 with
        // AT_MOST 500 becomes AT_MOST 300, while AT_MOST 200 is left as is.
        if (specMode == MeasureSpec.EXACTLY) {
            // For example, EXACTLY 800 with a cap of 300 becomes EXACTLY 300, and EXACTLY 250
            // stays as it is.
            specSize = specSize > maxHeight ? maxHeight : specSize;
        } else if (specMode == MeasureSpec.UNSPECIFIED) {
            // The list may measure shorter than the cap here, but never taller.
            specSize = maxHeight;
            specMode = MeasureSpec.AT_MOST;
        } else if (specMode == MeasureSpec.AT_MOST) {
            specSize = specSize > maxHeight ? maxHeight : specSize;
        }

        newHeightSpec = MeasureSpec.makeMeasureSpec(specSize, specMode);
        super.onMeasure(widthSpec, newHeightSpec);
    }


    /**
     * requestLayout makes the new cap apply on the next measure pass. A cap of 0 clamps every spec
     * to size 0.
     */
    public void setMaxHeight(int height) {
        if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 60218, new Class[]{int.class},
                Void.TYPE).isSupported) {
            return;
        }
        maxHeight = height;
        requestLayout();
    }
}
