/*
 * Wraps an activity's window content so that a drag from the left edge slides it to the right,
 * shades the strip it uncovers, and finishes the activity once the content has moved its full
 * width. Touch events go to a ViewDragHelper. Its callback captures the content view, records the
 * left offset and scroll fraction, and `drawChild` reads them to paint the shade. On release the
 * content settles back to 0 or past the right edge, and `computeScroll` drives that settling frame
 * by frame. `attachToActivity` must run before any drag, because the callback dereferences
 * `mActivity` and `mContentView`.
 */
package com.dortefen.ralsavex.framework.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class SwipeBackLayout extends FrameLayout {
	private ViewDragHelper mDragHelper;
	/**
	 * Fraction of the content width that has been slid, kept in [0, 1] while dragging; settling
	 * can push it just past 1.
	 */
	private float mScrollPercent;
	private ViewGroup mContentView;
	private BaseActivity mActivity;

	private boolean mEnable = true;
	/**
	 * Current left edge of the content view; the shade is clipped to the area from 0 to this
	 * value.
	 */
	private int mContentLeft;

	public SwipeBackLayout(Context context) {
		super(context);
		init(context, null);
	}

	public SwipeBackLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	private void drawScrim(Canvas canvas, View child) {
		// Alpha fades linearly as the drag grows: 153 at fraction 0, 76 at 0.5, and 0 at 1.
		int baseAlpha = (int) (153 * (1 - mScrollPercent));
		// Color is pure black carrying the computed alpha.
		int color = baseAlpha << 24 | (0 & 0xffffff);
		canvas.clipRect(0, 0, mContentLeft, getHeight());
		canvas.drawColor(color);
	}

	/**
	 * 初始化
	 */
	private void init(Context context, AttributeSet attrs) {
		mDragHelper = ViewDragHelper.create(this, new DragCallback());
		// Only the left edge starts a drag.
		mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);


	}

	public void attachToActivity(BaseActivity activity) {
		mActivity = activity;
		// Reads the theme's window background so it can be moved onto the content, which otherwise
		// would be see-through while sliding.
		TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowBackground });
		int background = a.getResourceId(0, 0);
		a.recycle();

		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
		decorChild.setBackgroundResource(background);
		// The child is removed before it is added here, because a view with a parent cannot be
		// added to another parent.
		decor.removeView(decorChild);
		addView(decorChild);
		setContentView(decorChild);
		decor.addView(this);
	}

	@Override
	public void computeScroll() {
		// Advances the settle animation started in `onViewReleased` and keeps redrawing until it
		// ends.
		if (mDragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		boolean b = super.drawChild(canvas, child, drawingTime);

		// The shade is drawn only while a drag or settle is in progress and the content is not
		// fully off screen.
		if (child == mContentView && mScrollPercent < 1 && mDragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
			drawScrim(canvas, child);
		}
		return b;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean result = false;
		// 使用try-catch 捕获这个异常
		try {
			// If ViewDragHelper throws for a bad pointer index, the event is not intercepted.
			result = mEnable && mDragHelper.shouldInterceptTouchEvent(ev);
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!mEnable) {
			return false;
		}
		mDragHelper.processTouchEvent(event);
		return true;
	}

	public void setContentView(ViewGroup contentView) {
		mContentView = contentView;
	}

	private class DragCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			// Direct touches never capture a view; only an edge drag does, through
			// `onEdgeDragStarted`.
			return false;
		}

		@Override
		public void onEdgeDragStarted(int edgeFlags, int pointerId) {
			mDragHelper.captureChildView(mContentView, pointerId);
		}

		@Override
		public int getViewHorizontalDragRange(View child) {
			// Any non-zero range lets ViewDragHelper treat horizontal motion over clickable
			// children as a drag.
			return 1;
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			return Math.min(child.getWidth(), Math.max(left, 0));
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			mContentLeft = left;
			mScrollPercent = Math.abs((float) left / (float) mContentView.getWidth());
			if (mScrollPercent >= 1) {
				// Settling keeps reporting positions past full width, so this guard stops `finish`
				// from running again.
				if (mActivity.isFinishing()) {
					return;
				}
				mActivity.onStop();
				mActivity.finish();
			}
			ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
		}

		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			int finalLeft = 0;
			int width = releasedChild.getWidth();
			if (xvel > 0 || mScrollPercent > 0.4f) {
				// A rightward fling or a drag past 0.4 sends the content fully off. For example,
				// with width 1000 released at left 450 (0.45), it settles to 1010, the fraction
				// passes 1, and the activity finishes.
				finalLeft = width + 10;
			}
			mDragHelper.settleCapturedViewAt(finalLeft, 0);
			ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
		}
	}

}
