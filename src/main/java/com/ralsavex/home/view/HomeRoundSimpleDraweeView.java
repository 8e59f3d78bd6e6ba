/*
 * Draws an image clipped to a rectangle with 5 dp rounding on all four corners. The clip path is
 * rebuilt from the measured size on every layout. Exceptions from drawing the image are printed
 * and reported instead of propagating.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.util.AppUtil2;
import app.home.util.ScreenUtils;

/**
 * <p>
 * 首页需要圆角的图片时使用
 *
 */
@Deprecated
public class HomeRoundSimpleDraweeView extends ZZSimpleDraweeView {
	/**
	 * Used for both the x and y radius of every corner; a new value reaches the path only on the
	 * next layout.
	 */
	public float cornerRadius = ScreenUtils.dipToPx(5f);
	public Path clipPath;
	public RectF bounds;

	public HomeRoundSimpleDraweeView(Context context) {
		super(context);
		init();
	}

	public HomeRoundSimpleDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HomeRoundSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public final void init() {
		setWillNotDraw(false);
		clipPath = new Path();
		bounds = new RectF();
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Measured size keeps the clip matched to the view at each layout pass.
		bounds.set(0f, 0f, getMeasuredWidth(), getMeasuredHeight());
		resetPath();
	}

	private void resetPath() {
		clipPath.reset();
		clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
	}

	/**
	 * 按圆角路径裁剪后绘制，绘制异常时捕获并上报
	 */
	@Override
	public void draw(Canvas canvas) {
		// A radius of 0 or less skips clipping entirely.
		if (cornerRadius > 0) {
			canvas.clipPath(clipPath);
		}
		// The exception never leaves the draw pass, so later frames still draw.
		try {
			super.draw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
			AppUtil2.reportCatchException("HomeRoundSimpleDraweeView Exception", e);
		}
	}
}
