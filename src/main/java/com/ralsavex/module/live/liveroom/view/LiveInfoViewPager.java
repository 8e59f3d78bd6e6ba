/*
 * A HackyViewPager subclass whose two constructors only forward to the superclass, so it adds no
 * behavior of its own.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralsavex.uilib.common.HackyViewPager;

/**
 * 直播信息viewPager
 */
public class LiveInfoViewPager extends HackyViewPager {

    public LiveInfoViewPager(Context context) {
        super(context);
    }

    /**
     * Android inflation from XML calls this constructor with the layout's attributes.
     */
    public LiveInfoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
