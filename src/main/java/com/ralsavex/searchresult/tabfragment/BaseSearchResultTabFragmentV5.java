/*
 * Runs one tab of the search result screen. onCreate builds the filter manager and the request
 * helpers. onActivityCreated binds the filter views and a two-column staggered list, and hooks up
 * load-more, exposure and scroll listeners. Search, next-page, recommendation and operation-banner
 * callbacks then refill the adapter and the load-more footer. Scrolling near the end requests the
 * next page; once a page reports the end, isLastPage switches paging over to recommendation
 * requests. The fields canLoadMore, isLastPage, the visible-index trio and requestState are shared
 * by the scroll listener, the result callbacks and the metric reporting, so initManagers must run
 * before any callback reads requestState.
 */
package com.ralsavex.searchresult.tabfragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.footer.RecyclerViewLoadMoreProxy;
import com.dortefen.ralsavex.vo.search.SearchOperationBannerVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.TabBannerDataVo;
import com.ralsavex.home.view.HomeStaggeredGridLayoutManager;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.IFilterViewShow;
import com.ralsavex.searchfilter.ISearchFilterCateWallClickFeedWordCallback;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.ISearchFilterUiDelegate;
import com.ralsavex.searchfilter.view.CoreFilterView;
import com.ralsavex.searchfilter.view.IQuickFilterView;
import com.ralsavex.searchfilter.view.SearchFilterMenuContainer;
import com.ralsavex.searchfilter.view.SystemCateWallViewV2;
import com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import com.ralsavex.searchresult.adapter.SearchResultAdapterGridItemDecoration;
import com.ralsavex.searchresult.manager.SearchOperationRequestManager;
import com.ralsavex.searchresult.manager.gettable.tabFragment.SearchRecommendRequestManager;
import com.ralsavex.searchresult.view.SearchNestedChildLinearLayoutV5;
import com.ralsavex.searchresult.view.SearchNestedLinearLayout;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.searchresult.vo.SearchPgNameCate;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.search.result2.FragmentComponentProvider;
import app.search.result2.FragmentComponentProviderImpl;
import search.result.core.ActivityBinder;
import search.result.core.FragmentBinder;

import shared.legacy.main.util.PangleAdTracker;
import com.dortefen.ralsavex.utils.AppUtils;
import shared.legacy.main.util.UiThreadUtils;
import app.abtest.CityDataDao;
import shared.legacy.main.util.manager.SubscribeTextHelper;
import shared.legacy.main.vo.search.RecoSearchWordVo;
import shared.legacy.main.vo.search.SearchResultData;
import shared.module.log.action.ActionLogger;
import com.ralsavex.zzrouter.core.RouterBuilder;
import app.route.codec.RouteUriUtils;
import shared.module.searchfilter.FilterChangeRequest;
import shared.module.searchfilter.SearchFilterManagerFactory;
import shared.module.searchresult.manager.base.activity.SearchActivityManager;
import shared.module.searchresult.manager.base.activity.SearchLoadManager;
import app.search.result.listener.SearchBannerCateController;
import shared.module.searchresult.manager.base.fragment.SearchRequestState;
import shared.module.searchresult.manager.base.fragment.SearchStatsManager;
import shared.module.searchresult.tab.CateWallClickCallback;
import shared.module.searchresult.tab.DrawerListener;
import shared.module.searchresult.tab.ExposeCallback;
import shared.module.searchresult.tab.FilterCloseCallback;
import shared.module.searchresult.tab.FilterDataCallback;
import shared.module.searchresult.tab.FilterQuickCallback;
import shared.module.searchresult.tab.FilterRequestCallback;
import shared.module.searchresult.tab.FilterSearchCallback;
import shared.module.searchresult.tab.FilterSelectCallback;
import shared.module.searchresult.tab.FilterUiDelegate;
import shared.module.searchresult.tab.PlaceHolderClickListener;
import shared.module.searchresult.tab.ScrollChangeListener;
import shared.module.searchresult.tab.TabHeightChangeListener;
import shared.module.trace.ExposeParams;
import app.tracking.zpm.ZpmTracker;
import shared.module.trace.helper.ExposeParamsHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Abstract tab fragment. Subclasses decide whether the load-more footer, status cards and
 * recommended words may appear, and which adapter type the list uses. This class handles the view
 * lifecycle, paging, filters and exposure metrics. It also receives operation-banner results
 * through OnSearchOperationResultCallback.
 */
