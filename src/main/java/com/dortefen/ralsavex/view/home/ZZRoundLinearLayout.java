/*
 * Clips a LinearLayout and everything it draws to a rounded rectangle with one radius. onLayout
 * stores the bounds and rebuilds the path. setRoundLayoutRadius rebuilds the path against the
 * stored bounds and redraws. draw clips to the path before the superclass paints.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.impl.UtilRegistry;

public class ZZRoundLinearLayout extends LinearLayout {
	public static ChangeQuickRedirect changeQuickRedirect;

	private Path roundPath; // 圆角
	private RectF rectF;
	/**
	 * No XML attribute is read, so only the setter changes this value; a value of 0 or less turns
	 * clipping off in draw.
	 */
	private float roundLayoutRadius = UtilRegistry.getMathUtil().dp2px(5f); //圆角的半径

	public ZZRoundLinearLayout(Context context) {
		this(context, null);
	}

	public ZZRoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ZZRoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initRound();
	}

	private void initRound() {
		if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,32147, new Class[0],Void.TYPE).isSupported){
			return;
		}
			// Without this the parent skips the overridden draw and calls dispatchDraw directly,
			// so no clip would apply.
			setWillNotDraw(false);
			roundPath = new Path();
			rectF = new RectF();
	}
	/**
	 * Before the first layout rectF is empty, so the path stays empty until onLayout supplies real
	 * bounds.
	 */
	public void setRoundLayoutRadius(float roundLayoutRadius) {
		if (PatchProxy.proxy(new Object[]{roundLayoutRadius},this,changeQuickRedirect,false,32148, new Class[]{float.class},Void.TYPE).isSupported){
			return;
		}
		this.roundLayoutRadius = roundLayoutRadius;
		setRoundPath();
		invalidate();
	}
	private void setRoundPath() {
		if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,32149, new Class[0],Void.TYPE).isSupported){
			return;
		}
		roundPath.reset();
		roundPath.addRoundRect(rectF, roundLayoutRadius, roundLayoutRadius, Path.Direction.CW);
	}
	@Override
	public void draw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas},this,changeQuickRedirect,false,32151, new Class[]{Canvas.class},Void.TYPE).isSupported){
			return;
		}
		// The clip comes before super.draw, so the background and children are drawn inside it.
		if (roundLayoutRadius > 0){
			//抗锯齿
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			//裁剪圆角
			canvas.clipPath(roundPath);
		}
		// A drawing exception is printed and reported instead of propagating.
		try {
			super.draw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
			UtilRegistry.getAndroidUtil().postCatchException("ZZRoundLinearLayout Exception", e);
		}
	}
	
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0),left,top,right,bottom},this,changeQuickRedirect,false,32150, new Class[]{boolean.class, int.class, int.class, int.class, int.class},Void.TYPE).isSupported){
			return;
		}
		super.onLayout(changed, left, top, right, bottom);
		// The bounds are in local coordinates because draw's canvas is already at this view's
		// origin.
		rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
		setRoundPath();
	}
}
