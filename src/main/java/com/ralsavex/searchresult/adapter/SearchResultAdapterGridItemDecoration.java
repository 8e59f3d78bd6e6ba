/*
 * Sets the spacing around items of a two-column staggered grid of search results. Full-span items
 * get no extra offset. Items in a column get 6dp above and 10dp below, a 16dp outer edge, and an
 * inner gap whose width depends on an upgrade switch.
 */
package com.ralsavex.searchresult.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.home.UpgradeAbChecker;
import app.util.impl.UtilRegistry;

/**
 * 搜索结果页，网格ItemDecoration
 */
public class SearchResultAdapterGridItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * PatchProxy reads this redirect; when it reports a call as supported, getItemOffsets returns
	 * at once without touching outRect.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public static final int OUTSIDE_DP
			= UtilRegistry.getMathUtil().dp2px(16.0F);

	/**
	 * Chosen once, when the class loads, from the upgrade check: 4dp when the upgrade entry is
	 * enabled, otherwise 7dp. Two columns therefore sit 8dp or 14dp apart.
	 */
	public static final int INSIDE_DP = UpgradeAbChecker.INSTANCE.isUpgradeEntryEnabled() ?
			UtilRegistry.getMathUtil().dp2px(4.0F)
			: UtilRegistry.getMathUtil().dp2px(7.0F);

	private static final int DP10 = UtilRegistry.getMathUtil().dp2px(10.0F);

	private static final int DP6 = UtilRegistry.getMathUtil().dp2px(6.0F);

	private final AbsSearchResultAdapter mAdapter;

	public SearchResultAdapterGridItemDecoration(AbsSearchResultAdapter adapter) {
		mAdapter = adapter;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
		if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 85156, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
			return;
		}
		// A child being removed or not yet bound has no adapter position, so it keeps the zero
		// offsets RecyclerView starts with.
		int position = parent.getChildAdapterPosition(view);
		if (RecyclerView.NO_POSITION == position) {
			return;
		}

		// The cast requires a StaggeredGridLayoutManager; any other layout manager's params would
		// throw ClassCastException here.
		final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
		// 强制占瀑布流一整行，不受瀑布流影响，不需要有间距
		if (layoutParams.isFullSpan()) {
			super.getItemOffsets(outRect, view, parent, state);
			return;
		}
		// Example: with the switch on, span 0 gets left 16dp and right 4dp, and span 1 gets left
		// 4dp and right 16dp. Any span index above 1 gets top and bottom offsets only.
		final int group = layoutParams.getSpanIndex();
		outRect.top = DP6;
		outRect.bottom = DP10;
		if (group == 0) {
			outRect.left = OUTSIDE_DP;
			outRect.right = INSIDE_DP;
		} else if (group == 1) {
			outRect.left = INSIDE_DP;
			outRect.right = OUTSIDE_DP;
		}
	}

}
