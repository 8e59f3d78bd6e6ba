/*
 * Backs the right-hand list of a search filter menu: it turns a category's data into rows of group
 * titles and selectable items, shows them in a RecyclerView, and fetches a category's groups over
 * the network. requestItems shows the parent menu's loading placeholder and sends one GET per
 * category, queuing extra callbacks for the same category in requestTracker. On success
 * RefreshCallback attaches the groups to the value object and calls updateCache, which stores the
 * items by value and rebuilds the rows only when selectedVo is of the same category. On failure a
 * retry Runnable that repeats the same request is left on the parent menu.
 */
package com.ralsavex.searchfilter.view;


import com.meituan.robust.ChangeQuickRedirect;
import android.text.Layout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.FilterItemParams;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.searchfilter.SearchFilterHashSet;
import com.ralsavex.searchfilter.request.IOnRefreshModelRightGroupFinishedListener;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterRequestItemVo;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.common.ZZTextView;

import shared.common.filter.SearchFilterDataManager;
import lib.app.filter.request.RightGroupRefreshCallback;
import lib.app.filter.request.RightGroupRequestManager;
import lib.app.filter.request.SearchFilterRequest;
import shared.core.filter.model.FilterMenuItem;
import shared.core.filter.model.FilterMenuRow;
import app.module.filter.model.RightItemUtils;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import shared.core.util.api.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SearchCoreFilterItemViewModelMenuRightAdapterV3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Category currently shown; while it is null, updateCache only fills the cache and leaves the
	 * rows as they are.
	 */
	public SearchFilterCoreModelItemVo selectedVo;
	public final SearchCoreFilterItemViewModelMenuV3 parentMenu;
	/**
	 * Items keyed by the value object's value, filled by updateCache and checked by
	 * RefreshCallback to skip a second refresh.
	 */
	public final Map<String, List<FilterMenuItem>> itemCache = new ConcurrentHashMap<>();
	/**
	 * Flat rows the adapter shows, type 1 for group titles and type 1000 for selectable items;
	 * updateCache replaces the whole list.
	 */
	public List<FilterMenuRow> itemRows = new ArrayList<>();
	/**
	 * Holds the callbacks waiting per category; requestItems locks it while checking and adding.
	 */
	public final RightGroupRequestManager requestTracker = new RightGroupRequestManager();
	/**
	 * Example: on a 1080 px wide display this is 297 px, the width adaptFontSize measures item
	 * text against.
	 */
	public final double itemMaxWidth = Utils.display().getDisplayWidth() * 0.275; // 右侧一行的最大宽度

	public SearchCoreFilterItemViewModelMenuRightAdapterV3(SearchCoreFilterItemViewModelMenuV3 parentMenu) {
		this.parentMenu = parentMenu;
	}

	@Nullable
	public List<FilterMenuItem> getCachedItems(String cateKey) {
		return itemCache.get(cateKey);
	}

	public static class TypeViewHolder extends RecyclerView.ViewHolder {
		public final ZZTextView titleView;

		public TypeViewHolder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.ejl);
		}
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final ZZTextView nameView;

		public ItemViewHolder(View itemView) {
			super(itemView);
			nameView = itemView.findViewById(R.id.nz);
			nameView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// NO_POSITION is returned while the row is being removed or rebound, so such a click
			// is ignored.
			final int pos = getAdapterPosition();
			if (pos == RecyclerView.NO_POSITION) {
				return;
			}
			// 取消其他项的选中
			clearSelection(itemRows);
			FilterMenuItem item = itemRows.get(pos).item;
			if (item != null) {
				item.toggleSelected();
				nameView.setSelected(item.isSelected());
			}
			// Needed because clearSelection changed rows other than the clicked one.
			notifyDataSetChanged(); // 全量刷新，简单粗暴
		}
	}

	public final void updateCache(SearchFilterCoreModelItemVo vo, boolean forceExpand) {
		final List<FilterMenuItem> items = RightItemUtils.fromVo(vo);
		// 缓存每次请求回来的结果
		itemCache.put(vo.getValue(), items);
		// items must not be empty, since the first entry is read here and again in the category
		// check below.
		if (forceExpand) {
			items.get(0).setSelected(true);
		}
		if (selectedVo == null) {
			return;
		}
		// 如果已经是当前选中的value展开，则刷新
		if (selectedVo.getPgCate().equals(items.get(0).rightVo.getPgCate())) {
			this.itemRows = RightItemUtils.buildIndex(items);
			parentMenu.placeholderLayout.showSuccess(); // 关闭占位
			notifyDataSetChanged();
		}
	}

	/**
	 * 请求右侧分组数据
	 */
	public final void requestItems(SearchFilterCoreModelItemVo vo, String cateKey, String url, Cancellable cancelled) {
		// The placeholder stays in the loading state until updateCache calls showSuccess or a
		// failure shows the retry message.
		parentMenu.placeholderLayout.showLoadingMessage("\u52a0\u8f7d\u4e2d");
		FenroVan pgCate = vo.getPgCate();
		RefreshCallback refreshCallback = new RefreshCallback(this, vo, cateKey, url, cancelled);
		// Locking the tracker makes the check and the add one step, so two calls for the same
		// category cannot both send a request.
		synchronized (requestTracker) {
			// 同一分类已有请求在进行时只追加回调，否则发起新请求
			if (requestTracker.pendingListeners.containsKey(pgCate)) {
				UtilExport.MAP.getOrDefault(requestTracker.pendingListeners, pgCate, new ArrayList<>()).add(refreshCallback);
			} else {
				UtilExport.MAP.getOrDefault(requestTracker.pendingListeners, pgCate, new ArrayList<>(), true).add(refreshCallback);
				// The request carries one filter entry built from the vo's style, key, value and
				// cmd, stamped with the current time, then converted to the filter map
				// FilterItemParams takes.
				SearchFilterHashSet set = new SearchFilterHashSet();
				set.add(new SearchFilterRequestItemVo.SearchFilterRequestItemVoBuilder(vo.getStyle(), vo.getKey(), vo.getValue(), vo.getCmd(),
						System.currentTimeMillis()).build());
				Map<String, SearchFilterHashSet> map = SearchFilterDataManager.toFilterMap(set);
				FilterItemParams params = new FilterItemParams(cateKey, null, null, map, null, null);
				RequestBuilder entity = RequestBuilder.create();
				entity.tag = pgCate;
				entity.method = ReqMethod.GET;
				// RightGroupRefreshCallback receives the tracker and the category the callbacks
				// were queued under.
				entity.create(SearchFilterRequest.class).setParams(params.toJson()).setUrl(url)
						.sendWithType(cancelled, new RightGroupRefreshCallback(requestTracker, pgCate, vo));
			}
		}
	}

	private void clearSelection(List<FilterMenuRow> items) {
		for (FilterMenuRow row : items) {
			// Only item rows (type 1000) carry a selectable item; title rows are skipped.
			if (row.getType() == 1000) {
				row.item.setSelected(false);
			}
		}
	}

	@Override
	public int getItemCount() {
		return itemRows.size();
	}

	@Override
	public int getItemViewType(int position) {
		final FilterMenuRow row = itemRows.get(position);
		if (row != null) {
			return row.getType();
		}
		return super.getItemViewType(position);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ItemViewHolder) {
			FilterMenuItem item = itemRows.get(position).item;
			if (item != null) {
				ItemViewHolder itemHolder = ((ItemViewHolder) holder);
				itemHolder.nameView.setText(item.getText());
				itemHolder.nameView.setSelected(item.isSelected());
				// A state of "2" disables the view, and any other state or a missing rightVo
				// enables it; both branches are needed because holders are reused.
				if (item.rightVo != null && "2".equals(item.rightVo.getState())) { // 分组是否置灰
					itemHolder.nameView.setEnabled(false);
				} else {
					itemHolder.nameView.setEnabled(true);
				}
				// Runs after setText because the size check measures the view's current text.
				adaptFontSize(itemHolder.nameView);
			}
		} else if (holder instanceof TypeViewHolder) {
			FilterMenuRow row = itemRows.get(position);
			((TypeViewHolder) holder).titleView.setText(row.title);
		}
	}

	/**
	 * 适配右侧选项文字大小
	 */
	private void adaptFontSize(TextView itemView) {
		if (itemView == null) {
			return;
		}
		// Starts at 12 dip on every bind, so a reused view that was shrunk before gets its normal
		// size back.
		itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		final String content = itemView.getText().toString();
		// Example: with itemMaxWidth 297 px and 24 px padding on each side, text wider than 249 px
		// at 12 dip drops to 10 dip; it is not measured again at the smaller size.
		if (!Utils.text().isEmpty(content)
				&& Layout.getDesiredWidth(content, 0, content.length(), itemView.getPaint()) > (int) (itemMaxWidth - itemView.getPaddingStart() - itemView.getPaddingEnd())) {
			itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
		// View types match FilterMenuRow.getType: 1 is a group title, 1000 a selectable item.
		switch (viewType) {
			case 1:
				viewHolder = new TypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.abx, parent, false));
				break;
			case 1000:
				viewHolder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.abw, parent, false));
				break;
		}
		return viewHolder;
	}

	/**
	 * Result listener for one requestItems call, keeping its arguments so a failure can repeat the
	 * call unchanged.
	 */
	public static class RefreshCallback implements IOnRefreshModelRightGroupFinishedListener {
		final SearchCoreFilterItemViewModelMenuRightAdapterV3 adapter;
		final SearchFilterCoreModelItemVo vo;
		final String cateKey;
		/**
		 * Holds the url passed to requestItems; the retry passes it back in the url position.
		 */
		final String requestTag;
		final Cancellable callback;

		public RefreshCallback(SearchCoreFilterItemViewModelMenuRightAdapterV3 adapter, SearchFilterCoreModelItemVo vo, String cateKey, String requestTag, Cancellable callback) {
			this.adapter = adapter;
			this.vo = vo;
			this.cateKey = cateKey;
			this.requestTag = requestTag;
			this.callback = callback;
		}

		@Override
		public void onRefreshModelRightGroupSuccess(SearchFilterCoreModelItemVo vo, SearchFilterCoreModelItemVo rightGroupVo) {
			// Attaches the groups to the vo passed in by the caller, while the cache check and
			// updateCache use the vo this callback was built with.
			vo.setChildren(rightGroupVo);
			// 存在缓存则不刷新，如果没有缓存，则刷新一次
			if (adapter.itemCache.get(this.vo.getValue()) == null) {
				adapter.updateCache(this.vo, true);
			}
		}

		@Override
		public void onRefreshModelRightGroupFailed() {
			SearchCoreFilterItemViewModelMenuV3 menu = adapter.parentMenu;
			RetryRunnable retry = new RetryRunnable(this);
			// The retry is only stored on the parent menu; nothing here runs it.
			menu.placeholderLayout.showFailureMessage("\u7f51\u901f\u4e0d\u7ed9\u529b\uff0c\u70b9\u51fb\u91cd\u8bd5");
			menu.pendingRunnable = retry;
		}

		public static class RetryRunnable implements Runnable {
			final RefreshCallback refresh;

			public RetryRunnable(RefreshCallback refresh) {
				this.refresh = refresh;
			}

			@Override
			public void run() {
				RefreshCallback callback = refresh;
				// Goes through requestItems again, so the loading placeholder returns and the
				// per-category pending check applies once more.
				refresh.adapter.requestItems(callback.vo, callback.cateKey, callback.requestTag, callback.callback);
			}
		}
	}
}
