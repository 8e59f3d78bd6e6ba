package com.dortefen.ralsavex.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scroll view whose top holds a zoom view (the picture) with a header view on top of it, and the
 * scroll content below. Pulling down while the content is at its top stretches the header, which
 * springs back when the finger lifts. Every scroll of the content is reported to the
 * {@link PullToZoomBase.OnScrollListener} with its vertical offset.
 */
public class PullToZoomScrollViewEx extends PullToZoomBase {

    /** The pulled distance is halved, so the header grows slower than the finger moves. */
    private static final float PULL_RATIO = 0.5f;
    private static final long SPRING_BACK_DURATION = 200L;

    private final ScrollView rootScrollView;
    private final LinearLayout rootContainer;
    private final FrameLayout headerContainer;
    private final int touchSlop;

    private View zoomView;
    private View headerView;
    private View contentView;

    /** The header height when not pulled; 0 until known. */
    private int headerHeight;
    private float downY;
    private boolean zooming;
    private ValueAnimator springBack;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        rootScrollView = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                notifyScroll(t);
            }
        };
        rootScrollView.setVerticalScrollBarEnabled(false);
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(VERTICAL);
        headerContainer = new FrameLayout(context);
        rootContainer.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootScrollView.addView(rootContainer, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(rootScrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The scroll view holding header and content; find content views and scroll through it. */
    public ScrollView getPullRootView() {
        return rootScrollView;
    }

    /** The view that stretches when pulled; it fills the header. */
    public void setZoomView(View view) {
        if (zoomView != null) {
            headerContainer.removeView(zoomView);
        }
        zoomView = view;
        if (view != null) {
            headerContainer.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The view drawn over the zoom view, keeping its own size. */
    public void setHeaderView(View view) {
        if (headerView != null) {
            headerContainer.removeView(headerView);
        }
        headerView = view;
        if (view != null) {
            headerContainer.addView(view);
        }
    }

    /** The content scrolled below the header. */
    public void setScrollContentView(View view) {
        if (contentView != null) {
            rootContainer.removeView(contentView);
        }
        contentView = view;
        if (view != null) {
            rootContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The size of the header when not pulled. */
    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        headerContainer.setLayoutParams(layoutParams);
        headerHeight = layoutParams.height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                zooming = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward pull with the content at its top starts zooming.
                if (canZoom() && ev.getY() - downY > touchSlop) {
                    zooming = true;
                    downY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zooming) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setHeaderHeight(headerHeight + (int) (Math.max(0f, event.getY() - downY) * PULL_RATIO));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                zooming = false;
                springBack();
                return true;
            default:
                return true;
        }
    }

    private boolean canZoom() {
        return zoomView != null && headerHeight > 0 && rootScrollView.getScrollY() == 0;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        if (lp != null && lp.height != height) {
            lp.height = height;
            headerContainer.setLayoutParams(lp);
        }
    }

    private void springBack() {
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        if (lp == null || lp.height <= headerHeight) {
            return;
        }
        if (springBack != null) {
            springBack.cancel();
        }
        springBack = ValueAnimator.ofInt(lp.height, headerHeight);
        springBack.setDuration(SPRING_BACK_DURATION);
        springBack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        springBack.start();
    }
}
