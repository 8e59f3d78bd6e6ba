/*
 * Drives one home tab's paged feed: loadData first renders a cached first page, then loadMore
 * requests pages from the server and renderFeedPage merges each response into mData and the
 * adapter. Paging state lives in mPageNum, isLoading, hasMoreData and a request sequence number,
 * so a filter change through refreshSearchFilter can restart at page one while late responses from
 * older requests are ignored. Scroll exposure, tab dwell time and category and card exposure are
 * reported from inherited visibility fields. Location events trigger a separate nearby-people
 * request that patches a matching feed item in place, and on the Recommend tab a clicked goods
 * item can fetch a related block that is inserted beneath it when the fragment resumes.
 */
package com.ralsavex.icehome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.LocationRequestEvent;
import com.dortefen.ralsavex.event.location.LocationChangeEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.network.request.RecommendSomeInfosRequest;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LocationManager;
import com.dortefen.ralsavex.utils.ResourceUtils;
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
import com.ralsavex.base.abtest.AbTestManager;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.adapter.IceHomeBaseAdapter;
import com.ralsavex.icehome.adapter.IceHomeCommonAdapter;
import com.ralsavex.icehome.request.HomeFeedRequest;
import app.feed.request.NearPeopleCardRequest;
import com.ralsavex.icehome.trace.ItemExposeTracker;
import com.ralsavex.icehome.view.search.SearchFilterBarHelper;
import com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment;
import com.ralsavex.icehome.vo.IceHomeCommonGoodsModuleVo;
import com.ralsavex.icehome.vo.IceHomeFeedVo;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.icehome.vo.IceHomeNearPeopleModuleVo;
import publish.callback.PublishErrorMessages;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchresult.manager.filter.param.SearchParamsEncoder;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.util.interf.MainThread;
import com.ralsavex.zpm.ExposureTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 首页通用Tab Fragment
 * <p>
 * 支持feed流+分类筛选
 *
 */
public class IceHomeCommonFeedFragment extends IceHomeBaseFeedFragment implements EventCallback {

	/**
	 * Guards loadMore against overlapping requests; every callback of the current feed request
	 * clears it again.
	 */
	private boolean isLoading = false;
	/**
	 * Incremented by each loadMore; every callback compares its captured copy against it so only
	 * the newest request is applied. Example: a filter change starts request 2 while request 1 is
	 * in flight; when 1 returns, 1 != 2 and its result is dropped.
	 */
	private int mRequestSeq;
	/**
	 * Set from the last response: false once a page after the first came back empty. The next
	 * loadMore reads it to decide whether the loading-more indicator is shown.
	 */
	private boolean hasMoreData = true;

	/**
	 * Null on the first load; rebuilt from the selected filters in refreshSearchFilter and sent
	 * with every page request after that.
	 */
	private String searchParams = null;    //首页筛选参数

	private ExposeReportHelper adTrace;
	/**
	 * Time the last live first page arrived; category exposure events report it as both v2 and
	 * rstmark.
	 */
	private long firstPageLoadTime;

	/**
	 * Value returned by each page response and sent back with the next request; dropped whenever a
	 * first-page load starts.
	 */
	private String browseRecords;

	/**
	 * Time the current first-page load began; every page request of that session carries the same
	 * value.
	 */
	private long mLastTime;

