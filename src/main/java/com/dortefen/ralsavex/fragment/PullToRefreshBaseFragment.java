/*
 * A base fragment for a paged list with pull-to-refresh, a load-more footer and an empty/error
 * placeholder. onCreateView inflates the layout, then sets up the placeholder and the list, and
 * then starts the first page load. A pull-down refresh or a retry reloads the first page, and
 * scrolling to the last item asks for NEXT_PAGE_NUM. handlePageLoadingResult reads each result's
 * page number and totalCount status. From these it updates the failure flag, the next page number,
 * the auto-load gate and the footer states, and these fields are shared across all of those calls.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshAdapterViewBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.event.message.PagedResult;
import ui.placeholder.PlaceHolderAttacher;

import java.util.ArrayList;
import java.util.List;

/**
 * 带下拉刷新列表的Fragment基类
 */
@NBSInstrumented
@Deprecated
public class PullToRefreshBaseFragment<V> extends DNKABaseFragment implements PlaceHolderCallback {
	public static final int PAGE_SIZE = 20;

	public static final int FIRST_PAGE = 1;

	/**
	 * 下一页码
	 */
	public int NEXT_PAGE_NUM = 2;

	public View mRootView;
	public List<V> mDataList;

	public PullToRefreshAdapterViewBase mDataPtrView;
	public ZZListView mListView;

	public DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;
	public DefaultPlaceHolderVo mDefaultPlaceHolderVo;

	public FooterLoadMoreProxy mLoadMoreProxy;

	/**
	 * 最后一次全部结果刷新的时间
	 */
	public long LAST_FULL_REFRESH_TIME;

	public PullToRefreshBase.OnRefreshListener mOnRefreshListener = new PullToRefreshBase.OnRefreshListener() {
		@Override
		public void onRefresh(PullToRefreshBase refreshView) {
			updateData();
		}
	};

	public boolean mIsLoadFailed = false;
	/**
	 * Gate for scroll-triggered loading: while true, reaching the last item starts no request;
	 * enableAutoLoadMoreData sets it to the inverse of its argument.
	 */
	public boolean mIsLoadingMore = false;

	/**
	 * Set in onCreateView and cleared in onDestroyView; methods that touch the placeholder views
	 * return early while it is false.
	 */
	public boolean mIsViewCreated = false;

	/**
	 * 初始化空数据和加载失败时的占位提示视图
	 */
	public void initPromptView() {

		mDefaultPlaceHolderLayout = new DefaultPlaceHolderLayout(getContext());
		mDefaultPlaceHolderVo = new DefaultPlaceHolderVo();

		mDefaultPlaceHolderVo.setEmptyText(getEmptyPromptText())
				.setEmptySubText(getEmptySubText())
				.setErrorText(getFailPromptText())
				.setEmptyImageResource(getEmptyPromptImage())
				.setErrorImageResource(getFailPromptImage());
		mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(mDefaultPlaceHolderVo);

		// Needs mDataPtrView, so it must run after the layout is inflated; this fragment receives
		// onRetry from the placeholder.
		PlaceHolderAttacher.attachToView(mDataPtrView, mDefaultPlaceHolderLayout, this);
	}

	public String getEmptyPromptText() {
		return "没有数据";
	}

	/**
	 * 空数据时主提示下方的副提示，null 表示不显示
	 */
	public String getEmptySubText() {
		return null;
	}

	public String getFailPromptText() {
		return getString(R.string.aeh);
	}

	public int getEmptyPromptImage() {
		return R.drawable.b9x;
	}

	public int getFailPromptImage() {
		return R.drawable.b9y;
	}

	public boolean isIsLoadFailed() {
		return mIsLoadFailed;
	}

	public void setIsLoadFailed(boolean isLoadFailed) {
		// Setting the flag alone does not change which placeholder state is shown;
		// tryToShowEmptyPrompt reads it later to choose ERROR or EMPTY.
		mIsLoadFailed = isLoadFailed;
		updatePromptView();
	}

	private void updatePromptView() {
		if (!mIsViewCreated) {
			return;
		}
		mDefaultPlaceHolderVo.setEmptyText(getEmptyPromptText())
				.setEmptyImageResource(getEmptyPromptImage())
				.setErrorText(getFailPromptText())
				.setErrorImageResource(getFailPromptImage());
		mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(mDefaultPlaceHolderVo);
	}

	public View getHeaderView() {
		// A full-width spacer whose height comes from a dimension resource and whose background
		// color is the same one the list may use.
		View view = new View(getZZActivity());
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		params.height = getResources().getDimensionPixelOffset(R.dimen.at2);

		view.setLayoutParams(params);
		view.setBackgroundColor(getResources().getColor(R.color.l1));
		return view;
	}

