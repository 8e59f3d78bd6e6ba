/*
 * A Gallery that advances exactly one item per fling, whatever the velocity, by turning each fling
 * into a single D-pad key press.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SlideOnePageGallery extends Gallery {
	public static ChangeQuickRedirect changeQuickRedirect;

	public SlideOnePageGallery(Context context) {
		super(context);
	}

	public SlideOnePageGallery(Context context, AttributeSet as) {
		super(context, as);
	}

	public SlideOnePageGallery(Context context, AttributeSet as, int i) {
		super(context, as, i);
	}

	private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{e1, e2}, this, changeQuickRedirect, false, 4013, new Class[]{MotionEvent.class, MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		} else {
			// True when the finger moved right. Example: e1 x 300, e2 x 420 gives true, and
			// onFling sends DPAD_LEFT. Equal x gives false and a right step.
			return e2.getX() > e1.getX();
		}
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{e1, e2, new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 4014, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		} else {
			int keyCode;
			if (isScrollingLeft(e1, e2)) {
				keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
			} else {
				keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
			}
			// The KeyEvent passed is null. Returning true without calling super keeps the
			// Gallery's own momentum fling from running, so only the one-step key move happens.
			onKeyDown(keyCode, null);
			return true;
		}
	}

}