	/**
	 * Sent with just one request after a model-item selection: reportFilterSelected sets it,
	 * refreshSearchFilter builds the request synchronously, then onSearchFilterChanged clears it.
	 */
	private String filterSupplement;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created here so onCreateView can bind it to the list and loadMore can reset it.
		adTrace = new ExposeReportHelper();
		// 点击相关商品AB测试
		setAbTest(AbTestManager.getInstance().getString("homeClickRecommend", "1"));
	}

	/**
	 * The rest of this class casts adapter to IceHomeCommonAdapter, so the adapter built here must
	 * stay that type; it is given the tab id and page type.
	 */
	@Override
	public IceHomeBaseAdapter createAdapter() {
		IceHomeCommonAdapter commonAdapter = new IceHomeCommonAdapter(getContext(), this);
		commonAdapter.setFeedFragment(this).setCommonAdapter(commonAdapter).setTabId2(getTabId());
		commonAdapter.setFeedFragment(this).setCommonAdapter(commonAdapter).setPageType2(getPageType());
		return commonAdapter;
	}

	/**
	 * Registers for events (paired with unregister in onDestroy), gives the adapter the visible
	 * vertical band, and binds scroll exposure reporting to the list.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View contentView = super.onCreateView(inflater, container, savedInstanceState);
		EventBus.register(this);

		((IceHomeCommonAdapter) adapter).setVisibleTop(tabPosition);
		((IceHomeCommonAdapter) adapter).setVisibleBottom(visibleBottom);

		// Receives an inclusive range of adapter rows. Header rows are skipped, and each remaining
		// row is shifted by the header count to index mData. Example: 2 headers and range 1..4
		// give rows 2, 3 and 4, which are tracked as data positions 0, 1 and 2.
		ExposeReportHelper.OnExposeCallback exposeListener = new ExposeReportHelper.OnExposeCallback() {
			@Override
			public void onExpose(int first, int last) {
				int headerCount = ((IceHomeCommonAdapter) adapter).getHeaderCount();
				while (first <= last) {
					// first + 1 > headerCount is the same test as first >= headerCount, meaning
					// the row is past the headers.
					if (first + 1 > headerCount) {
						try {
							int position = first - headerCount;
							IceHomeItemVo iceHomeItemVo = AppUtils.lists().getItem(mData, position);
							if (iceHomeItemVo != null) {
								String type = iceHomeItemVo.getType();
								if (type != null) {
									ItemExposeTracker.trackItemExpose(iceHomeItemVo, type, getTabId(), position);
								}
							}
						} catch (
								Throwable e) {
							// A failure on one item is reported, and the loop goes on to the next
							// position.
							ErrorReporter.reportException("ExposeException", e.getMessage());
						}
					}
					first++;
				}
			}
		};

		// 列表滚动曝光
		if (adTrace != null) {
			adTrace.displayHeight = visibleBottom;
			if (recyclerView != null) {
				adTrace.bind(recyclerView, exposeListener);
			}
			// A second binding covers the case where this list sits inside a parent list.
			if (getParentRecyclerView() != null && recyclerView != null) {
				adTrace.bindScrollAndView(getParentRecyclerView(), recyclerView, exposeListener);
			}
		}

		ExposureTracker.instance.bind(contentView, getTabStatCode());

		return contentView;
	}

	/**
	 * 获取统计ID
	 */
	private String getTabStatCode() {
		// Tab ids other than the three listed map to "0".
		if ("Recommend".equals(tabId)) {
			return "13";
		} else if ("BestChoice".equals(tabId)) {
			return "14";
		} else if ("FleaMarket".equals(tabId)) {
			return "15";
		} else {
			return "0";
		}

	}

	/**
	 * Undoes the work of onCreateView and the adapter: releases the video player, unbinds exposure
	 * tracking and unregisters from the event bus.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adapter != null && adapter instanceof IceHomeCommonAdapter) {
			((IceHomeCommonAdapter) adapter).releasePlayer();
		}
		if (adTrace != null) {
			adTrace.unbind();
		}
		EventBus.unregister(this);
	}

	/**
	 * Requests page mPageNum with 20 items, sending location, filters, browse records and the
	 * session start time. isLoading blocks overlapping calls, and requestSeq ties the callbacks to
	 * this call.
	 */
	@Override
	public void loadMore() {
		if (isLoading) {
			return;
		}

		isLoading = true;
		final int requestSeq = ++mRequestSeq;

		// Starting page one begins a new session: browse records are dropped, exposure state is
		// reset and a new start time is taken.
		if (mPageNum == 1) {
			// 第一页清空浏览记录
			browseRecords = null;
			// 重置广告曝光
			if (adTrace != null) {
				adTrace.reset();
			}
			// 首页，记录最初加载时间点
			mLastTime = System.currentTimeMillis();
		}

		// The loading-more indicator shows only while more data is expected. The no-more-data
		// footer is cleared until the response decides again.
		if (pullToRefreshHelper != null) {
			if (hasMoreData) {
				pullToRefreshHelper.setLoadingMore(true);
			} else {
				pullToRefreshHelper.setLoadingMore(false);
			}
			pullToRefreshHelper.setNoMoreData(false);
		}

		RequestBuilder.create().method(ReqMethod.GET).entityClass(HomeFeedRequest.class)
				.longitude(String.valueOf(LocationModule.getLongitude()))
				.latitude(String.valueOf(LocationModule.getLatitude()))
				.pageNum(String.valueOf(mPageNum))
				.pageSize(String.valueOf(20L))
				.tabId(getTabId())
				.searchParams(searchParams)
				.lastTime(String.valueOf(mLastTime))
				.browseRecords(browseRecords, getTabId())
				.extraParam("0")
				.filterSupplement(filterSupplement)
				.deviceInfo(ExposureTracker.instance.getDeviceInfo(getActivity()))
				.sendWithType(getCancellable(), new IReqWithEntityCaller<IceHomeFeedVo>() {
					@Override
					@MainThread(isMainThread = true)
					public void onSuccess(IceHomeFeedVo data, RequestTask requestInfo) {
						handleFeed(data, requestInfo);
					}

					@MainThread(isMainThread = true)
					public void handleFeed(IceHomeFeedVo data, RequestTask requestInfo) {
						// A response for a superseded request changes nothing, and isLoading stays
						// as the newer request left it.
						if (requestSeq != mRequestSeq) {
							return;
						}
						// 更新刷新状态
						if (pullToRefreshHelper != null) {
							pullToRefreshHelper.setLoadingMore(false);
							// Only pages after the first can end the list. An empty later page
							// sets no-more-data, while a first page or a null body leaves
							// hasMoreData true.
							if (mPageNum > 1 && data != null) {
								if (data.getInfoData() != null && data.getInfoData().size() != 0) {
									pullToRefreshHelper.setNoMoreData(false);
									hasMoreData = true;
								} else {
									pullToRefreshHelper.setNoMoreData(true);
									hasMoreData = false;
								}
							} else {
								pullToRefreshHelper.setNoMoreData(false);
								hasMoreData = true;
							}
						}

						// 首页，缓存结果
						if (mPageNum == 1 && data != null) {
							// The live first page is cached per tab so loadData can render it
							// before the network result. Its cache flag is then cleared so
							// renderFeedPage advances mPageNum for it.
							HomeFeedRequest.cacheFeed(data, getTabId());
							data.setCache(false);
							firstPageLoadTime = System.currentTimeMillis();
						}
						if (data != null) {
							browseRecords = data.getBrowseRecords();
						}
						// isLoading is cleared only after rendering, so a scroll-triggered
						// loadMore during rendering is still blocked.
						renderFeedPage(data, mPageNum);
						isLoading = false;
					}

					@Override
					@MainThread(isMainThread = true)
					public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
						// Errors of superseded requests are ignored like their successes;
						// otherwise the loading flag is released and a placeholder or toast is
						// shown.
						if (requestSeq != mRequestSeq) {
							return;
						}
						isLoading = false;
						handleEmptyLoad();
						ToastBuilder.make(PublishErrorMessages.getFailMessage(reqFailure), ToastStyle.STYLE_FAIL).show();
					}

					@Override
					@MainThread(isMainThread = true)
					public void onError(ReqError reqError, RequestTask requestInfo) {
						if (requestSeq != mRequestSeq) {
							return;
						}
						isLoading = false;
						handleEmptyLoad();
						ToastBuilder.make(PublishErrorMessages.getNetErrorMessage(reqError), ToastStyle.STYLE_ERROR).show();
					}
				});
	}

	/**
	 * 首次加载Feed流
	 */
	@Override
	public void loadData() {
		// Runs once per fragment view: firstPage is set to false here, so later calls return at
		// once.
		if (mView == null || !firstPage) {
			return;
		}
		AppLogger.d("@@@FirstPage 首页第一次请求");
		firstPage = false;
		mPageNum = 1;
		// 首次显示占位图
		showPlaceholderIfEmpty();

		// 首屏优化点
		// 先展示缓存数据，后更新数据
		HomeFeedRequest.loadCached(new CompleteCallback() {
			@Override
			public void onComplete(Object result) {
				handleCache((IceHomeFeedVo) result);
			}

			public void handleCache(IceHomeFeedVo data) {
				if (data != null) {
					data.setCache(true);
					renderFeedPage(data, 1);
				}
				searchParams = null;
				loadMore();
			}
		}, getTabId());
	}

	/**
	 * 渲染Feed数据
	 */
	private void renderFeedPage(IceHomeFeedVo data, int pageNum) {
		// Merges one page into mData after emptying pendingList. The filter bar and hint depend on
		// the field mPageNum, while list replacement and scrolling depend on the pageNum argument.
		if (getHostActivity() == null) {
			return;
		}
		// 清空待展示items
		pendingList.clear();

		List<IceHomeItemVo> infoList = null;
		if (data != null) {
			// 第一页，更新筛选条件和提示
			if (mPageNum == 1) {
				updateFilters(data);
				// An empty hint collapses the header to zero height; otherwise the header gets
				// spacing40 and shows the hint.
				if (TextUtils.isEmpty(data.getHint())) {
					headerView.setVisibility(View.GONE);
					headerView.getLayoutParams().height = 0;
				} else {
					headerView.setVisibility(View.VISIBLE);
					headerView.getLayoutParams().height = spacing40;
					TextView content = headerView.findViewById(R.id.df4);
					content.setText(data.getHint());
				}
			}
			// 个性化展示标签
			String redirectUrlPrefix = data.getRedirectUrlPrefix();
			String tag = null;
			String tagName = null;
			// When present, the first element is used as the tag and the second as the tag name.
			String[] interestTitle = data.getInterestTitle();
			if (interestTitle != null) {
				tag = interestTitle[0];
				tagName = interestTitle[1];
			}
			((IceHomeCommonAdapter) adapter).updateGoodsInfo(redirectUrlPrefix, tag, tagName);

			infoList = data.getInfoData();
		}

		// 更新listItems数据
		if (!AppUtils.lists().isEmptyList(infoList)) {
			// A non-empty first page replaces the list. An empty first page keeps whatever is
			// already shown, such as cached items.
			if (pageNum == 1) {
				mData.clear();
				hidePlaceholder();
				clearSelection();
				// 延迟检查可见区域
				recyclerView.postDelayed(new Runnable() {
					@Override
					public void run() {
						onScrollStopped();
					}
				}, 500);
			}

			// 缓存数据不递增页码
			if (data != null && !data.isCache()) {
				this.mPageNum = pageNum;
				this.mPageNum++;
			}
			mData.addAll(infoList);
			AppLogger.d("@@@ List =%s", mData);

			if (adapter != null) {
				((IceHomeCommonAdapter) adapter).updateData(mData);
			}

			if (mView != null) {
				// Posted so the visible time is recorded after the new rows are laid out.
				mView.post(new Runnable() {
					@Override
					public void run() {
						recordVisibleTime();
					}
				});
			}
			if (recyclerView != null && pageNum == 1) {
				// 滚动回到顶部
				recyclerView.scrollToPosition(0);
			}
		} else {
			// The empty-list message is shown only when nothing at all is displayed.
			if (pageNum == 1 && mData.isEmpty()) {
				showPlaceholderMessage("没有商品哦，逛逛别的吧～");
			}
		}
	}

	/**
	 * Stops the loading indicator even when detached. The error placeholder appears only on page
	 * one with an empty list, so cached items stay visible after a failure.
	 */
	private void handleEmptyLoad() {
		if (pullToRefreshHelper != null) {
			pullToRefreshHelper.setLoadingMore(false);
		}
		if (getHostActivity() == null) {
			return;
		}
		if (mPageNum == 1 && mData.isEmpty()) {
			showPlaceholderError();
		}
	}

	/**
	 * 分类页签，尝试提交用户在该页签的停留时间
	 */
	@Override
	public void reportVisibleDuration(long duration) {
		// Visible items are recorded first so maxVisibleIndex is current. The metric comes from
		// the deepest visible item and is an empty string when that index is outside mData.
		recordVisibleItems();
		if (getHostActivity() == null || maxVisibleIndex < 0) {
			return;
		}
		int count = mData == null ? 0 : mData.size();
		String metric = "";
		if (count > 0 && maxVisibleIndex < count) {
			IceHomeItemVo vo = mData.get(maxVisibleIndex);
			if (vo != null) {
				metric = vo.getMetric();
			}
		}
		HomeTrackUtils.track("homeTab", "categoryTimeDuration",
				"duration", String.valueOf(duration),
				"abtest", abTest,
				"tabId", getTabId(),
				"metric", metric);
	}

	/**
	 * The result comes back to this fragment through eventCallBackMainThread, because the event
	 * carries this as its callback.
	 */
	public void requestLocation2() {
		LocationRequestEvent locationRequestEvent = new LocationRequestEvent();
		locationRequestEvent.setCallBack(this);
		locationRequestEvent.setRequestQueue(getRequestQueue());
		EventBus.post(locationRequestEvent);
	}

	@Override
	public void eventCallBack(BaseEvent event) {
		AppLogger.d("event =" + event);
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		// A missing location falls back to the last known one. A 0,0 location counts as no
		// location, and then no nearby-people request is made.
		if (event instanceof LocationRequestEvent) {
			LocationVo locationVo = (LocationVo) event.getData();
			if (locationVo == null && LocationModule.lastGetLocationVo != null) {
				locationVo = LocationModule.lastGetLocationVo;
			}
			if (locationVo == null ||
					(locationVo.getLatitude() == 0 && locationVo.getLongitude() == 0)) {
				return;
			}
			requestNearPeople();
		}
	}

	/**
	 * On a location change a fresh fix is requested, and nearby people are reloaded once it is
	 * non-zero.
	 */
	public void onEventMainThread(LocationChangeEvent event) {
		LocationManager.getInstance().requestLocation(new LocationManager.LocationListener() {
			@Override
			public void onLocation(LocationVo locationVo) {
				if (locationVo == null ||
						(locationVo.getLatitude() == 0 && locationVo.getLongitude() == 0)) {
					return;
				}
				requestNearPeople();
			}

			@Override
			public void onCompleted() {

			}
		});
	}

	/**
	 * Unlike loadMore, this request has no sequence check, and its failures only show a toast.
	 */
	private void requestNearPeople() {
		RequestBuilder.create().method(ReqMethod.GET)
				.entityClass(NearPeopleCardRequest.class)
				.send(getCancellable(), new IReqWithEntityCaller<IceHomeNearPeopleModuleVo>() {

					@Override
					@MainThread(isMainThread = true)
					public void onSuccess(IceHomeNearPeopleModuleVo iceHomeNearPeopleModuleVo, RequestTask requestInfo) {
						handleNearPeople(iceHomeNearPeopleModuleVo, requestInfo);
					}

					@MainThread(isMainThread = true)
					public void handleNearPeople(IceHomeNearPeopleModuleVo iceHomeNearPeopleModuleVo, RequestTask requestInfo) {

						updateNearPeople(iceHomeNearPeopleModuleVo);
					}

					@Override
					@MainThread(isMainThread = true)
					public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
						ToastBuilder.make(PublishErrorMessages.getFailMessage(reqFailure), ToastStyle.STYLE_FAIL).show();
					}

					@Override
					@MainThread(isMainThread = true)
					public void onError(ReqError reqError, RequestTask requestInfo) {
						ToastBuilder.make(PublishErrorMessages.getNetErrorMessage(reqError), ToastStyle.STYLE_ERROR).show();
					}
				});
	}

	/**
	 * 更新附近人展示数据
	 */
	private void updateNearPeople(IceHomeNearPeopleModuleVo iceHomeNearPeopleModuleVo) {
		// Only the first item of type "4" is considered. If it carries a near-people module, the
		// fresh fields are copied into it. The whole adapter is refreshed even when nothing was
		// copied.
		if (adapter == null || iceHomeNearPeopleModuleVo == null || AppUtils.lists().isEmptyList(mData)) {
			return;
		}

		for (int i = 0; i < mData.size(); i++) {
			IceHomeItemVo item = AppUtils.lists().getItem(mData, i);
			if (item == null || !"4".equals(item.getType())) {
				continue;
			}

			IceHomeNearPeopleModuleVo iceHomeNearPeopleModuleVo2 = item.getNearPeople();
			if (iceHomeNearPeopleModuleVo2 != null) {
				iceHomeNearPeopleModuleVo2.setIsAuthorization(iceHomeNearPeopleModuleVo.getIsAuthorization());
				iceHomeNearPeopleModuleVo2.setBgImage(iceHomeNearPeopleModuleVo.getBgImage());
				iceHomeNearPeopleModuleVo2.setUnBgImage(iceHomeNearPeopleModuleVo.getUnBgImage());
				iceHomeNearPeopleModuleVo2.setUserPhotos(iceHomeNearPeopleModuleVo.getUserPhotos());
				iceHomeNearPeopleModuleVo2.setDesc(iceHomeNearPeopleModuleVo.getDesc());
				iceHomeNearPeopleModuleVo2.setJumpUrl(iceHomeNearPeopleModuleVo.getJumpUrl());
				iceHomeNearPeopleModuleVo2.setMarqueeInfo(iceHomeNearPeopleModuleVo.getMarqueeInfo());
				iceHomeNearPeopleModuleVo2.setTitle(iceHomeNearPeopleModuleVo.getTitle());
				iceHomeNearPeopleModuleVo2.setNearCount(iceHomeNearPeopleModuleVo.getNearCount());
			}

			adapter.notifyDataSetChanged();

			break;
		}
	}

	/**
	 * =================================================================================
	 * 可见性与视频播放
	 * =================================================================================
	 */

	@Override
	public void onResume() {
		super.onResume();
		// A recommendation block fetched after a goods click is inserted when the user returns to
		// this fragment.
		insertRecommendItem();
	}

	@Override
	public void pauseTracking() {
		// Stops the adapter's video when tracking pauses.
		refreshAdapterItems();
	}

	@Override
	public void onVisible() {
		onScrollStopped();
	}

	/**
	 * view停止滚动
	 */
	@Override
	public void onScrollStopped() {
		super.onScrollStopped();
		// Video playback is checked only while the fragment is visible and its content top is at
		// or below tabPosition.
		if (adapter != null && adapter instanceof IceHomeCommonAdapter && isVisibleToUser() && contentView != null && contentView.getTop() >= tabPosition) {
			((IceHomeCommonAdapter) adapter).checkVideoPlayback();
		}
	}

	/**
	 * tabAdapter自己的播放器item停止视频
	 */
	private void refreshAdapterItems() {
		if (adapter instanceof IceHomeCommonAdapter) {
			((IceHomeCommonAdapter) adapter).stopVideo();
		}
	}

	/**
	 * =================================================================================
	 * 点击推荐相关逻辑
	 * =================================================================================
	 */

	/**
	 * 选择商品
	 */
	public void selectGoods(IceHomeCommonGoodsModuleVo model, int position) {
		// 仅推荐Tab启用点击推荐
		if (!filterEnabled || !"Recommend".equals(getTabId())) {
			return;
		}
		// The click position and id are stored before the request. selectedItem is emptied here
		// and filled only by a successful response, and insertRecommendItem inserts it later on
		// resume.
		selectedIndex = position;
		selectedInfoId = model.getInfoId();
		selectedItem = null;
		// 已展示过推荐的商品不再请求
		if (selectedFilters != null && selectedFilters.contains(model.getInfoId())) {
			return;
		}

		RequestBuilder.create()
				.createEntity(RecommendSomeInfosRequest.class)
				.infoId(model.getInfoId())
				.sendWithType(getCancellable(), new IReqWithEntityCaller<RespRecommendSomeInfosVo>() {
					@Override
					public void onSuccess(@Nullable RespRecommendSomeInfosVo entity, RequestTask requestInfo) {
						handleRecommend(entity, requestInfo);
					}

					public void handleRecommend(@Nullable RespRecommendSomeInfosVo entity, RequestTask requestInfo) {
						// 标题和推荐列表不为空才展示
						if (entity == null
								|| AppUtils.texts().isEmptyString(entity.title, false)
								|| AppUtils.lists().isEmptyList(entity.recommendInfos)) {
							return;
						}
						IceHomeItemVo item = new IceHomeItemVo();
						item.setRecSomeInfos(entity);
						item.setType("1000");
						selectedItem = item;
					}

					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
						AppLogger.d("RequestRecommendSomeInfos onFail, %s", reqFailure == null ? "NULL" : reqFailure.respMsg);
					}

					@Override
					public void onError(ReqError reqError, RequestTask requestInfo) {
						AppLogger.w("RequestRecommendSomeInfos onError, %s", reqError);
					}
				});
	}

	/**
	 * 延迟插入点击推荐项
	 */
	private void insertRecommendItem() {
		if (selectedItem == null) {
			return;
		}
		// Waits 300 ms on the io scheduler, then applies the item on the main thread.
		Observable.just("")
				.delay(300L, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new rx.functions.Action1<Object>() {
					@Override
					public void call(Object o) {
						applyRecommend((String) o);
					}

					public void applyRecommend(String str) {
						// Nothing is inserted if callbacks were cancelled, the fragment is hidden,
						// or the click state was already consumed.
						if (hasCancelCallback()
								|| !isFragmentVisible()
								|| mData == null
								|| selectedInfoId == null
								|| selectedItem == null) {
							return;
						}
						// 确认该位置仍是点击的商品
						IceHomeItemVo item = AppUtils.lists().getItem(mData, selectedIndex);
						if (item != null
								&& item.getCommonGoods() != null
								&& AppUtils.texts().isSameId(item.getCommonGoods().getInfoId(), selectedInfoId)
								&& adapter != null) {
							// The block goes directly below the clicked item; for example, a click
							// at 5 inserts at 6. The id is added to selectedFilters so selectGoods
							// will not fetch for that goods again.
							mData.add(selectedIndex + 1, selectedItem);
							adapter.notifyItemInserted(selectedIndex + 1);

							if (selectedFilters == null) {
								selectedFilters = new ArrayList<>();
							}
							selectedFilters.add(selectedInfoId);
							HomeTrackUtils.track("homeTab", "clickRecommendItemShow");
						}

						// The pending click state is cleared whether or not the item was inserted.
						selectedInfoId = null;
						selectedIndex = -1;
						selectedItem = null;
					}
				});
	}

	/**
	 * =================================================================================
	 * tab停留时间和分类项曝光数字打点
	 * =================================================================================
	 */


	@Override
	public void onHidden() {
		//记录可见项
		recordVisibleItems();
		// The report needs a host activity, at least one recorded visible position and a non-empty
		// list; any exception in reporting is logged, not thrown.
		if (getHostActivity() == null || visiblePositions.size() <= 0) {
			return;
		}

		try {
			int count = mData == null ? 0 : mData.size();
			if (count <= 0) {
				return;
			}
			// 分类项曝光，存在分类项变化
			reportCategoryExpose(count);
			//单项数据曝光，推荐信息曝光
			reportCardExpose(count);
		} catch (Exception e) {
			AppLogger.e("report recommend info expose error", e);
		}
	}

	private void reportCategoryExpose(int count) {
		// Reports only when the deepest visible item's metric differs from the last reported one.
		// The range runs from lastVisibleIndex to maxVisibleIndex; for example, last 3 and max 10
		// report an increment of 7. The start page and index stay "0" when there is no previous
		// index or the deepest index is 0.
		if (maxVisibleIndex < 0 || maxVisibleIndex >= count) {
			return;
		}
		IceHomeItemVo vo = mData.get(maxVisibleIndex);
		if (vo == null) {
			return;
		}
		String metric = vo.getMetric();
		if (TextUtils.isEmpty(metric) || metric.equals(this.metric)) {
			return;
		}
		String startPage = "0";
		String startIndex = "0";
		if (lastVisibleIndex != -1) {
			IceHomeItemVo item = ListUtils.getItem(mData, lastVisibleIndex);
			if (item != null && maxVisibleIndex != 0) {
				startPage = item.getLegoPage();
				startIndex = item.getLegoIndex();
			}
		}
		int increment = maxVisibleIndex - lastVisibleIndex;
		HomeTrackUtils.track("METRIC", "categoryInfoExpose",
				"metric", metric,
				"v2", String.valueOf(firstPageLoadTime),
				// rstmark与v2相同
				"rstmark", String.valueOf(firstPageLoadTime),
				// 增量更从第几个到第几个
				"incrementIndex", increment + "",
				// 乐高位置从第几个到第几个
				"startGoodsPage", startPage,
				"startGoodsIndex", startIndex,
				"endGoodsPage", vo.getLegoPage(),
				"endGoodsIndex", vo.getLegoIndex(),
				"tabId", getTabId(),
				"abtest", abTest);

		// These become the baseline, so the next report covers only the new range and only a
		// changed metric.
		lastVisibleIndex = maxVisibleIndex;
		this.metric = metric;
	}

	/**
	 * Sends one event per recorded position inside mData. The set is then cleared, so the next
	 * hide reports only positions seen since.
	 */
	private void reportCardExpose(int count) {
		Iterator<Integer> iterator = visiblePositions.iterator();
		while (iterator.hasNext()) {
			int position = iterator.next();
			if (position >= count || position < 0) {
				continue;
			}
			IceHomeItemVo itemVo = mData.get(position);
			if (itemVo != null) {
				String metric = itemVo.getMetric();
				HomeTrackUtils.track("METRIC", "cardInfoExpose",
						"type", itemVo.getType(),
						"metric", metric,
						"infoId", itemVo.getInfoId());
			}
		}
		visiblePositions.clear();
	}

	/**
	 * 更新筛选栏
	 */
	private void updateFilters(IceHomeFeedVo data) {
		// With no data the core filter bar is hidden.
		if (data != null) {
			renderFilterBar(data.getSearchFilterList());
			applyFilterGroups(data.getSearchFilterList());
		} else {
			coreFilterView.setVisibility(View.GONE);
		}
	}

	private void renderFilterBar(List<SearchFilterViewVo> filters) {
		if (filters != null) {
			new SearchFilterBarHelper(filters).init();
		}
	}

	/**
	 * When several entries match, the last "300"-style entry becomes the core group and the last
	 * "200"-style entry the drawer group. The core bar is hidden when the core group is missing or
	 * has no children, and the drawer is set up only when the core bar is shown.
	 */
	public void applyFilterGroups(List<SearchFilterViewVo> filters) {
		SearchFilterDrawerGroupVo group = null;
		SearchFilterCoreGroupVo core = null;
		if (filters != null) {
			for (SearchFilterViewVo filter : filters) {
				if ("300".equals(filter.getStyle())) {
					core = (SearchFilterCoreGroupVo) filter;
				} else if ("200".equals(filter.getStyle())) {
					group = (SearchFilterDrawerGroupVo) filter;
				}
			}
		}
		if (core == null) {
			coreFilterView.setVisibility(View.GONE);
			return;
		}
		if (AppUtils.lists().isEmptyList(core.getChild())) {
			coreFilterView.setVisibility(View.GONE);
			return;
		}
		coreFilterView.setVisibility(View.VISIBLE);
		coreFilterView.setData(core.getChild());

		if (core != null && homeSearchViewModel != null) {
			homeSearchViewModel.setFilterViewList(filters);
			IceHomeBaseSearchResultDrawerFragment searchResultDrawerFragment = homeSearchViewModel.findDrawerFragment(tabId);
			if (searchResultDrawerFragment != null) {
				homeSearchViewModel.showFragment(searchResultDrawerFragment);
				searchResultDrawerFragment.setSearchFilterViewVo(group);
			}
		}
	}

	@Override
	public void onSearchFilterChanged(SearchFilterViewVo... vos) {
		reportFilterSelected(vos);
		refreshSearchFilter();
		filterSupplement = null;
	}

	/**
	 * The first element is the changed filter. An optional second element is the button or menu it
	 * came from.
	 */
	private void reportFilterSelected(SearchFilterViewVo[] vos) {
		if (vos == null) {
			return;
		}
		if (vos.length < 1) {
			return;
		}
		SearchFilterViewVo vo = vos[0];
		if (vo == null) {
			return;
		}
		if (vo instanceof SearchFilterCoreAreaVo) {
			SearchFilterCoreAreaVo model = (SearchFilterCoreAreaVo) vo;
			String menuName = model.getMenuName();
			String selectedName = model.getText();
			ActionLogUtils.track("homeTab", "coreFilterBarSelected",
					"tabId", tabId,
					"menuName", menuName,
					"selectedName", selectedName);
		} else if (vo instanceof SearchFilterCoreModelItemVo) {
			SearchFilterCoreModelItemVo model = (SearchFilterCoreModelItemVo) vo;
			List<SearchFilterCoreModelItemRightVo> list = model.getSelectedChild();
			StringBuilder sb = new StringBuilder();
			for (SearchFilterCoreModelItemRightVo right : list) {
				sb.append(right.getCateName()).append("|");
			}
			// Removes the trailing separator; names A and B give "A|B|", which becomes "A|B".
			if (sb.length() > 1) {
				sb.setLength(sb.length() - 1);
			}
			String selectedName = sb.toString();
			if (vos.length == 1) {
				ActionLogUtils.trackDetail("homeTab", "coreFilterBarSelected",
						"tabId", tabId,
						"menuName", "机型",
						"selectedName", selectedName,
						"pgCate", model.getPgCate().toString());
			} else if (vos.length > 1 && vos[1] != null) {
				ActionLogUtils.trackDetail("homeTab", "coreFilterBarSelected",
						"tabId", tabId,
						"menuName", "机型",
						"selectedName", selectedName,
						"pgCate", model.getPgCate().toString(),
						"menuStyle", vos[1].getStyle());
			}
			filterSupplement = "0";
		} else if (vo instanceof SearchFilterCoreRangeInputVo) {
			String selectedName = null;
			if (vos.length > 1) {
				SearchFilterViewVo button = vos[1];
				if (button != null && button instanceof SearchFilterCoreRangeButtonVo) {
					SearchFilterCoreRangeButtonVo buttonVo = (SearchFilterCoreRangeButtonVo) button;
					selectedName = buttonVo.getText();
				}
			}
			SearchFilterCoreRangeInputVo input = (SearchFilterCoreRangeInputVo) vo;
			String minValue = input.getMinText();
			String maxValue = input.getMaxText();
			// A price range is reported only when both bounds are set, as "min_max"; for example,
			// 10 and 50 give "10_50".
			if (!TextUtils.isEmpty(minValue) && !TextUtils.isEmpty(maxValue)) {
				String supplement = minValue + "_" + maxValue;
				ActionLogUtils.trackDetail("homeTab", "coreFilterBarSelected",
						"tabId", tabId,
						"menuName", "价格",
						"selectedName", selectedName,
						"supplement", supplement);
			}
		} else if (vo instanceof SearchFilterCoreSortItemVo) {
			SearchFilterCoreSortItemVo model = (SearchFilterCoreSortItemVo) vo;
			String selectedName = model.getText();
			ActionLogUtils.track("homeTab", "coreFilterBarSelected",
					"tabId", tabId,
					"menuName", "排序",
					"selectedName", selectedName);
		}
	}

	/**
	 * 重置search参数，刷新
	 */
	public void refreshSearchFilter() {
		// Restarts at page one and clears isLoading so loadMore runs even while a request is in
		// flight. The older response is then dropped by the sequence check.
		mPageNum = 1;
		// 筛选条件模块变化，刷新
		if (homeSearchViewModel != null) {
			searchParams = SearchParamsEncoder.encode(homeSearchViewModel.buildSelectedFilters((FenroVan) null));
		}
		isLoading = false;
		loadMore();
	}

	@Override
	public void onLoadingChanged(int loadingType) {

	}

	@Override
	public void onPause() {
		// Session instrumentation hooks wrap these lifecycle callbacks: pause is reported before
		// super, and start is reported both before and after super.
		NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
		super.onPause();
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.ralsavex.icehome.fragment.IceHomeCommonFeedFragment");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.ralsavex.icehome.fragment.IceHomeCommonFeedFragment");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
}
