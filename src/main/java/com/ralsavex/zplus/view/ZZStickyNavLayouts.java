/*
 * Wraps a horizontal RecyclerView so that dragging past either end of the list pulls out an edge
 * view, and releasing far enough past the end fires a callback. After inflation it adds a
 * maxWidth-wide blank view before the list and an AnimatorView after it, then scrolls itself by
 * maxWidth. From then on scrollX equal to maxWidth is the rest position showing only the list. As
 * nested scroll parent it takes the drag deltas the list cannot use at its edges and moves itself
 * by half of each. It passes that half to the animator views and, on release, animates back to
 * rest while isAnimating blocks touches and new nested scrolls.
 */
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
 * 支持左右推动到顶自动刷新拓展菜单页面
 */
public class ZZStickyNavLayouts extends LinearLayout implements NestedScrollingParent {
    /**
     * Static, so it is shared by every instance and overwritten by each constructor; it is both
     * the edge-view width and the rest scrollX.
     */
    public static int maxWidth = 0;
    private View mHeaderView;
    private AnimatorView footerAnimatorView;
    private AnimatorView secondaryAnimatorView;
    private boolean secondaryEnabled;
    private RecyclerView contentRecyclerView;
    private boolean isAnimating;
    private OnStartListener startListener;
    private NestedScrollingParentHelper mParentHelper;
    private Scroller mScroller;

    public void setOnStartActivity(OnStartListener listener) {
        startListener = listener;
    }

    public ZZStickyNavLayouts(Context context, AttributeSet attrs) {
        super(context, attrs);

        mHeaderView = new View(context);
        mHeaderView.setBackgroundColor(0xFF0000);
        footerAnimatorView = new AnimatorView(context);
        footerAnimatorView.setInnnertTip(true);
        footerAnimatorView.setBackgroundColor(0x00FF00);

        // dpToPx rounds half up, e.g. 40dp at density 2.75 gives 110.5, truncated to 110.
        maxWidth = dpToPx(context, 40);
        mParentHelper = new NestedScrollingParentHelper(this);
        mScroller = new Scroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setOrientation(LinearLayout.HORIZONTAL);
        // Edge views and the initial offset are set up only when the first inflated child is a
        // RecyclerView; otherwise the layout stays at scrollX 0 with no edge views.
        if (getChildAt(0) instanceof RecyclerView) {
            contentRecyclerView = (RecyclerView) getChildAt(0);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(maxWidth, LayoutParams.MATCH_PARENT);
            addView(mHeaderView, 0, params);
            addView(footerAnimatorView, getChildCount(), params);
            scrollBy(maxWidth, 0);
            contentRecyclerView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true swallows touches, so the list cannot be dragged while the
                    // snap-back runs.
                    return isAnimating;
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentRecyclerView != null) {
            // Gives the list this layout's full width, so the list with both maxWidth-wide edge
            // views spans width plus twice maxWidth.
            contentRecyclerView.getLayoutParams().width = getMeasuredWidth();
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        mParentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return target instanceof RecyclerView && !isAnimating;
    }

    @Override
    public void onStopNestedScroll(View target) {
        mParentHelper.onStopNestedScroll(target);
        if (maxWidth != getScrollX()) {
            startAnimation(new SnapBackAnimation());
        }
        // Fires when the footer side was pulled past 1.5 times maxWidth, e.g. a scrollX over 165
        // with maxWidth 110.
        if (getScrollX() > maxWidth + maxWidth / 2 && startListener != null) {
            startListener.onStart();
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    /**
     * target不消耗事件然后交给parent消耗，在这里处理外侧的视图逻辑
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Asks ancestors not to intercept while the list is being dragged inside this layout.
        getParent().requestDisallowInterceptTouchEvent(true);
        // The first two cases cover the header side with the list at its start and the last two
        // the footer side with the list at its end, each either pulling further out or pushing
        // back toward rest.
        boolean startScrolling = dx > 0 && getScrollX() < maxWidth && !target.canScrollHorizontally(-1);
        boolean endScrolling = dx < 0 && !target.canScrollHorizontally(-1);
        boolean startRefreshing = dx < 0 && getScrollX() > maxWidth && !target.canScrollHorizontally(1);
        boolean endRefreshing = dx > 0 && !target.canScrollHorizontally(1);
        int oldScrollX = getScrollX();
        if (startScrolling || endScrolling || startRefreshing || endRefreshing) {
            // Moving by half the delta while consuming all of it gives the pull resistance; an odd
            // delta of 1 moves nothing.
            scrollBy(dx / 2, 0);
            consumed[0] = dx;
        }
        if (startRefreshing || endRefreshing) {
            footerAnimatorView.setRefresh(dx / 2);
            if (secondaryAnimatorView != null) {
                secondaryAnimatorView.setRefresh(dx / 2);
            }
        }
        // A push back that crosses rest would spill into the other edge view, so it stops exactly
        // at maxWidth, e.g. 100 plus 20 with maxWidth 110 lands on 110, not 120.
        if (dx > 0 && oldScrollX < maxWidth && getScrollX() > maxWidth
                && !target.canScrollHorizontally(-1)) {
            scrollTo(maxWidth, 0);
        }
        if (dx < 0 && oldScrollX > maxWidth && getScrollX() < maxWidth
                && !target.canScrollHorizontally(1)) {
            scrollTo(maxWidth, 0);
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Consumes the fling whenever an edge view is showing, so the list does not fling while
        // displaced.
        return getScrollX() != maxWidth;
    }

    @Override
    public int getNestedScrollAxes() {
        return 0;
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy and the Scroller both go through here, so scrollX always stays between 0 and
        // twice maxWidth.
        if (x < 0) {
            x = 0;
        } else if (x > maxWidth * 2) {
            x = maxWidth * 2;
        }
        super.scrollTo(x, y);
    }

    private int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }

    /**
     * 动画类
     */
    private class SnapBackAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            // Each frame restarts the Scroller by a fraction of the remaining gap to maxWidth,
            // reaching the full gap when interpolatedTime is 1.
            int scroll = (int) ((maxWidth - getScrollX()) * interpolatedTime);
            animateScrollBy(scroll);
            if (interpolatedTime == 1) {
                isAnimating = false;
                footerAnimatorView.resetRefresh();
                if (secondaryAnimatorView != null) {
                    secondaryAnimatorView.resetRefresh();
                }
            }
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            this.setDuration(300L);
            this.setInterpolator(new AccelerateInterpolator());
        }

        private SnapBackAnimation() {
            super();
            // Set on construction, so touches and new nested scrolls are blocked from the moment
            // the snap-back is created until its final frame.
            isAnimating = true;
        }
    }


    /**
     * 滑动超过阈值后松手时的回调监听器
     */
    public interface OnStartListener {
        void onStart();
    }

    public void setSecondaryAnimatorView(AnimatorView animatorView, boolean secondaryEnabled) {
        secondaryAnimatorView = animatorView;
        this.secondaryEnabled = secondaryEnabled;
        // When the secondary view is disabled the built-in footer is hidden, but the given view
        // still gets refresh updates whenever it is non-null.
        if (!secondaryEnabled) {
            footerAnimatorView.setVisibility(GONE);
        }
    }

    private void animateScrollBy(int dx) {
        mScroller.startScroll(getScrollX(), 0, dx, 0, 500);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Keeps requesting redraws until the Scroller finishes, each step applied through the
            // clamped scrollTo.
            postInvalidate();
        }
    }
}
