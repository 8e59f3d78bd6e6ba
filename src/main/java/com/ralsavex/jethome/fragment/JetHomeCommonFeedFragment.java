/*
 * Drives one home-feed tab: it pages feed data from the server into mData, hands it to a
 * JetHomeCommonAdapter, and reports what the user saw. loadData shows the tab's cached first page,
 * then calls loadMore for live data; each response goes through showFeed, which replaces or
 * appends items and advances mPageNum. Filter-bar changes call resetAndReload, which rebuilds
 * searchKey and restarts at page 1. Location events trigger a near-people request whose result is
 * copied into the feed. A tapped goods card can get a recommendation item that is inserted after
 * it on the next resume. Exposure and visible-time metrics go out when the page is hidden or its
 * visible time is recorded.
 */
package com.ralsavex.jethome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import internal.app.core.event.LocationEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreAreaVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemRightVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeInputVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortItemVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.dortefen.ralsavex.net.home.RecommendSomeInfosRequest;
import com.ralsavex.base.abtest.AbTestManager;
import com.ralsavex.icehome.view.search.SearchFilterBarHelper;
import com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.track.JetHomeTracker;
import com.ralsavex.jethome.adapter.JetHomeBaseAdapter;
import com.ralsavex.jethome.adapter.JetHomeCommonAdapter;
import com.ralsavex.jethome.request.FeedCache;
import app.feed.request.NearPeopleCardRequest;
import com.ralsavex.jethome.vo.JetHomeCommonGoodsModuleVo;
import com.ralsavex.jethome.vo.JetHomeFeedVo;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.jethome.vo.JetHomeNearPeopleModuleVo;
import publish.callback.PublishErrorMessages;
import com.ralsavex.module.util.ModuleUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchresult.manager.filter.param.SearchParamsEncoder;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.util.interf.MainThread;
import com.ralsavex.zpm.ExposureTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@NBSInstrumented
public class JetHomeCommonFeedFragment extends JetHomeBaseFeedFragment implements EventCallback{
	/**
	 * Reports the adapter positions that scroll into view. It is bound in onCreateView, reset when
	 * page 1 loads, and unbound in onDestroy.
	 */
	protected ExposeReportHelper exposeTracker;
	/**
	 * Time when the last live page 1 arrived. The category exposure report sends it as both v2 and
	 * rstmark.
	 */
	protected long firstPageTime;
	/**
	 * Token from the last successful response, sent with the next page request. It is cleared when
	 * a page-1 load starts.
	 */
	protected String browseRecords;
	protected String selectedFilterType;
	/**
	 * Set when a page-1 load starts and sent unchanged with every later page of that same load.
	 */
	protected long mLastTime;
	protected boolean isLoading = false;
	/**
	 * Decides whether loadMore shows the loading-more footer. It goes false only when a later page
	 * comes back with no items.
	 */
	protected boolean hasMoreData = true;
	/**
	 * Encoded filter selection sent as the request's search key. It is null for an unfiltered
	 * feed.
	 */
	protected String searchKey = null;
	/**
	 * Counts loadMore calls. Each request keeps the value it was given, and its callbacks do
	 * nothing unless that value is still current, so a response from an older request cannot
	 * overwrite a newer one.
	 */
	private int loadSeq;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		exposeTracker = new ExposeReportHelper();
		// The AB value falls back to "1" when the manager returns no value of its own.
		setAbTest(AbTestManager.getInstance().getValue("homeClickRecommend", "1"));
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	@Override
	public JetHomeBaseAdapter createAdapter() {
		JetHomeCommonAdapter commonAdapter = new JetHomeCommonAdapter(getContext(),this);
		commonAdapter.setFeedFragment(this).setCommonAdapter(commonAdapter).setTabId(getTabId());
		commonAdapter.setFeedFragment(this).setCommonAdapter(commonAdapter).setPageType(getPageType());
		return commonAdapter;
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeCommonFeedFragment", container);
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Registration here is paired with unregister in onDestroy. Location events then reach
		// eventCallBackMainThread.
		EventBus.register(this);
		((JetHomeCommonAdapter)adapter).setVisibleTop(pageIndex);
		((JetHomeCommonAdapter)adapter).setVisibleBottom(screenBottom);
		ExposeReportHelper.OnExposeCallback trackListener = new ExposeReportHelper.OnExposeCallback() {

			@Override
			public void onExpose(int startPosition, int endPosition) {
				// The adapter puts offset rows ahead of the feed items, so a visible position maps
				// to mData index position minus offset. For example, with offset 2, positions 0
				// and 1 are skipped and position 2 is item 0.
				int offset = ((JetHomeCommonAdapter) adapter).getItemOffset();

				for (int position = startPosition; position <= endPosition; position++) {
					if (position + 1 <= offset) {
						continue;
					}
					// Each position is tracked in its own try block, so one bad item is reported
					// and the rest of the range is still tracked.
					try {
						int index = position - offset;
						final JetHomeItemVo jetHomeItemVo = AppUtils.getListHelper().getItem(mData, index);
						if (jetHomeItemVo != null) {
							if (jetHomeItemVo.getType() != null) {
								JetHomeTracker.trackExpose(jetHomeItemVo, jetHomeItemVo.getType(), getTabId(), index);
							}
						}
					} catch (Throwable throwable) {
						ErrorReporter.report("ExposeException", throwable.getMessage());
					}
				}
			}
		};
		if (exposeTracker != null) {
			exposeTracker.displayHeight = screenBottom;
			if (recyclerView != null) {
				exposeTracker.bind(recyclerView, trackListener);
			}
			// When a parent RecyclerView exists, the tracker also follows its scrolling, because
			// scrolling the outer list can change what the inner list shows.
			if (getParentRecyclerView() != null && recyclerView != null) {
				exposeTracker.bindScrollAndView(getParentRecyclerView(), recyclerView, trackListener);
			}
		}
		ExposureTracker.INSTANCE.bindPageCode(view,getTabCode());
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeCommonFeedFragment");
		return view;
	}

