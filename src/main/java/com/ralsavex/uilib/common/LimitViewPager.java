package com.ralsavex.uilib.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The UI library's base pager: a ViewPager (its page change listener types are used through this
 * class) that the library's own pagers, such as CustomViewPager, extend.
 */
public class LimitViewPager extends ViewPager {

    public LimitViewPager(Context context) {
        super(context);
    }

    public LimitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
