/*
 * Hides the soft keyboard and drops focus when a touch lands outside the EditText that currently
 * holds focus inside this layout, then dispatches the touch as usual. On each touch, the focused
 * descendant's on-screen rectangle is checked against the event's raw screen coordinates. Only
 * focused EditText descendants of this layout are checked.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 点击外部是EditText节点隐藏键盘
 */
public class ZZEasyEditFrameLayout extends FrameLayout {
	public static ChangeQuickRedirect changeQuickRedirect;

	public ZZEasyEditFrameLayout(Context context) {
		super(context);
	}
	
	public ZZEasyEditFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ZZEasyEditFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// When an installed patch redirect reports that it handled the call, its result is
		// returned and the logic below is skipped.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4067, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		View v = findFocus();
		if (v != null && v instanceof EditText) {
			Rect outRect = new Rect();
			// The rectangle and the raw coordinates are both in screen space, so they compare
			// directly. For example, a tap at (500, 900) lies outside a field spanning (0, 800) to
			// (1080, 880), so focus is cleared.
			v.getGlobalVisibleRect(outRect);
			if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
				v.clearFocus();
				InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		}
		// The event is still passed on, so the tapped view receives the touch after the keyboard
		// has been hidden.
		return super.dispatchTouchEvent(ev);
	}
}
