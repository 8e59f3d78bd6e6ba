/*
 * Caps a GridView's measured height by rewriting the height MeasureSpec before the normal GridView
 * measurement runs. A grid with many rows stops growing at the cap, while a grid with fewer rows
 * can still measure smaller under AT_MOST.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.NetworkUtils;

/**
 * 限制最大高度的GridView
 */

public class MaxHeightGridView extends GridView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to 60% of the display height in pixels; for example, 2000 px gives 1200. The value
     * is read once, when the view is created.
     */
    private int mMaxHeight = (int) (NetworkUtils.getDisplayMetrics2().heightPixels * 0.6);

    public MaxHeightGridView(Context context) {
        super(context);
    }

    public MaxHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 30247, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // The cap applies to the spec size in every mode. An EXACTLY request taller than the cap is
        // shrunk, AT_MOST limits content height to the cap, and UNSPECIFIED becomes AT_MOST the cap.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Example with a cap of 1200: EXACTLY 1500 becomes EXACTLY 1200, EXACTLY 800 stays as it
        // is, AT_MOST 1500 becomes AT_MOST 1200, and UNSPECIFIED becomes AT_MOST 1200.
        if (mode == MeasureSpec.EXACTLY && size > mMaxHeight) {
            size = mMaxHeight;
        }

        if (mode == MeasureSpec.UNSPECIFIED) {
            size = mMaxHeight;
            mode = MeasureSpec.AT_MOST;
        }

        if (mode == MeasureSpec.AT_MOST && size > mMaxHeight) {
            size = mMaxHeight;
        }
        // The width spec is passed through unchanged; only the height is capped.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the new cap, in pixels; it is applied the next time onMeasure runs.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }
}
