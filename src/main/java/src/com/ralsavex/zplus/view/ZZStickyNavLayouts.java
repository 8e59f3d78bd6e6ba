package com.ralsavex.zplus.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Horizontal wrapper around a RecyclerView, with a maxWidth spacer on the left and a tip on the
 * right. Scroll x rests at maxWidth, so overscrolling either way shows one of them and then
 * springs back.
 */
public class ZZStickyNavLayouts extends LinearLayout implements NestedScrollingParent {

	/**
	 * Static, so all instances and AnimatorView share it. Each construction resets it to 40dp.
	 */
	public static int maxWidth = 0;
	private View mHeaderView;
	private AnimatorView refreshTipView;
	private AnimatorView secondTipView;
	private boolean secondTipEnabled;

	private RecyclerView recyclerView;

	private NestedScrollingParentHelper mParentHelper;
	private Scroller mScroller;

	private boolean scrollLocked;

	public interface StartListener{
		void onStart();
	}

	private StartListener startListener;

	public void setOnStartActivity(StartListener listener){
		this.startListener = listener;
	}

	public ZZStickyNavLayouts(Context context, AttributeSet attrs) {
		super(context, attrs);
		mHeaderView = new View(context);
		mHeaderView.setBackgroundColor(0x00ff0000);
		refreshTipView = new AnimatorView(context);
		refreshTipView.setInnnertTip(true);
		refreshTipView.setBackgroundColor(0x0000ff00);

		maxWidth = dpToPx(context, 40);
		mParentHelper = new NestedScrollingParentHelper(this);
		mScroller = new Scroller(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setOrientation(HORIZONTAL);

		// The spacer and tip are added only when the first child is a RecyclerView.
		if (getChildAt(0) instanceof RecyclerView) {
			recyclerView = (RecyclerView) getChildAt(0);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(maxWidth, LayoutParams.MATCH_PARENT);
			addView(mHeaderView, 0, params);

			addView(refreshTipView, getChildCount(), params);

			// Starts at the rest position so the spacer is hidden.
			scrollBy(maxWidth, 0);

			// 回弹动画进行中时拦截RecyclerView的触摸事件
			recyclerView.setOnTouchListener(new OnTouchListener() {
				@Override public boolean onTouch(View v, MotionEvent event) {
					// Returning true swallows list touches while the spring-back runs.
					return scrollLocked;
				}
			});
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// 让RecyclerView的宽度与本布局一致
		if (recyclerView != null) {
			recyclerView.getLayoutParams().width = getMeasuredWidth();
		}
	}

	@Override
	public void onNestedScrollAccepted(View child, View target, int axes) {
		mParentHelper.onNestedScrollAccepted(child, target, axes);
	}

	@Override
	public boolean onStartNestedScroll(View child, View target, int axes) {
		return (target instanceof RecyclerView) && !scrollLocked;
	}

	@Override
	public int getNestedScrollAxes() {
		return 0;
	}

	@Override
	public void onStopNestedScroll(View child) {
		mParentHelper.onStopNestedScroll(child);
		// Any position other than rest springs back.
		if (maxWidth != getScrollX()) {
			startAnimation(new ScrollBackAnimation());
		}

		// Past 1.5 * maxWidth (60 of 80 when maxWidth is 40) the listener fires.
		if (getScrollX() > maxWidth + (maxWidth / 2) && startListener != null) {
			startListener.onStart();
		}
	}

	@Override
	public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

	}

	@Override public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
		// Keeps ancestors such as a pager from stealing the drag.
		getParent().requestDisallowInterceptTouchEvent(true);

		// live_* cases use the left spacer when the list is at its start, buy_* the right tip at
		// its end. Only half of dx scrolls for resistance, but all of it is marked consumed so the
		// list stays still.
		boolean live_pre = dx > 0 && getScrollX() < maxWidth && !target.canScrollHorizontally(-1);
		boolean live_hide = dx < 0 && !target.canScrollHorizontally(-1);

		boolean buy_hide = dx < 0 && getScrollX() > maxWidth && !target.canScrollHorizontally(1);
		boolean buy_pre = dx > 0 && !target.canScrollHorizontally(1);
		if (live_pre || live_hide || buy_hide || buy_pre) {
			scrollBy(dx / 2, 0);
			consumed[0] = dx;
		}


		if (buy_hide || buy_pre) {
			refreshTipView.setRefresh(dx / 2);
			if(secondTipView != null){
				secondTipView.setRefresh(dx / 2);
			}
		}

		// Crossing rest from the wrong side snaps back to maxWidth.
		if (dx > 0 && getScrollX() > maxWidth && !target.canScrollHorizontally(-1)) {
			scrollTo(maxWidth, 0);
		}
		if (dx < 0 && getScrollX() < maxWidth && !target.canScrollHorizontally(1)) {
			scrollTo(maxWidth, 0);
		}
	}

	@Override public boolean onNestedFling(View target, float velocityX, float velocityY,
                                         boolean consumed) {
		return false;
	}

	@Override public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
		// Swallows flings while off rest, so the list does not fling during overscroll.
		return getScrollX() != maxWidth;
	}

	/**
	 * Keeps scroll x within 0..2 * maxWidth.
	 */
	@Override public void scrollTo(int x, int y) {
		if (x < 0){
			x = 0;
		} else if (x > 2 * maxWidth) {
			x = 2 * maxWidth;
		}
		super.scrollTo(x, y);
	}

	private int dpToPx(Context context, float dp) {
		// Adds 0.5 to round to the nearest pixel.
		return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
	}

	public void bindSecondTip(AnimatorView animatorView, boolean enable) {
		this.secondTipView = animatorView;
		this.secondTipEnabled = enable;
		// Disabling hides only the built-in tip. The second tip still gets distance updates.
		if (!secondTipEnabled) {
			refreshTipView.setVisibility(View.GONE);
		}
	}

	//平滑滚动
	private void smoothScrollBy(int distance) {
		mScroller.startScroll(getScrollX(), 0, distance, 0, 500);
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), 0);
			postInvalidate();
		}
	}

	private class ScrollBackAnimation extends Animation {

		ScrollBackAnimation() {
			scrollLocked = true;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			// Each frame restarts the scroller over a share of the remaining distance. At the last
			// frame touches unlock and both tips reset.
			smoothScrollBy((int) ((maxWidth - getScrollX()) * interpolatedTime));

			if (interpolatedTime == 1.0f) {
				scrollLocked = false;
				refreshTipView.resetTip();
				if (secondTipView != null) {
					secondTipView.resetTip();
				}
			}
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			// Set here, so every run lasts 300 ms with acceleration.
			this.setDuration(300);
			this.setInterpolator(new AccelerateInterpolator());
		}

	}


}
