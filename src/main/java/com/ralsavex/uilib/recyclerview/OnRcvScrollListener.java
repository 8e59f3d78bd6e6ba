/*
 * Tracks the last visible item position of a RecyclerView while it scrolls and, when scrolling
 * stops near the end, calls onScrollBottom on the registered OnScrollBottomListener. onScrolled
 * forwards every scroll delta to onScrollY and updates the position; onScrollStateChanged reads
 * that stored position when the state changes, so the bottom check uses the value from the latest
 * onScrolled. The layout manager kind is detected on the first scroll and kept.
 */
package com.ralsavex.uilib.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.log.ZLog;

/***
 * 用于加载更多数据的滑动监听器
 */
public class OnRcvScrollListener extends RecyclerView.OnScrollListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String TAG = this.getClass().getSimpleName();
	private OnScrollBottomListener mOnScrollBottomListener;
	private int currentScrollState = RecyclerView.SCROLL_STATE_IDLE;
	public LAYOUT_MANAGER_TYPE layoutManagerType;
	/**
	 * Written only in onScrolled, so it stays 0 until the first scroll.
	 */
	private int lastVisibleItemPosition;

	/**
	 * Allocated on the first staggered-grid scroll with one slot per span, then reused.
	 */
	private int[] lastPositions;

	/**
	 * Starts from the first entry, so the array needs at least one element.
	 */
	private int findMax(int[] lastPositions) {
		int max = lastPositions[0];
		for (int value : lastPositions) {
			if (value > max) {
				max = value;
			}
		}
		return max;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 92495, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onScrollStateChanged(recyclerView, newState);
		currentScrollState = newState;

		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		int visibleItemCount = layoutManager.getChildCount();
		// With 20 items the bottom is reached when the last visible position is 18 or 19. With one
		// or two items the test holds even before any scroll, since 0 >= total - 2. It fires on
		// each change to idle while the condition holds.
		int totalItemCount = layoutManager.getItemCount();

		//当前RecyclerView显示出来的item数量大于0且停止滑动、倒数第二个Item显示出来了
		if (visibleItemCount > 0 && currentScrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 2) {
			//判断是否有监听器
			ZLog.traceMessage("OnRcvScrollListener is loading more");
			if (mOnScrollBottomListener != null) {
				mOnScrollBottomListener.onScrollBottom();
			}
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 92494, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onScrolled(recyclerView, dx, dy);
		if (mOnScrollBottomListener != null) {
			mOnScrollBottomListener.onScrollY(recyclerView, dx, dy);
		}

		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		//初始化
		if (layoutManagerType == null) {
			// GridLayoutManager is tested before LinearLayoutManager because it extends it; the
			// other order would record LINEAR for grids.
			if (layoutManager instanceof GridLayoutManager) {
				layoutManagerType = LAYOUT_MANAGER_TYPE.GRID;
			} else if (layoutManager instanceof LinearLayoutManager) {
				layoutManagerType = LAYOUT_MANAGER_TYPE.LINEAR;
			} else if (layoutManager instanceof StaggeredGridLayoutManager) {
				layoutManagerType = LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
			} else {
				throw new RuntimeException(
						"Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
			}
		}

		// The type is detected once and kept, so the casts below assume the layout manager stays
		// of the same kind; the field is public and can also be set beforehand.
		switch (layoutManagerType) {
			case LINEAR:
				lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
				break;
			case GRID:
				lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
				break;
			case STAGGERED_GRID:
				StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
				if (lastPositions == null) {
					lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
				}
				// Each span writes its own last visible position into the array and the largest is
				// kept: spans ending at 14 and 15 give 15.
				staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
				lastVisibleItemPosition = findMax(lastPositions);
				break;
		}

	}

	public void setOnScrollBottomListener(OnScrollBottomListener onScrollBottomListener) {
		this.mOnScrollBottomListener = onScrollBottomListener;
	}


	public enum LAYOUT_MANAGER_TYPE {
		LINEAR,
		GRID,
		STAGGERED_GRID;
		public static ChangeQuickRedirect changeQuickRedirect;

	}


	public interface OnScrollBottomListener {
		void onScrollBottom();

		void onScrollY(RecyclerView recyclerView, int dx, int dy);
	}
}
