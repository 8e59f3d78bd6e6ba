/*
 * Stacks four panels and a sticky bar in one LinearLayout and moves them one by one while a nested
 * scroll runs. It acts as the nested-scrolling parent for those children and as a nested-scrolling
 * child toward its own parent. Measuring grows the height by the panels that are not pinned, and
 * layout then moves each child to the top recorded in savedTops; every scroll step records fresh
 * tops so the next layout keeps them. On an upward pre-scroll the last panel that is not fully
 * visible is pulled down first. On a downward pre-scroll the outer parent consumes first, and the
 * rest slides the first partly visible panel, and every view after it, up. Drawing order depends
 * on which tab panels are visible, and the five views are collected in onFinishInflate, which must
 * run before measuring.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.math.MathUtils;
import android.support.v4.view.NestedScrollingChild2;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.NestedScrollingParent2;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SearchNestedChildLinearLayout extends LinearLayout
		implements NestedScrollingChild2, NestedScrollingParent2 {

	private NestedScrollingParentHelper mParentHelper;
	private NestedScrollingChildHelper mChildHelper;
	/**
	 * Scratch rectangle shared by the visibility checks, which write a visible region into it, and
	 * the scroll methods, which read its height right after; a check on another view in between
	 * overwrites it.
	 */
	private Rect mRect = new Rect();

	private View firstPanel;
	private View secondPanel;
	private View thirdPanel;
	private View fourthPanel;
	private View stickyView;
	private List<View> allViews;
	private List<View> scrollableViews;
	/**
	 * Visible heights from the previous layout pass, compared with currentHeights to spot a view
	 * switching between zero and non-zero height.
	 */
	private Map<View, Integer> previousHeights;
	private Map<View, Integer> currentHeights;
	/**
	 * Top each child should keep after layout, written by saveTops after every scroll step and
	 * replayed at the end of onLayout; while it is empty, children stay where LinearLayout put
	 * them.
	 */
	private Map<View, Integer> savedTops;

	private int[] drawingOrder;
	/**
	 * Child-drawing permutations indexed by draw position; in this one the child at index 2 is
	 * drawn last and so appears on top of the others.
	 */
	private int[] tabFirstOrder = {0, 1, 3, 4, 2};

	private int[] secondTabOrder = {0, 2, 3, 4, 1};

	private int[] defaultOrder = {0, 1, 2, 3, 4};

	public SearchNestedChildLinearLayout(Context context) {
		super(context);
		init();
	}

	public SearchNestedChildLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SearchNestedChildLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Clearing the saved tops makes the next layout leave every child at its plain LinearLayout
	 * position.
	 */
	public void resetTops() {
		savedTops = new HashMap<>();
		requestLayout();
	}

	private void init() {
		allViews = new ArrayList<>();
		scrollableViews = new ArrayList<>();
		previousHeights = new HashMap<>();
		currentHeights = new HashMap<>();
		savedTops = new HashMap<>();

		mParentHelper = new NestedScrollingParentHelper(this);
		mChildHelper = new NestedScrollingChildHelper(this);
		// Enabled up front so scrolls started by children can be forwarded to this view's own
		// parent.
		mChildHelper.setNestedScrollingEnabled(true);

		// Needed so the framework consults getChildDrawingOrder below.
		setChildrenDrawingOrderEnabled(true);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		firstPanel = findViewById(R.id.ats);
		secondPanel = findViewById(R.id.ddo);
		thirdPanel = findViewById(R.id.dej);
		fourthPanel = findViewById(R.id.a4z);
		stickyView = findViewById(R.id.c45);
		// allViews keeps the panels in first-to-fourth order, then the sticky bar; offsetFrom and
		// isHiddenBehindMounting rely on this index order.
		scrollableViews.add(firstPanel);
		scrollableViews.add(secondPanel);
		scrollableViews.add(thirdPanel);
		scrollableViews.add(fourthPanel);
		allViews.addAll(scrollableViews);
		allViews.add(stickyView);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int stickyHeight = 0;
		for(int i = 0; i < allViews.size(); i++) {
			final View view = allViews.get(i);
			// Each child is measured first so its visible height is known before this view's own
			// height is computed.
			measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
			final int visibleHeight = getVisibleHeight(view);
			currentHeights.put(view, visibleHeight);
			if (view == stickyView) {
				// 固定栏高度要从总高中去掉
				continue;
			} else if (!isStackedVisible(view)) {
				// Panels that are not pinned add their height: visible first and fourth panels of
				// 60 and 100 make this view 160 taller than the parent's offer.
				stickyHeight += visibleHeight;
			}
		}

		// 横向测量使用原来的值, 纵向我们自己放手测
		super.onMeasure(
				widthMeasureSpec,
				View.MeasureSpec.makeMeasureSpec(
						View.MeasureSpec.getSize(heightMeasureSpec) + stickyHeight, View.MeasureSpec.getMode(heightMeasureSpec)
				));

		// Re-evaluated on each measure, since the order depends on the panels' current visibility.
		updateDrawingOrder();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The superclass lays children out in normal order; the steps below then move them back to
		// their saved positions.
		super.onLayout(changed, l, t, r, b);

		int offset = 0;
		for(View view : allViews) {
			final Integer previousHeight = previousHeights.get(view);
			// Views missing a previous height, saved top or current height, as on the first
			// layout, are left out of the offset adjustment.
			if (previousHeight == null) {
				continue;
			}
			final Integer savedTop = savedTops.get(view);
			if (savedTop == null) {
				continue;
			}
			final Integer currentHeight = currentHeights.get(view);
			if (currentHeight == null) {
				continue;
			}

			// Trace: a panel going from 0 to 40 adds 40 to offset and gets the sticky bar's
			// scrollY plus the running offset as its top; later panels with unchanged height move
			// down 40, and a panel going from 40 to 0 takes the 40 off again.
			if (previousHeight.equals(currentHeight)) {
				// 高度不变, 直接设置到保存高度的位置上
				savedTops.put(view, savedTop + offset);
			} else if (previousHeight == 0 && currentHeight > 0) {
				// 高度为0状态和非0状态的切换
				offset += currentHeight;
				savedTops.put(view, stickyView.getScrollY() + offset);
			} else if (previousHeight > 0 && currentHeight == 0) {
				// 高度为0状态和非0状态的切换
				offset -= previousHeight;
			}
		}

		for (View view : allViews) {
			// Heights roll over only after the comparison, so the next layout compares against
			// this pass.
			previousHeights.put(view, currentHeights.get(view));
		}

		for(Map.Entry<View, Integer> entry : savedTops.entrySet()) {
			final View view = entry.getKey();
			final Integer top = entry.getValue();
			// Shifts each view by the gap between its laid-out top and its saved top, so a view at
			// 200 with saved top 150 moves up 50.
			ViewCompat.offsetTopAndBottom(view, -(view.getTop() - top));
		}
	}

	private int getVisibleHeight(View view) {
		// Anything not VISIBLE counts as zero height here.
		return view.getVisibility() == View.VISIBLE ? view.getMeasuredHeight() : 0;
	}

	/**
	 * 三级tab显示时顺序是: 0 1 3 4 2
	 * <p>
	 * 只有二级tab显示时顺序是: 0 2 3 4 1
	 * <p>
	 * 其他情况顺序是: 0 1 2 3 4
	 */
	private void updateDrawingOrder() {
		// Third-tab visibility is checked first, so it wins when both tab panels are visible.
		if (isThirdVisible()) {
			drawingOrder = tabFirstOrder;
		} else if (isSecondOnlyVisible()) {
			drawingOrder = secondTabOrder;
		} else {
			drawingOrder = defaultOrder;
		}
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int index) {
		if (drawingOrder == null) {
			updateDrawingOrder();
		}
		// The draw position indexes straight into one of the five-entry arrays.
		return drawingOrder[index];
	}

	//region 嵌套滚动

	@Override
	public boolean onStartNestedScroll(View child, final View target, int axes, int type) {
		// Only the five collected views are accepted, and only when this view's own parent accepts
		// the same scroll through the child helper, so acceptance is passed up the chain.
		for(View view : allViews) {
			if (child == view) {
				return mChildHelper.startNestedScroll(axes, type);
			}
		}
		return false;
	}

	@Override
	public void onNestedScrollAccepted(View child, View target, int axes, int type) {
		mParentHelper.onNestedScrollAccepted(child, target, axes, type);
	}

	@Override
	public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
		// Only what the inner child has not already consumed is handled here.
		final int remained = dy - consumed[1];
		if (remained == 0) {
			return;
		}

		// 滚动量在view内消耗后, 如果还有多的, 就放到外层处理
		if (remained < 0) {
			// 向上滚
			if (!isFullyVisible(fourthPanel)) {// 都没完全显示的情况下, 按z-index高的优先处理
				// The isFullyVisible call that picked this panel left its visible region in mRect,
				// which scrollPanel uses for its limit.
				scrollPanel(remained, consumed, fourthPanel);
			} else if (!isFullyVisible(thirdPanel)) {
				scrollPanel(remained, consumed, thirdPanel);
			} else if (!isFullyVisible(secondPanel)) {
				scrollPanel(remained, consumed, secondPanel);
			} else if (!isFullyVisible(firstPanel)) {
				scrollPanel(remained, consumed, firstPanel);
			} else {
				// When every panel is fully visible, the upward scroll goes to the outer parent
				// instead.
				mChildHelper.dispatchNestedPreScroll(dx, remained, consumed, null, type);
			}
		} else {
			// 向下滚
			mChildHelper.dispatchNestedPreScroll(dx, remained, consumed, null, type);
			// 到外层消耗后, 还剩多少
			int _remained = remained - consumed[1];
			if (_remained > 0) {
				// 还没消耗完, 滚动当前view, 从视觉上看, 滚的应该是所有展示区域, 从而一起上升直到close up
				if (isPartiallyVisible(firstPanel) && mRect.height() > 0) {
					scrollPanelWithLimit(_remained, consumed, mRect.height(), firstPanel);
				} else if (!isStackedVisible(secondPanel) && isPartiallyVisible(secondPanel) && mRect.height() > 0) {
					scrollPanelWithLimit(_remained, consumed, mRect.height(), secondPanel);
				} else if (!isStackedVisible(thirdPanel) && isPartiallyVisible(thirdPanel) && mRect.height() > 0) {
					scrollPanelWithLimit(_remained, consumed, mRect.height(), thirdPanel);
				} else if (isPartiallyVisible(fourthPanel) && mRect.height() > 0) {
					scrollPanelWithLimit(_remained, consumed, mRect.height(), fourthPanel);
				}
			}
		}
	}

	private void scrollPanelWithLimit(int dest, int[] consumed, int limit, View view) {
		// Moves up by at most the visible height (50 left with 30 visible moves 30) and adds that
		// to what the outer parent consumed.
		dest = MathUtils.clamp(dest, 0, limit);
		offsetFrom(view, dest);
		saveTops();
		consumed[1] += dest;
	}

	private void scrollPanel(int dest, int[] consumed, View view) {
		// Moves down by at most the hidden part: a 100-high panel with 30 visible moves 50 when 50
		// is asked and 70 when 80 is asked; consumed is overwritten rather than added to.
		dest = MathUtils.clamp(dest, -(view.getHeight() - mRect.height()), 0);
		offsetFrom(view, dest);
		saveTops();
		consumed[1] = dest;
	}

	private void offsetFrom(View panel, int offset) {
		// Moves the panel and every view after it in allViews by the same amount, so later panels
		// and the sticky bar travel with it; a negative offset moves them down.
		final int startIndex = allViews.indexOf(panel);
		for(int i = startIndex; i < allViews.size(); i++) {
			ViewCompat.offsetTopAndBottom(allViews.get(i), -offset);
		}
	}

	/**
	 * Recorded so the next layout pass restores these positions instead of the LinearLayout ones.
	 */
	private void saveTops() {
		for (View view : allViews) {
			savedTops.put(view, view.getTop());
		}
	}

	/**
	 * A tab panel counts as pinned when it is the one getMountingView picks; the first and fourth
	 * panels never are.
	 */
	private boolean isStackedVisible(View view) {
		if (view == secondPanel) {
			return isSecondOnlyVisible();
		} else if (view == thirdPanel) {
			return isThirdVisible();
		}
		return false;
	}

	private boolean isSecondOnlyVisible() {
		return secondPanel.getVisibility() == View.VISIBLE && thirdPanel.getVisibility() != View.VISIBLE;
	}

	private boolean isThirdVisible() {
		return thirdPanel.getVisibility() == View.VISIBLE;
	}

	/**
	 * 是否可见, 仅仅有可见区域 <br>
	 * 由getGlobalVisibleRect区域可以看出, 即使是完全不可见也会返回true, 这里我们再自己定义一个是否部分可见
	 */
	private boolean isPartiallyVisible(View view) {
		// getGlobalVisibleRect fills mRect, and a panel behind the pinned tab is rejected or has
		// mRect trimmed to the part below that tab.
		return view != null
				&& view.getVisibility() == View.VISIBLE
				&& view.getHeight() > 0
				&& view.getGlobalVisibleRect(mRect)
				&& !isHiddenBehindMounting(view);
	}

	/**
	 * 上面有弹出项或滚动到父栏/浮动栏和子View之间时, 矩形会裁剪
	 *
	 * @return 是否完全可见
	 */
	private boolean isFullyVisible(View view) {
		if (view == null) {
			return false;
		}
		if (view.getVisibility() == View.GONE) {
			// A GONE panel counts as fully visible, so the upward scroll moves on to the next
			// panel.
			return true;
		}
		if (!view.getGlobalVisibleRect(mRect)) {
			mRect.setEmpty();
			return false;
		}
		// A clipped visible region, such as 30 of 100 pixels, means part of the panel is still off
		// screen.
		if (mRect.height() < view.getHeight()) {
			return false;
		}
		if (isOverlapped(view)) {
			return false;
		}
		return true;
	}

	private boolean isOverlapped(View view) {
		for (View panel : allViews) {
			if (panel != view && panel != stickyView && panel.getVisibility() == View.VISIBLE) {
				// Example: a view spanning 100 to 200 next to a panel spanning 80 to 120 has its
				// top inside that panel, so mRect becomes 120 to 200, a visible height of 80; a
				// bottom edge inside another panel gives a zero height instead.
				if (view.getBottom() > panel.getTop() && view.getBottom() <= panel.getBottom()) {
					// 虚拟 横线在下
					mRect.set(mRect.left, 0, mRect.right, 0);
					return true;
				} else if (view.getTop() > panel.getTop() && view.getTop() < panel.getBottom()) {
					// 虚拟 横线在上
					mRect.set(mRect.left, panel.getBottom(), mRect.right, view.getBottom());
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 目前只有两、三级 tab栏是会浮动的
	 *
	 * @return 是否隐藏在了浮动Tab之后
	 */
	private boolean isHiddenBehindMounting(View view) {
		final View mountingView = getMountingView();
		final int indexOfView = allViews.indexOf(view);
		final int indexOfMountingView = allViews.indexOf(mountingView);
		// Views before the pinned tab in allViews are never counted as hidden by it.
		if (mountingView == null
				|| mountingView == view
				|| indexOfView < indexOfMountingView) {
			return false;
		} else if (view.getBottom() <= mountingView.getBottom()) {
			return true;
		} else {
			// Only the part below the pinned tab's bottom is left in mRect, and the scroll limit
			// reads its height.
			mRect.set(mRect.left, mountingView.getBottom(), mRect.right, view.getBottom());
			return false;
		}
	}

	private View getMountingView() {
		// The second panel is pinned only while the third is not visible; otherwise a visible
		// third panel is.
		if (isSecondOnlyVisible()) {
			return secondPanel;
		}
		if (isThirdVisible()) {
			return thirdPanel;
		}
		return null;
	}

	@Override
	public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
		// empty
	}

	@Override
	public void onStopNestedScroll(View target, int type) {
		// Ends both this view's role as parent for the child and its own nested scroll toward its
		// parent.
		mParentHelper.onStopNestedScroll(target, type);
		mChildHelper.stopNestedScroll(type);
	}
	//endregion

	//region 透传

	@Override
	public void setNestedScrollingEnabled(boolean enabled) {
		// This and the methods below forward the NestedScrollingChild2 contract unchanged to the
		// child helper.
		mChildHelper.setNestedScrollingEnabled(enabled);
	}

	@Override
	public boolean isNestedScrollingEnabled() {
		return mChildHelper.isNestedScrollingEnabled();
	}

	@Override
	public boolean hasNestedScrollingParent() {
		return mChildHelper.hasNestedScrollingParent();
	}

	@Override
	public boolean hasNestedScrollingParent(int type) {
		return mChildHelper.hasNestedScrollingParent(type);
	}

	@Override
	public boolean startNestedScroll(int axes, int type) {
		return mChildHelper.startNestedScroll(axes, type);
	}

	@Override
	public void stopNestedScroll(int type) {
		mChildHelper.stopNestedScroll(type);
	}

	@Override
	public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
		return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
	}

	@Override
	public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
		return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
	}

	@Override
	public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
	}

	@Override
	public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}
	//endregion

}
