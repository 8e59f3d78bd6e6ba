/*
 * ListView that, on every touch event it receives, asks its grandparent view to stop intercepting
 * touches, so an enclosing container does not take over gestures that start in the list.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class InterceptListView extends ListView {
	public InterceptListView(Context context) {
		super(context);
	}

	public InterceptListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InterceptListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public InterceptListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (WormholeHelper.shouldTrace(517125944)) {
			WormholeHelper.trace("479d2b538b3a441ecbfb37d467139645");
		}
		boolean handled = super.onTouchEvent(event);
		// Runs after the list has handled the event. The request goes two levels up, so this view
		// needs a grandparent; with fewer than two ancestors the chained getParent() call has
		// nothing to call on.
		getParent().getParent().requestDisallowInterceptTouchEvent(true);
		return handled;
	}
}
