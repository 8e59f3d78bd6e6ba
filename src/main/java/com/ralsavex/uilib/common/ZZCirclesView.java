package com.ralsavex.uilib.common;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ui library's page-indicator dots: the row of circles of
 * {@link com.dortefen.ralsavex.view.ZZCirclesView}, with the names its pagers call to set the style
 * and to blend the highlight between two dots while a page scrolls.
 */
public class ZZCirclesView extends com.dortefen.ralsavex.view.ZZCirclesView {

    private int count;

    public ZZCirclesView(Context context) {
        super(context);
    }

    public ZZCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZCirclesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setNumbers(int number) {
        count = number;
        super.setNumbers(number);
    }

    /** Highlight colour, plain colour, dot radius and space between dots (px). */
    public void setCircleStyle(int outstandingColor, int defaultColor, int radius, int space) {
        init(outstandingColor, defaultColor, radius, space);
    }

    /**
     * While a page scrolls from one dot to another: the first dot is highlighted by fromPercent,
     * the second by toPercent (0 plain, 1 fully highlighted).
     */
    public void updateScrollOffset(int from, int to, float fromPercent, float toPercent) {
        if (count <= 0) {
            return;
        }
        // Positions past either end wrap round, so the last page blends into the first.
        super.setHighLightCircle(wrap(from), wrap(to), fromPercent, toPercent);
    }

    /** Same as {@link #updateScrollOffset(int, int, float, float)}. */
    public void setTransition(int from, int to, float fromPercent, float toPercent) {
        updateScrollOffset(from, to, fromPercent, toPercent);
    }

    private int wrap(int position) {
        return ((position % count) + count) % count;
    }
}
