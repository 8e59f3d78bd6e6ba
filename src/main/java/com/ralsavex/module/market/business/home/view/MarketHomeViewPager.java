package com.ralsavex.module.market.business.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.HackyViewPager;

/**
 * Adds no behaviour of its own; canScroll only routes through the proxy before deferring to the
 * base class.
 */
public class MarketHomeViewPager extends HackyViewPager {

	public static ChangeQuickRedirect changeQuickRedirect;

	public MarketHomeViewPager(Context context) {
		this(context, null);
	}

	public MarketHomeViewPager(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param v            The parent
	 * @param checkV    是否检查 v 的子view
	 * @param dx      Delta scrolled in pixels along the X axis
	 * @param x       X coordinate of the active touch point
	 * @param y       Y coordinate of the active touch point
	 */
	@Override
	public boolean canScroll(View v, final boolean checkV, final int dx, final int x, final int y) {
        // checkV is passed as byte 1 or 0 while the type list still names boolean.class; keep both
        // in step if the signature changes.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, checkV ? (byte) 1 : (byte) 0, dx, x, y}, this, changeQuickRedirect, false, 65547, new Class[]{View.class, boolean.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) return ((Boolean) proxyResult.result).booleanValue();
        return super.canScroll(v, checkV, dx, x, y);
	}
}
