/*
 * A HackyViewPager that stays inert while isCanScroll is false. Both touch methods then return
 * false without reaching the parent logic, so swipes never change the page.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.wormhole.WormholeHook;

/**
 * 不拦截任何事件
 */
public class MediaStudioViewPager extends HackyViewPager {

	/**
	 * Private and never assigned in this class, so it stays false and both touch methods
	 * short-circuit before calling super.
	 */
	private boolean isCanScroll = false;

	public MediaStudioViewPager(Context context) {
		super(context);
	}

	public MediaStudioViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(WormholeHook.isHooked(1174310091)){
			WormholeHook.hook("90d5b43788ba52a503b77453cb1b2590",ev);}

		return isCanScroll && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if(WormholeHook.isHooked(32761399)){
			WormholeHook.hook("2a69b351644dbc6856c715cbf35998ba",ev);}

		return isCanScroll && super.onTouchEvent(ev);
	}
}