@NBSInstrumented
public abstract class BaseSearchResultTabFragmentV5 extends AbsSearchResultTabFragmentV5
		implements SearchOperationRequestManager.OnSearchOperationResultCallback {

	/**
	 * Shared hot-patch hook consulted by every PatchProxy.proxy check in this class. When a patch
	 * reports a method as supported, the patched result is returned and the method's own body is
	 * skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * View references assigned in initViews from the inflated layout. They stay null until
	 * onCreateView has run, so anything touching them must come after that point.
	 */
	public SearchNestedChildLinearLayoutV5 nestedLayout;
	public ZZSimpleDraweeView bannerView;
	public CoreFilterView coreFilterView;
	public IQuickFilterView quickFilterView;
	public SystemCateWallViewV2 cateWallView;
	public HeaderFooterRecyclerView recyclerView;
	public SearchFilterMenuContainer filterMenuContainer;
	public ImageView menuButton;
	public ImageView scrollTopButton;

	// metric 记录
	public int lastMetricIndex = -1;
	/**
	 * Start page and index of the current first-level metric range. resetExposure sets both to
	 * "0", and each report then sets them to the goodsPage and goodsIndex of the item just
	 * reported. The next report therefore spans from that item to the newly visible one.
	 */
	public String metricStartGoodsPage;
	public String metricStartGoodsIndex;
	public String lastMetric;
	/**
	 * Second-level counterparts of the metric fields. lastSecondIndex starts at 0, unlike
	 * lastMetricIndex, so the first second-level increment equals the item's index itself.
	 */
	public String secondStartGoodsPage;
	public String secondStartGoodsIndex;
	public int lastSecondIndex;
	public String lastSecondMetric;

	/**
	 * Tab identifier set through setSearchFrom; isFirstTab treats "0" as the first tab.
	 * initFilterManager and initManagers copy it during onCreate, so it has to be set before
	 * onCreate for those copies to see it.
	 */
	public String searchFrom;
	/**
	 * Created lazily by getBottomDialog and reused afterwards.
	 */
	public SearchFilterBottomDialogFragmentAll bottomDialog;
	/**
	 * Assigned in onAttach only when the host is a NativeAbsSearchResultActivity, and cleared in
	 * onDetach. The async callbacks return early when it is null.
	 */
	public NativeAbsSearchResultActivity activity;
	/**
	 * Created in initManagers. Every fragment-level manager returned by
	 * getSearchResultFragmentManager comes from it.
	 */
	public FragmentComponentProvider requestHelper;
	public SearchActivityManager activityManager;
	/**
	 * Per-tab request bookkeeping: page and recommendation page indices, loading flags, requestId
	 * and saved search parameters.
	 */
	public SearchRequestState requestState;
	public SearchRecommendRequestManager recommendRequestManager;
	public ISearchFilterManager filterManager;
	public SearchResultAdapter adapter;
	/**
	 * Null until onActivityCreated, and updateLoadMoreState does nothing while it is null. This
	 * makes footer updates from early callbacks harmless.
	 */
	public RecyclerViewLoadMoreProxy loadMoreProxy;
	/**
	 * Kept as fields so onDestroyView can remove the same listener instances it registered.
	 */
	public SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener tabHeightChangeListener;
	public SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener scrollChangeListener;
	public ExposeReportHelper exposeHelper;
	/**
	 * Created on first use by showLoadingPlaceHolder. The result callbacks check it for null
	 * before calling showSuccess.
	 */
	public LottiePlaceHolderLayout placeHolderLayout;

	/**
	 * lastVisibleIndex is the largest last-visible adapter position reported by onScrolled, and
	 * currentVisibleIndex mirrors it. maxVisibleIndex is the high-water mark used for the exposure
	 * metric. All three return to -1 when a new result or a failure replaces the list.
	 */
	public int lastVisibleIndex = -1;
	public int currentVisibleIndex = -1;
	public int maxVisibleIndex = -1;

	/**
	 * canLoadMore gates next-page requests from the scroll listener. isLastPage marks that the
	 * normal pages are exhausted, so loadMoreIfNeeded may request recommendation pages instead.
	 */
	public boolean canLoadMore = true;
	public boolean isLastPage = false;

	/**
	 * Called when the user changes a filter. The change is sent to the filter data manager, the
	 * tab is marked busy, and a fresh search is requested through the activity's
	 * SearchLoadManager. Example: requestType "3001" clears refreshMark to "0", is sent on as "3",
	 * and goes through loadManager.request. Type "4" goes through requestWithCate with the current
	 * category name.
	 */
	@Override
	public void onSearchFilterChanged(String requestType) {
		// Hot-patch check. If a patch handles this method, none of the body below runs.
		if (PatchProxy.proxy(new Object[]{requestType}, this, changeQuickRedirect, false, 58049, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Filter callbacks can arrive after the fragment has detached, when activity is null and
		// the activity managers cannot be reached.
		if (isDetached() || activity == null) {
			return;
		}
		if ("3001".equals(requestType)) {
			requestState.refreshMark = "0";
			requestType = "3";
		}
		FilterChangeRequest filterChangeRequest = FilterChangeRequest.create();
		filterChangeRequest.requestType = requestType;
		// The change request is sent to the filter data manager before the search is issued, so
		// the new request is built from the updated filter state.
		filterChangeRequest.send(this, filterManager.getSearchFilterDataManager());

		setOnBusy(true);

		final SearchLoadManager loadManager = getSearchResultActivityManager(SearchLoadManager.class);

		// Only type "4" passes a category name. A missing pgNameCate sends null rather than
		// failing.
		if ("4".equals(requestType)) {
			final SearchPgNameCate nameCate = activityManager.pgNameCate;
			loadManager.requestWithCate(requestState, nameCate == null ? null : nameCate.name);
		} else {
			loadManager.request(requestState);
		}
	}

	/**
	 * Replaces the whole list with a single error card showing the failure message. The visible
	 * indices and the exposure helper are reset first, so positions from the old list are not
	 * reported against the new one.
	 */
	@Override
	public void onSearchFailed(String searchFailMsg) {
		if (PatchProxy.proxy(new Object[]{searchFailMsg}, this, changeQuickRedirect, false, 58043, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		currentVisibleIndex = -1;
		maxVisibleIndex = -1;
		exposeHelper.reset();
		if (null != placeHolderLayout) {
			placeHolderLayout.showSuccess();
		}
		// Hides both the no-more-data prompt and the loading animation, because a failed search
		// has nothing further to page.
		updateLoadMoreState(false, false);
		final ArrayList<SearchResultVo> infoList = new ArrayList<>();
		SearchResultVo vo = new SearchResultVo();
		vo.itemType = -10;
		vo.setEmptyText(searchFailMsg);
		vo.setEmptyIcon(R.drawable.arb);
		vo.setEmptyType(1);
		infoList.add(vo);

		SearchResultData data = new SearchResultData();
		data.setInfos(infoList);
		adapter.setData(data);

		// The error list is a single card, so there is nothing to scroll back to and the button is
		// hidden.
		scrollTopButton.setVisibility(View.INVISIBLE);

		// Posting with zero delay runs the dispatch on a later pass of the UI thread, after the
		// adapter change above has been applied.
		UiThreadUtils.postDelayed(new Runnable() {
			@Override
			public void run() {
				exposeHelper.dispatchExpose();
			}
		}, 0);
	}

	// 加载下一页成功
	@Override
	public void onNextPageSucceed(SearchResultData data) {
		// Appends one normal page. An empty page stops scroll paging; if the result is not the end
		// and the subclass allows a status card, one is added with state 4 when the adapter holds
		// nothing yet, otherwise state 3. An end page sets isLastPage and immediately tries to
		// start recommendation paging.
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 58044, new Class[]{SearchResultData.class}, Void.TYPE).isSupported) {
			return;
		}
		final List<SearchResultVo> items = data.getInfos();
		final boolean isEnd = data.isEnd();
		if (UtilRegistry.collection().isEmpty(items)) {
			canLoadMore = false;
			if (!isEnd && shouldShowStatus(data.getSearchStatus(), true)) {
				SearchResultVo statusVo = createStatusVo(adapter.isEmpty() ? 4 : 3);
				items.add(statusVo);
			}
			// Shows the no-more-data prompt without the loading animation, matching the stop of
			// paging above.
			updateLoadMoreState(true, false);
		}
		adapter.appendData(data);
		// Cleared after appending so the next scroll past the threshold can issue another request.
		requestState.isLoading = false;
		if (isEnd) {
			canLoadMore = false;
			isLastPage = true;
			loadMoreIfNeeded();
		}
	}

	@Override
	public void onSearchSucceed(@NonNull SearchResultData data, long requestId, final boolean isSearchResultPage) {
		// Handles a fresh search result. It resets scroll, exposure and paging state, optionally
		// redirects or opens a brand list, configures the filters and area, fills the adapter, and
		// on the first tab binds the tab banner. When the result carries a jump URL, only the
		// redirect happens.
		if (PatchProxy.proxy(new Object[]{data, new Long(requestId), new Byte(isSearchResultPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58040, new Class[]{SearchResultData.class, long.class, boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		ActionLogger.trace(this, "pageListing", "tabListingShow");
		// Reports exposure for section "110" on every successful search, before any early return.
		ZpmTracker.INSTANCE.trackExposure(activity, new AreaExposureCommonParams().setSectionId("110"));

		// New data replaces the list, so the visible positions and exposure bookkeeping from the
		// previous result are cleared.
		currentVisibleIndex = -1;
		maxVisibleIndex = -1;
		exposeHelper.reset();
		if (null != placeHolderLayout) {
			placeHolderLayout.showSuccess();
		}
		resetScrollState();
		// A jump URL finishes the current activity and routes to the URL without enter or exit
		// animation. Returning here leaves the adapter and filters untouched.
		if (!UtilRegistry.string().isEmpty(data.getJumpUrl())) {
			getActivity().finish();
			final RouteBus bus = RouterBuilder.fromUrl(data.getJumpUrl());
			bus.enterAnimation = 0;
			bus.exitAnimation = 0;
			bus.navigate(this);
			return;
		}

		// Registered again on every result so a non-first tab keeps receiving operation-banner
		// results.
		registerOperationCallback();

		// These locals shadow the fields of the same names and are fetched fresh from the
		// managers. The isLoading reset further down goes through this.requestState instead.
		SearchActivityManager activityManager = getSearchResultActivityManager(SearchActivityManager.class);
		SearchRequestState requestState = getSearchResultFragmentManager(SearchRequestState.class);
		requestState.requestId = requestId;
		// The request id is passed to the filter manager as its request mark, next to the filter
		// config from the same response.
		filterManager.setRequestMark(String.valueOf(requestId));
		filterManager.setFilterConfig(data.getFilterConfig());
		requestState.brandWallWhiteListQuery = data.getFilterConfig() == null ? null : data.getFilterConfig().getBrandWallWhiteListQuery();

		// Paging is re-enabled for the new result before the empty-list check below can turn it
		// off again.
		canLoadMore = true;
		isLastPage = false;

		// brandListUrl is recorded only once. After the first URL is stored, later results
		// carrying a URL do not navigate again.
		if (null == activityManager.brandListUrl && !TextUtils.isEmpty(data.getUrl())) {
			activityManager.brandListUrl = data.getUrl();
			final Uri uri = Uri.parse(data.getUrl());
			RouteUriUtils.buildRouteBus(uri).navigate(this);
		}

		final List<SearchResultVo> items = data.getInfos();
		// An empty first page stops paging and can add the state-4 status card, which builds the
		// empty-result card with text and icon.
		if (UtilRegistry.collection().isEmpty(items)) {
			canLoadMore = false;
			if (!data.isEnd() && shouldShowStatus(data.getSearchStatus(), true)) {
				items.add(createStatusVo(4));
			}
			updateLoadMoreState(false, false);
			scrollTopButton.setVisibility(View.INVISIBLE);
		} else {
			// The loading animation is shown only when the page has more than 8 items. Example: 8
			// items give (false, false); 9 items give (false, true).
			if (items.size() <= 8) {
				updateLoadMoreState(false, false);
			} else {
				updateLoadMoreState(false, true);
			}
		}

		// On the search result page, the city id is parsed as a long and looked up in the city
		// table. The filter area is set only when a city is found. A non-numeric id throws, is
		// printed and is ignored, leaving the area unchanged.
		if (isSearchResultPage && !PatchProxy.proxy(new Object[] { activityManager }, this, changeQuickRedirect, false, 58041, new Class[] { SearchActivityManager.class }, Void.TYPE).isSupported) {
			final String cityId = activityManager.getCityId();
			if (!UtilExport.STRING.isEmpty(cityId)) {
				try {
					long lcid = Long.parseLong(cityId);
					CityInfo cityInfo = CityDataDao.getInstance().getCityByCode(lcid);
					if (cityInfo != null) {
						filterManager.setAreaId(cityId);
						filterManager.setAreaName(cityInfo.getName());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Both visibility checks return true, so the system category wall and the quick filter may
		// always show for this tab's filter list.
		filterManager.setDataRefreshView(data.getSearchFilterList(), new IFilterViewShow() {
			@Override
			public boolean canSystemCateWallShow() {
				return true;
			}

			@Override
			public boolean canQuickFilterShow() {
				return true;
			}
		});

		adapter.setData(data);
		// Cleared only after setData, so a scroll event cannot start a second load while the
		// adapter is still on the old list.
		this.requestState.isLoading = false;

		// 如果是最后一页，禁止加载更多
		if (data.isEnd()) {
			canLoadMore = false;
			isLastPage = true;
			loadMoreIfNeeded();
		}

		// Deferred like in onSearchFailed so exposure is measured against the newly set data.
		UiThreadUtils.postDelayed(new Runnable() {
			@Override
			public void run() {
				exposeHelper.dispatchExpose();
			}
		}, 0);

		// Only the first tab binds the tab banner. Other tabs get their banner through
		// onSearchOperationResultFinished.
		if (!isFirstTab()) {
			return;
		}
		TabBannerDataVo tabBannerDataVo = data.getTabBanner();
		// An invalid banner is turned into null, so bindBanner receives null. The bottom padding
		// is 6dp when the category wall is visible and 12dp otherwise. The padding is set only
		// when the original banner data was non-null.
		if (!PatchProxy.proxy(new Object[]{tabBannerDataVo}, this, changeQuickRedirect, false, 58042, new Class[]{TabBannerDataVo.class}, Void.TYPE).isSupported) {
			if (tabBannerDataVo != null) {
				if (!tabBannerDataVo.isValid()) {
					tabBannerDataVo = null;
				}
				if (filterManager != null) {
					final int bannerBottomSpace = cateWallView.getVisibility() == View.VISIBLE ? UtilExport.MATH.dp2px(6.0F) : UtilExport.MATH.dp2px(12.0F);
					bannerView.setPadding(bannerView.getPaddingLeft(), bannerView.getPaddingTop(), bannerView.getPaddingRight(), bannerBottomSpace);
				}
			}
			getSearchResultFragmentManager(SearchBannerCateController.class).bindBanner(tabBannerDataVo, bannerView, false);
		}
	}

	/**
	 * Only non-first tabs register for operation-banner results, because the first tab takes its
	 * banner from the search response. Called from both onActivityCreated and onSearchSucceed.
	 */
	public final void registerOperationCallback() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58020, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (!isFirstTab()) {
			getSearchResultFragmentManager(SearchOperationRequestManager.class).setCallback(this);
		}
	}

	/**
	 * When this returns false, updateLoadMoreState forces the no-more-data prompt off whatever its
	 * caller asked for.
	 */
	public abstract boolean isLoadMoreAllowed();

	/**
	 * @param status       showStatus
	 * @param hasIntercept hasIntercept
	 * @return 是否展示占位卡片
	 */
	public abstract boolean shouldShowStatus(String status, boolean hasIntercept);

	// 是否显示推荐词
	public abstract boolean isRecoWordEnabled();

	// 给recyclerview用
	public abstract int getAdapterType();

	/**
	 * Starts the next recommendation page only after the normal pages have ended and requestState
	 * still reports more recommendations, and shows the loading animation meanwhile. Callers
	 * include the end-of-page paths and the scroll listener.
	 */
	public final void loadMoreIfNeeded() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58036, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (isLastPage && requestState.hasMoreRecommend()) {
			recommendRequestManager.request();
			updateLoadMoreState(false, true);
		}
	}

	/**
	 * Rolls the page counter back by one and clears the loading flag, so the next scroll past the
	 * threshold retries the same page. The footer is hidden meanwhile.
	 */
	@Override
	public void onNextPageFailed() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58048, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (isDetached() || null == activity) {
			return;
		}

		requestState.pageIndex--;
		requestState.isLoading = false;
		updateLoadMoreState(false, false);
	}

	/**
	 * recommendPageIndex tells the first recommendation page apart from later ones: page 1 writes
	 * the recommendation section with its status card and words, and later pages append items.
	 */
	@Override
	public void onSearchRecommendRequestSucceed(final SearchResultData data) {
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 58052, new Class[]{SearchResultData.class}, Void.TYPE).isSupported) {
			return;
		}
		if (isDetached() || null == activity) {
			return;
		}

		final int currentRequestIndex = this.requestState.recommendPageIndex;
		this.requestState.isRecommendLoading = false;
		if (currentRequestIndex == 1) {
			handleFirstPageData(data);
		} else {
			handleOtherPageData(data);
		}
	}

	/**
	 * 处理首页的数据
	 */
	private void handleFirstPageData(SearchResultData data) {
		if (PatchProxy.proxy(new Object[] { data }, this, changeQuickRedirect, false, 58055, new Class[] { SearchResultData.class }, Void.TYPE).isSupported) {
			return;
		}
		// An empty first recommendation page clears isLastPage, which stops loadMoreIfNeeded from
		// asking for more. A non-empty one sets it so recommendation paging can continue.
		final List<SearchResultVo> items = data.getInfos();
		if (UtilRegistry.collection().isEmpty(items)) {
			isLastPage = false;
			handleEmptyFirstPageData(data);
		} else {
			isLastPage = true;
			handleValidFirstPageData(data, items);
		}
	}

	/**
	 * items不为空
	 */
	private void handleValidFirstPageData(SearchResultData data, @NonNull List<SearchResultVo> items) {
		if (PatchProxy.proxy(new Object[] { data, items }, this, changeQuickRedirect, false, 58056, new Class[] { SearchResultData.class, List.class }, Void.TYPE).isSupported) {
			return;
		}
		// The status card uses state 1 when the adapter has no items and 2 otherwise. It is
		// flagged firstRec and carries the reco search word.
		SearchResultVo statusVo = null;
		// 判断是否插入空列表提示语占位
		if (shouldShowStatus(data.getSearchStatus(), false)) {
			statusVo = createStatusVo(adapter.isEmpty() ? 1 : 2);
			statusVo.firstRec = true;
			statusVo.recoSearchWord = data.getRecoSearchWord();
		}

		String recoSearchTitle = null;
		List<RecoSearchWordVo.RecoWordItem> recoSearchWords = null;
		String recoFooter = null;
		final RecoSearchWordVo recoSearchWord = data.getRecoSearchWord();
		// The title and word list are passed only when the subclass enables recommended words. The
		// footer text is passed whenever reco data exists.
		if (recoSearchWord != null) {
			if (isRecoWordEnabled()) {
				recoSearchTitle = recoSearchWord.title;
				recoSearchWords = recoSearchWord.searchword;
			}
			recoFooter = recoSearchWord.footer;
		}
		adapter.setRecommendData(recoSearchTitle, recoSearchWords, statusVo, recoFooter, items);
		// With 5 or fewer recommendation items the next page is requested at once, so paging
		// continues without waiting for a scroll. Example: 5 items trigger loadMoreIfNeeded; 6 do
		// not.
		if (ListUtils.getSize(items) <= 5) {
			loadMoreIfNeeded();
		}
		ActionLogger.trace(this, "PAGESEARCH", "showSearchRecoWord");
	}

	/**
	 * 首页数据为空
	 */
	private void handleEmptyFirstPageData(SearchResultData data) {
		if (PatchProxy.proxy(new Object[] { data }, this, changeQuickRedirect, false, 58057, new Class[] { SearchResultData.class }, Void.TYPE).isSupported) {
			return;
		}
		// Same status-card choice as the empty normal page: state 4 when the adapter is empty,
		// else 3.
		SearchResultVo statusVo = null;
		if (shouldShowStatus(data.getSearchStatus(), true)) {
			statusVo = createStatusVo(adapter.isEmpty() ? 4 : 3);
		}

		String recoSearchTitle = null;
		List<RecoSearchWordVo.RecoWordItem> recoSearchWords = null;
		String recoFooter = null;
		final RecoSearchWordVo recoSearchWord = data.getRecoSearchWord();
		if (recoSearchWord != null) {
			if (isRecoWordEnabled()) {
				recoSearchTitle = recoSearchWord.title;
				recoSearchWords = recoSearchWord.searchword;
			}
			recoFooter = recoSearchWord.footer;
		}
		// Read before setRecommendData writes the recommendation section, so the footer decision
		// reflects the list as it was before this call.
		final boolean isEmpty = adapter.isEmpty();
		adapter.setRecommendData(recoSearchTitle, recoSearchWords, statusVo, recoFooter, null);
		// An empty list shows no footer. Otherwise the no-more-data prompt appears unless the
		// adapter reports the recommendations as ended.
		if (isEmpty) {
			updateLoadMoreState(false, false);
		} else {
			if (adapter.isRecommendEnd()) {
				updateLoadMoreState(false, false);
			} else {
				updateLoadMoreState(true, false);
			}
		}
	}

	/**
	 * 处理第二页及以后数量的显示
	 */
	private void handleOtherPageData(SearchResultData data) {
		if (PatchProxy.proxy(new Object[] { data }, this, changeQuickRedirect, false, 58054, new Class[] { SearchResultData.class }, Void.TYPE).isSupported) {
			return;
		}
		// An empty later page ends recommendation paging by clearing isLastPage and shows the
		// no-more-data prompt. Non-empty pages are appended to the recommendation section.
		final List<SearchResultVo> items = data.getInfos();
		if (UtilRegistry.collection().isEmpty(items)) {
			isLastPage = false;
			updateLoadMoreState(true, false);
		} else {
			adapter.appendRecommendData(items);
		}
	}

	@Override
	public void onSearchRecommendRequestFailed(int errCode, String msg) {
		if (PatchProxy.proxy(new Object[]{new Integer(errCode), msg}, this, changeQuickRedirect, false, 58053, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (isDetached() || null == activity) {
			return;
		}

		// The post-decrement keeps the failed page number in currentRequestIndex while the state
		// rolls back by one. Example: page 3 fails, currentRequestIndex is 3, recommendPageIndex
		// becomes 2, and only the footer is hidden.
		int currentRequestIndex = this.requestState.recommendPageIndex--;
		this.requestState.isRecommendLoading = false;
		if (currentRequestIndex > 1) {
			updateLoadMoreState(false, false);
		} else {
			// A first-page failure keeps existing list content. An error card replaces the
			// recommendation section only when the adapter is empty.
			if (!adapter.isEmpty()) {
				updateLoadMoreState(false, false);
				return;
			}

			isLastPage = false;
			final ArrayList<SearchResultVo> errorList = new ArrayList<>();
			SearchResultVo vo = new SearchResultVo();
			vo.itemType = -10;
			vo.setEmptyText(msg);
			vo.setEmptyIcon(R.drawable.arb);
			vo.setEmptyType(1);
			errorList.add(vo);
			SearchResultData data = new SearchResultData();
			data.setInfos(errorList);
			adapter.setRecommendData(null, null, null, null, errorList);
		}
	}

	@Override
	public void onSearchOperationResultFinished(@Nullable SearchOperationBannerVo data) {
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 58021, new Class[]{SearchOperationBannerVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (isDetached() || null == activity) {
			return;
		}
		if (null != data) {
			data.setPaddingLeft(bannerView.getPaddingLeft());
			data.setPaddingTop(bannerView.getPaddingTop());
			data.setPaddingRight(bannerView.getPaddingRight());
			data.setPaddingBottom(bannerView.getPaddingBottom());
		}
		getSearchResultFragmentManager(SearchBannerCateController.class).bindBanner(data, bannerView, false);
	}

	/**
	 * Resolves fragment-scoped managers through requestHelper. It depends on initManagers having
	 * created the helper, and the result is an unchecked cast to the requested type.
	 */
	@Override
	public <T extends FragmentBinder> T getSearchResultFragmentManager(Class<T> clazz) {
		PatchProxyResult result = PatchProxy.proxy(new Object[] { clazz }, this, changeQuickRedirect, false, 58034, new Class[] { Class.class }, FragmentBinder.class);
		if (result.isSupported) {
			return (T) result.result;
		}
		return requestHelper.get(clazz);
	}

	@Nullable
	@Override
	public <T extends ActivityBinder> T getSearchResultActivityManager(Class<T> clazz) {
		PatchProxyResult result = PatchProxy.proxy(new Object[] { clazz }, this, changeQuickRedirect, false, 58033, new Class[] { Class.class }, ActivityBinder.class);
		if (result.isSupported) {
			return (T) result.result;
		}
		if (null == activity) {
			return null;
		}
		return activity.getManager(clazz);
	}

	@Override
	public void onTabMessage(String reason) {
		// not use
	}

	@Override
	public void onClickGoodsItem(Long infoId, int spanCount) {
		// not use
	}

	@Override
	public SearchFilterMenuContainer getSearchFilterMenuContainer() {
		return filterMenuContainer;
	}

	@Override
	public CoreFilterView getSearchFilterCoreView() {
		return coreFilterView;
	}

	@Override
	public String getSearchFrom() {
		return searchFrom;
	}

	/**
	 * Reports the pending exposure before clearing the metric state, so the last visible range is
	 * not lost. The start page and index then restart from "0" for both metric levels.
	 */
	@Override
	public void resetExposure() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58066, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		reportExposure();
		lastMetricIndex = -1;
		metricStartGoodsPage = "0";
		metricStartGoodsIndex = "0";
		lastMetric = null;

		secondStartGoodsPage = "0";
		secondStartGoodsIndex = "0";
		lastSecondIndex = 0;
		lastSecondMetric = null;
	}

	/**
	 * Scrolls the host activity to the top and resets the nested layout's child offsets, without
	 * touching the list position.
	 */
	@Override
	public void resetNestedScroll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58061, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		activity.scrollTop();
		nestedLayout.resetViewTops();
	}

	/**
	 * Brings everything back to the top: the activity, the nested layout, the list at position 0,
	 * and the hidden scroll-top button. The button click and every new search result use it.
	 */
	public void resetScrollState() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58060, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		activity.scrollTop();
		nestedLayout.resetViewTops();
		if (null != recyclerView) {
			recyclerView.scrollToPosition(0);
		}
		scrollTopButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onTabRefresh() {
		// not use
	}

	@Override
	public void setSearchFrom(String tab) {
		searchFrom = tab;
	}

	/**
	 * Creates the Lottie placeholder once, with a transparent background, and attaches it over the
	 * nested layout. Clicks on it go to PlaceHolderClickListener. Later calls only switch it back
	 * to loading.
	 */
	@Override
	public void showLoadingPlaceHolder() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58058, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58038, new Class[0], Void.TYPE).isSupported
				&& placeHolderLayout == null) {
			placeHolderLayout = new LottiePlaceHolderLayout(getContext());
			placeHolderLayout.setPlaceHolderBackgroundColor(0);
			placeHolderLayout.setLottiePlaceHolderVo(new LottiePlaceHolderVo());
			final View rootView = getView();
			// If the view does not exist yet the placeholder is created but not attached.
			// showLoading still runs on it.
			if (rootView != null) {
				PlaceHolderHelper.attach(rootView.findViewById(R.id.bto), placeHolderLayout, new PlaceHolderClickListener(this));
			}
		}
		placeHolderLayout.showLoading();
	}

	/**
	 * The cast is guarded, so a host of another type leaves activity null. Every null check on
	 * activity elsewhere in this class follows from that.
	 */
	@Override
	public void onAttach(Context context) {
		if (PatchProxy.proxy(new Object[] { context }, this, changeQuickRedirect, false, 58014, new Class[] { Context.class }, Void.TYPE).isSupported) {
			return;
		}
		super.onAttach(context);
		if (context instanceof NativeAbsSearchResultActivity) {
			activity = (NativeAbsSearchResultActivity) context;
		}
	}

	/**
	 * The filter manager is built before initManagers because initManagers copies filterManager
	 * into requestState.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[] { savedInstanceState }, this, changeQuickRedirect, false, 58015, new Class[] { Bundle.class }, Void.TYPE).isSupported) {
			return;
		}
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		initFilterManager();
		initManagers();
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	/**
	 * requestHelper must be assigned first, since the following getSearchResultFragmentManager
	 * calls read it. The activity-scoped lookups rely on onAttach having set activity.
	 */
	protected void initManagers() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58025, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		requestHelper = new FragmentComponentProviderImpl(this);
		requestState = getSearchResultFragmentManager(SearchRequestState.class);
		recommendRequestManager = getSearchResultFragmentManager(SearchRecommendRequestManager.class);

		// searchFrom is copied by value at this point; a later setSearchFrom does not update
		// requestState.searchFrom.
		requestState.searchFrom = searchFrom;
		requestState.filterManager = filterManager;

		recommendRequestManager.activityManager = getSearchResultActivityManager(SearchActivityManager.class);
		// Recommendation results come back to this fragment through
		// onSearchRecommendRequestSucceed and onSearchRecommendRequestFailed.
		recommendRequestManager.callback = this;
		activityManager = getSearchResultActivityManager(SearchActivityManager.class);
	}

	/**
	 * Builds the tab's filter manager with this fragment's callbacks and page names. The four
	 * options without a fluent setter go through the hot-patch hook of the builder: if a patch
	 * handles the setter, its returned builder is used; otherwise the value is written straight
	 * into builder.params.
	 */
	private void initFilterManager() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58024, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		SearchFilterManagerFactory.Builder builder = new SearchFilterManagerFactory.Builder()
				.setCancellable(getCancellable())
				.setFragmentManager(getChildFragmentManager())
				.setSearchFrom(searchFrom)
				.setCloseCallback(new FilterCloseCallback(this))
				.setFilterChangedListener(this)
				.setQuickCallback(new FilterQuickCallback(this))
				.setSelectCallback(new FilterSelectCallback(this))
				.setRequestCallback(new FilterRequestCallback(this))
				.setSearchCallback(new FilterSearchCallback(this));

		final CateWallClickCallback cateWallClickCallback = new CateWallClickCallback(this);
		PatchProxyResult cateWallResult = PatchProxy.proxy(new Object[]{cateWallClickCallback}, builder,
				SearchFilterManagerFactory.Builder.changeQuickRedirect, false, 56118,
				new Class[]{ISearchFilterCateWallClickFeedWordCallback.class}, SearchFilterManagerFactory.Builder.class);
		if (cateWallResult.isSupported) {
			builder = (SearchFilterManagerFactory.Builder) cateWallResult.result;
		} else {
			builder.params.cateWallClickFeedWordCallback = cateWallClickCallback;
		}

		builder = builder.setFilterDataCallback(new FilterDataCallback(this))
				.setPageName("searchResult")
				.setSourcePage("searchResult")
				.setTracePage("searchResult");

		// The wrapped boolean argument 1 corresponds to true, matching the fallback that sets
		// searchResultMode to true.
		PatchProxyResult searchResultModeResult = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, builder,
				SearchFilterManagerFactory.Builder.changeQuickRedirect, false, 56123,
				new Class[]{boolean.class}, SearchFilterManagerFactory.Builder.class);
		if (searchResultModeResult.isSupported) {
			builder = (SearchFilterManagerFactory.Builder) searchResultModeResult.result;
		} else {
			builder.params.searchResultMode = true;
		}

		// The same pattern turns tabMode on, marking this manager as belonging to a tab.
		PatchProxyResult tabModeResult = PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, builder,
				SearchFilterManagerFactory.Builder.changeQuickRedirect, false, 56124,
				new Class[]{boolean.class}, SearchFilterManagerFactory.Builder.class);
		if (tabModeResult.isSupported) {
			builder = (SearchFilterManagerFactory.Builder) tabModeResult.result;
		} else {
			builder.params.tabMode = true;
		}

		final FilterUiDelegate uiDelegate = new FilterUiDelegate(this);
		PatchProxyResult uiDelegateResult = PatchProxy.proxy(new Object[]{uiDelegate}, builder,
				SearchFilterManagerFactory.Builder.changeQuickRedirect, false, 56125,
				new Class[]{ISearchFilterUiDelegate.class}, SearchFilterManagerFactory.Builder.class);
		if (uiDelegateResult.isSupported) {
			builder = (SearchFilterManagerFactory.Builder) uiDelegateResult.result;
		} else {
			builder.params.uiDelegate = uiDelegate;
		}
		filterManager = builder.build();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 58016, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5", container);
		// initViews runs before the view is returned, so the view fields are ready when
		// onActivityCreated binds them to the filter manager and the list.
		View view = inflater.inflate(R.layout.a0o, container, false);
		initViews(view, savedInstanceState);
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5");
		return view;
	}

	/**
	 * Binds the view fields by id. Subclasses that override it must call super, or the fields stay
	 * null and onActivityCreated fails on them.
	 */
	@CallSuper
	public void initViews(View view, Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[] { view, savedInstanceState }, this, changeQuickRedirect, false, 58027, new Class[] { View.class, Bundle.class }, Void.TYPE).isSupported) {
			return;
		}
		nestedLayout = (SearchNestedChildLinearLayoutV5) view.findViewById(R.id.bto);
		bannerView = (ZZSimpleDraweeView) view.findViewById(R.id.czw);
		coreFilterView = (CoreFilterView) view.findViewById(R.id.emv);
		quickFilterView = (IQuickFilterView) view.findViewById(R.id.eo6);
		cateWallView = (SystemCateWallViewV2) view.findViewById(R.id.eop);
		recyclerView = (HeaderFooterRecyclerView) view.findViewById(R.id.ctf);
		filterMenuContainer = (SearchFilterMenuContainer) view.findViewById(R.id.aco);
		menuButton = (ImageView) view.findViewById(R.id.bba);
		scrollTopButton = (ImageView) view.findViewById(R.id.bb_);
		// The menu button is tagged with section "2" at position 0 for ZPM click tracking.
		ZPMManager.INSTANCE.setSectionId(menuButton, "2");
		ZPMManager.INSTANCE.bindPosition(menuButton, 0, null);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 58018, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// The order matters: the filter views are bound first, then the adapter, list, load-more
		// proxy and exposure helper. Bottom margins and listeners come next, and the operation
		// callback last. Result callbacks use adapter, loadMoreProxy and exposeHelper, so they
		// only work once this has run.
		super.onActivityCreated(savedInstanceState);

		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58032, new Class[0], Void.TYPE).isSupported) {
			filterManager.setSearchFilterMenuContainer(filterMenuContainer);
			filterManager.bindSearchFilterDrawer(getBottomDialog(), new DrawerListener(this));
			filterManager.bindCoreFilterView(coreFilterView);
			filterManager.bindQuickFilterView(quickFilterView);
			filterManager.bindSystemCateWallView(cateWallView);
		}

		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58035, new Class[0], Void.TYPE).isSupported) {
			adapter = new SearchResultAdapter(activity, this, getAdapterType());
			recyclerView.setAdapter(adapter);
			// Two spans in vertical orientation give the two-column grid. onScrolled sizes its
			// position buffer to match.
			final StaggeredGridLayoutManager manager = new HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
			recyclerView.setLayoutManager(manager);
			recyclerView.addItemDecoration(new SearchResultAdapterGridItemDecoration(adapter));
			// 设置recyclerview的滚动监听
			recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
				// Reused buffer for findLastVisibleItemPositions. Its length 2 matches the two
				// spans.
				private final int[] lastPositions = new int[2];
				private final StaggeredGridLayoutManager layoutManager = manager;
				private final BaseSearchResultTabFragmentV5 fragment = BaseSearchResultTabFragmentV5.this;

				// 滚动状态变化时判断是否需要加载更多
				@Override
				public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
					// 当只剩n个还没显示出来的时候就加载更多
					int lastPositionFinal = 8;
					final int visibleItemCount = layoutManager.getChildCount();
					final int totalItemCount = layoutManager.getItemCount();
					if (visibleItemCount > 0) {
						if (fragment.lastVisibleIndex >= (totalItemCount - lastPositionFinal)) {
							if (fragment.canLoadMore) {
								if (fragment.requestState.hasMore()) {
									// Uses the fragment's requestState field, and shows the
									// loading animation while the page loads.
									fragment.getSearchResultActivityManager(SearchLoadManager.class).loadMore(requestState);
									fragment.updateLoadMoreState(false, true);
								}
							}
							// Runs even when canLoadMore is false, so after the last normal page
							// the same threshold drives recommendation paging.
							loadMoreIfNeeded();
						}
					}
					// 根据最后可见位置设置回到顶部的按钮显示/隐藏
					updateScrollButtonState();
				}

				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
					layoutManager.findLastVisibleItemPositions(lastPositions);
					int maxPosition = lastPositions[0];
					for (int position : lastPositions) {
						if (position > maxPosition) {
							maxPosition = position;
						}
					}
					fragment.lastVisibleIndex = maxPosition;
					fragment.currentVisibleIndex = fragment.lastVisibleIndex;
					if (fragment.currentVisibleIndex > fragment.maxVisibleIndex) {
						fragment.maxVisibleIndex = fragment.currentVisibleIndex;
					}
				}
			});
			loadMoreProxy = new RecyclerViewLoadMoreProxy(recyclerView, true);

			exposeHelper = new ExposeReportHelper();
			// Exposure events for the list go through ExposeCallback. The helper is reset on each
			// new result and unbound in onDestroyView.
			exposeHelper.bind(recyclerView, new ExposeCallback(this));
		}

		// Applies the activity's current bottom offset to the floating buttons once their views
		// exist.
		updateBottomMargins(activity.getBottomOffset());

		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58026, new Class[0], Void.TYPE).isSupported) {
			// The listener instances are stored in fields at registration so onDestroyView removes
			// exactly these objects.
			activity.addOnSearchNestedLinearLayoutScrollChangedListener((ScrollChangeListener) (scrollChangeListener = new ScrollChangeListener(this)));
			activity.addOnSearchNestedLinearLayoutTabHeightChangedListener((TabHeightChangeListener) (tabHeightChangeListener = new TabHeightChangeListener(this)));
			menuButton.setOnClickListener(this);
			scrollTopButton.setOnClickListener(this);
		}

		registerOperationCallback();
	}

	/**
	 * The menu button opens the footprints page and the scroll-top button resets the scroll state.
	 * Both are wrapped in the click instrumentation enter and exit calls.
	 */
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58059, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v, this);
		int i = v.getId();
		if (i == R.id.bba) {
			activity.goMyFootPrintsActivity();
		} else if (i == R.id.bb_) {
			resetScrollState();
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Lazily creates the filter bottom dialog and returns the same instance on each call.
	 * onActivityCreated binds it as the filter drawer.
	 */
	public final SearchFilterBottomDialogFragmentAll getBottomDialog() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58023, new Class[0], SearchFilterBottomDialogFragmentAll.class);
		if (result.isSupported) {
			return (SearchFilterBottomDialogFragmentAll) result.result;
		}
		if (bottomDialog == null) {
			bottomDialog = new SearchFilterBottomDialogFragmentAll();
		}
		return bottomDialog;
	}

	/**
	 * Compares against the constant "0", so a null searchFrom counts as not the first tab.
	 */
	public boolean isFirstTab() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58019, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		return "0".equals(searchFrom);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58028, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5");
		super.onResume();
		// The adapter exists only after onActivityCreated, hence the null checks here and in
		// onPause.
		if (adapter != null) {
			adapter.resume();
		}
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5");
	}

	@Override
	public void onPause() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58029, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
		super.onPause();
		if (adapter != null) {
			adapter.pause();
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58030, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The click and show counts are logged before super.onDestroy, while the fragment managers
		// are still reachable.
		reportClickStats();
		super.onDestroy();
	}

	/**
	 * 上报商品曝光与点击次数
	 */
	private void reportClickStats() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58031, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Logs the show and click totals gathered by SearchStatsManager as two separate
		// pageListing events.
		final SearchStatsManager statsManager = getSearchResultFragmentManager(SearchStatsManager.class);
		final int showCount = statsManager.showCount;
		final int clickCount = statsManager.clickCount;
		ActionLogger.trace(this, "pageListing", "searchGoodsClickShowCount", "show", String.valueOf(showCount));
		ActionLogger.trace(this, "pageListing", "searchGoodsClickClickCount", "click", String.valueOf(clickCount));
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58050, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Unbinds exposure, releases the adapter, and removes the two nested-layout listeners
		// registered in onActivityCreated, all before the view is destroyed.
		exposeHelper.unbind();
		adapter.onDestroy();
		activity.removeOnSearchNestedLinearLayoutScrollChangedListener(scrollChangeListener);
		activity.removeOnSearchNestedLinearLayoutTabHeightChangedListener(tabHeightChangeListener);
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58051, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDetach();
		// Clearing activity after super.onDetach makes late network callbacks hit their null
		// checks and return.
		activity = null;
	}

	public final void updateBottomMargins(int offset) {
		if (PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 58022, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		// A positive offset is added to both base margins. Example: offset 40 gives each button
		// its base dimension plus 40 pixels. Zero or a negative value restores the base margins.
		if (offset > 0) {
			FrameLayout.LayoutParams menuParams = (FrameLayout.LayoutParams) menuButton.getLayoutParams();
			menuParams.bottomMargin = (int) AppUtils.getDimension(R.dimen.a9h) + offset;
			menuButton.setLayoutParams(menuParams);
			FrameLayout.LayoutParams scrollTopParams = (FrameLayout.LayoutParams) scrollTopButton.getLayoutParams();
			scrollTopParams.bottomMargin = (int) AppUtils.getDimension(R.dimen.a9g) + offset;
			scrollTopButton.setLayoutParams(scrollTopParams);
		} else {
			FrameLayout.LayoutParams menuParams = (FrameLayout.LayoutParams) menuButton.getLayoutParams();
			menuParams.bottomMargin = (int) AppUtils.getDimension(R.dimen.a9h);
			menuButton.setLayoutParams(menuParams);
			FrameLayout.LayoutParams scrollTopParams = (FrameLayout.LayoutParams) scrollTopButton.getLayoutParams();
			scrollTopParams.bottomMargin = (int) AppUtils.getDimension(R.dimen.a9g);
			scrollTopButton.setLayoutParams(scrollTopParams);
		}
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58074, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5", this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5");
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58064, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onStop();
		// Exposure is reported when the tab stops, so scrolling done before leaving is counted,
		// and the ad tracker is flushed after it.
		reportExposure();
		PangleAdTracker.flush();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 58017, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		if (PatchProxy.proxy(new Object[]{new Byte(hidden? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58039, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onHiddenChanged(hidden);
	}

	/**
	 * 根据是否可见，处理当前帖子列表的业务所需的曝光埋点等逻辑
	 *
	 * @param isVisibleToUser 是否可见此帖子列表
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58037, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
		// The adapter is told about visibility first. The activity is then notified with this
		// tab's searchFrom.
		adapter.setUserVisible(isVisibleToUser);
		if (isVisibleToUser) {
			activity.onTabFragmentVisibleToUser(searchFrom);
		} else {
			// When the tab is hidden, the activity's keyword, history and category are stored in
			// this tab's SearchRequestState. The tab keeps the search parameters it was showing.
			final SearchActivityManager searchActivityManager = getSearchResultActivityManager(SearchActivityManager.class);
			SearchRequestState searchRequestState = getSearchResultFragmentManager(SearchRequestState.class);
			// 将当前搜索参数保存到SearchRequestState
			searchRequestState.keyword = searchActivityManager.getKeyword();
			final ArrayList historyList = searchActivityManager.historyList;
			// The setter goes through the state object's own hot-patch hook. Without a patch, the
			// history is copied into a new list, so later edits to the activity's list do not
			// reach the saved copy; null stays null.
			if (!PatchProxy.proxy(new Object[]{historyList}, searchRequestState, SearchRequestState.changeQuickRedirect, false, 57830, new Class[]{List.class}, Void.TYPE).isSupported) {
				if (historyList == null) {
					searchRequestState.historyList = null;
				} else {
					searchRequestState.historyList = new ArrayList<>(historyList);
				}
			}
			searchRequestState.pgNameCate = searchActivityManager.pgNameCate;

			activity.onTabFragmentUnVisibleToUser(searchFrom);
		}
	}

	/**
	 * 根据是否允许加载更多，来调整当前列表的实际更新加载更多底栏的状态
	 *
	 * @param isShow     加载更多是否显示
	 * @param isLoading  加载更多是否加载中
	 */
	public final void updateLoadMoreState(boolean isShow, boolean isLoading) {
		if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0), new Byte(isLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58046, new Class[]{boolean.class, boolean.class}, Void.TYPE).isSupported) {
			return;
		}

		if (loadMoreProxy == null) {
			return;
		}
		final boolean showLoadMore = !isLoadMoreAllowed() ? false : isShow;
		loadMoreProxy.enableNoMoreDataPrompt(showLoadMore);
		loadMoreProxy.enableLoadingAnimation(isLoading);
	}

	/**
	 * States 1 to 3 produce itemType 38. State 4 produces the itemType -10 empty card with text,
	 * icon and empty type 0. Any other value keeps the default type. The subscribe title and
	 * subtitle always come from SubscribeTextHelper for the given state.
	 */
	public final SearchResultVo createStatusVo(int subscribeState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[] { new Integer(subscribeState) }, this, changeQuickRedirect, false, 58045, new Class[] { Integer.TYPE }, SearchResultVo.class);
		if (result.isSupported) {
			return (SearchResultVo) result.result;
		}
		SearchResultVo vo = new SearchResultVo();
		final SubscribeTextHelper helper = SubscribeTextHelper.INSTANCE;
		switch (subscribeState) {
			case 1:
			case 2:
			case 3:
				vo.itemType = 38;
				break;

			case 4:
				vo.itemType = -10;
				vo.setEmptyText(AppUtils.getString(R.string.ats));
				vo.setEmptyIcon(R.drawable.al7);
				vo.setEmptyType(0);
				break;

			default:
				break;
		}

		vo.setSubscribeState(subscribeState);
		vo.setSubscribeTitle(helper.getTitle(vo.getSubscribeState()));
		vo.setSubscribeSubTitle(helper.getSubTitle(vo.getSubscribeState()));
		return vo;
	}

	/**
	 * 上报当前最大可见位置的曝光埋点
	 */
	public void reportExposure() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58065, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (currentVisibleIndex > maxVisibleIndex) {
			maxVisibleIndex = currentVisibleIndex;
		}

		if (maxVisibleIndex > -1) {
			reportMetric(maxVisibleIndex);
		}
	}

	/**
	 * 埋点上报所需的metric-E1007
	 */
	private void reportMetric(int maxVisibleIndex) {
		if (PatchProxy.proxy(new Object[]{maxVisibleIndex}, this, changeQuickRedirect, false, 58062, new Class[]{int.class}, Void.TYPE).isSupported) {
			return;
		}
		if (adapter == null) {
			return;
		}

		String searchWord = activityManager.getSearchFrom() == null ? "" : activityManager.getSearchFrom();
		final FenroVan pgCate = activityManager.getPgCate();
		final String cate = pgCate == null ? null : pgCate.toJsonString();
		final String pageType = UtilRegistry.string().isEmpty(activityManager.getKeyword()) ? "2" : "1";

		// 一级曝光
		final SearchResultVo item = adapter.getItem(maxVisibleIndex);
		if (null != item && !UtilRegistry.string().isEmpty(item.getMetric())) {
			final int itemIndex = adapter.getItemIndex(item);
			final String metric = item.metric;
			if (!metric.equals(lastMetric)) {
				// The increment is the distance from the previous reported item. Example:
				// lastMetricIndex 4 and itemIndex 12 give 8. On the first report, with
				// lastMetricIndex -1, it is the absolute itemIndex.
				final int incrementIndex = lastMetricIndex == -1 ? Math.abs(itemIndex) : Math.abs(lastMetricIndex - itemIndex);
				// sortId is the position minus the adapter's header count, clamped at 0. Example:
				// 2 headers and maxVisibleIndex 7 give 5; maxVisibleIndex 1 gives 0.
				int sortId = adapter.headerCount;
				sortId = maxVisibleIndex >= sortId ? maxVisibleIndex - sortId : 0;
				reportMetricEvent(searchWord, cate, pageType, item, metric, sortId,
						incrementIndex, metricStartGoodsPage, metricStartGoodsIndex);
				// The state is updated only after a report, so repeated calls on the same metric
				// send nothing.
				lastMetric = metric;
				lastMetricIndex = itemIndex;
				metricStartGoodsPage = item.goodsPage;
				metricStartGoodsIndex = item.goodsIndex;
			}
		}

		// 二级曝光
		final SearchResultVo secondItem = adapter.getSecondItem(maxVisibleIndex);
		if (null != secondItem && !UtilRegistry.string().isEmpty(secondItem.getMetric())) {
			final int secondItemIndex = adapter.getSecondItemIndex(secondItem);
			final String secondMetric = secondItem.getMetric();
			// Computed before the duplicate check against lastSecondIndex, which starts at 0. The
			// first second-level increment is therefore the absolute second-item index.
			final int secondIncrementIndex = Math.abs(secondItemIndex - lastSecondIndex);
			if (!secondMetric.equals(lastSecondMetric)) {
				int sortId = adapter.headerCount;
				sortId = maxVisibleIndex >= sortId ? maxVisibleIndex - sortId : 0;
				reportMetricEvent(searchWord, cate, pageType, secondItem, secondMetric, sortId,
						secondIncrementIndex, secondStartGoodsPage, secondStartGoodsIndex);
				lastSecondMetric = secondMetric;
				lastSecondIndex = secondItemIndex;
				secondStartGoodsPage = secondItem.goodsPage;
				secondStartGoodsIndex = secondItem.goodsIndex;
			}
		}
	}

	/**
	 * Collects page query, sub-page id, item ids, section and sortId into a map, then logs one
	 * E1007 event with the metric range and item category fields. If building the map throws, the
	 * exception is printed and the event is still sent. Keys not yet written read back as null.
	 */
	public final void reportMetricEvent(String searchWord, String cate, String pageType,
	                               SearchResultVo item, String metric,
	                               int sortId, int incrementIndex,
	                               String startGoodsPage, String startGoodsIndex) {
		if (PatchProxy.proxy(new Object[]{searchWord, cate, pageType, item, metric, sortId, incrementIndex, startGoodsPage, startGoodsIndex}, this, changeQuickRedirect, false, 58063, new Class[]{String.class, String.class, String.class, SearchResultVo.class, String.class, int.class, int.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}

		final HashMap<String, String> map = new HashMap<>();

		try {
			// Page query and sub-page id come from the exposure params resolved from the parent
			// fragment, and are added only when non-empty.
			final ExposeParams exposeParams = ExposeParamsHelper.getParams(ExposeParamsHelper.resolve(getParentFragment()));
			if (null != exposeParams) {
				if (!UtilExport.STRING.isEmpty(exposeParams.pageQuery)) {
					map.put("pagequery", exposeParams.pageQuery);
				}
				if (!UtilExport.STRING.isEmpty(exposeParams.subPageId)) {
					map.put("subpageID", exposeParams.subPageId);
				}
			}

			map.put("infoId", String.valueOf(item.getInfoId()));
			map.put("sellerUid", String.valueOf(item.getUid()));
			map.put("sectionId", "1");
			map.put("sortId", Integer.toString(sortId));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// v2 carries the requestId stored by onSearchSucceed, which ties each metric to the search
		// that produced the list.
		ActionLogger.traceEvent("METRIC", "E1007", "metric", metric, "v1",
				pageType, "v2", String.valueOf(requestState.requestId), "searchFrom",
				searchWord, "pgCate", cate, "incrementIndex", Integer.toString(incrementIndex),
				"startGoodsPage", startGoodsPage, "startGoodsIndex", startGoodsIndex,
				"endGoodsPage", item.goodsPage, "endGoodsIndex", item.goodsIndex,
				"title", item.getTinyTitle(), "parentCateId", item.getParentCate(),
				"cateId", item.getCateId(), "childCateId", item.getCateChildId(),
				"infoId", map.get("infoId"), "sectionId", map.get("sectionId"),
				"sortId", map.get("sortId"), "sellerUid", map.get("sellerUid"),
				"pagequery", map.get("pagequery"), "subpageID", map.get("subpageID")
		);
	}

	// 控制回到顶部按钮的显示状态
	private void updateScrollButtonState() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58047, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// The button appears once the last visible position passes 8. Example: 9 shows it, 8 hides
		// it. It is re-evaluated on every scroll state change.
		scrollTopButton.setVisibility(lastVisibleIndex > 8 ? View.VISIBLE : View.INVISIBLE);
	}
}
