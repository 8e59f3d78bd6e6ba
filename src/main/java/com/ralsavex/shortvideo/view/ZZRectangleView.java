/*
 * Draws a rectangle over its whole measured area: a translucent black fill when not selected, and
 * a white 2dp outline when selected.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.AppHelper;
public class ZZRectangleView extends View {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * One Paint serves both states; onDraw resets its color and style on every draw, so neither
	 * state carries into the other.
	 */
	public Paint paint;
	//填充颜色
	public int fillColor;
	//边框宽度
	public int strokeWidth;


	public ZZRectangleView(Context context) {
		this(context, null);
	}

	public ZZRectangleView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ZZRectangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89452, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		//默认填充颜色
		fillColor = Color.parseColor("#B3000000");
		paint = new Paint();
		paint.setAntiAlias(true);
		// Border width in pixels, converted from 2dp.
		strokeWidth = AppHelper.getMathUtil().dp2px(2.0F);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 89453, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 89454, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onDraw(canvas);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// The stroke is centered on the rectangle's edges, so half of strokeWidth falls outside
		// the view and the visible border is about 1dp.
		if (isSelected()) {
			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth);

		} else {
			//填充色
			paint.setColor(fillColor);
			paint.setStyle(Paint.Style.FILL);
		}
		canvas.drawRect(0, 0, width, height, paint);
	}
}