	/**
	 * Maps tabId to the page code bound in onCreateView. Any tab not listed, including a null
	 * tabId, gets "0".
	 */
	public String getTabCode(){
		if("Recommend".equals(tabId)){
			return "13";
		} else if("BestChoice".equals(tabId)){
			return "14";
		} else if("FleaMarket".equals(tabId)){
			return "15";
		} else if("ShowOrder".equals(tabId)){
			return "21";
		}
		return "0";
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the adapter's player and stops exposure tracking, undoing what onCreateView set
		// up.
		if (adapter != null && adapter instanceof JetHomeCommonAdapter) {
			((JetHomeCommonAdapter)adapter).releasePlayer();
		}
		if (exposeTracker != null) {
			exposeTracker.unbind();
		}
		EventBus.unregister(this);
	}

	@Override
	public void loadMore() {
		// Only one feed request runs at a time. The current request's callbacks clear isLoading, so
		// a call made while loading is dropped, not queued.
		if (isLoading) {
			return;
		}
		isLoading = true;
		// Gives this request its own sequence number. A newer loadMore, such as the one
		// resetAndReload starts, makes this request's callbacks return at once.
		final int seq = ++loadSeq;

		// A page-1 load starts a new session: the browse token is cleared, exposure history is
		// reset, and a new lastTime is fixed for every page that follows.
		if (mPageNum == 1) {
			browseRecords = null;
			if (this.exposeTracker != null) {
				exposeTracker.reset();
			}
			mLastTime = System.currentTimeMillis();
		}

		if (pullToRefreshHelper != null) {
			if (hasMoreData) {
				pullToRefreshHelper.showLoadingMore(true);
			} else {
				pullToRefreshHelper.showLoadingMore(false);
			}
			pullToRefreshHelper.showNoMore(false);
		}

		// Every request parameter, including searchKey and selectedFilterType, is read here when
		// loadMore is called. Changing those fields later only affects the next request.
		RequestBuilder.create().setMethod(ReqMethod.GET).createRequest(FeedCache.class)
				.setLongitude(String.valueOf(LocationModule.getLongitude()))
				.setLatitude(String.valueOf(LocationModule.getLatitude()))
				.setPageNum(String.valueOf(mPageNum))
				.setPageSize(String.valueOf(10L))
				.setTabId(getTabId())
				.setSearchKey(searchKey)
				.setLastTime(String.valueOf(mLastTime))
				.setBrowseRecords(browseRecords,getTabId())
				.setVersion("1")
				.setSelectedFilterType(selectedFilterType)
				.setPageZpm(ExposureTracker.INSTANCE.getPageZpm(getActivity()))
				.sendWithType(getCancellable(), new IReqWithEntityCaller<JetHomeFeedVo>() {
			@Override
			@MainThread(isMainThread = true)
			public void onSuccess(final JetHomeFeedVo vo, RequestTask orgRequest) {
				if (seq != loadSeq) {
					return;
				}
				if (pullToRefreshHelper != null) {
					pullToRefreshHelper.showLoadingMore(false);
					// Only a later page can end paging. An empty page 1 or a null vo still leaves
					// hasMoreData true, and the empty view is handled in showFeed.
					if (mPageNum > 1 && vo != null) {
						if (vo.getInfoData() == null || vo.getInfoData().size() == 0) {
							pullToRefreshHelper.showNoMore(true);
							hasMoreData = false;
						} else {
							pullToRefreshHelper.showNoMore(false);
							hasMoreData = true;
						}
					} else {
						pullToRefreshHelper.showNoMore(false);
						hasMoreData = true;
					}
				}
				// Only live page-1 data is saved as the tab's cache. setCache(false) makes
				// showFeed treat it as live and advance the page number.
				if (mPageNum == 1) {
					if (vo != null) {
						FeedCache.saveCache(vo,getTabId());
						vo.setCache(false);
						firstPageTime = System.currentTimeMillis();
					}
				}

				// The page number is read before showFeed, because showFeed advances mPageNum for
				// live data.
				final int pageNum = mPageNum;

				if (vo != null) {
					// The next request sends this token back. A null vo leaves the previous token
					// in place.
					browseRecords = vo.getBrowseRecords();
				}

				showFeed(vo, pageNum);

				// isLoading is cleared only after showFeed, so a scroll-triggered loadMore from
				// inside showFeed is dropped rather than sent twice.
				isLoading = false;
			}

			@Override
			@MainThread(isMainThread = true)
			public void onFail(HttpResponse2 reqFailure, RequestTask orgRequest) {
				if (seq != loadSeq) {
					return;
				}
				// Failure and error clear the flag before the UI update, so a later loadMore can
				// retry the same page; mPageNum was not advanced.
				isLoading = false;
				handleLoadFailure();
				ToastBuilder.make(PublishErrorMessages.getFailMessage(reqFailure), ToastStyle.FAIL).show();
			}

			@Override
			@MainThread(isMainThread = true)
			public void onError(ReqError reqError, RequestTask orgRequest) {
				if (seq != loadSeq) {
					return;
				}
				isLoading = false;
				handleLoadFailure();
				ToastBuilder.make(PublishErrorMessages.getNetErrorMessage(reqError), ToastStyle.ERROR).show();
			}
		});
	}

