/*
 * Draws the strip uncovered by a sliding page. It paints its children, then a weakly held content
 * view shifted left by a parallax amount, then a black mask that fades as the slide advances.
 * onSlideScroll stores the uncovered width and its fraction of the sliding view, and dispatchDraw
 * reads both. Until bindContentView is called, or once the content view is collected, only the
 * children are drawn.
 */
package com.ralsavex.base.page.lib.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.lib.config.SlideConfig;
import com.ralsavex.base.page.lib.slide.SlideScrollListener;

import java.lang.ref.WeakReference;

public class SimpleBgView extends FrameLayout implements SlideScrollListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	private Paint mPaint = new Paint();
	private float slidePercent;
	/**
	 * Weak, so this view does not keep the bound content view alive. A cleared reference makes
	 * getContentView return null.
	 */
	private WeakReference<View> contentRef;
	private int space;
	private float shadowOffset;

	public SimpleBgView(Context context) {
		super(context);
		mPaint.setColor(Color.BLACK);
		mPaint.setAlpha(0);
		slidePercent = 0;
		// Starts at -1 until the first dispatchDraw with a bound content view computes it.
		translateX = -1;
	}

	public SimpleBgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.BLACK);
		mPaint.setAlpha(0);
		slidePercent = 0;
		translateX = -1;
	}

	public SimpleBgView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mPaint.setColor(Color.BLACK);
		mPaint.setAlpha(0);
		slidePercent = 0;
		translateX = -1;
	}

	/**
	 * Returns this for chaining. A later call replaces the bound view.
	 */
	SimpleBgView bindContentView(View contentView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 25344, new Class[]{View.class}, SimpleBgView.class);
		if (result.isSupported) {
			return (SimpleBgView) result.result;
		}
		this.contentRef = new WeakReference<>(contentView);
		return this;
	}

	private View getContentView() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25345, new Class[0], View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		return contentRef == null ? null : contentRef.get();
	}

	@Override
	public void draw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25346, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
			return;
		}
		super.draw(canvas);
	}

	float translateX;

	@Override
	public void dispatchDraw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25347, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
			return;
		}
		super.dispatchDraw(canvas);
		if (getContentView() == null) {
			return;
		}
		// The shift shrinks as the slide completes. For example, with width 1080, getInPercent()
		// 0.3 and slidePercent 0.5, the shift is 1080 × 0.3 × 0.5 = 162 px left; at slidePercent 1
		// it is 0.
		translateX = this.getMeasuredWidth() * getInPercent() * (1 - slidePercent);
		// The clip is applied before save(), so it survives restore(). The mask and shadow are
		// also limited to the left `space` pixels.
		canvas.clipRect(0, 0, space, this.getMeasuredHeight());
		canvas.save();
		canvas.translate(-translateX, 0);
		// The content view is forced visible so its draw() paints onto this canvas.
		if (getContentView().getVisibility() != VISIBLE) {
			getContentView().setVisibility(View.VISIBLE);
		}
		getContentView().draw(canvas);
		canvas.restore();
		this.drawMask(canvas);
		this.drawShadow(canvas);
	}

	private void drawShadow(Canvas canvas) {
	}


	private void drawMask(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25348, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
			return;
		}
		// The mask alpha falls from 130 as the slide grows. For example, slidePercent 0.25 gives
		// 130 − (int) 32.5 = 98, and 1.0 gives 0.
		int alpha = 0x82;
		mPaint.setAlpha(alpha - (int) (alpha * slidePercent));
		canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);
	}

	@Override
	public void onSlideScroll(View view, int offset, int distance) {
		if (PatchProxy.proxy(new Object[]{view, new Integer(offset), new Integer(distance)}, this, changeQuickRedirect, false, 25349, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The absolute value makes a leftward or rightward offset give the same width. For
		// example, offset −270 on a 1080-wide view gives space 270 and slidePercent 0.25.
		space = Math.abs(offset);
		slidePercent = space * 1.0f / view.getWidth();
		this.shadowOffset = space - 40;
	}

	private float getInPercent() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25350, new Class[0], Float.TYPE);
		if (result.isSupported) {
			return (Float) result.result;
		}
		// The parallax factor comes from the shared SlideConfig, so every instance uses the same
		// value.
		return SlideConfig.getInstance().getInPercent();
	}
}
