/*
 * Clips a ConstraintLayout, including its background and children, to a rounded rectangle. The
 * shape is either one uniform radius or four separate corner radii, and a mode flag chooses
 * between them. The values come from XML attributes or from the two setters. onLayout records the
 * bounds and rebuilds the path, the setters rebuild it against the last recorded bounds and
 * redraw, and draw clips the canvas to that path before the superclass paints.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.apibridge.ImEventDispatcher;
import app.util.impl.UtilRegistry;

public class RoundConstraintLayout extends ConstraintLayout {
	/**
	 * Every method first offers its call to PatchProxy.proxy with this slot; when the result
	 * reports isSupported, the method returns without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	private Path roundPath; // 圆角
	private RectF rectF;
	/**
	 * The default is 5dp converted to pixels, and it stays in force when the XML attribute is
	 * absent; in uniform mode a value of 0 turns clipping off in draw.
	 */
	private float roundLayoutRadius = UtilRegistry.getMathUtil().dp2px(5f); //圆角的半径（未设置独立角半径时使用）
	
	// 四个独立角的半径
	private float topLeftRadius = 0f;
	private float topRightRadius = 0f;
	private float bottomLeftRadius = 0f;
	private float bottomRightRadius = 0f;
	
	// 是否使用独立角半径
	private boolean useIndependentCorners = false;

	public RoundConstraintLayout(@NonNull Context context) {
		this(context, null);
	}

	public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttrs(context, attrs);
		initRound();
	}

	/**
	 * With null attrs, such as creation from code, the 5dp uniform default stays. Independent mode
	 * is chosen when any corner attribute is positive, so setting only one corner rounds that
	 * corner, leaves the other three square, and ignores the uniform radius.
	 */
	private void initAttrs(Context context, AttributeSet attrs)
	{
		if (PatchProxy.proxy(new Object[]{context,attrs},this,changeQuickRedirect,false,32139, new Class[]{Context.class,AttributeSet.class},Void.TYPE).isSupported)
		{
			return;
		}
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, ImEventDispatcher.RoundConstraintLayout);
			roundLayoutRadius = a.getDimension(ImEventDispatcher.RoundConstraintLayout_rcl_roundLayoutRadius, roundLayoutRadius);
			
			// 获取四个独立角的半径属性
			topLeftRadius = a.getDimension(ImEventDispatcher.RoundConstraintLayout_rcl_topLeftRadius, 0f);
			topRightRadius = a.getDimension(ImEventDispatcher.RoundConstraintLayout_rcl_topRightRadius, 0f);
			bottomLeftRadius = a.getDimension(ImEventDispatcher.RoundConstraintLayout_rcl_bottomLeftRadius, 0f);
			bottomRightRadius = a.getDimension(ImEventDispatcher.RoundConstraintLayout_rcl_bottomRightRadius, 0f);
			a.recycle();
			
			// 如果设置了任意独立角半径，则使用独立角模式
			useIndependentCorners = topLeftRadius > 0 || topRightRadius > 0 || 
									bottomLeftRadius > 0 || bottomRightRadius > 0;
		}
	}
	private void initRound() {
		if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,32140, new Class[0],Void.TYPE).isSupported){
			return;
		}
		// A ViewGroup normally skips drawing, and its parent then calls dispatchDraw instead of
		// draw; clearing the flag makes the overridden draw run so the clip applies.
		setWillNotDraw(false);
		roundPath = new Path();
		rectF = new RectF();
	}
	/**
	 * This switches back to uniform mode even after corner radii were set. Before the first layout
	 * rectF is still empty, so the path stays empty until onLayout rebuilds it.
	 */
	public void setRoundLayoutRadius(float roundLayoutRadius) {
		if (PatchProxy.proxy(new Object[]{roundLayoutRadius},this,changeQuickRedirect,false,32141, new Class[]{float.class},Void.TYPE).isSupported){
			return;
		}
		this.roundLayoutRadius = roundLayoutRadius;
		this.useIndependentCorners = false;
		setRoundPath();
		invalidate();
	}
	
	/**
	 * 设置四个角的半径
	 * @param topLeftRadius 左上角半径
	 * @param topRightRadius 右上角半径
	 * @param bottomRightRadius 右下角半径
	 * @param bottomLeftRadius 左下角半径
	 */
	public void setCornerRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
		if (PatchProxy.proxy(new Object[]{topLeftRadius,topRightRadius,bottomRightRadius,bottomLeftRadius},this,changeQuickRedirect,false,32142, new Class[]{float.class, float.class, float.class, float.class},Void.TYPE).isSupported){
			return;
		}
		this.topLeftRadius = topLeftRadius;
		this.topRightRadius = topRightRadius;
		this.bottomRightRadius = bottomRightRadius;
		this.bottomLeftRadius = bottomLeftRadius;
		// Independent mode is forced even when all four values are 0; draw then still clips, to a
		// plain rectangle.
		this.useIndependentCorners = true;
		setRoundPath();
		invalidate();
	}
	
	private void setRoundPath() {
		if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,32143, new Class[0],Void.TYPE).isSupported){
			return;
		}
		roundPath.reset();
		// The path is rebuilt from onLayout and the radius setters, using the rectF set in onLayout.
		if (useIndependentCorners) {
			// 使用四个独立角半径
			float[] radii = new float[8];
			// Path.addRoundRect takes an x and y radius per corner, clockwise from top-left. For
			// example, setCornerRadii(10, 10, 0, 0) rounds only the top two corners.
			radii[0] = radii[1] = topLeftRadius;     // 左上角
			radii[2] = radii[3] = topRightRadius;    // 右上角
			radii[4] = radii[5] = bottomRightRadius; // 右下角
			radii[6] = radii[7] = bottomLeftRadius;  // 左下角
			roundPath.addRoundRect(rectF, radii, Path.Direction.CW);
		} else {
			// 使用统一半径
			roundPath.addRoundRect(rectF, roundLayoutRadius, roundLayoutRadius, Path.Direction.CW);
		}
	}
	@Override
	public void draw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas},this,changeQuickRedirect,false,32145, new Class[]{Canvas.class},Void.TYPE).isSupported){
			return;
		}
		// The clip is set before super.draw, so the background, content and children are all drawn
		// inside the path.
		if (roundLayoutRadius > 0 || useIndependentCorners){
			//抗锯齿
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			//裁剪圆角
			canvas.clipPath(roundPath);
		}
		// An exception while drawing the subtree is printed and reported instead of leaving the
		// draw pass.
		try {
			super.draw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
			UtilRegistry.getAndroidUtil().postCatchException("RoundConstraintLayout Exception", e);
		}
	}
	
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0),left,top,right,bottom},this,changeQuickRedirect,false,32144, new Class[]{boolean.class, int.class, int.class, int.class, int.class},Void.TYPE).isSupported){
			return;
		}
		super.onLayout(changed, left, top, right, bottom);
		// The bounds start at 0,0 because draw receives a canvas already moved to this view's
		// origin.
		rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
		setRoundPath();
	}
}