	@Override
	public void loadData() {
		// Runs only once the view exists and a refresh is pending, and clears the flag at once so
		// a second call does nothing.
		if (mView != null && shouldRefresh) {
			AppLogger.d("@@@FirstPage 首页第一次请求");
			shouldRefresh = false;
			mPageNum = 1;
			showLoadingIfEmpty();

			// The cached page, if any, is shown first with the cache flag set, so it fills the
			// list without advancing mPageNum. The live page-1 request then goes out either way.
			// searchKey is cleared first, so this first load is unfiltered.
			FeedCache.loadCache(new CompleteCallback() {
				@Override
				public void onComplete(Object o) {
					applyCache((JetHomeFeedVo) o);
				}

				public void applyCache(JetHomeFeedVo vo) {
					if (vo != null) {
						vo.setCache(true);
						showFeed(vo, 1);
					}
					searchKey = null;
					loadMore();
				}
			}, getTabId());
		}
	}

	/**
	 * Puts one response into the list. Page 1 replaces mData and scrolls to the top, while later
	 * pages append. Page 1 here means the pageNum argument, but the filter and hint refresh
	 * depends on the mPageNum field.
	 */
	public void showFeed(JetHomeFeedVo vo, int pageNum) {
		if (getHostActivity() == null) {
			return;
		}
		historyKeys.clear();

		String urlPrefix = null;
		List<JetHomeItemVo> dataList = null;
		if (vo != null) {
			// The filter bar and hint header are rebuilt only while mPageNum is 1, so later pages
			// leave them as they are.
			if (mPageNum == 1) {
				updateSearchFilter(vo);
				updateHintView(vo);
			}
			urlPrefix = vo.getRedirectUrlPrefix();
			String[] interestTitle = vo.getInterestTitle();
			String interestText1 = null;
			String interestText2 = null;
			// The interest title, when present, is read as two entries, and both texts are passed
			// to the adapter for goods items.
			if (interestTitle != null) {
				interestText1 = interestTitle[0];
				interestText2 = interestTitle[1];
			}
			((JetHomeCommonAdapter)adapter).updateGoodsParams(urlPrefix, interestText1, interestText2);
			dataList = vo.getInfoData();
		}
		// An empty response never clears items already shown. The empty placeholder appears only
		// for page 1 when the list is still empty.
		if (AppUtils.getListHelper().isEmpty(dataList)) {
			if (pageNum == 1 && mData.isEmpty()) {
				showEmptyView();
			}
			return;
		}

		if (pageNum == 1) {
			mData.clear();
			hidePlaceHolder();
			clearSelection();
			// After half a second, the layout has settled and onScrollSettled can act on the new
			// first page.
			recyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					onScrollSettled();
				}
			}, 500);
		}

		// Only live data advances paging. For example, live page 1 sets mPageNum to 2, while
		// cached page 1 leaves it at 1 so the live page 1 still loads.
		if (vo != null && !vo.isCache()) {
			mPageNum = pageNum;
			mPageNum++;
		}

		mData.addAll(dataList);
		AppLogger.d("@@@ List =%s", mData);
		// 触发UI刷新
		if (adapter != null) {
			((JetHomeCommonAdapter)adapter).setItems(mData);
		}
		if (mView != null) {
			// Runs after the next layout pass, so the visible start time is taken once the new
			// items are on screen.
			mView.post(new Runnable() {
				@Override
				public void run() {
					updateVisibleStartTime();
				}
			});
		}
		if (recyclerView != null && pageNum == 1) {
			recyclerView.scrollToPosition(0);
		}
	}

	public void showEmptyView() {
		showMessagePlaceHolder("没有商品哦，逛逛别的吧～");
	}

	/**
	 * Always hides the loading-more footer. The network-error view appears only when page 1 failed
	 * with nothing to show, so a failed later page keeps the list as it is.
	 */
	public void handleLoadFailure() {
		if (pullToRefreshHelper != null) {
			pullToRefreshHelper.showLoadingMore(false);
		}

		if (getHostActivity() == null) {
			return;
		}

		if (mPageNum == 1 && mData.isEmpty()) {
			showNetworkError();
		}
	}

	/**
	 * Sends how long the tab was visible, tagged with the metric and post id of the furthest
	 * exposed item. Both stay empty when that index is outside mData.
	 */
	@Override
	public void recordVisibleDuration(long visibleDuration) {
		recordExposedPositions();
		if (getHostActivity() == null) {
			return;
		}

		if (maxExposedIndex < 0) {
			return;
		}

		int size = mData == null ? 0 : mData.size();
		String pid = "";
		String metric = "";
		if (size > 0 && maxExposedIndex < size) {
			JetHomeItemVo jetVo = mData.get(maxExposedIndex);
			if (jetVo != null) {
				pid = getPostId2(jetVo);
				metric = jetVo.getMetric();
			}
		}
		HomeTrackUtils.track("homeTab", "categoryTimeDuration", "duration", String.valueOf(
				visibleDuration), "abtest", abTest, "tabId", getTabId(), "metric", metric, "postId", pid);
	}
	/**
	 * Returns the post id only when the item, its post content module and its post are all
	 * non-null. Otherwise it returns an empty string.
	 */
	public String getPostId2(JetHomeItemVo jetVo) {
		if (jetVo != null && jetVo.getPostContentModule() != null && jetVo
				.getPostContentModule().getPost() != null) {
			return jetVo.getPostContentModule().getPost().getPostId();
		}
		return "";
	}

	@Override
	public void eventCallBack(BaseEvent event) {
		AppLogger.d("event =" + event);
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		// A null event payload falls back to the last location the location module stored. The
		// near-people request goes out only when at least one coordinate is non-zero, so a 0/0
		// location never triggers it.
		if (event instanceof LocationEvent) {
			LocationVo vo = (LocationVo) event.getData();
			if ((vo != null || LocationModule.lastGetLocationVo != null)) {
				if (vo == null && LocationModule.lastGetLocationVo != null) {
					vo = LocationModule.lastGetLocationVo;
				}
				if (vo != null) {
					if (vo.getLatitude() != 0 || vo.getLongitude() != 0) {
						requestNearPeople();
					}
				}
			}
		}
	}

	/**
	 * The request is tied to this fragment's cancellable. Its callbacks run on the main thread,
	 * and failures only show a toast.
	 */
	public void requestNearPeople() {
		RequestBuilder.create().setMethod(ReqMethod.GET).createRequest(NearPeopleCardRequest.class).send(getCancellable(),
				new IReqWithEntityCaller<JetHomeNearPeopleModuleVo>() {
					@Override
					@MainThread(isMainThread = true)
					public void onSuccess(final JetHomeNearPeopleModuleVo data, RequestTask orgRequest) {
						updateNearPeople(data);
					}

					@Override
					@MainThread(isMainThread = true)
					public void onFail(HttpResponse2 reqFailure, RequestTask orgRequest) {
						ToastBuilder.make(PublishErrorMessages.getFailMessage(reqFailure), ToastStyle.FAIL).show();
					}

					@Override
					@MainThread(isMainThread = true)
					public void onError(ReqError reqError, RequestTask orgRequest) {
						ToastBuilder.make(PublishErrorMessages.getNetErrorMessage(reqError), ToastStyle.ERROR).show();
					}
				});
	}

	/**
	 * Copies the new near-people fields into the first type "4" item and refreshes the whole
	 * adapter. The loop then stops, so only one such item is updated, and nothing happens when the
	 * feed is empty.
	 */
	public void updateNearPeople(JetHomeNearPeopleModuleVo data) {
		if (adapter == null || data == null || AppUtils.getListHelper().isEmpty(mData)) {
			return;
		}

		for (int i = 0; i < mData.size(); ++i) {
			JetHomeItemVo itemVo = AppUtils.getListHelper().getItem(mData,i);
			if (itemVo != null) {
				if ("4".equals(itemVo.getType())) {
					JetHomeNearPeopleModuleVo nearPeopleVo = itemVo.getNearPeople();
					if (nearPeopleVo != null) {
						nearPeopleVo.setIsAuthorization(data.getIsAuthorization());
						nearPeopleVo.setBgImage(data.getBgImage());
						nearPeopleVo.setUnBgImage(data.getUnBgImage());
						nearPeopleVo.setUserPhotos(data.getUserPhotos());
						nearPeopleVo.setDesc(data.getDesc());
						nearPeopleVo.setJumpUrl(data.getJumpUrl());
						nearPeopleVo.setMarqueeInfo(data.getMarqueeInfo());
						nearPeopleVo.setTitle(data.getTitle());
						nearPeopleVo.setNearCount(data.getNearCount());
					}
					adapter.notifyDataSetChanged();
					break;
				}
			}
		}
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeCommonFeedFragment");
		super.onResume();
		// A recommendation fetched after a goods-card tap is inserted when the user comes back to
		// this page.
		insertRecommendItem();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeCommonFeedFragment");
	}

	@Override
	public void onPageHidden() {
		// Leaving the page stops the current video. Showing it again runs onScrollSettled, which
		// lets the adapter react to what is on screen.
		refreshAdapter();
	}

	@Override
	public void onPageShown() {
		onScrollSettled();
	}

	@Override
	public void onScrollSettled() {
		super.onScrollSettled();
		if (adapter == null || !(adapter instanceof JetHomeCommonAdapter)) {
			return;
		}

		if (!isPageActive()) {
			return;
		}

		// The adapter is told the list is idle only when the anchor view's top is at or below
		// pageIndex, and only while the page is active.
		if (anchorView != null && anchorView.getTop() >= pageIndex) {
			((JetHomeCommonAdapter)adapter).onScrollStateIdle();
		}
	}
	public void refreshAdapter() {
		if (adapter instanceof JetHomeCommonAdapter) {
			((JetHomeCommonAdapter) adapter).releaseCurrentVideo();
		}
	}
	/**
	 * Fetches a recommendation for a tapped goods card and keeps it in currentItemVo until
	 * insertRecommendItem places it. It does nothing unless keepState is set. A card whose infoId
	 * is already in pendingIds is not fetched again.
	 */
	public void requestRecommendItem(JetHomeCommonGoodsModuleVo moduleVo, int index) {
		if (!keepState) {
			return;
		}

		// These fields are set before the pendingIds check, so a later insert attempt can still
		// find this tap.
		this.selectedIndex = index;
		lastKey = moduleVo.getInfoId();
		currentItemVo = null;

		if (pendingIds != null && pendingIds.contains(moduleVo.getInfoId())) {
			return;
		}

		String filterItem = null;
		// Collects the filter items of type "1000" items within the block of ten around the tap,
		// joined by "|". For example, index 23 gives startIndex (22 / 10) * 10 = 20 and an end of
		// 29, or size - 1 if the list is shorter. Index 0 sends no filter items.
		if (index > 0) {
			if (mData != null) {
				int startIndex = ((index - 1) / 10) * 10;
				int minIndex = startIndex + 9 < mData.size() ? startIndex + 9 : mData.size() - 1;

				for (int i = startIndex; i <= minIndex; ++i) {
					JetHomeItemVo vo = ModuleUtils.LIST_HELPER.getItem(mData,i);
					if (vo != null && "1000".equals(vo.getType())) {
						if (vo.getRecSomeInfos() != null) {
							RespRecommendSomeInfosVo recommendVo = vo.getRecSomeInfos();
							if (recommendVo.filterItem != null
									&& !ModuleUtils.STRING_HELPER.isEmpty(recommendVo.filterItem.toString())) {
								if (ModuleUtils.STRING_HELPER.isEmpty(filterItem)) {
									filterItem = recommendVo.filterItem.toString() + "|";
								} else {
									filterItem = filterItem + recommendVo.filterItem.toString() + "|";
								}
							}
						}
					}
				}

				if (!ModuleUtils.STRING_HELPER.isEmpty(filterItem)) {
					// Drops the trailing "|" left by the loop.
					filterItem = filterItem.substring(0, filterItem.length() - 1);
				}
			}
		}

		RequestBuilder.create().obtainRequest(RecommendSomeInfosRequest.class)
				.setInfoId(moduleVo.getInfoId())
				.setFilterItems(filterItem)
				.sendWithType(getCancellable(), new IReqWithEntityCaller<RespRecommendSomeInfosVo>() {
					@Override
					public void onSuccess(@Nullable RespRecommendSomeInfosVo data, RequestTask orgRequest) {
						// An item is built only when the response has a non-empty title and at
						// least one recommended info. Otherwise currentItemVo stays null and
						// nothing is inserted.
						if (data != null && !AppUtils.getStringHelper().isEmpty(data.title, false)) {
							//加载推荐模块，只有空数据和有数据两种展示
							if(!AppUtils.getListHelper().isEmpty(data.recommendInfos)){
								JetHomeItemVo jetHomeItemVo = new JetHomeItemVo();
								jetHomeItemVo.setRecSomeInfos(data);
								jetHomeItemVo.setType("1000");
								currentItemVo = jetHomeItemVo;
							}
						}
					}

					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask orgRequest) {
						AppLogger.d("RequestRecommendSomeInfos onFail, %s", reqFailure == null ? "NULL" : reqFailure.respMsg);
					}

					@Override
					public void onError(ReqError reqError, RequestTask orgRequest) {
						AppLogger.errorFormat("RequestRecommendSomeInfos onError, %s", reqError);
					}
				});
	}

	/**
	 * Waits 300 ms on the io scheduler, then tries the insert on the main thread, so the list is
	 * back on screen before it changes.
	 */
	public void insertRecommendItem() {
		if (currentItemVo == null) {
			return;
		}

		Observable.just("")
				.delay(300, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new rx.functions.Action1() {
					@Override
					public void call(Object o) {
						tryInsert((String) o);
					}

					public void tryInsert(String s) {
						// Stops if callbacks were cancelled or the fragment is not visible. In
						// that case the pending item stays set for the next resume.
						if (hasCancelCallback() || !isFragmentVisible()) {
							return;
						}
						if (mData == null || lastKey == null || currentItemVo == null) {
							return;
						}
						if(adapter!=null) {
							// selectedIndex is an adapter position, so subtracting the adapter's
							// item offset gives the mData index. For example, position 5 with
							// offset 1 checks item 4 and inserts at index 5, right after it.
							JetHomeItemVo jetHomeItemVo = AppUtils.getListHelper().getItem(mData,selectedIndex-adapter.getItemOffset());
							// The insert happens only if the item at that index is still the
							// tapped card, matched by infoId. A list that reloaded or shifted
							// since the tap gets no insert.
							if (jetHomeItemVo != null && jetHomeItemVo.getCommonGoods() != null &&
									AppUtils.getStringHelper().isEqual(jetHomeItemVo.getCommonGoods().getInfoId(), lastKey)) {
								mData.add(selectedIndex-adapter.getItemOffset()+1, currentItemVo);
								adapter.notifyItemInserted(selectedIndex-adapter.getItemOffset()+1);

								if (pendingIds == null) {
									pendingIds = new ArrayList<String>();
								}
								// Recording the infoId stops a later tap on the same card from
								// fetching another recommendation.
								pendingIds.add(lastKey);
								HomeTrackUtils.track("homeTab", "clickRecommendItemShow");
							}
						}
						// Once the check has run, the tap state is cleared whether or not an
						// insert happened, so one fetched item is inserted at most once.
						lastKey = null;
						selectedIndex = -1;
						currentItemVo = null;
					}
				});
	}

	@Override
	public void onHiddenCleanup() {
		recordExposedPositions();
		// Reports nothing unless the host activity exists and at least one position was exposed
		// since the last report.
		if (getHostActivity() == null || exposedPositions.size() <= 0) {
			return;
		}
		try {
			int size = mData == null ? 0 : mData.size();
			if (size <= 0) {
				return;
			}
			reportCategoryExpose(size);
			reportCardExpose(size);
		} catch (Exception ex) {
			AppLogger.error("report recommend info expose error", ex);
		}
	}

	/**
	 * Sends a category exposure only when the furthest exposed item's metric is non-empty and
	 * differs from the last one reported. It covers items from lastExposedIndex to
	 * maxExposedIndex. For example, last 3 and max 9 report an increment of 6. With no earlier
	 * report, last is -1, so max 9 reports 10 with a start page and index of "0".
	 */
	public void reportCategoryExpose(int size) {
		if (maxExposedIndex >= 0 && maxExposedIndex < size) {
			// 上报曝光数据
			JetHomeItemVo jetVo = mData.get(maxExposedIndex);
			if (jetVo != null) {
				String metric = jetVo.getMetric();
				if (!TextUtils.isEmpty(metric) &&
						!metric.equals(metricName)) {
					String startPage = "0";
					String startIndex = "0";
					String pid = "";
					if (lastExposedIndex != -1) {
						JetHomeItemVo lastVo = ListUtils.getItem(mData,lastExposedIndex);
						if (lastVo != null && maxExposedIndex != 0) {
							startPage = lastVo.getLegoPage();
							startIndex = lastVo.getLegoIndex();
							pid = getPostId2(lastVo);
						}
					}
					int index = maxExposedIndex - lastExposedIndex;
					HomeTrackUtils.track("METRIC", "categoryInfoExpose",
							"metric", metric, "v2", String.valueOf(firstPageTime),
							"rstmark", String.valueOf(firstPageTime),
							"incrementIndex", "" + index, "startGoodsPage",
							startPage, "startGoodsIndex", startIndex, "endGoodsPage",
							jetVo.getLegoPage(), "endGoodsIndex", jetVo.getLegoIndex(),
							"tabId", getTabId(), "post", pid, "abtest", abTest);

					// Moving the start point forward means the next report covers only items
					// exposed after this one.
					lastExposedIndex = maxExposedIndex;
					metricName = metric;
				}
			}
		}
	}

	/**
	 * Sends one card exposure for each recorded position inside mData, then clears the set so
	 * positions are not reported twice.
	 */
	public void reportCardExpose(int size) {
		for (int val : exposedPositions) {
			if (val < size && val >= 0) {
				JetHomeItemVo jetVo = mData.get(val);
				if (jetVo != null) {
					String metric = jetVo.getMetric();
					HomeTrackUtils.track("METRIC", "cardInfoExpose",
							"type", jetVo.getType(), "metric", metric,
							"post", getPostId2(jetVo),
							"infoId", jetVo.getInfoId());
				}
			}
		}
		exposedPositions.clear();
	}

	/**
	 * With a null vo, the core filter bar is hidden; otherwise the bar and the filter group are
	 * rebuilt from the response's filter list.
	 */
	public void updateSearchFilter(JetHomeFeedVo vo) {
		if (vo != null) {
			initFilterBar(vo.getSearchFilterList());
			bindFilterGroup(vo.getSearchFilterList());
		} else {
			coreFilterView.setVisibility(View.GONE);
		}
	}

	public void initFilterBar(List<SearchFilterViewVo> list) {
		if (list != null) {
			SearchFilterBarHelper tabHelper = new SearchFilterBarHelper(list);
			tabHelper.init();
		}
	}

	public void bindFilterGroup(List<SearchFilterViewVo> list) {
		SearchFilterCoreGroupVo coreGroup = null;
		SearchFilterDrawerGroupVo drawerGroup = null;
		if (list != null) {
			// The loop keeps the last entry with style "300" as the core group and the last with
			// style "200" as the drawer group.
			for (SearchFilterViewVo filterVo: list) {
				if ("300".equals(filterVo.getStyle())) {
					coreGroup = (SearchFilterCoreGroupVo) filterVo;
				} else if ("200".equals(filterVo.getStyle())) {
					drawerGroup = (SearchFilterDrawerGroupVo)filterVo;
				}
			}
		}

		// With no core group, or one with no children, the core filter bar is hidden and the
		// drawer is left as it is.
		if (coreGroup == null) {
			coreFilterView.setVisibility(View.GONE);
			return;
		}

		if (AppUtils.getListHelper().isEmpty(coreGroup.getChild())) {
			coreFilterView.setVisibility(View.GONE);
			return;
		}

		coreFilterView.setVisibility(View.VISIBLE);
		coreFilterView.setData(coreGroup.getChild());
		if (coreGroup != null && homeSearchViewModel != null) {
			homeSearchViewModel.setFilterViewList(list);
			// The drawer fragment for this tab is shown and given the drawer group. That group is
			// null when the response had no style "200" entry.
			IceHomeBaseSearchResultDrawerFragment fragment = homeSearchViewModel.findDrawerFragment(tabId);
			if (fragment != null) {
				homeSearchViewModel.showFragment(fragment);
				fragment.setSearchFilterViewVo(drawerGroup);
			}
		}
	}

	/**
	 *
	 * @param vo [0] 一级tab, [1] 二级Tab
	 */
	@Override
	public void onSearchFilterChanged(SearchFilterViewVo... vo) {
		// Logs the selection first, then reloads. The reload request is built inside loadMore, so
		// it already carries any selectedFilterType that reportFilterSelected set. Clearing it
		// afterwards limits that value to this one reload.
		reportFilterSelected(vo);
		resetAndReload();

		this.selectedFilterType = null;
	}

	/**
	 * Logs the filter the user picked, using the first element's type to choose the menu name and
	 * the selected text. Null or empty input logs nothing.
	 */
	public void reportFilterSelected(SearchFilterViewVo[] vo) {
		if (vo == null) {
			return;
		}

		if (vo.length < 1) {
			return;
		}

		SearchFilterViewVo vo0 = vo[0];
		if (vo0 == null) {
			return;
		}

		String menuName = "";
		String selectedName = null;
		String supplement = "";
		String menuStyle = "";
		if (vo0 instanceof SearchFilterCoreAreaVo) {
			SearchFilterCoreAreaVo areaVo = (SearchFilterCoreAreaVo) vo0;
			menuName = areaVo.getMenuName();
			selectedName = areaVo.getText();
			ActionLogUtils.trace("homeTab", "coreFilterBarSelected", "tabId",
					tabId, "menuName", menuName, "selectedName", selectedName);
		} else if (vo0 instanceof SearchFilterCoreModelItemVo) {
			SearchFilterCoreModelItemVo modelVo = (SearchFilterCoreModelItemVo) vo0;
			List<SearchFilterCoreModelItemRightVo> selectedList = modelVo.getSelectedChild();
			StringBuilder builder = new StringBuilder();
			// Selected model names are joined with "|" and the final "|" is trimmed. For example,
			// "A|B|" becomes "A|B". The second element, when present, adds its style to the log.
			for (SearchFilterCoreModelItemRightVo item : selectedList) {
				builder.append(item.getCateName());
				builder.append("|");
			}

			if (builder.length() > 1) {
				builder.setLength(builder.length() - 1);
			}

			selectedName = builder.toString();
			menuName = "机型";
			if (vo.length == 1) {
				ActionLogUtils.traceWithParams("homeTab", "coreFilterBarSelected", "tabId",
						tabId, "menuName", menuName, "selectedName", selectedName, "pgCate",
						modelVo.getPgCate().toString());
			} else if (vo.length  > 1 && vo[1] != null) {
				menuStyle = vo[1].getStyle();
				ActionLogUtils.traceWithParams("homeTab", "coreFilterBarSelected", "tabId",
						tabId, "menuName", menuName, "selectedName", selectedName, "pgCate",
						modelVo.getPgCate().toString(), "menuStyle", menuStyle);
			}

			// Only a model selection sets a filter type. The other filter types leave the field as
			// it was.
			selectedFilterType = "0";
		} else if (vo0 instanceof SearchFilterCoreRangeInputVo) {
			// For price, the label comes from a range button passed as the second element. The log
			// is sent only when both bounds are set, for example "100_500" from min 100 and max
			// 500.
			if (vo.length > 1) {
				SearchFilterViewVo vo1 = vo[1];
				if (vo1 != null && vo1 instanceof SearchFilterCoreRangeButtonVo) {
					selectedName = ((SearchFilterCoreRangeButtonVo) vo1).getText();
				}
			}

			SearchFilterCoreRangeInputVo inputVo = (SearchFilterCoreRangeInputVo) vo0;
			String minText = inputVo.getMinText();
			String maxText = inputVo.getMaxText();
			menuName = "价格";
			if (!TextUtils.isEmpty(minText) && !TextUtils.isEmpty(maxText)) {
				supplement = minText + "_" + maxText;
				ActionLogUtils.traceWithParams("homeTab", "coreFilterBarSelected", "tabId",
						tabId, "menuName", menuName, "selectedName", selectedName, "supplement", supplement);
			}
		} else if (vo0 instanceof SearchFilterCoreSortItemVo) {
			SearchFilterCoreSortItemVo sortVo = (SearchFilterCoreSortItemVo) vo0;
			menuName = "排序";
			selectedName = sortVo.getText();
			ActionLogUtils.trace("homeTab", "coreFilterBarSelected", "tabId",
					tabId, "menuName", menuName, "selectedName", selectedName);
		}
	}

	/**
	 * Restarts paging from page 1 with the view model's current filters. Clearing isLoading makes
	 * sure this loadMore is not dropped while an older request is running; the new sequence number
	 * makes that older request's callbacks do nothing.
	 */
	public void resetAndReload() {
		mPageNum = 1;
		if(homeSearchViewModel!=null) {
			searchKey = SearchParamsEncoder.encode(homeSearchViewModel.buildSelectedFilters((FenroVan) null));
		}
		isLoading = false;
		loadMore();
	}

	/**
	 * Hint text takes precedence over the hint picture. When both are empty, the header spacer is
	 * hidden with height 0. Otherwise its height is set to minRowSpacing and only one of the two
	 * views is shown.
	 */
	public void updateHintView(JetHomeFeedVo vo) {
		if (TextUtils.isEmpty(vo.getHint()) && TextUtils.isEmpty(vo.getHintPic())){
			headerSpacerView.setVisibility(View.GONE);
			headerSpacerView.getLayoutParams().height = 0;
		}else{
			headerSpacerView.setVisibility(View.VISIBLE);
			headerSpacerView.getLayoutParams().height = minRowSpacing;
			if (!TextUtils.isEmpty(vo.getHint())) {
				headerSpacerView.findViewById(R.id.bgo).setVisibility(View.VISIBLE);
				((TextView)headerSpacerView.findViewById(R.id.df4)).setText(vo.getHint());
				headerSpacerView.findViewById(R.id.ch1).setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(vo.getHintPic())) {
				headerSpacerView.findViewById(R.id.ch1).setVisibility(View.VISIBLE);
				ImageUtils.setImageUrl((ZZSimpleDraweeView) headerSpacerView.findViewById(R.id.ch1), vo.getHintPic());
				headerSpacerView.findViewById(R.id.bgo).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onStatusChanged(int status) {
	}

	@Override
	public void onPause() {
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
		super.onPause();
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeCommonFeedFragment");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.jethome.fragment.JetHomeCommonFeedFragment");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
}
