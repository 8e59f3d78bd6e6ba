/*
 * Lets its first child, a tab, move out of view by scrolling this whole layout by up to the tab's
 * height, in response to vertical nested scrolls from targets whose id is in stickyIds. Measuring
 * adds the tab height to the offered height and tells tab-height listeners when that height
 * changes. Each layout restores the last saved scroll, capped at the tab height. A downward
 * pre-scroll hides up to the visible part of the tab, an upward one brings back its hidden part,
 * and each scroll change is reported to the scroll listeners.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.math.MathUtils;
import android.support.v4.view.NestedScrollingParent2;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;

import java.util.HashSet;
import java.util.Set;

public class SearchNestedLinearLayout extends LinearLayout implements NestedScrollingParent2 {

    private NestedScrollingParentHelper mParentHelper;
    private Rect mRect = new Rect();

    /**
     * Scroll position recorded after each nested-scroll step and reapplied after every layout.
     */
    private int savedScrollY;
    private View topChild;
    private int tabHeight;
    private HashSet<ScrollListener> scrollListeners;
    private HashSet<TabHeightListener> tabHeightListeners;
    /**
     * Ids of the only scroll targets this view reacts to.
     */
    private static final Set<Integer> stickyIds;

    static {
        stickyIds = new HashSet<>();
        stickyIds.add(R.id.b9c);
    }

    public SearchNestedLinearLayout(Context context) {
        super(context);
        init();
    }

    public SearchNestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchNestedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mParentHelper = new NestedScrollingParentHelper(this);
        // Filled with the children in onFinishInflate; its first entry becomes topChild.
        childViews = new View[2];
        scrollListeners = new HashSet<>();
        tabHeightListeners = new HashSet<>();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for(ScrollListener listener : scrollListeners) {
            // Every registered listener gets each scroll change of this view, including those made
            // by scrollTo in onLayout.
            listener.onScrolled(this, l, t, oldl, oldt);
        }
    }

    public void addScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeScrollListener(ScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void addTabHeightListener(TabHeightListener listener) {
        tabHeightListeners.add(listener);
    }

    public void removeTabHeightListener(TabHeightListener listener) {
        tabHeightListeners.remove(listener);
    }

    public int getTabHeight() {
        return tabHeight;
    }

    private View[] childViews;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int i = 0;
        while (i < getChildCount()) {
            childViews[i] = getChildAt(i);
            i++;
        }
        topChild = childViews[0];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final View tab = getChildAt(0);
        final int newTabHeight = getChildHeight(tab);
        // Listeners get the new height while tabHeight still holds the old one.
        if (newTabHeight != tabHeight) {
            for (TabHeightListener listener : tabHeightListeners) {
                listener.onTabHeightChanged(newTabHeight);
            }
        }
        tabHeight = newTabHeight;
        // Adding the tab height lets the content below the tab still fill the offered height once
        // the tab is scrolled away.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec) + tabHeight, View.MeasureSpec.getMode(heightMeasureSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (!canScroll()) {
            // With no tab height there is nothing to scroll, so the saved position is dropped.
            savedScrollY = 0;
        }
        // Capped at the tab height: a saved 120 with an 80 tab scrolls to 80.
        scrollTo(0, Math.min(savedScrollY, tabHeight));
    }

    public void resetScroll() {
        savedScrollY = 0;
        scrollTo(0, 0);
    }

    private boolean canScroll() {
        return tabHeight > 0;
    }

    private int getChildHeight(View child) {
        // Uses the declared layout height of the first child, not its measured height, and 0 when
        // the child is not VISIBLE.
        return child.getVisibility() == View.VISIBLE ? getChildAt(0).getLayoutParams().height : 0;
    }

    @Override
    public boolean onStartNestedScroll(View child, final View target, int axes, int type) {
        // Only vertical scrolls from a target listed in stickyIds are taken.
        return stickyIds.contains(target.getId()) && 0 != (axes & ViewCompat.SCROLL_AXIS_VERTICAL);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        mParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (dy == 0) {
            return;
        }

        if (dy < 0 && !isFullyVisibleOrGone(topChild)) {
            // 向上滚
            final int gap = dy - consumed[1];
            // limit is the hidden part of the top child: 80 high with 30 visible gives 50, so a
            // remaining -100 scrolls back by -50.
            final int limit = topChild.getHeight() - mRect.height();
            final int validated = MathUtils.clamp(gap, -limit, 0);
            scrollBy(0, validated);
            saveScrollY();
            consumed[1] = validated;
        } else if (isShownOnScreen(topChild)) {
            final int limit = mRect.height();
            final int gap = dy - consumed[1];
            // A downward scroll takes at most the visible part of the tab (30 asked with 80
            // visible scrolls 30); consumed is overwritten, not added to.
            final int validated = MathUtils.clamp(gap, 0, limit);
            scrollBy(0, validated);
            saveScrollY();
            consumed[1] = validated;
        }
    }

    private void saveScrollY() {
        savedScrollY = getScrollY();
    }

    private boolean isShownOnScreen(View view) {
        return view != null && view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(mRect) && view.getHeight() > 0;
    }

    private boolean isFullyVisibleOrGone(View view) {
        if (view == null) {
            return false;
        }
        // GONE counts as fully visible; in the other cases mRect holds the visible region that the
        // caller reads next.
        if (view.getVisibility() == View.GONE) {
            return true;
        }
        if (!view.getGlobalVisibleRect(mRect)) {
            mRect.setEmpty();
            return false;
        }
        if (mRect.height() < view.getHeight()) {
            return false;
        }
        return true;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // empty
    }

    @Override
    public void onStopNestedScroll(View child, int type) {
        mParentHelper.onStopNestedScroll(child, type);
    }

    public interface ScrollListener {
        /**
         * Called when the scroll position of this view changes.
         *
         * @param l    Current horizontal scroll origin.
         * @param t    Current vertical scroll origin.
         * @param oldl Previous horizontal scroll origin.
         * @param oldt Previous vertical scroll origin.
         */
        void onScrolled(View view, int l, int t, int oldl, int oldt);
    }

    public interface TabHeightListener {
        void onTabHeightChanged(int newHeight);
    }
}
