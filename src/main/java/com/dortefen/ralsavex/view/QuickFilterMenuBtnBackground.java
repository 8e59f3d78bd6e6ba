/*
 * Draws the background of a filter menu button in one of three looks chosen by an int state. State
 * 1 strokes an outline with rounded top corners that is open along the bottom and runs out to both
 * view edges, over a white band. State 2 fills a rounded rectangle and strokes its border, and any
 * other state fills a plain light-gray rounded rectangle. init converts the dp sizes to pixels
 * once, onDraw hands off to dispatchDrawExt, which reads the measured size on every pass, and
 * setState schedules a redraw only when the state changes.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;

/**
 * Filter 的 Menu 的 背景
 */
public class QuickFilterMenuBtnBackground extends View {
	/**
	 * Robust hot-patch hook: each method first asks PatchProxy whether a registered patch handles
	 * the call, and returns at once if it does.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/** 画笔 */
	private Paint mPaint;
	private RectF mRect;

	/** 0.5 dp 用于画线 */
	private float mDp0_5;
	/** 圆角的 半径 */
	private float mCornerRadius;
	/** 圆角区域的起始 x，5 dp */
	private float mLeftStart;
	/** 圆角区域的起始 y，6 dp */
	private float mTopStart;
	/** 当前状态 */
	private int mState;

	/**
	 * These colors are static final, so they are resolved once when the class loads and never
	 * re-read afterwards.
	 */
	private static final int COLOR_SEPARATOR_LINE;
	private static final int COLOR_FILTER_TEXT_SELECTED;
	private static final int COLOR_MAIN;
	private static final int COLOR_LIGHT_GRAY;

	static {
		AppUtil util = UtilExport.APP;
		COLOR_SEPARATOR_LINE = util.getColorById(R.color.a4d);
		COLOR_FILTER_TEXT_SELECTED = util.getColorById(R.color.a47);
		COLOR_MAIN = util.getColorById(R.color.cj);
		COLOR_LIGHT_GRAY = util.getColorById(R.color.nk);
	}

	public QuickFilterMenuBtnBackground(Context context) {
		super(context);
		init(context, null);
	}

	public QuickFilterMenuBtnBackground(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public QuickFilterMenuBtnBackground(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	@TargetApi(21)
	public QuickFilterMenuBtnBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 23466, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported){
			return;
		}
		mPaint = new Paint();
		mRect = new RectF();
		// Example at density 2: mLeftStart 10 px, mTopStart 12 px, mDp0_5 1 px, mCornerRadius 12
		// px.
		float density = getResources().getDisplayMetrics().density;
		mLeftStart = 5 * density;
		mTopStart = 6 * density;
		mDp0_5 = 0.5f * density;
		// The radius equals the top inset, so in state 1 the straight side lines end at y = 2 *
		// mTopStart, where the corner arcs begin.
		mCornerRadius = mTopStart;
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 23467, new Class[]{Canvas.class}, Void.TYPE).isSupported){
			return;
		}
		super.onDraw(canvas);

		dispatchDrawExt(canvas);
	}

	/**
	 * 根据不同状态，绘制界面
	 *
	 * @param canvas
	 */
	private void dispatchDrawExt(Canvas canvas) {
		if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 23468, new Class[]{Canvas.class}, Void.TYPE).isSupported){
			return;
		}
		int measuredHeight = getMeasuredHeight();
		final int measuredWidth = getMeasuredWidth();
		if (mState == 1) {
			mPaint.reset();
			mPaint.setColor(0xFFFFFFFF);
			mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			// A 10 px stroke centred 5 px above the bottom paints a white band over the last 10 px
			// rows, between the two side insets.
			mPaint.setStrokeWidth(10f);
			// 底部白线
			canvas.drawLine(mLeftStart, measuredHeight - 5, measuredWidth - mLeftStart, measuredHeight - 5, mPaint);
			mPaint.setAntiAlias(true);
			mPaint.setColor(COLOR_SEPARATOR_LINE);
			mPaint.setStrokeWidth(mDp0_5);
			mPaint.setStyle(Paint.Style.STROKE);
			// The path runs from the bottom-left corner to the left inset, up the left side, round
			// the top-left arc, along the top, round the top-right arc, and down to the
			// bottom-right corner, leaving the bottom between the insets open.
			Path path = new Path();
			path.moveTo(0, measuredHeight);
			path.lineTo(mLeftStart, measuredHeight);
			// 左边 与 左上圆角
			path.lineTo(mLeftStart, mTopStart + mCornerRadius);
			// The arc starts at 180 degrees (the oval's left point) and sweeps 90 degrees to its
			// top; the bounds are cut to int, e.g. (10, 12, 34, 36) at density 2.
			path.arcTo(new RectF((int)mLeftStart, (int)mTopStart, (int)(mLeftStart + mCornerRadius * 2), (int)(mTopStart + mCornerRadius * 2)), 180, 90);
			// 上边
			path.lineTo(measuredWidth - mCornerRadius - mLeftStart, mTopStart);
			// 右上圆角
			path.arcTo(new RectF(measuredWidth - mCornerRadius * 2 - mLeftStart, (int)mTopStart, measuredWidth - mLeftStart, (int)(mTopStart + mCornerRadius * 2)), 270, 90);
			// 右下
			path.lineTo(measuredWidth - mLeftStart, measuredHeight);
			path.lineTo(measuredWidth, measuredHeight);
			canvas.drawPath(path, mPaint);
		} else if (mState == 2) {
			// The same rectangle is filled and then stroked, inset by mTopStart at both top and
			// bottom.
			mPaint.reset();
			mPaint.setAntiAlias(true);
			mPaint.setColor(COLOR_FILTER_TEXT_SELECTED);
			mPaint.setStyle(Paint.Style.FILL);
			mRect.set(mLeftStart, mTopStart, measuredWidth - mLeftStart, measuredHeight - mTopStart);
			canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);

			// 描边
			mPaint.setColor(COLOR_MAIN);
			mPaint.setStrokeWidth(mDp0_5);
			mPaint.setStyle(Paint.Style.STROKE);
			canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
		} else {
			// This branch covers state 0 and any unknown value. After reset the paint style is
			// FILL, so only a fill is drawn.
			mPaint.reset();
			mPaint.setAntiAlias(true);
			mPaint.setColor(COLOR_LIGHT_GRAY);
			mRect.set(mLeftStart, mTopStart, measuredWidth - mLeftStart, measuredHeight - mTopStart);
			canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
		}
	}

	/**
	 * Nothing is redrawn if the state is unchanged. postInvalidate may be called from a thread
	 * other than the UI thread.
	 */
	public void setState(int state) {
		if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 23469, new Class[]{int.class}, Void.TYPE).isSupported){
			return;
		}
		if (mState != state) {
			mState = state;

			// 绘制 背景
			postInvalidate();
		}
	}

}