	/**
	 * 初始化下拉数据列表
	 */
	public void initDataView() {
		mDataPtrView.setOnRefreshListener(mOnRefreshListener);
		if (!isPullToRefreshEnabled()) {
			mDataPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
		}

		mDataPtrView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				// The gate is closed before the request so repeated last-item callbacks during one
				// load start no duplicate requests; it reopens only through
				// handlePageLoadingResult or handleListLoadMoreUI.
				if (!mIsLoadingMore) {
					enableAutoLoadMoreData(false);
					loadMoreData(NEXT_PAGE_NUM, PAGE_SIZE);
					// Footer state 0 is shown while a load-more runs and is hidden again in
					// handleListLoadMoreUI when the result arrives.
					if (isEnableListViewLoadMore()) {
						mLoadMoreProxy.setStateShown(0,
								true);
					}
				}
			}
		});
		initListView();
	}

	/**
	 * 是否允许下拉刷新；false 时关闭下拉，滑到底部加载更多不受影响
	 */
	public boolean isPullToRefreshEnabled() {
		return true;
	}

	/**
	 * 列表初始化（initDataView）完成后、首次加载数据前调用
	 */
	public void onAfterListInit() {
		/** to do nothing as a default method body */
	}

	/**
	 * 每次分页结果（handlePageLoadingResult）的状态处理完成后调用
	 */
	public void onAfterLoadState() {
		/** to do nothing as a default method body */
	}

	/**
	 * 初始化下拉数据的实体列表
	 */
	public void initListView() {
		mListView = (ZZListView) mDataPtrView.getRefreshableView();
		if (isNeedSetListViewBackground()) {
			mListView.setBackgroundColor(getResources().getColor(R.color.l1));
		}

		mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mListView.setVerticalFadingEdgeEnabled(false);

		initListViewHeaderFooter();
		initListViewLoadMoreFooter();
	}

	public boolean isNeedSetListViewBackground() {
		return true;
	}

	/**
	 * 初始化列表的头部和脚部
	 */
	public void initListViewHeaderFooter() {
		mListView.addHeaderView(getHeaderView());
	}

	/**
	 * 初始化下拉列表的加载更多组件
	 */
	public void initListViewLoadMoreFooter() {
		mLoadMoreProxy = new FooterLoadMoreProxy(mListView, true);
	}

	public void enableAutoLoadMoreData(boolean enableAutoLoadMoreData) {
		// For example, enableAutoLoadMoreData(false) makes mIsLoadingMore true, blocking further
		// auto loads.
		mIsLoadingMore = !enableAutoLoadMoreData;
	}

	/**
	 * 是否开启下拉实体列表进行加载更多
	 */
	public boolean isEnableListViewLoadMore() {
		return false;
	}

	public void firstLoadingData() {
		// Shows the full-page busy state first; onRefreshComplete clears it when the first-page
		// result arrives.
		setOnBusy(true); // 列表数据加载中，显示全页等待中的页面
		updateData();
	}

	public void updateData() {
		// Always requests page 1, so a pull-down refresh or a retry restarts paging from the
		// beginning.
		loadMoreData(FIRST_PAGE, PAGE_SIZE);
	}

	/**
	 * 尝试加载更多数据
	 *
	 * @param pageNum  加载的页面编号
	 * @param pageSize 每页数量
	 */
	public void loadMoreData(int pageNum, int pageSize) {
	}

	/**
	 * 公共请求结果处理
	 */
	public void handlePageLoadingResult(PagedResult pagedResult) {
		// totalCount acts as a status code here: 0 is success with no data, 1 is success, and any
		// other value marks the load as failed.
		if (pagedResult.getPageNo() == FIRST_PAGE) {
			switch (pagedResult.totalCount) {
				case 0:
					// 成功，空数据
					setIsLoadFailed(false);
					LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
					NEXT_PAGE_NUM = FIRST_PAGE + 1;
					break;

				case 1:
					setIsLoadFailed(false);
					LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
					NEXT_PAGE_NUM = FIRST_PAGE + 1;
					// Only status 1 reopens auto loading; after status 0 the gate stays as it was.
					enableAutoLoadMoreData(true);
					break;

				default:
					setIsLoadFailed(true);
					break;
			}
			onRefreshComplete();
			// Runs for every first-page status, so the placeholder shows ERROR or EMPTY according
			// to mIsLoadFailed when mDataList is empty.
			tryToShowEmptyPrompt(mDataList);
		} else {
			// A later page reopens the gate for every status; status 0 then closes it again so
			// scrolling stops asking for pages.
			enableAutoLoadMoreData(true);
			if (shouldHandleLoadMoreData()) {
				switch (pagedResult.totalCount) {
					case 0:
						enableAutoLoadMoreData(false);
						break;

					case 1:
						// Example: after page 2 returns status 1, NEXT_PAGE_NUM goes from 2 to 3.
						// A failed status leaves it unchanged, so the same page is asked for
						// again.
						NEXT_PAGE_NUM += 1;
						break;

					default:
						break;
				}
			}
		}
		handleListLoadMoreUI(pagedResult);
		onAfterLoadState();
	}

	public void handleListLoadMoreUI(PagedResult pagedResult) {
		// Does nothing unless a subclass enables list load-more; mLoadMoreProxy is created in
		// initListViewLoadMoreFooter.
		if (isEnableListViewLoadMore() && mLoadMoreProxy != null) {
			mLoadMoreProxy.setStateShown(0, false);
			if (pagedResult.getPageNo() == FIRST_PAGE) { //首页
				switch (pagedResult.totalCount) {
					case 0: //为空
						mLoadMoreProxy.setStateShown(1, false);
						break;
					case 1: //正常
						mLoadMoreProxy.setStateShown(1, false);
						if (pagedResult.data instanceof List) {
							int listSize = ((List) pagedResult.data).size();
							// Example: with a page size of 20 and 12 items returned, 12 < 20, so
							// the no-more-data footer is shown and auto loading is turned off.
							if (listSize < pagedResult.getPageSize()) {
								//如果此时第一页的结果小于每页数量，显示无更多数据
								mLoadMoreProxy.setStateShown(1, true);
								enableAutoLoadMoreData(false);
							} else {
								mLoadMoreProxy.setStateShown(1, false);
							}
						} else {
							// If data is not a List, its size cannot be checked, so the footer
							// stays hidden and auto loading stays as it was.
							mLoadMoreProxy.setStateShown(1, false);
						}
						break;
				}
			} else { //后续正常数据
				if (shouldHandleLoadMoreData()) {
					switch (pagedResult.totalCount) {
						case 0: //已经没数据了
							mLoadMoreProxy.setStateShown(1, true);
							break;
						case 1:
							if (pagedResult.data instanceof List) {
								int listSize = ((List) pagedResult.data).size();
								if (listSize < pagedResult.getPageSize()) {
									//如果此页的结果小于每页数量，显示无更多数据
									mLoadMoreProxy.setStateShown(1, true);
									enableAutoLoadMoreData(false);
								}
							}
							break;
					}
				}
			}
		}
	}

	/**
	 * 结束下拉刷新状态
	 */
	public void onRefreshComplete() {
		setOnBusy(false);
		// The null check covers results that arrive after onDestroyView has cleared the view.
		if (mDataPtrView != null && mDataPtrView.isRefreshing()) {
			mDataPtrView.onRefreshComplete();
		}
	}

	public final boolean shouldHandleLoadMoreData() {
		//如果当前为加载更多事件
		return System.currentTimeMillis() > LAST_FULL_REFRESH_TIME;
	}

	public void showEmptyPrompt(boolean isShow) {
		if (isShow) {
			mDefaultPlaceHolderLayout.showEmpty();
		} else {
			mDefaultPlaceHolderLayout.showSuccess();
		}
	}

	public void tryToShowEmptyPrompt(List<V> list) {
		if (!mIsViewCreated) {
			return;
		}
		if (ListUtils.isEmpty(list)) {
			// ERROR takes priority over EMPTY when the last first-page load failed; a non-empty
			// list always shows content.
			mDefaultPlaceHolderLayout.setState(mIsLoadFailed ? IPlaceHolderLayout.State.ERROR :
					IPlaceHolderLayout.State.EMPTY);
		} else {
			mDefaultPlaceHolderLayout.showSuccess();
		}
	}

	/**
	 * 在请求数据之前处理传递过来的数据
	 */
	public void handleDeliverData() {
		/** to do nothing as a default method body */
	}

	public int getRootLayoutId() {
		return R.layout.z4;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before mDataList exists, so overrides should not touch the list.
		handleDeliverData();
		mDataList = new ArrayList<V>();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		mRootView = inflater.inflate(getRootLayoutId(), container, false);
		mDataPtrView = (PullToRefreshAdapterViewBase) mRootView.findViewById(R.id.d2_);
		// Set before initPromptView and the first load so that placeholder updates made during
		// them are not skipped.
		mIsViewCreated = true;
		initPromptView();
		initDataView();
		onAfterListInit();
		// Starts the first request at the end of view creation, after the list and the placeholder
		// exist.
		firstLoadingData();
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return mRootView;
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mDefaultPlaceHolderLayout = null;
		mDefaultPlaceHolderVo = null;
		mDataPtrView = null;
		mListView = null;
		// Clearing the flag makes later placeholder updates return early instead of touching
		// released views.
		mIsViewCreated = false;
	}

	/**
	 * View 可见性控制
	 */
	public final void setViewVisibility(View view, int visibility) {
		if (null == view) {
			return;
		}
		// isShown also needs every ancestor to be visible, so a view hidden by its parent is
		// treated as not shown.
		boolean shown = view.isShown();
		// When shown, only a hiding value is applied; when not shown, only VISIBLE is applied, so
		// a call that would not change the shown state is skipped.
		if (shown) {
			if (visibility != View.VISIBLE) {
				view.setVisibility(visibility);
			}
		} else {
			if (visibility != View.INVISIBLE
					&& visibility != View.GONE) {
				view.setVisibility(visibility);
			}
		}
	}

	public void onPromptClick(View view) {
		setOnBusy(true); // 列表数据加载中，显示全页等待中的页面
		updateData();
	}

	public void setDataToAdapter() {
		/** to do nothing as a default method body */
	}

	@Override
	public void onRetry(IPlaceHolderLayout.State state) {
		// Every placeholder state retries the same way, by reloading the first page with the busy
		// page shown.
		onPromptClick(mDefaultPlaceHolderLayout);
	}
}
