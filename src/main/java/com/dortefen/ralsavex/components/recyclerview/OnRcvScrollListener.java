/*
 * Listens to a RecyclerView's scrolling and reports when it comes to rest near the end of its
 * items. Each onScrolled call passes the deltas on to the listener and records the last visible
 * adapter position for the current layout manager. When the scroll state changes to idle,
 * onScrollStateChanged compares that position with the item count and may call onScrollBottom. The
 * check uses the position stored by the latest onScrolled call, so it depends on onScrolled having
 * run first.
 */
package com.dortefen.ralsavex.components.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import lib.base.util.log.LogUtils;

public class OnRcvScrollListener extends RecyclerView.OnScrollListener{

	public static ChangeQuickRedirect changeQuickRedirect;

	private OnScrollBottomListener mOnScrollBottomListener;
	private String TAG = getClass().getSimpleName();
	/**
	 * Holds the latest state given to onScrollStateChanged, which starts at 0 and is matched
	 * against SCROLL_STATE_IDLE.
	 */
	private int currentScrollState = 0;

	public enum LAYOUT_MANAGER_TYPE {

		LINEAR,
		GRID,
		STAGGERED_GRID;

		public static ChangeQuickRedirect changeQuickRedirect;
	}

	/**
	 * It is detected on the first onScrolled call and then kept. A value set from outside skips
	 * detection, and a wrong value makes the cast in the switch fail.
	 */
	public LAYOUT_MANAGER_TYPE layoutManagerType;

	private int lastVisibleItemPosition;
	private int[] lastPositions;

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// When PatchProxy reports the call as supported, the body below is skipped.
		if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 4099, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onScrolled(recyclerView, dx, dy);

		if (mOnScrollBottomListener != null) {
			mOnScrollBottomListener.onScrollY(recyclerView, dx, dy);
		}

		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

		// Because only the first layout manager seen is used for detection, replacing the manager
		// later with another kind keeps the old type.
		if(layoutManagerType == null){
			// GridLayoutManager is checked before LinearLayoutManager because it is a subclass, so
			// a grid would otherwise be classed as linear.
			if (layoutManager instanceof GridLayoutManager) {
				layoutManagerType = LAYOUT_MANAGER_TYPE.GRID;

			} else if (layoutManager instanceof LinearLayoutManager) {
				layoutManagerType = LAYOUT_MANAGER_TYPE.LINEAR;
			} else if (layoutManager instanceof StaggeredGridLayoutManager) {
				layoutManagerType = LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
			} else {
				throw new RuntimeException( "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
			}
		}

		switch (layoutManagerType) {
			case LINEAR:
				lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
				break;
			case GRID:
				lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
				break;
			case STAGGERED_GRID:
				StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
				// The array is sized once from the span count and reused, so a later change of
				// span count is not reflected in its length.
				if (lastPositions == null) {
					lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
				}
				staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
				// A staggered grid gives one last position per span, and the largest one counts as
				// the last visible item.
				lastVisibleItemPosition = findMax(lastPositions);
				break;
		}
	}

	/**
	 * It starts from element 0, so the array must not be empty. Sizing it by the span count gives
	 * at least one entry.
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
		if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 4100, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onScrollStateChanged(recyclerView, newState);

		currentScrollState = newState;

		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		// getChildCount counts the laid-out child views, so 0 means nothing is shown and no bottom
		// event is sent.
		int visibleItemCount = layoutManager.getChildCount();
		int totalItemCount = layoutManager.getItemCount();

		if (visibleItemCount > 0){
			// With 20 items, the last visible position must be 18 or more, so the event fires when
			// the view stops with one of the last two items showing.
			if (currentScrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 2){
				LogUtils.log(TAG, "is loading more");
				if (mOnScrollBottomListener != null){
					mOnScrollBottomListener.onScrollBottom();
				}
			}
		}
	}

	/**
	 * Passing null stops both the bottom and the scroll-delta callbacks.
	 */
	public void setOnScrollBottomListener(OnScrollBottomListener scrollBottomListener){
		this.mOnScrollBottomListener = scrollBottomListener;
	}

	public interface OnScrollBottomListener {
		void onScrollBottom();
		void onScrollY(RecyclerView view, int delx, int dely);
	}
}
