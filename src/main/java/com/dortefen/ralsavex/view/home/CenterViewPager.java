package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the banners and carousels; its page listeners are {@link OnPageChangeListener}s.
 */
public class CenterViewPager extends ViewPager {

    /**
     * Hears page scrolls, selections and scroll-state changes of a CenterViewPager (the same calls
     * as ViewPager's listener, so one object can serve both).
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public CenterViewPager(Context context) {
        super(context);
    }

    public CenterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
