/*
 * A pager whose scroll check also treats any ZZHorizontalStickyLayout child as scrollable, so
 * horizontal drags over such a child are left to that child. For every other view it defers to the
 * superclass check.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.HackyViewPager;

/**
 * 子View为ZZHorizontalStickyLayout时视为可滚动，避免ViewPager拦截其横向滑动
 *
 */
public class HomeInnerViewPager extends HackyViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomeInnerViewPager(Context context) {
        this(context, null);
    }

    public HomeInnerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true when the superclass finds a scrollable descendant or when v itself is a
     * ZZHorizontalStickyLayout. In the latter case dx, x and y are not consulted, so the answer is
     * true for either drag direction.
     */
    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, new Byte(checkV ? (byte) 1 : (byte) 0), new Integer(dx), new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 89313, new Class[]{View.class, boolean.class, int.class, int.class, int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (super.canScroll(v, checkV, dx, x, y) || v instanceof ZZHorizontalStickyLayout) {
            return true;
        } else {
            return false;
        }
    }
}
