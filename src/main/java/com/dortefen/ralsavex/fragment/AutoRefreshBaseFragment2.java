package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.footer.ListViewLoadMoreProxy;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreViewHelper;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshAdapterViewBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 带下拉刷新列表、滑到底部加载更多、空列表入口的Fragment基类（与 AutoRefreshBaseFragment 并存的另一代）。
 * <p>
 * The view is built in this order: layout ({@link #getLayoutResId()}), loading footer
 * ({@link #initLoadingView()}), headers and footers ({@link #initHeaderAndFooter()}), adapter
 * ({@link #initAdapter()}), listeners ({@link #bindListeners()}), then
 * {@link #onViewInitialized(View)}, which requests the first page. The subclass keeps the rows in
 * {@link #itemList} and reports changes through {@link #notifyListChanged()}.
 *
 * @param <V> the row type
 */
public abstract class AutoRefreshBaseFragment2<V> extends DNKABaseFragment {
	public static final int PAGE_SIZE = 20;

	public View mRootView;
	public PullToRefreshAdapterViewBase pullRefreshView;
	public ZZListView mListView;
	public LoadMoreViewHelper loadingView;
	public EntryHelper entryHelper;
	public List<V> itemList = new ArrayList<>();
	/**
	 * The number of the next page to load: 1 before anything is loaded, one more for each page that
	 * brought rows (a subclass that drops rows recomputes it as rows / 20 + 1).
	 */
	public int pageCount = 1;
	/**
	 * Set when the list changed while the fragment could not reload it; an auto-refreshing fragment
	 * reloads on its next resume.
	 */
	public boolean dataStale;
	public boolean viewCreated;
	/**
	 * Selects which form the empty-list entry takes in {@link #showOffShelvesEntry(boolean)}.
	 */
	public boolean newEntryStyle;
	/**
	 * True from a load-more request until its page arrives, so the last-item callback sends one
	 * request at a time; hasMore goes false once a page comes back shorter than asked.
	 */
	public boolean loadingMore;
	public boolean hasMore = true;

	public PullToRefreshBase.OnRefreshListener mOnRefreshListener = new PullToRefreshBase.OnRefreshListener() {
		@Override
		public void onRefresh(PullToRefreshBase refreshView) {
			reloadData();
		}
	};

	public abstract int getLayoutResId();

	/**
	 * 请求第一页数据
	 */
	public abstract void requestFirstPage();

	/**
	 * 加载更多
	 */
	public abstract void loadMore(int pageNum, int pageSize);

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(getLayoutResId(), container, false);
		pullRefreshView = (PullToRefreshAdapterViewBase) mRootView.findViewById(R.id.d2_);
		mListView = (ZZListView) pullRefreshView.getRefreshableView();
		entryHelper = new EntryHelper((ViewGroup) mRootView);
		initLoadingView();
		initHeaderAndFooter();
		initAdapter();
		bindListeners();
		viewCreated = true;
		onViewInitialized(mRootView);
		return mRootView;
	}

	/**
	 * The load-more footer; must be added before the adapter is set.
	 */
	public void initLoadingView() {
		loadingView = new LoadMoreViewHelper(mListView, ListViewLoadMoreProxy.NO_MORE_DATA_LAYOUT_C);
	}

	public void initHeaderAndFooter() {
	}

	public void initAdapter() {
	}

	public void bindListeners() {
		pullRefreshView.setOnRefreshListener(mOnRefreshListener);
		pullRefreshView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				if (loadingMore || !hasMore || ListUtils.isEmpty(itemList)) {
					return;
				}
				loadingMore = true;
				if (loadingView != null) {
					loadingView.enableLoadingAnimation(true);
				}
				loadMore(pageCount, PAGE_SIZE);
			}
		});
	}

	/**
	 * Called once the view is built; loads the first page with the busy state on.
	 */
	public void onViewInitialized(View parent) {
		setOnBusy(true);
		requestFirstPage();
	}

	/**
	 * 重新加载第一页
	 */
	public void reloadData() {
		dataStale = false;
		requestFirstPage();
	}

	/**
	 * Ends the pull and load-more states for a page that arrived; page is null when the request
	 * failed, which keeps the paging state so the next scroll to the end asks again. A page
	 * shorter than the size asked for ends paging and shows the no-more-data footer (not under an
	 * empty first page); a page with rows moves pageCount on.
	 */
	public void onPageLoaded(boolean firstPage, @Nullable List<V> page, int pageSize) {
		loadingMore = false;
		if (pullRefreshView != null && pullRefreshView.isRefreshing()) {
			pullRefreshView.onRefreshComplete();
		}
		if (loadingView != null) {
			loadingView.enableLoadingAnimation(false);
		}
		if (page == null) {
			return;
		}
		if (firstPage) {
			pageCount = page.isEmpty() ? 1 : 2;
		} else if (!page.isEmpty()) {
			pageCount++;
		}
		hasMore = page.size() >= pageSize;
		if (loadingView != null) {
			loadingView.showNoMoreData(!hasMore && !(firstPage && page.isEmpty()));
		}
	}

	/**
	 * The rows changed; the default tells {@link #onListLoaded(List)}.
	 */
	public void notifyListChanged() {
		onListLoaded(itemList);
	}

	public void onListLoaded(List<V> list) {
		showOffShelvesEntry(ListUtils.isEmpty(list));
	}

	/**
	 * Shows the empty-list entry in the style {@link #newEntryStyle} picks, or hides it.
	 */
	public void showOffShelvesEntry(boolean visible) {
		if (entryHelper == null) {
			return;
		}
		if (visible) {
			if (newEntryStyle) {
				entryHelper.showNewStyle();
			} else {
				entryHelper.showDefault();
			}
		} else {
			entryHelper.hide();
		}
	}

	public int getEmptyIconRes() {
		return R.drawable.b9x;
	}

	public String getEmptyTitle() {
		return "没有数据";
	}

	/**
	 * Text of the empty entry's action, which reloads the list; null or empty shows no action.
	 */
	public String getEmptyActionText() {
		return null;
	}

	/**
	 * When true, a list marked stale is reloaded on resume and when the fragment is shown again.
	 */
	public boolean isAutoRefreshEnabled() {
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isAutoRefreshEnabled() && dataStale && viewCreated) {
			setOnBusy(true);
			reloadData();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden && isAutoRefreshEnabled() && dataStale && viewCreated) {
			setOnBusy(true);
			reloadData();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		viewCreated = false;
		loadingMore = false;
		pullRefreshView = null;
		mListView = null;
		entryHelper = null;
	}

	/**
	 * The empty-list entry laid over the root view: the icon and title of the fragment, and in the
	 * new style also the action text, which reloads the list.
	 */
	public class EntryHelper {
		private final LinearLayout layout;
		private final ImageView icon;
		private final TextView title;
		private final TextView action;

		public EntryHelper(ViewGroup parent) {
			layout = new LinearLayout(parent.getContext());
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setGravity(Gravity.CENTER);
			icon = new ImageView(parent.getContext());
			title = new TextView(parent.getContext());
			title.setGravity(Gravity.CENTER);
			action = new TextView(parent.getContext());
			action.setGravity(Gravity.CENTER);
			action.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setOnBusy(true);
					reloadData();
				}
			});
			layout.addView(icon);
			layout.addView(title);
			layout.addView(action);
			layout.setVisibility(View.GONE);
			parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}

		public void showDefault() {
			bind(false);
		}

		public void showNewStyle() {
			bind(true);
		}

		private void bind(boolean withAction) {
			icon.setImageResource(getEmptyIconRes());
			title.setText(getEmptyTitle());
			String actionText = getEmptyActionText();
			if (withAction && !TextUtils.isEmpty(actionText)) {
				action.setText(actionText);
				action.setVisibility(View.VISIBLE);
			} else {
				action.setVisibility(View.GONE);
			}
			layout.setVisibility(View.VISIBLE);
		}

		public void hide() {
			layout.setVisibility(View.GONE);
		}
	}
}
