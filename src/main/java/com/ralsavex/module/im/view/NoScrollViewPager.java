/*
 * A ViewPager whose swipe paging stays off until setScrolled(true) is called. Both touch hooks
 * first let the patch proxy answer. Otherwise they defer to ViewPager only while canScrolled is
 * set, and return false when it is not.
 */
package com.ralsavex.module.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 可禁用滑动的ViewPager
 *
 * (no scroll viewpager with an interface -- canScrolled)
 */
public class NoScrollViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Defaults to false, so a new pager ignores swipes until enabled.
     */
    private boolean canScrolled;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the proxy reports the call as supported, its result replaces the normal handling
        // below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 62279, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // Short-circuit skips the parent while disabled, so gestures are never intercepted and
        // stay with child views.
        return canScrolled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 62280, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // Returning false without calling super keeps the pager from dragging pages.
        return canScrolled && super.onTouchEvent(ev);
    }

    /**
     * Read on each later touch event by both hooks.
     */
    public void setScrolled(boolean isScrolled) {
        this.canScrolled = isScrolled;
    }
}
