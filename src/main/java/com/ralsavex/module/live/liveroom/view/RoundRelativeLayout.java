/*
 * Clips this RelativeLayout and everything drawn inside it to a rounded rectangle. The radius
 * comes from the roundLayoutRadius XML attribute, or 14 pixels when the attribute is absent.
 * onLayout sizes the rectangle to the measured size and rebuilds the shared path, and draw clips
 * to that path before normal drawing. setRoundLayoutRadius rebuilds the path from the last
 * laid-out bounds.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralsavex.module.live.LiveResources;

/**
 * 直播间使用的通用自定义圆角相对布局
 */
public class RoundRelativeLayout extends RelativeLayout {
	/**
	 * 圆角半径
	 */
	private float roundLayoutRadius = 14f;

	private Path roundPath;
	private RectF rectF;

	public RoundRelativeLayout(Context context) {
		this(context, null);
	}

	public RoundRelativeLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The attribute is read as a whole-pixel size, and the 14 default is cast to int and used
		// as raw pixels.
		TypedArray array = context.obtainStyledAttributes(attrs, LiveResources.styleable.RoundRelativeLayout);
		roundLayoutRadius = array.getDimensionPixelSize(
				LiveResources.styleable.RoundRelativeLayout_roundLayoutRadius,
				(int) roundLayoutRadius);
		array.recycle();
		init();
	}

	private void init() {
		// ViewGroups skip draw by default, so without this the clipping override would not run.
		setWillNotDraw(false);
		roundPath = new Path();
		rectF = new RectF();
	}

	private void setRoundPath() {
		roundPath.reset();
		roundPath.addRoundRect(rectF, roundLayoutRadius, roundLayoutRadius, Path.Direction.CW);
	}

	public void setRoundLayoutRadius(float roundLayoutRadius) {
		this.roundLayoutRadius = roundLayoutRadius;
		setRoundPath();
		// postInvalidate also works when called off the UI thread.
		postInvalidate();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The rectangle uses local coordinates starting at 0,0, because the canvas passed to draw
		// is already translated to this view.
		rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
		setRoundPath();
	}

	@Override
	public void draw(Canvas canvas) {
		// A radius of zero or less skips clipping entirely.
		if (roundLayoutRadius > 0) {
			canvas.clipPath(roundPath);
		}
		super.draw(canvas);
	}
}
