package com.ralsavex.melnefen.entry.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Size helpers of the debug tool panel: dp to pixels, and the measured size of a view that may not
 * have been laid out yet (it is measured first).
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** dp in pixels on this device, rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getMeasuredWidth(View view) {
        return measure(view)[0];
    }

    public static int getMeasuredHeight(View view) {
        return measure(view)[1];
    }

    /**
     * {width, height} of the view; a view not measured yet is measured against its layout params
     * (wrap_content and match_parent measure unbounded). A null view gives {0, 0}.
     */
    private static int[] measure(View view) {
        if (view == null) {
            return new int[]{0, 0};
        }
        if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int widthSpec = lp != null && lp.width > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
        }
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
