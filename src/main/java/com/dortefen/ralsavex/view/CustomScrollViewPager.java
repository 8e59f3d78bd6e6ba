/*
 * A ViewPager whose swiping is off until setCanScroll(true). While swiping is off, the pager
 * neither intercepts nor handles touch events, so a swipe does not turn the page and the events
 * stay available to other views.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.HackyViewPager;

public class CustomScrollViewPager extends HackyViewPager {
	public static ChangeQuickRedirect changeQuickRedirect;

	// 自定义ViewPager   左右滑动
	private boolean isCanScroll = false;
	
	public CustomScrollViewPager(Context context) {
		super(context);
	}

	public CustomScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 29946, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
	    // When scrolling is on, both touch methods defer to the parent pager, restoring its normal
	    // swipe handling.
	    return isCanScroll ? super.onInterceptTouchEvent(ev)
				: false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29947, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		return isCanScroll ? super.onTouchEvent(event) : false;
	}

	/**
	 * Takes effect from the next touch event, since both touch methods read the flag each time.
	 */
	public void setCanScroll(boolean isScroll) {
		isCanScroll = isScroll;
	}
}
