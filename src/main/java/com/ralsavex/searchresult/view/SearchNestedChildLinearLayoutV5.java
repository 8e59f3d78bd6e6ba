/*
 * Stacks five children found by id in onFinishInflate and lets nested vertical scrolls slide them
 * over one another, acting as a nested scrolling parent to its children and as a nested scrolling
 * child toward its own parent. onMeasure grows the measured height by the content of the non-slot
 * children, and onLayout re-applies the tops saved after each scroll so a relayout does not snap
 * children back. getChildDrawingOrder draws child index 3 or 2 last, depending on which slot is
 * visible. During a nested scroll, onNestedPreScroll and onNestedScroll pick the child that
 * absorbs the distance. isViewExposed or canScrollView first fills visibleRect, which
 * consumeDownScroll or consumeUpScroll then reads.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import com.dortefen.ralsavex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SearchNestedChildLinearLayoutV5 extends LinearLayout
		implements NestedScrollingParent2, NestedScrollingChild2 {
	
	/**
	 * Scratch rectangle shared across calls: isViewExposed and canScrollView leave the usable
	 * visible part here, and the consume methods read its height right after, so the check must
	 * always run first.
	 */
	public final Rect visibleRect = new Rect();

	/**
	 * fourth 可见时的绘制顺序，fourth 绘制在最上层
	 */
	public final int[] orderFourthOnTop = new int[] {0, 1, 2, 4, 3};

	/**
	 * 仅 third 可见时的绘制顺序，third 绘制在最上层
	 */
	public final int[] orderFirstOnly = new int[] {0, 1, 3, 4, 2};

	/**
	 * 默认顺序，其他各种情况
	 */
	public final int[] defaultOrder = new int[] {0, 1, 2, 3, 4};
	
	/**
	 * Children in the order top, second, third, fourth, fixed; moving one child also moves every
	 * child after it in this list.
	 */
	public final List<View> childViews = new ArrayList<>();
	/**
	 * Only used while building childViews in onFinishInflate.
	 */
	public final List<View> inflatedViews = new ArrayList<>();
	/**
	 * Heights from the previous layout, compared with measuredHeights in onLayout to detect
	 * children that appeared or disappeared.
	 */
	public final Map<View, Integer> previousHeights = new HashMap<>();
	/**
	 * Height each child got in the latest onMeasure, zero for any child that is not VISIBLE.
	 */
	public final Map<View, Integer> measuredHeights = new HashMap<>();
	/**
	 * Scrolled top of each child, written after every consumed scroll and re-applied in onLayout;
	 * while empty, onLayout leaves positions as laid out.
	 */
	public Map<View, Integer> viewTops = new HashMap<>();

	/**
	 * 嵌套式子View间影响时的绘制顺序
	 */
	public int[] drawingOrder;

	@Nullable
	public View fixedView;

	@Nullable
	public View topView;

	@Nullable
	public View secondView;

	@Nullable
	public View thirdView;

	@Nullable
	public View fourthView;

	public SearchNestedChildLinearLayoutV5(Context context) {
		super(context);
		init();
	}

	public SearchNestedChildLinearLayoutV5(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SearchNestedChildLinearLayoutV5(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Shared by all constructors; enabling children drawing order is what makes
	 * getChildDrawingOrder take effect, and both helpers must exist before any nested scroll
	 * callback arrives.
	 */
	public final void init() {
		setWillNotDraw(false);
		parentHelper = new NestedScrollingParentHelper(this);
		childHelper = new NestedScrollingChildHelper(this);
		childHelper.setNestedScrollingEnabled(true);
		setChildrenDrawingOrderEnabled(true);
	}
	
	/**
	 * The child that later children slide under: third when only third is visible, fourth whenever
	 * fourth is visible, otherwise none.
	 */
	@Nullable
	private View getMountingView() {
		if (isFirstOnlyVisible()) {
			return thirdView;
		} else if (isLastViewVisible()) {
			return fourthView;
		}
		return null;
	}
	
	/**
	 * Dereferences both slot views, so it only works after onFinishInflate has found them.
	 */
	public final boolean isFirstOnlyVisible() {
		if (thirdView.getVisibility() == VISIBLE
				&& fourthView.getVisibility() != VISIBLE) {
			return true;
		}
		return false;
	}
	
	public final boolean isLastViewVisible() {
		return fourthView.getVisibility() == VISIBLE;
	}
	
	public final void saveViewTops() {
		for (View view : childViews) {
			viewTops.put(view, view.getTop());
		}
	}
	
	/**
	 * True only for the current mounting view; every other child gives false.
	 */
	public final boolean isSlotVisible(View view) {
		if (view == thirdView) {
			return isFirstOnlyVisible();
		} else if (view == fourthView) {
			return isLastViewVisible();
		}
		return false;
	}
	
	/**
	 * The arrays index children by their position in this ViewGroup and the last entry is drawn on
	 * top: index 3 when fourth is visible, index 2 when only third is.
	 */
	public final void updateDrawingOrder() {
		// 可见的 third / fourth 需要绘制到最上层
		if (isLastViewVisible()) {
			drawingOrder = orderFourthOnTop;
			return;
		}
		
		if (isFirstOnlyVisible()) {
			drawingOrder = orderFirstOnly;
			return;
		}
		
		drawingOrder = defaultOrder;
	}
	
	/**
	 * A negative dy pushes target and later children down, a positive one pulls them up; the fixed
	 * view, being last, always moves with them.
	 */
	public final void offsetViewsFrom(View target, int dy) {
		for (int i = childViews.indexOf(target); i < childViews.size(); i++) {
			ViewCompat.offsetTopAndBottom(childViews.get(i), -dy);
		}
	}
	
	/**
	 * True when the view is fully on screen and neither edge lies inside another visible child
	 * (fixed view excluded), and also for a GONE view so scrolling skips it; on false, visibleRect
	 * holds the part consumeDownScroll may treat as showing.
	 */
	public final boolean isViewExposed(View view) {
		if (view == null) {
			return false;
		}
		if (view.getVisibility() == GONE) {
			return true;
		}
		if (!view.getGlobalVisibleRect(visibleRect)) {
			visibleRect.setEmpty();
			return false;
		}
		// Partly clipped on screen, so the rect keeps the visible height and the hidden rest can
		// be scrolled back in.
		if (visibleRect.height() < view.getHeight()) {
			return false;
		}
		boolean hide = false;
		for (View item : childViews) {
			if (item == view
					|| item == fixedView
					|| item.getVisibility() != VISIBLE) {
				continue;
			}
			// Bottom edge inside another child: a zero-height rect lets consumeDownScroll move by
			// up to the full view height.
			if (view.getBottom() > item.getTop()
					&& view.getBottom() <= item.getBottom()) {
				visibleRect.set(visibleRect.left, 0, visibleRect.right, 0);
				hide = true;
				break;
			}
			// Top edge inside another child: the rect is trimmed to start at that child's bottom.
			if (view.getTop() > item.getTop()
					&& view.getTop() < item.getBottom()) {
				visibleRect.set(visibleRect.left, item.getBottom(), visibleRect.right, view.getBottom());
				hide = true;
				break;
			}
		}
		return !hide;
	}
	
	/**
	 * Children at or after the mounting view count only by the part below its bottom and are
	 * refused when wholly above it; the resulting visibleRect height caps the upward scroll.
	 */
	public final boolean canScrollView(View view) {
		if (view == null || view.getVisibility() != VISIBLE || view.getHeight() <= 0) {
			return false;
		}
		
		if (!view.getGlobalVisibleRect(visibleRect)) {
			return false;
		}
		
		boolean hide = false;
		View mounting = getMountingView();
		if (mounting != null && mounting != view
				&& childViews.indexOf(view) >= childViews.indexOf(mounting)) {
			if (view.getBottom() <= mounting.getBottom()) {
				hide = true;
			} else {
				visibleRect.set(visibleRect.left, mounting.getBottom(), visibleRect.right, view.getBottom());
			}
		}
		return !hide;
	}
	
	/**
	 * Example: height 200 with 150 visible gives the range -50 to 0, so dy -80 consumes -50 and
	 * the view plus later children move down 50; consumed[1] is overwritten, and null is allowed
	 * for the post-scroll path.
	 */
	public final void consumeDownScroll(int dy, @Nullable int[] consumed , View view) {
		int consume = MathUtils.clamp(dy, -(view.getHeight() - visibleRect.height()), 0);
		offsetViewsFrom(view, consume);
		saveViewTops();
		if (consumed != null) {
			consumed[1] = consume;
		}
	}
	
	/**
	 * Example: 30 left with 20 visible consumes 20, added to what the parent already took, leaving
	 * 10 unconsumed.
	 */
	public final void consumeUpScroll(int dy, @NonNull int[] consumed , int maxOffset, View view) {
		int consume = MathUtils.clamp(dy, 0, maxOffset);
		offsetViewsFrom(view, consume);
		saveViewTops();
		consumed[1] += consume;
	}

	/**
	 * 刷新将控件放回默认位置
	 */
	public void resetViewTops() {
		// With no saved tops, the next onLayout leaves children where the standard layout puts
		// them.
		viewTops = new HashMap<>();
		requestLayout();
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// Later code dereferences these views, so the layout must contain all five ids.
		topView = findViewById(R.id.czw);
		secondView = findViewById(R.id.eop);
		thirdView = findViewById(R.id.emv);
		fourthView = findViewById(R.id.eo6);
		fixedView = findViewById(R.id.ctf);

		inflatedViews.add(topView);
		inflatedViews.add(secondView);
		inflatedViews.add(thirdView);
		inflatedViews.add(fourthView);

		childViews.addAll(inflatedViews);
		childViews.add(fixedView);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// Walks children top to bottom carrying diff, the net height gained or lost above.
		// Example: second grows from 0 to 120, so diff becomes 120 and its top becomes 120 plus
		// the fixed view's scrollY; an unchanged third saved at 300 then moves to 420.
		int diff = 0;
		for (View view : childViews) {
			Integer previous = previousHeights.get(view);
			if (previous == null) {
				continue;
			}
			Integer originTop = viewTops.get(view);
			if (originTop == null) {
				continue;
			}
			Integer measured = measuredHeights.get(view);
			if (measured == null) {
				continue;
			}

			if (previous.equals(measured)) {
				viewTops.put(view, originTop + diff);
			} else if (previous == 0 && measured > 0) {
				diff += measured;
				viewTops.put(view, diff + fixedView.getScrollY());
			} else if (previous > 0 && measured == 0) {
				diff -= previous;
			}
		}

		// Remember this pass's heights so the next layout compares against them.
		for (View view : childViews) {
			previousHeights.put(view, measuredHeights.get(view));
		}

		// Shift each child by the gap between its laid-out top and its saved top.
		for (Map.Entry<View, Integer> entry : viewTops.entrySet()) {
			View view = entry.getKey();
			ViewCompat.offsetTopAndBottom(view, -(view.getTop() - entry.getValue()));
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size handed to LinearLayout is the parent's size plus visible heights of children
		// other than the fixed view and the mounting slot: 1000 available with 200 and 300 of such
		// content measures against 1500.
		int contentHeight = 0;
		for (int i = 0; i < childViews.size(); i++) {
			View view = childViews.get(i);
			measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
			int height = getChildHeight(view);
			measuredHeights.put(view, height);

			if (view != fixedView && !isSlotVisible(view)) {
				contentHeight += height;
			}
		}
		
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(
				MeasureSpec.getSize(heightMeasureSpec) + contentHeight,
				MeasureSpec.getMode(heightMeasureSpec)));

		// Drawing order follows visibility, so it is refreshed on every measure.
		updateDrawingOrder();
	}

	private int getChildHeight(View view) {
		if (view.getVisibility() == VISIBLE) {
			return view.getMeasuredHeight();
		}
		return 0;
	}

	public NestedScrollingParentHelper parentHelper;

	@Override
	public int getChildDrawingOrder(int childCount, int drawingPosition) {
		// Computed lazily if drawing happens before any measure; drawingPosition indexes a
		// five-entry array.
		if (drawingOrder == null) {
			updateDrawingOrder();
		}
		return drawingOrder[drawingPosition];
	}

	@Override
	public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
		parentHelper.onNestedScrollAccepted(child, target, axes, type);
	}

	@Override
	public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
		// Only scrolls from one of the five children are taken, and the answer is the result of
		// starting this view's own nested scroll toward its parent.
		for (View view : childViews) {
			if (child != view) {
				continue;
			}
			return childHelper.startNestedScroll(axes, type);
		}
		return false;
	}

	@Override
	public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
		// Only the part not yet consumed is handled. Down: fourth, then third, is pulled back into
		// full view before the parent gets the scroll. Up: the parent goes first, then the first
		// of top, second, and any non-mounting third or fourth that can still scroll moves by at
		// most its visible height.
		int consumeY = dy - consumed[1];
		if (consumeY == 0) {
			return;
		}

		if (consumeY < 0) {
			// 下滑：先 fourth，再 third，最后交给父级
			if (!isViewExposed(fourthView)) {
				consumeDownScroll(consumeY, consumed, fourthView);
			} else if (!isViewExposed(thirdView)) {
				consumeDownScroll(consumeY, consumed, thirdView);
			} else {
				childHelper.dispatchNestedPreScroll(dx, consumeY, consumed, null, type);
			}
		} else {
			// 上滑：先交给父级，剩余部分依次由 top、second、third、fourth 消费
			childHelper.dispatchNestedPreScroll(dx, consumeY, consumed, null, type);
			// What is left after the parent's share; nothing left means no child moves.
			consumeY = consumeY - consumed[1];
			if (consumeY <= 0) {
				return;
			}
			if (canScrollView(topView)
					&& visibleRect.height() > 0) {
				consumeUpScroll(consumeY, consumed, visibleRect.height(), topView);
			} else if (canScrollView(secondView)
					&& visibleRect.height() > 0) {
				consumeUpScroll(consumeY, consumed, visibleRect.height(), secondView);
			} else if (!isSlotVisible(thirdView)
					&& canScrollView(thirdView)
					&& visibleRect.height() > 0) {
				consumeUpScroll(consumeY, consumed, visibleRect.height(), thirdView);
			} else if (!isSlotVisible(fourthView)
					&& canScrollView(fourthView)
					&& visibleRect.height() > 0) {
				consumeUpScroll(consumeY, consumed, visibleRect.height(), fourthView);
			}
		}
	}

	@Override
	public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
							   int type) {
		// Runs after the target scrolled itself; leftover downward distance reveals second, then
		// top, and any rest goes nowhere further.
		if (dyUnconsumed < 0) {
			// 下滑未消费部分：先 second，再 top
			if (!isViewExposed(secondView)) {
				consumeDownScroll(dyUnconsumed, null, secondView);
			} else if (!isViewExposed(topView)) {
				consumeDownScroll(dyUnconsumed, null, topView);
			}
		}
	}

	@Override
	public void onStopNestedScroll(@NonNull View target, int type) {
		// Ends both the parent side and the child side so the next gesture starts fresh.
		parentHelper.onStopNestedScroll(target, type);
		childHelper.stopNestedScroll(type);
	}

	public NestedScrollingChildHelper childHelper;

	/**
	 * These NestedScrollingChild2 methods forward to childHelper, which init created with nested
	 * scrolling enabled.
	 */
	@Override
	public boolean isNestedScrollingEnabled() {
		return childHelper.isNestedScrollingEnabled();
	}

	@Override
	public void setNestedScrollingEnabled(boolean enabled) {
		childHelper.setNestedScrollingEnabled(enabled);
	}

	@Override
	public boolean startNestedScroll(int axes, int type) {
		return childHelper.startNestedScroll(axes, type);
	}

	@Override
	public void stopNestedScroll(int type) {
		childHelper.stopNestedScroll(type);
	}

	@Override
	public boolean hasNestedScrollingParent(int type) {
		return childHelper.hasNestedScrollingParent(type);
	}

	@Override
	public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
										@Nullable int[] offsetInWindow, int type) {
		return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow,
				type);
	}

	@Override
	public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow,
										   int type) {
		return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
	}

	@Override
	public boolean hasNestedScrollingParent() {
		return childHelper.hasNestedScrollingParent();
	}

	@Override
	public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override
	public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		return childHelper.dispatchNestedPreFling(velocityX, velocityY);
	}
}
