/*
 * Base fragment for a paged short-video list. Subclasses supply the layout manager, the adapter
 * and the actual request in postRequestData. requestData decides whether a request may go out and
 * which page it asks for. handleData merges the returned items into mData, sets the adapter's data
 * state and moves the page forward. Scroll callbacks trigger load-more near the end of the list
 * and pause the Fresco image pipeline during scrolling. Visibility changes start or report a
 * stay-time stopwatch and can trigger the first load. mData, mPageNum, isLoading and hasMoreData
 * are shared between these paths.
 */
package com.ralsavex.shortvideo.home.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.shortvideo.home.adapter.ShortVideoHomeItemAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.shortvideo.home.view.PullToRefreshShortVideoRecyclerView;
import com.ralsavex.uilib.homescroll.ScrollableChild;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

import app.util.text.StringUtils2;
import app.modules.video.DimenIds;
import app.res2.LayoutIds;
import app.shortvideo.util.Stopwatch;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;
import app.shortvideo.log.ShortVideoLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description:视频首页基类Fragment
 */
@NBSInstrumented
public abstract class ShortVideoHomePageFragment<T> extends ScrollableChild {

	/**
	 * Assigned only when isNeedRefreshView is true; otherwise it stays null, which is why
	 * handleData checks it before ending a refresh.
	 */
	public PullToRefreshShortVideoRecyclerView mDataPtrView;

	/**
	 * 需要加载的数据
	 */
	public List<T> mData;
	/**
	 * 当前recyclerView的adapter
	 */
	public ShortVideoHomeItemAdapter adapter;
	/**
	 * recyclerView布局的manager，由子类决定
	 */
	public RecyclerView.LayoutManager mLayoutManager;
	/**
	 * 当前的recyclerView
	 */
	public RecyclerView mRecyclerView;

	/**
	 * Argument key; when true, onCreateView adds status-bar-plus-title height to the root's top
	 * padding and 10dp to its bottom padding.
	 */
	public static final String NEED_PADDING = "needPadding";
	private int mPaddingTop;
	private int mPaddingBottom;

	private boolean mNeedPadding = false;

	/**
	 * Argument keys read by initArguments; the list height argument overrides the value computed
	 * in onCreate.
	 */
	public static final String ARGUMENT_LIST_HEIGHT = "listHeight";
	public static final String ARGUMENT_TAB = "tabItem";
	public static final String ARGUMENT_NO_DATA_TIP = "noDataTip";
	public static final String ARGUMENT_NO_MORE_DATA_TIP = "noMoreDataTip";

	/**
	 * INIT_DATA and REFRESH_DATA both reset the page to 1 and replace mData when results arrive;
	 * LOAD_MORE_DATA appends to it.
	 */
	public static final int INIT_DATA = 0;
	public static final int REFRESH_DATA = 1;
	public static final int LOAD_MORE_DATA = 2;

	public String noDataText;
	public String noMoreDataText;

	/**
	 * 是否正在加载数据
	 */
	public boolean isLoading = false;

	/**
	 * 列表的高度
	 */
	public int recyclerViewHeight;
	/**
	 * Chooses between the pull-to-refresh layout and the plain layout in onCreateView.
	 */
	private boolean isNeedRefreshView = true;

	public Stopwatch timeTraceManger;

	/**
	 * Fragment是否对用户可见
	 */
	public boolean isFragmentVisible = false;
	/**
	 * 当前加载数据的page
	 */
	public int mPageNum = -1;
	/**
	 * 有更多数据的标志，是加载的一个重要依据
	 */
	public boolean hasMoreData = true;
	/**
	 * 是否懒加载图片
	 */
	public boolean isLazyLoadImage = true;

	/**
	 * Applied as left and right padding of the list; the top and bottom padding of the list are
	 * set to zero.
	 */
	public int lrPadding = UtilRegistry.math().dp2px(6.0F);
	/**
	 * Default top offset for the first row. A nonzero tabItem.topSpace replaces it, and 0 disables
	 * the item decoration entirely.
	 */
	private int topSpace = UtilRegistry.math().dp2px(12.0F);
	/**
	 * Null when no arguments were given; the tab getters then return an empty string.
	 */
	public ShortVideoTabItem tabItem;
	/**
	 * 是否需要强制刷新当前数据
	 */
	private boolean isNeedRefresh;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created here because onCreateView hands this same list to the adapter and handleData
		// mutates it in place, so the adapter sees updates without a new list.
		mData = new ArrayList<>();

		timeTraceManger = Stopwatch.create(1);

