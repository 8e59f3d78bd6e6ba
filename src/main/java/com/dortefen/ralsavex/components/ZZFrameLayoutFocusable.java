/*
 * While a finger moves across this layout, it asks its parent not to intercept touches when the
 * motion is mostly horizontal. It lets the parent intercept again when the motion is mostly
 * vertical or the finger lifts. Every move is compared with the position saved at ACTION_DOWN, so
 * the test uses the whole gesture's displacement, not the last step.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 横向滑动时请求父容器不拦截触摸事件
 */
public class ZZFrameLayoutFocusable extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Raw screen x of the last ACTION_DOWN; each move is measured against this point, not against
	 * the previous move.
	 */
	private int lastX;
	private int lastY;

	public ZZFrameLayoutFocusable(Context context) {
		super(context);
	}
	
	public ZZFrameLayoutFocusable(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ZZFrameLayoutFocusable(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4069, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		int curX = (int) ev.getRawX();
		int curY = (int) ev.getRawY();

		switch (ev.getAction()) {

			case MotionEvent.ACTION_DOWN:
				lastX = curX;
				lastY = curY;
				break;

			case MotionEvent.ACTION_MOVE:
				int dx = curX - lastX;
				int dy = curY - lastY;

				// Example: a displacement of dx = 40, dy = 10 keeps the gesture in this view,
				// while dx = 5, dy = 30 hands it back to the parent. Equal offsets count as
				// horizontal.
				if (Math.abs(dx) < Math.abs(dy)) {
					getParent().requestDisallowInterceptTouchEvent(false);
				} else {
					getParent().requestDisallowInterceptTouchEvent(true);
				}

				break;

			case MotionEvent.ACTION_UP:
				// Only ACTION_UP resets the request. ACTION_CANCEL falls to the default branch and
				// leaves the last request in place.
				getParent().requestDisallowInterceptTouchEvent(false);
				break;

			default:
				break;
		}

		return super.dispatchTouchEvent(ev);
	}
}
