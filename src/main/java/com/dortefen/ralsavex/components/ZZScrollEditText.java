/*
 * An edit text that, while focused, asks its parents not to intercept touches, so dragging scrolls
 * the text inside the field; while unfocused it lifts that request.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 获得焦点时禁止父布局拦截触摸事件，使输入框内容可以滚动
 */

public class ZZScrollEditText extends ZZEditText {
	public ZZScrollEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZScrollEditText(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (Wormhole.check(1080031326)) {
			Wormhole.hook("5d2147e1b9a57aeae262e06e6ebc7d4d");
		}
		// Checked on every event, so focus gained mid-gesture applies from the next event; the
		// request travels up through every ancestor.
		if (isFocused() && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		if (!isFocused() && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(false);
		}
		return super.dispatchTouchEvent(event);
	}
	
}
