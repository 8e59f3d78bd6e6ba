package com.dortefen.ralsavex.lanrotix.view.scrolllayout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.view.scroll.ScrollHelper;

/**
 * 吸顶布局：第一个子view是头部，向上滑动时先把头部滑走，头部滑完后手势交给当前页的列表；
 * 列表回到顶部后再向下滑，头部重新滑出。
 */
public class ScrollLayout extends LinearLayout {

    /** 头部滑动位置回调 */
    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final ScrollHelper helper = new ScrollHelper();
    private final int touchSlop;
    private OnScrollListener onScrollListener;
    /** 状态栏透明时头部多出状态栏高度，吸顶时保留这一段 */
    private boolean translate;
    private boolean disallowIntercept;
    private boolean dragging;
    private float lastY;
    private int maxY;
    private int currentY;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollHelper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setTranslate(boolean translate) {
        this.translate = translate;
        requestLayout();
    }

    /**
     * 子view要自己处理本次手势时调用，下一次按下时恢复。
     */
    public void requestScrollableLayoutDisallowInterceptTouchEvent(boolean disallow) {
        super.requestDisallowInterceptTouchEvent(disallow);
        disallowIntercept = disallow;
    }

    public int getMaxY() {
        return maxY;
    }

    public int getCurrentY() {
        return currentY;
    }

    public boolean isHeadTop() {
        return currentY == 0;
    }

    /** 头部完全展开且当前列表在顶部时才可以下拉刷新 */
    public boolean canPtr() {
        return currentY == 0 && helper.isTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View head = getChildCount() > 0 ? getChildAt(0) : null;
        if (head != null) {
            measureChildWithMargins(head, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            int stay = translate ? statusBarHeight() : 0;
            maxY = Math.max(0, head.getMeasuredHeight() - stay);
        } else {
            maxY = 0;
        }
        // 内容区比本view高出maxY，头部滑走后内容正好铺满
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
        if (currentY > maxY) {
            scrollTo(0, maxY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                disallowIntercept = false;
                dragging = false;
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (disallowIntercept) {
                    return false;
                }
                float dy = ev.getY() - lastY;
                if (Math.abs(dy) > touchSlop) {
                    // 上滑且头部未滑完，或下滑且列表在顶部、头部未完全展开
                    if ((dy < 0 && currentY < maxY) || (dy > 0 && currentY > 0 && helper.isTop())) {
                        dragging = true;
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (dragging || Math.abs(dy) > 0) {
                    scrollBy(0, (int) -dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(0, currentY + y);
    }

    @Override
    public void scrollTo(int x, int y) {
        int target = Math.max(0, Math.min(y, maxY));
        currentY = target;
        super.scrollTo(0, target);
        if (onScrollListener != null) {
            onScrollListener.onScroll(currentY, maxY);
        }
    }

    private static int statusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