		// Visible list height: display height minus status bar minus tab bar, truncated to int.
		// For example, 2000 − 60 − 140.5 gives 1799.
		recyclerViewHeight = (int) (UtilRegistry.device().getDisplayHeight() - StatusBarHelper.getStatusBarHeight()
				- getContext().getResources().getDimension(DimenIds.short_video_home_tab_height));

		// Runs after the default height is computed so that a list-height argument can replace it.
		initArguments();
	}

	public void initArguments() {
		if (getArguments() != null) {
			tabItem = getArguments().getParcelable(ARGUMENT_TAB);
			if (tabItem != null) {
				// needRefresh is read only when topSpace is nonzero, so a tab with topSpace 0
				// keeps the pull-to-refresh layout whatever needRefresh says.
				if (tabItem.topSpace != 0) {
					isNeedRefreshView = tabItem.needRefresh;
					topSpace = tabItem.topSpace;
				}
			}

			noDataText = getArguments().getString(ARGUMENT_NO_DATA_TIP);
			noMoreDataText = getArguments().getString(ARGUMENT_NO_MORE_DATA_TIP);

			recyclerViewHeight = getArguments().getInt(ARGUMENT_LIST_HEIGHT, recyclerViewHeight);
			mNeedPadding = getArguments().getBoolean(NEED_PADDING, false);
		}
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	/**
	 * A pull-down gesture reloads from page 1 through INIT_DATA.
	 */
	private PullToRefreshBase.OnRefreshListener<RecyclerView> mOnRefreshListener = new PullToRefreshBase
			.OnRefreshListener<RecyclerView>() {

		@Override
		public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
			requestData(INIT_DATA);
		}
	};

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Every exit path, including the two exceptions below, calls the matching end method so
		// the begin/end calls stay paired.
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		FrameLayout rootView;
		if (isNeedRefreshView) {
			rootView = (FrameLayout) inflater.inflate(LayoutIds.fragment_short_video_home_item, container, false);
			// The layout must have the pull-to-refresh view (or, in the other branch, the
			// RecyclerView) as the root's first child, or these casts fail.
			mDataPtrView = (PullToRefreshShortVideoRecyclerView) rootView.getChildAt(0);
			mDataPtrView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			mDataPtrView.setOnRefreshListener(mOnRefreshListener);
			mRecyclerView = (RecyclerView) mDataPtrView.getRefreshableView();
		} else {
			rootView = (FrameLayout) inflater.inflate(LayoutIds.fragment_short_video_home_item_no_refresh, container, false);
			mRecyclerView = (RecyclerView) rootView.getChildAt(0);
		}
		int titleHeight = UtilRegistry.math().dp2px(48.0F);
		mPaddingTop = StatusBarHelper.getStatusBarHeight() + titleHeight;
		mPaddingBottom = UtilRegistry.math().dp2px(10.0F);
		if (mNeedPadding) {
			rootView.setPadding(rootView.getPaddingLeft(),
					rootView.getPaddingTop() + mPaddingTop,
					rootView.getPaddingRight(),
					rootView.getPaddingBottom() + mPaddingBottom);
		}
		// The adapter is built over mData, which onCreate has already created; a subclass
		// returning null aborts view creation with an exception.
		adapter = getRecyclerViewAdapter(mData);
		if (adapter == null) {
			RuntimeException runtimeException = new RuntimeException("请先初始化adapter");
			NBSFragmentSession.fragmentOnCreateViewEnd(this);
			throw runtimeException;
		}
		mLayoutManager = getLayoutManager();
		if (mLayoutManager == null) {
			RuntimeException runtimeException = new RuntimeException("请先初始化LayoutManager");
			NBSFragmentSession.fragmentOnCreateViewEnd(this);
			throw runtimeException;
		}

		// The superclass listener is attached only when the superclass has set it.
		if (mScrollableChildListener != null) {
			mRecyclerView.addOnScrollListener(mScrollableChildListener);
		}

		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setFocusable(false);
		mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mRecyclerView.setVerticalFadingEdgeEnabled(false);
		// Gives the first finalSpanCount positions a top offset, so each column's first item is
		// pushed down. With a two-span staggered grid and topSpace 12dp, positions 0 and 1 get
		// 12dp and position 2 gets 0. Non-staggered managers count as one span.
		if (topSpace != 0) {
			int temFinalSpanCount = 1;
			if (mLayoutManager instanceof StaggeredGridLayoutManager) {
				temFinalSpanCount = ((StaggeredGridLayoutManager) mLayoutManager).getSpanCount();
			}
			final int finalSpanCount = temFinalSpanCount;
			mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
					super.getItemOffsets(outRect, position, parent);
					if (position < finalSpanCount) {
						outRect.set(0, topSpace, 0, 0);
					} else {
						outRect.set(0, 0, 0, 0);
					}
				}
			});
		}
		mRecyclerView.setPadding(lrPadding, 0, lrPadding, 0);
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// With lazy loading on, image fetching pauses while dragging or settling and
				// resumes when the list comes to rest. With it off, the pipeline is resumed on
				// every state change.
				if (isLazyLoadImage) {
					switch (newState) {
						case RecyclerView.SCROLL_STATE_IDLE:
							resumeFrescoLoad();
							break;
						case RecyclerView.SCROLL_STATE_DRAGGING:
							stopFrescoLoad();
							break;
						case RecyclerView.SCROLL_STATE_SETTLING:
							stopFrescoLoad();
							break;
						default:
							break;
					}
				} else {
					resumeFrescoLoad();
				}
				// The load-more check runs on both state changes and scroll deltas, so it fires
				// even when a fling ends without further scrolling.
				loadMoreWhenScroll(recyclerView);
				onListScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				onListScrolled(recyclerView, dx, dy);
				loadMoreWhenScroll(recyclerView);
			}
		});
		mRecyclerView.setAdapter(adapter);
		adapter.setRecyclerViewHeight(recyclerViewHeight);
		// A refresh request raised from the adapter reloads from page 1, the same as a pull-down.
		adapter.setRefreshDataListener(new ShortVideoHomeItemAdapter.RefreshDataListener() {
			@Override
			public void onRefreshData(View v) {
				requestData(INIT_DATA);
			}
		});
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return rootView;
	}

	public abstract RecyclerView.LayoutManager getLayoutManager();

	public abstract ShortVideoHomeItemAdapter getRecyclerViewAdapter(List<T> data);

	/**
	 * 重新请求数据
	 */
	public void refreshData() {
		if (mRecyclerView != null) {
			mRecyclerView.scrollToPosition(0);
		}
		// The flag stays true if the request below is skipped (for example, while the fragment is
		// hidden). setUserVisibleHint then retries, and requestData clears the flag only once a
		// request is posted.
		isNeedRefresh = true;
		// 进行普通复用的加载
		requestData(INIT_DATA);
	}

	public void requestData(int operate) {
		// When offline, only INIT_DATA goes on. Other operations just settle the adapter state:
		// FAIL if the list is empty, NORMAL otherwise.
		if (!UtilRegistry.device().isNetworkAvailable() && operate != INIT_DATA) {
			if (adapter != null) {
				if (mData.size() == 0) {
					adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_FAIL);
					adapter.notifyDataSetChanged();
				} else {
					adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
					adapter.notifyDataSetChanged();
				}
			}
			return;
		}
		// A request is dropped while one is in flight, while the fragment is hidden or when it is
		// detached.
		if (!isLoading && isFragmentVisible && getActivity() != null) {
			// A reset page (-1 after view destruction or a failed first load) restarts from page
			// 1, even for load-more.
			if (mPageNum == -1) {
				mPageNum = 1;
			}
			if (operate == INIT_DATA || operate == REFRESH_DATA) {
				mPageNum = 1;
				hasMoreData = true;
				if (adapter != null) {
					adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_WAIT_REFRESHING);
					adapter.notifyDataSetChanged();
				}
			}
			// Set before posting. handleData clears it only for non-cache results, so a cached
			// answer does not unblock another request.
			isLoading = true;
			postRequestData(operate, mPageNum);
			isNeedRefresh = false;
		}
	}

	/**
	 * 处理加载返回的数据
	 */
	public void handleData(List<T> data, int operate, final boolean cache) {
		// Nothing happens unless the adapter exists.
		if (adapter != null) {
			// Ends the pull-to-refresh spinner on any result, including cached, empty or failed
			// ones.
			if (mDataPtrView != null && mDataPtrView.isRefreshing()) {
				mDataPtrView.onRefreshComplete();
			}
			if (data != null) {
				if (data.size() > 0) {
					if (operate == INIT_DATA || operate == REFRESH_DATA) {
						mData.clear();
					}
					// Measured after any clear, so a first page counts from 0. For example, with
					// 20 items and 10 more arriving, the staggered grid gets
					// notifyItemRangeInserted(20, 10) instead of a full rebind.
					int itemOldListSize = mData.size();
					mData.addAll(data);
					adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
					if (mLayoutManager instanceof StaggeredGridLayoutManager) {
						if (itemOldListSize == 0) {
							adapter.notifyDataSetChanged();
						} else {
							adapter.notifyItemRangeInserted(itemOldListSize, data.size());
						}
					} else {
						adapter.notifyDataSetChanged();
					}
					// Cached results neither advance the page nor clear isLoading, so the network
					// result that follows still requests and fills the same page.
					if (!cache) {
						hasMoreData = true;
						mPageNum += 1;
					}
				} else {
					// An empty non-cache result ends paging. Past page 1 it shows NO_MORE_DATA and
					// keeps the items; on page 1 it shows NO_DATA and clears the list for
					// INIT/REFRESH.
					if (!cache) {
						hasMoreData = false;
						if (mPageNum != 1) {
							adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NO_MORE_DATA);
						} else {
							if (operate == INIT_DATA || operate == REFRESH_DATA) {
								mData.clear();
							}
							adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NO_DATA);
						}
						// Past page 1 with a staggered grid, only the position just past the last
						// data item is rebound.
						if (mLayoutManager instanceof StaggeredGridLayoutManager && mPageNum != 1) {
							adapter.notifyItemChanged(mData.size());
						} else {
							adapter.notifyDataSetChanged();
						}
					}
				}
			} else {
				// Null data means the request failed. A failed INIT_DATA resets the page to -1, so
				// the next visibility change retries, and shows FAIL. A failed load-more keeps the
				// items, and hasMoreData stays true so scrolling can retry.
				if (!cache) {
					hasMoreData = true;
					if (operate == INIT_DATA) {
						mPageNum = -1;
						adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_FAIL);
						adapter.notifyDataSetChanged();
					} else {
						adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
						if (mLayoutManager instanceof StaggeredGridLayoutManager) {
							adapter.notifyItemChanged(mData.size());
						} else {
							adapter.notifyDataSetChanged();
						}
					}
				}
			}
			if (!cache) {
				isLoading = false;
			}
		}
	}

	/**
	 * 滑动到接近列表底部时加载更多数据
	 */
	private void loadMoreWhenScroll(RecyclerView recyclerView) {
		if (!hasMoreData || isLoading) {
			return;
		}
		boolean canLoadMore = false;
		// Uses the last attached child as the furthest visible item.
		View child = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
		if (child != null) {
			int itemCount = StringUtils2.itemCountMinus(recyclerView, 1);
			int position = recyclerView.getChildAdapterPosition(child);
			// Triggers when that child's adapter position is within 2 of the count from the
			// helper. With a count of 20, positions 18 to 22 qualify; a count of 0 never does.
			if (itemCount != 0 && Math.abs(position - itemCount) <= 2) {
				canLoadMore = true;
			}
		}

		if (canLoadMore) {
			if (isFragmentVisible && getActivity() != null && adapter != null) {
				// Changes the state without a notify call; the load-more request itself still goes
				// through the gates in requestData.
				if (adapter.getDataState() != ShortVideoHomeItemAdapter.DATA_STATE_LOAD_MORE) {
					adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_LOAD_MORE);
				}
			}
			requestData(LOAD_MORE_DATA);
		}
	}

	// 列表滚动时的回调，可以在子类中重写
	public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {

	}

	/**
	 * Hook for subclasses, called after lazy-load handling and the load-more check.
	 */
	public void onListScrollStateChanged(RecyclerView view, int newState) {

	}

	/**
	 * 暂停Fresco加载
	 */
	private void stopFrescoLoad() {
		// The isPaused check avoids repeated pause or resume calls on every scroll-state change.
		if (!Fresco.getImagePipeline().isPaused()) {
			Fresco.getImagePipeline().pause();
		}
	}

	/**
	 * 恢复Fresco加载
	 */
	private void resumeFrescoLoad() {
		if (Fresco.getImagePipeline().isPaused()) {
			Fresco.getImagePipeline().resume();
		}
	}

	/**
	 * 指定不同的子类重写
	 */
	public void postRequestData(int operate, int mPageNum) {

	}

	/**
	 * Returns the largest value, for example 7 for {3, 7, 5}. An empty array throws
	 * ArrayIndexOutOfBoundsException at the first read.
	 */
	public int findMaxPosition(int[] intArray) {
		int maxPosition = intArray[0];
		for (int position : intArray) {
			if (position > maxPosition) {
				maxPosition = position;
			}
		}
		return maxPosition;
	}

	/**
	 * Scrolls the parent list to its last item, then this fragment's own list back to position 0.
	 */
	public void scrollToTop() {
		if (getParentRecyclerView() != null && getParentRecyclerView().getAdapter() != null) {
			getParentRecyclerView().scrollToPosition(getParentRecyclerView().getAdapter().getItemCount() - 1);
		}
		if (getScrollableView() != null) {
			getScrollableView().scrollToPosition(0);
		}
	}

	public void scrollVisibleFragmentToTop() {
		if (isFragmentVisible) {
			scrollToTop();
		}
	}

	@Override
	public RecyclerView getScrollableView() {
		return mRecyclerView;
	}

	@Override
	public void onStart() {
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		startRecordTime();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	/**
	 * Starts the stopwatch only when a subclass supplies a stay-time type, the fragment is visible
	 * and the timer is not already running.
	 */
	private void startRecordTime() {
		if (getStayTimeLegoPageType() != null && timeTraceManger != null && !timeTraceManger.isStarted() && isFragmentVisible) {
			timeTraceManger.start();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Leaving the screen reports the elapsed stay time, the same as becoming invisible.
		traceTime();
	}

	private void traceTime() {
		// Appends a "time" pair to the subclass parameters. For example, {"a","b"} with 1234
		// elapsed becomes {"a","b","time","1234"}, which trace then extends further.
		if (getStayTimeLegoPageType() != null && timeTraceManger != null && timeTraceManger.isStarted()) {
			long time = timeTraceManger.getElapsed();
			String[] param = getStayTimeLegoParam();
			if (param != null) {
				param = Arrays.copyOf(param, param.length + 2);
				param[param.length - 2] = "time";
				param[param.length - 1] = StringUtils2.concatLongAndString(time, "");
			} else {
				param = new String[] {"time", StringUtils2.concatLongAndString(time, "")};
			}
			trace(getLegoPageType(), getStayTimeLegoPageType(), param);
			// 重置计时
			timeTraceManger.startTime = 0;
		}
	}

	/**
	 * 主Tab浏览时长记录Type
	 */
	@Nullable
	public String getStayTimeLegoPageType() {
		// Default null turns stay-time recording and reporting off; subclasses override it to
		// enable them.
		return null;
	}

	public String[] getStayTimeLegoParam() {
		return null;
	}

	/**
	 * 页面单次加入统计
	 */
	public String getLegoPageType() {
		return "videoShortHome";
	}

	/**
	 * Each tab getter returns an empty string when no tab argument was given.
	 */
	public String getExtraParam() {
		if (tabItem != null) {
			return tabItem.extraParam;
		}
		return "";
	}

	public String getTabId() {

		if (tabItem != null) {
			return tabItem.tabId;
		}
		return "";
	}

	public String getTabName() {

		if (tabItem != null) {
			return tabItem.tabName;
		}
		return "";
	}

	public String getTabDetailFrom() {

		if (tabItem != null) {
			return tabItem.detailFrom;
		}
		return "";
	}

	public String getReportFrom() {

		if (tabItem != null) {
			return tabItem.reportFrom;
		}
		return "";
	}

	/**
	 * 埋点，在参数末尾追加reportFrom与ext
	 */
	public void trace(String topIdentify, String pageType, String... param) {
		// Null parameters count as none. For example, {"time","5"} becomes
		// {"time","5","reportFrom",r,"ext",e} before logging.
		int len = param == null ? 0 : param.length;
		String[] strings = {"reportFrom", getReportFrom(),
				"ext", getExtraParam()};
		String[] realParams = new String[len + strings.length];
		if (len > 0) {
			System.arraycopy(param, 0, realParams, 0, len);
		}
		System.arraycopy(strings, 0, realParams, len, strings.length);
		ShortVideoLog.logEventWithParams(topIdentify, pageType, realParams);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fires early, but requestData posts only once the fragment is visible and has an
		// activity; otherwise the load waits for setUserVisibleHint.
		requestData(INIT_DATA);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Marks the data as unloaded, so the next visibility change reloads page 1.
		mPageNum = -1;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isFragmentVisible = isVisibleToUser;
		// Becoming visible starts the stopwatch; becoming hidden reports the elapsed time.
		if (isVisibleToUser) {
			startRecordTime();
		} else {
			traceTime();
		}
		if (isFragmentVisible && getActivity() != null) {
			// Loads when nothing has been loaded yet or when refreshData asked for a reload that
			// has not been posted yet.
			if (mPageNum == -1 || isNeedRefresh) {
				requestData(INIT_DATA);
			}
		}
	}

}
