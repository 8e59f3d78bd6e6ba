/*
 * Wraps a horizontal RecyclerView (the first inflated child) between a white header and a text
 * footer of equal width, and scrolls itself so that at rest, with scrollX equal to
 * SCROLL_MAX_WIDTH, only the list is visible. As the list's nested-scrolling parent, it takes over
 * horizontal drags the list can no longer absorb at its right end, revealing the footer at half
 * the finger's speed. When the nested scroll stops away from rest, a ScrollAnimation pulls it
 * back, and a pull past one and a half footer widths notifies the OnPullFooterListener. While that
 * animation runs, isRunAnim makes the list swallow touches and blocks new nested scrolls. Touch
 * dispatch separately stops ancestors below the nearest ViewPager from intercepting mostly
 * horizontal drags.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.ColorRes2;
import app.util.AppHelper;
public class ZZHorizontalStickyLayout extends LinearLayout implements NestedScrollingParent {
    /**
     * Patch redirect hook checked at the start of most methods; when it reports a call as
     * supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Touch-down coordinates; each move is compared against these rather than the previous move,
     * so the direction test covers the whole drag so far.
     */
    private float lastX = 0.0f;
    private float lastY = 0.0f;
    /**
     * Same value as MotionEvent.ACTION_MOVE, which dispatchTouchEvent compares getAction()
     * against.
     */
    private static final int DRAG = 2;//拖拽

    private View mHeaderView;
    private TextView mFooterView;
    private RecyclerView mChildView;
    private NestedScrollingParentHelper mParentHelper;
    private OnPullFooterListener mListener;
    /**
     * Width of both header and footer in pixels and also the resting scrollX; static, so all
     * instances share it and each constructor rewrites it from its context's density.
     */
    public static int SCROLL_MAX_WIDTH = 0;
    /**
     * True from the creation of a ScrollAnimation until its final frame; while set, the list's
     * touch listener consumes touches and onStartNestedScroll refuses.
     */
    private boolean isRunAnim = false;

    public ZZHorizontalStickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderView = new View(context);
        mHeaderView.setBackgroundColor(Color.WHITE);
        mFooterView = new TextView(context);
        mFooterView.setText("继续滑动\n进入详情");
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        mFooterView.setTextColor(AppHelper.getAppUtil().getColorById(ColorRes2.colorTextSub));
        mFooterView.setBackgroundColor(Color.WHITE);
        // 64dp, for example 192px at density 3.
        SCROLL_MAX_WIDTH = dp2Px(context, 64);
        mParentHelper = new NestedScrollingParentHelper(this);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 64dp at density 3 gives 192.5,
     * which becomes 192.
     */
    private int dp2Px(Context context, float dpValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(dpValue)}, this, changeQuickRedirect, false, 89448, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 89441, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        float x = event.getX();
        float y = event.getY();
        // A new gesture rebases the direction test on the down point.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //重置初始化值
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getAction() == DRAG) {
            //当前是拖拽状态，拦截当前事件
            float dx = x - lastX;
            float dy = y - lastY;
            // Only a drag that has moved farther horizontally than vertically since the down asks
            // each ancestor, up to but not including the nearest ViewPager, to stop intercepting;
            // a mostly vertical drag leaves them free to take it.
            if (Math.abs(dx) > Math.abs(dy)) {
                ViewParent viewPager = this;
                while (true) {
                    viewPager = viewPager.getParent();
                    if (viewPager == null || viewPager instanceof ViewPager) {
                        break;
                    }
                    viewPager.requestDisallowInterceptTouchEvent(true);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Lifting or cancelling releases that request on the same chain of ancestors, so the
            // next gesture starts unblocked.
            ViewParent viewPager = this;
            while (true) {
                viewPager = viewPager.getParent();
                if (viewPager == null || viewPager instanceof ViewPager) {
                    break;
                }
                viewPager.requestDisallowInterceptTouchEvent(false);
            }
        }
        // The ancestor requests only change interception; the event itself still goes through
        // normal dispatch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishInflate();
        setOrientation(LinearLayout.HORIZONTAL);
        // Setup happens only when the first inflated child is a RecyclerView; otherwise mChildView
        // stays null and no header or footer is added.
        if (getChildAt(0) instanceof RecyclerView) {
            mChildView = (RecyclerView) getChildAt(0);
            LinearLayout.LayoutParams lp = new LayoutParams(SCROLL_MAX_WIDTH, LayoutParams.MATCH_PARENT);
            // The header goes before the list and the footer after it, each SCROLL_MAX_WIDTH wide
            // and full height.
            addView(mHeaderView, 0, lp);
            final int endIndex = getChildCount();
            addView(mFooterView, endIndex, lp);
            // Starts at rest by scrolling past the header, e.g. scrollX becomes 192 with a 192px
            // header.
            scrollBy(SCROLL_MAX_WIDTH, 0);
            mChildView.setOnTouchListener(new OnTouchListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 89449, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                    // Returning true while the snap-back animation runs consumes the event before
                    // the list sees it, so the list cannot be scrolled mid-animation.
                    return isRunAnim;
                }
            });

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 89442, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mChildView != null) {
            // Makes the list exactly as wide as this layout, keeping the footer just off the right
            // edge at rest; it is written after super.onMeasure, so it takes effect when the list
            // is next measured.
            mChildView.getLayoutParams().width = getMeasuredWidth();
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{target, new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 89446, new Class[]{View.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        log("wjc", "onNestedPreFling#getScrollX:" + getScrollX());
        // Consumes the fling whenever the header or footer is partly showing, so the list does not
        // fling while the layout is off rest.
        return getScrollX() != SCROLL_MAX_WIDTH;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (PatchProxy.proxy(new Object[]{target, new Integer(dx), new Integer(dy), consumed}, this, changeQuickRedirect, false, 89445, new Class[]{View.class, Integer.TYPE, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Judged per scroll step: a mostly vertical step lets the immediate parent intercept
        // again, a mostly horizontal one keeps the gesture here.
        if (Math.abs(dx) > Math.abs(dy)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        log("wjc", "onNestedPreScroll#dx:" + dx + ",dy" + dy + "=======getScrollX:" + getScrollX() + "==========canScrollHorizontally:" + target.canScrollHorizontally(-1));
        // hiddenRight means moving back left while the footer shows and the list is at its right
        // end; showRight means pushing further right when the list cannot scroll right. Either
        // case moves this layout by half of dx and reports all of dx as consumed, so the list does
        // not move; e.g. dx = 30 scrolls 15px. scrollBy goes through the clamped scrollTo, so the
        // footer never opens past its full width.
        boolean hiddenRight = dx < 0 && getScrollX() > SCROLL_MAX_WIDTH && !target.canScrollHorizontally(1);
        boolean showRight = dx > 0 && !ViewCompat.canScrollHorizontally(target, 1);
        int oldScrollX = getScrollX();
        log("wjc", "onNestedPreScroll#---hiddenLeft:" + false + ",showLeft:" + false + ",hiddenRight:" + hiddenRight + ",showRight:" + showRight);
        if (hiddenRight || showRight) {
            scrollBy(dx / 2, 0);
            consumed[0] = dx;
        }
        // A push that crosses rest from the left while the list is at its left edge ends at rest.
        if (dx > 0 && oldScrollX < SCROLL_MAX_WIDTH && getScrollX() > SCROLL_MAX_WIDTH) {
            if (!ViewCompat.canScrollHorizontally(target, -1)) {
                scrollTo(SCROLL_MAX_WIDTH, 0);
            }
        }

        // A drag back that crosses rest while the list is at its right edge ends at rest.
        if (dx < 0 && oldScrollX > SCROLL_MAX_WIDTH && getScrollX() < SCROLL_MAX_WIDTH) {
            if (!ViewCompat.canScrollHorizontally(target, 1)) {
                scrollTo(SCROLL_MAX_WIDTH, 0);
            }
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        if (PatchProxy.proxy(new Object[]{child, target, new Integer(axes)}, this, changeQuickRedirect, false, 89443, new Class[]{View.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Records the accepted axes in the helper, which onStopNestedScroll clears.
        mParentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Only a RecyclerView descendant can start a nested scroll, and none can while the
        // snap-back animation runs.
        return target instanceof RecyclerView && !isRunAnim;
    }

    @Override
    public void onStopNestedScroll(View target) {
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 89444, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mParentHelper.onStopNestedScroll(target);
        // Any offset from rest starts the animated return; the threshold check below still reads
        // the released position, since no animation frame has run yet.
        if (SCROLL_MAX_WIDTH != getScrollX()) {
            startAnimation(new ScrollAnimation());
        }
        log("wjc", "onStopNestedScroll #maxWidth:" + SCROLL_MAX_WIDTH + ",getScrollX:" + getScrollX());

        // The listener fires only when the footer was pulled open by more than half its width:
        // with a 192px width, the released scrollX must exceed 288 of the 384 maximum.
        if (getScrollX() > SCROLL_MAX_WIDTH + (SCROLL_MAX_WIDTH / 2)) {
            if (mListener != null) {
                mListener.onStart(ZZHorizontalStickyLayout.this);
            }
        }

    }

    public void log(final String tag, final String msg) {
    }

    @Override
    public int getNestedScrollAxes() {
        return 0;
    }


    /**
     * Drives scrollX back to SCROLL_MAX_WIDTH over 300ms with an accelerating curve instead of
     * transforming the view; the Transformation argument is left untouched.
     */
    public class ScrollAnimation extends Animation {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ScrollAnimation() {
            // Set at construction, before the animation starts, so onStopNestedScroll's
            // startAnimation blocks new scrolls immediately.
            isRunAnim = true;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), new Integer(parentWidth), new Integer(parentHeight)}, this, changeQuickRedirect, false, 89451, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.initialize(width, height, parentWidth, parentHeight);
            this.setDuration(300);
            this.setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            if (PatchProxy.proxy(new Object[]{new Float(interpolatedTime), t}, this, changeQuickRedirect, false, 89450, new Class[]{Float.TYPE, Transformation.class}, Void.TYPE).isSupported) {
                return;
            }
            // Each frame moves interpolatedTime of the remaining distance, so the frame at time 1
            // moves the whole remainder and lands exactly at rest; e.g. from 288 with rest at 192,
            // a frame at 0.25 moves -24, to 264.
            int move = (int) ((SCROLL_MAX_WIDTH - getScrollX()) * interpolatedTime);
            scrollBy(move, 0);
            log("wjc", "applyTransformation#interpolatedTime:" + interpolatedTime + ",---->" + (int) ((SCROLL_MAX_WIDTH - getScrollX()) * interpolatedTime));
            // Only the exact final frame clears isRunAnim.
            if (interpolatedTime == 1) {
                isRunAnim = false;
            }

        }
    }

    @Override
    public void scrollTo(int x, int y) {
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 89447, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Clamps x into 0..2*SCROLL_MAX_WIDTH, from header fully shown to footer fully shown;
        // View.scrollBy routes through here, so every scroll in this class is clamped. E.g. with
        // 192, a request for 400 becomes 384.
        if (x < 0) {
            x = 0;
        } else if (x > 2 * SCROLL_MAX_WIDTH) {
            x = 2 * SCROLL_MAX_WIDTH;
        }
        super.scrollTo(x, y);
    }

    /**
     * The stored listener receives onStart from onStopNestedScroll; null disables it.
     */
    public void setPullFooterListener(OnPullFooterListener listener) {
        this.mListener = listener;
    }

    public interface OnPullFooterListener {
        void onStart(ZZHorizontalStickyLayout view);
    }
}
