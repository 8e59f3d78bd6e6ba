/*
 * Whenever this RecyclerView consumes a touch event, it asks its parent not to intercept the rest
 * of the gesture. Nested inside another scrolling container, it therefore keeps the touches it
 * handles. The request is repeated on every consumed event, not only on ACTION_DOWN.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ZZRecyclerFocusableView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

	public ZZRecyclerFocusableView(Context context) {
		super(context);
	}
	
	public ZZRecyclerFocusableView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ZZRecyclerFocusableView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4090, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		boolean ret = super.dispatchTouchEvent(ev);
		if (ret) {
			// Events the list does not consume leave the parent free to intercept.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		return ret;
	}
}
