/*
 * Forwards both constructors to the AndroidX ViewPager and adds no behavior, so it acts exactly as
 * ViewPager.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ZZViewPager extends ViewPager {


    public ZZViewPager(Context context) {
        super(context);
    }

    public ZZViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
