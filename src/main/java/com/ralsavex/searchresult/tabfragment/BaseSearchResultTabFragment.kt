/*
 * Drives one tab of a search result page: it inflates the tab layout, binds the search filter bar,
 * builds a two-column staggered list with a load-more footer and two exposure trackers, and turns
 * search and recommendation callbacks into adapter data and overlay views. The lifecycle sets the
 * order. onAttach keeps the host activity. onCreate builds the filter manager and then resolves
 * the fragment-scoped binders. onCreateView finds views and creates the goods tracer.
 * onActivityCreated binds filters, builds the list and registers listeners. Paging state
 * (isLoading, pageNum, isRecommendLoading, loadedCount) lives in the shared SearchResultTabState,
 * so the scroll listener, the presenter callbacks and sendRecommendRequest lock and unlock each
 * other through it. Browsing depth, taken from scrolling or from exposure, is reported as a metric
 * when the fragment stops and before each new first-page search.
 */
package com.ralsavex.searchresult.tabfragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.drawable.ScalingUtils
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.dortefen.ralsavex.business.location.LocidObserverManager
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.dortefen.ralsavex.vo.BannerVo
import com.dortefen.ralsavex.vo.LocationVo
import com.dortefen.ralsavex.vo.StaticConfigVo
import com.dortefen.ralsavex.vo.search.SearchOperationBannerVo
import com.dortefen.ralsavex.vo.search.SearchOperationRespVo
import com.dortefen.ralsavex.vo.search.SearchResultVo
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo
import com.dortefen.ralsavex.vo.search.TabBannerDataVo
import com.ralsavex.abtest.MetricAb
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy
import com.ralsavex.home.view.HomeStaggeredGridLayoutManager
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.ISearchFilterCateChangedListener
import com.ralsavex.module.searchfilter.ISearchFilterCateWallClickListener
import com.ralsavex.module.searchfilter.ISearchFilterChangeListener
import com.ralsavex.module.searchfilter.ISearchFilterOuterManagerProvider
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.delegate.ISearchFilterCityListView
import com.ralsavex.module.searchfilter.delegate.ISearchFilterCityListViewDelegate
import com.ralsavex.module.searchfilter.delegate.ISearchFilterUiDelegate
import com.ralsavex.module.searchfilter.module.catewall.SystemCateWallView
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterView
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer
import com.ralsavex.module.searchfilter.vo.SearchFilterCateWall
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.searchresult.NativeAbsSearchResultActivity
import com.ralsavex.searchresult.adapter.GroupRectDecoration
import com.ralsavex.searchresult.adapter.SearchResultAdapter
import com.ralsavex.searchresult.adapter.SearchResultAdapterGridItemDecoration
import com.ralsavex.searchresult.manager.GoodsCompareMode
import com.ralsavex.searchresult.manager.SearchOperationRequestManager
import com.ralsavex.searchresult.manager.gettable.activity.SearchGoodsCompareChooseManager
import com.ralsavex.searchresult.manager.gettable.tabFragment.SearchRecommendRequestManager
import com.ralsavex.searchresult.redpack.RedPackPopInfoVo
import com.ralsavex.searchresult.redpack.SearchLuxuryRedPackManager
import com.ralsavex.searchresult.redpack.SearchRedPackPendantView
import com.ralsavex.searchresult.request.SearchRecommendRequest
import com.ralsavex.searchresult.view.BusinessCardView
import com.ralsavex.searchresult.view.LoadingView
import com.ralsavex.searchresult.view.SearchBrandTopCardView
import com.ralsavex.searchresult.view.SearchCompareGoodsBar
import com.ralsavex.searchresult.view.SearchNestedChildLinearLayout
import com.ralsavex.searchresult.view.SearchNestedLinearLayout
import com.ralsavex.searchresult.view.SearchOperationWebViewFragment
import com.ralsavex.searchresult.view.SearchResultModelInterpreatationView
import com.ralsavex.searchresult.view.SearchTopCardStoreView
import com.ralsavex.searchresult.view.SearchTopCardView
import com.ralsavex.searchresult.view.SearchTopCardViewV2
import com.ralsavex.searchresult.view.SearchTopLuxuryCardView
import com.ralsavex.searchresult.viewmodel.SearchResultFragmentViewmodel
import com.ralsavex.searchresult.vo.ZenneNexWall
import com.ralsavex.searchresult.vo.FenroVan
import com.ralsavex.serachfilter.SearchFilterCityListView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper
import com.ralsavex.zpm.explosuregoods.ExplosureGoods
import com.ralsavex.zpm.explosuregoods.ExposureTracer
import app.base.common.util.AppHelper
import app.util.IntegerListMax
import app.base.common.util.PageStopNotifier
import app.abtest.CityDataDao
import app.search.model.SearchResponse2
import app.event.search.filter.TokenBuilder
import app.event2.EventProxy
import app.search.result2.FragmentComponentProvider
import app.search.result2.FragmentComponentProviderImpl
import search.result.core.ActivityBinder
import search.result.core.FragmentBinder
import app.search.feed.request.SearchResultParams
import app.search.feed.request.SearchResultPresenter
import app.search.feed.ui.SearchKeywordBar
import app.core.search.result.manager.fragment.AllFilterFeedbackClickListener
import app.core.search.result.manager.fragment.CateFilterFeedbackClickListener
import app.search.result.listener.CompareBarAttachListener
import app.search.result.listener.CompareBarCloseClickListener
import app.search.result.listener.CompareBarOpenClickListener
import app.search.result.listener.CompareClickListener
import app.core.search.result.manager.fragment.NpsImageLoadListener
import app.search.result.listener.PageCounterTab
import app.search.result.listener.RecommendRequestCallback
import app.search.result.listener.SearchBannerCateController
import app.search.result.listener.SearchResultTabHelper
import app.search.result.listener.SearchResultTabState
import app.recycler.LayoutSizeHelper
import app.recycler.RecyclerPrefetchHelper
import app.search.redpack.RedPackPopCallback
import app.util.impl.UtilRegistry
import app.searchfilter.SearchFilterDataAdapter
import app.searchfilter.SearchFilterViewAdapter
import app.searchfilter.builder.SearchFilterDelegates
import app.core.module.searchfilter.cate.SearchFilterCate
import app.live.warning.WarningFactory
import app.search.location.SearchLocationDelegate
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.tracking.zpm.ZpmViewUtils as PageParamsResolver
import app.core.track.snap.createExposureHelper
import app.exposure.ExposureInfo
import app.search.trace.SearchTraceReporter as TraceReporter
import app.search.trace.SearchResultTracker
import app.router.RouteHelper
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder as DialogParams
import app.dialog.config.DialogConfig
import app.resources.dimen.DimenUtil
import app.http.HttpRequestBuilder as RequestFactory
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Abstract base for a result tab. Subclasses supply the adapter type, the background and three
 * display policies: the subscribe card, recommended search words, and the footer's no-more-data
 * state. It receives operation-banner results and goods-compare mode changes as a listener, and
 * the search and recommendation callbacks through its overrides.
 */
abstract class BaseSearchResultTabFragment : AbsSearchResultTabFragment(),
    SearchOperationRequestManager.OnSearchOperationResultCallback,
    GoodsCompareMode.GoodsCompareModeChangeListener {

    /**
     * Largest last-visible adapter position across both spans, updated on every scroll. It drives
     * the load-more threshold and the scroll-to-top button. It stays -1 until the list first
     * scrolls.
     */
    private var mLastVisibleItemPosition = -1
    /**
     * Scroll-based depth pair. mLastPosition follows the latest scroll and mDeepPosition keeps its
     * maximum. Both are reset to -1 on every first-page result or first-page failure, so depth is
     * measured per search.
     */
    private var mLastPosition = -1
    private var mDeepPosition = -1
    /**
     * Exposure-based depth pair, counted in goods positions via revertGoodsPosition. It is updated
     * only from the tracer's pre-track callback and only while MetricAb.isSearchEnabled() is true.
     */
    private var mLastPositionNew = -1
    private var mDeepPositionNew = -1

    /**
     * Set true on each first page. It turns false once a later page comes back empty or the server
     * asks for recommendations, and from then on scrolling stops requesting search pages.
     */
    private var mIsNeedLoadMoreSearchData = true
    /**
     * Gate for sendRecommendRequest. A response with needRecommend opens it. An empty
     * recommendation page closes it, and so does a failed first recommendation page when the list
     * has no goods.
     */
    private var canRequestGoodsRecommend = false
    /**
     * Goods index of the item behind the last search metric report. A value of -1 means nothing
     * has been reported since the last first-page search, so the next increment is counted from
     * index 0.
     */
    private var lastSearchPosition = -1

    /**
     * Page and index of the goods item at the previous search report. They are sent as the start
     * fields of the next report and reset to "0" before each new first-page search.
     */
    private var lastSearchMetricPage: String? = null
    private var lastSearchMetricIndex: String? = null

    /**
     * The last metric value reported for the search list and for the recommendation list. A new
     * report is sent only when the current metric differs, so repeated stops on the same metric
     * send nothing.
     */
    private var lastSearchMetric: String? = null
    private var lastRecMetric: String? = null

    /**
     * Page and index of the recommendation item at the previous report. They are used as the start
     * fields of the next recommendation report.
     */
    private var lastRecMetricPage: String? = null
    private var lastRecMetricIndex: String? = null

    /**
     * Recommendation index at the last report. It starts at 0, unlike lastSearchPosition, so the
     * first recommendation increment is simply the item's index.
     */
    private var lastRecPosition = 0

    /**
     * Tab identity set by the host. The values are copied into the tab state in initManagers, so
     * they must be set before onCreate to reach it.
     */
    private var tabId: String? = null
    private var tabName: String? = null
    private var tabPosition = 0

    /**
     * Nested child layout holding the header area. It receives the activity and this fragment in
     * initView, is scrolled back in scrollTop, and reports view offsets so the core filter
     * background can be repainted.
     */
    private var mLlQuality: SearchNestedChildLinearLayout? = null
    /**
     * Frame whose bottom margin follows the activity's nested header, so the fixed overlay buttons
     * move with it.
     */
    private var mFlFixed: FrameLayout? = null
    /**
     * Top cards. All of them are filled from the same model overview card data in
     * onSearchRequestFirstFinished, and their paddings are set once in initView.
     */
    private var mTopCard: SearchTopCardView? = null
    private var mTopSubCard: SearchTopCardViewV2? = null
    private var mTopLuxuryCard: SearchTopLuxuryCardView? = null
    private var mTopStoreCard: SearchTopCardStoreView? = null

    private var mBrandTopCard: SearchBrandTopCardView? = null

    private var mBusinessCardView: BusinessCardView? = null

    /** 运营位 */
    private var mSdvOperationBanner: ZZSimpleDraweeView? = null

    /** webview 容器 */
    private var mWebViewContainer: FrameLayout? = null

    /**
     * Core filter, its container and its shadow. After each refreshFilters the container and the
     * shadow follow the core filter view's own visibility.
     */
    private var mCoreFilterContainer: View? = null
    private var mCoreFilterShadowView: View? = null
    private var mCoreFilterView: CoreFilterView? = null
    private var mQuickFilterView: QuickFilterView? = null

    /**
     * Divider whose layout changes trigger a repaint of the core filter background.
     */
    private var mGrayLine: View? = null

    /**
     * This tab's own category wall, bound to the filter manager as "1". The keyword bar's wall is
     * bound as "2".
     */
    private var mSystemCateWallView: SystemCateWallView? = null

    /**
     * Suggested-category entry icon and the stub for its dialog. Both are handed to bindCateEntry
     * on every first page and on the first recommendation page.
     */
    private var mIvSuggestCate: ImageView? = null
    private var mVsSuggestCateDialog: ViewStub? = null

    /**
     * searchResult筛选框
     */
    private var mSearchFilterManager: SearchFilterManager? = null
    /**
     * Floating buttons. Clicks go to onClick. mIvRouter also serves as the image view for the nps
     * element.
     */
    private var mIvTrack: ImageView? = null
    private var mIvScrollTop: ImageView? = null
    private var mIvRouter: ImageView? = null

    /**
     * Entry icon for goods comparison. It is configured on the first page that carries a compare
     * entrance while the icon is not yet visible.
     */
    private var mSdvCompareGoods: ZZSimpleDraweeView? = null

    /**
     * Drop-down menu container. It is returned by getFlMenuContainer and by the filter UI
     * delegate.
     */
    private var mSearchFilterMenuContainer: SearchFilterDropDownMenuContainer? = null

    /**
     * Loading overlay and its animated view. They are shown by startLoading and hidden by
     * stopLoading.
     */
    private var searchLoading: FrameLayout? = null
    private var loadingView: LoadingView? = null

    private var mRecyclerView: HeaderFooterRecyclerView? = null

    /**
     * Public JVM field with no getter. It is created in initRecyclerView, so it is null until
     * onActivityCreated. The lifecycle forwards are null-safe, while most other uses assert it.
     */
    @JvmField
    var mAdapter: SearchResultAdapter? = null

    /**
     * Footer proxy. Its states 1 and 0 are toggled only through setLoadMoreProxyState.
     */
    private var mLoadMoreProxy: FooterLoadMoreProxy? = null

    private var mViewModel: SearchResultFragmentViewmodel? = null

    /**
     * 对应管理数据
     */
    @JvmField
    var mAbsActivity: NativeAbsSearchResultActivity? = null
    /**
     * Source of the fragment-scoped binders, created in initManagers.
     * getSearchResultFragmentManager asserts it, so binder lookups before onCreate throw.
     */
    private var mFragmentManagerHelper: FragmentComponentProvider? = null
    /**
     * Tab state shared with the presenter and the recommendation manager. It holds the paging
     * locks and counters, the current category, the exposure id and the first-page flag.
     */
    private var mFragmentDataManager: SearchResultTabState? = null

    /**
     * 对比条
     */
    private var mSearchCompareGoodsBar: SearchCompareGoodsBar? = null

    /**
     * 对应管理数据
     */
    private var mActivityDataManager: SearchResultParams? = null

    /**
     * Builds and sends recommendation requests. Its callback is this fragment, set in
     * initManagers.
     */
    private var mSearchRecommendRequestManager: SearchRecommendRequestManager? = null

    /**
     * List exposure helper at a 0.5 visible fraction. It forwards exposed positions to the adapter
     * and is reset on each first page.
     */
    private var mExposureHelper50: IRecyclerViewExposureHelper? = null
    /**
     * Goods exposure tracer. It is created in initView, which runs from onCreateView before
     * initRecyclerView, so the adapter receives a non-null tracer.
     */
    private var mGoodsExposureTracer: ExposureTracer? = null

    /**
     * Common tracking parameters. The map instance is handed to the tracer, so entries added on
     * later first pages reach the tracer too.
     */
    private var mGoodsTracerParams: HashMap<String, String?>? = null

    /**
     * These listener instances are kept so onDestroyView can remove the very objects that
     * setListener registered with the activity.
     */
    private var mNestedLinearLayoutScrollChangeListener: SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener? =
        null
    private var mNestedLinearLayoutTabHeightChangedListener: SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener? =
        null

    /** 新客红包挂件 */
    private var mRedPackManager: SearchLuxuryRedPackManager? = null

    /** 底部挂件 */
    private var mViewBottomContainer: ConstraintLayout? = null
    private var mImgViewBottom: ZZSimpleDraweeView? = null
    private var mButtonBottom: View? = null


    /**
     * Builds the subscribe card for a state from 1 to 4. States 1 to 3 give item type 1038; state
     * 4 gives the empty item type -10 with the fixed text, icon and empty type 0. The title and
     * button text come from the static config for the same state. The fallback strings apply only
     * to a state outside 1 to 4, and no caller here passes one. For example, state 3 gives type
     * 1038 with getHasSearchNoRecTip and getHasSearchNoRecBtn.
     */
    private fun obtainSubscribeVo(state: Int): SearchResultVo {
        val searchResultVo = SearchResultVo()
        when (state) {
            1, 2, 3 -> searchResultVo.itemType = 1038
            4 -> {
                searchResultVo.itemType = -10
                searchResultVo.setEmptyText(AppHelper.getString4(R.string.bbp))
                searchResultVo.setEmptyIcon(R.drawable.b2v)
                searchResultVo.setEmptyType(0)
            }
        }

        searchResultVo.setSubscribeState(state)
        val subscribeState = searchResultVo.getSubscribeState()
        // A missing static config falls back to a fresh StaticConfigVo, so the getters are always
        // called on an object.
        val titleConfig: StaticConfigVo = StaticConfigDataUtils.getInstance().getStaticConfig() ?: StaticConfigVo()
        val topTitle = when (subscribeState) {
            1 -> titleConfig.getNoSearchHasRecTip()
            2 -> titleConfig.getHasSearchHasRecTip()
            3 -> titleConfig.getHasSearchNoRecTip()
            4 -> titleConfig.getNoSearchNoRecTip()
            else -> "点击订阅宝贝，可在「我的订阅」中查看新增宝贝"
        }
        searchResultVo.setSubscribeTitle(topTitle)
        val subscribeStateForBtn = searchResultVo.getSubscribeState()
        val btnConfig: StaticConfigVo = StaticConfigDataUtils.getInstance().getStaticConfig() ?: StaticConfigVo()
        val topTitleBtn = when (subscribeStateForBtn) {
            1 -> btnConfig.getNoSearchHasRecBtn()
            2 -> btnConfig.getHasSearchHasRecBtn()
            3 -> btnConfig.getHasSearchNoRecBtn()
            4 -> btnConfig.getNoSearchNoRecBtn()
            else -> "订阅"
        }
        searchResultVo.setSubscribeSubTitle(topTitleBtn)
        return searchResultVo
    }

    /**
     * Runs from onActivityCreated, after initView has created the views and the goods tracer. It
     * wires the adapter, a two-span vertical staggered layout, two decorations, the paging scroll
     * listener, the footer proxy and the 50% exposure helper, in that order.
     */
    private fun initRecyclerView() {
        mAdapter =
            SearchResultAdapter(
                mAbsActivity,
                this,
                getAdapterType(),
                mGoodsExposureTracer
            )
        mRecyclerView!!.setAdapter(mAdapter)
        // Two spans. The scroll listener's IntArray(2) must match this span count, because
        // findLastVisibleItemPositions writes one value per span.
        val manager: StaggeredGridLayoutManager =
            HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView!!.setLayoutManager(manager)
        // Both decorations receive the adapter, so they can read its items when drawing.
        mRecyclerView!!.addItemDecoration(
            GroupRectDecoration(
                UtilExport.APP.getColorById(R.color.hn),
                1.0f,
                4.0f,
                6.0f,
                12.0f,
                mAdapter
            )
        )
        mRecyclerView!!.addItemDecoration(SearchResultAdapterGridItemDecoration(mAdapter))
        mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Reused buffer for the per-span last visible positions, so no array is allocated per
            // scroll event.
            private val info = IntArray(2)

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scroll events can arrive after detach or while the activity is finishing;
                // nothing is touched then.
                if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true
                    || mAbsActivity?.isDestroyed == true
                ) {
                    return
                }
                // Any state other than idle counts as scrolling for the red packet pendant.
                val redPackManager = mRedPackManager
                if (redPackManager != null) {
                    val scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                    redPackManager.isListScrolling = scrolling
                    redPackManager.pendantView?.setListScrolling(scrolling)
                }
                // Paging is checked on every scroll state change, including the change to idle,
                // but only when the list has attached children.
                val childCount = manager.childCount
                val totalItemCount = manager.itemCount
                if (childCount > 0) {
                    // Pre-fetch threshold of 8 items from the end. For example, with 40 items a
                    // last visible position of 32 or more triggers loading.
                    if (mLastVisibleItemPosition >= totalItemCount - 8) {
                        if (mIsNeedLoadMoreSearchData) {
                            // 没有在加载中时，页码加一并开始加载下一页
                            val tabState = mFragmentDataManager!!
                            val canLoadMore: Boolean
                            if (tabState.isLoading) {
                                canLoadMore = false
                            } else {
                                tabState.isLoading = true
                                tabState.pageNum++
                                canLoadMore = true
                            }
                            if (canLoadMore) {
                                getSearchResultActivityManager(SearchResultPresenter::class.java)!!.loadNextPage(
                                    mFragmentDataManager!!
                                )
                                // After dispatching a page request, the footer hides state 1 and
                                // shows state 0.
                                setLoadMoreProxyState(showProgress = false, showRetry = true)
                            }
                        }
                        // Called on every near-end event. It returns at once unless recommendation
                        // paging has been opened.
                        sendRecommendRequest()
                    }
                }
                // The scroll-top button is re-evaluated on every state change, outside the paging
                // branch.
                updateScrollTopView()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The adapter gets the raw deltas before the position bookkeeping.
                mAdapter!!.onScrolled(dx, dy)
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                layoutManager.findLastVisibleItemPositions(info)
                // Takes the maximum over both spans. For example, span ends [14, 17] give 17.
                mLastVisibleItemPosition = max(info)
                mLastPosition = mLastVisibleItemPosition
                // Depth only grows within a search and is reset in the first-page callbacks.
                if (mLastPosition > mDeepPosition) {
                    mDeepPosition = mLastPosition
                }
                // After the user has been deeper than position 12 the bottom tip is dismissed for
                // good, since nothing here shows it again within this search.
                if (mDeepPosition > 12 && mViewBottomContainer!!.getVisibility() == View.VISIBLE) {
                    mViewBottomContainer!!.setVisibility(View.GONE)
                }
            }
        })
        mLoadMoreProxy = FooterLoadMoreProxy(mRecyclerView, true)
        // The exposure fraction is 0.5 and the flags are passed through as they are. Adapter
        // exceptions are logged and not thrown, so an exposure error does not break scrolling.
        mExposureHelper50 = createExposureHelper(
            0.5f,
            false,
            false,
            true,
            object : IRecyclerViewExposureHelper.OnRecyclerViewExposureListener {
                override fun onRecyclerViewExposure(exposedPosition: List<Int>) {
                    val adapter = mAdapter ?: return
                    try {
                        adapter.onExpose50(exposedPosition)
                    } catch (e: Exception) {
                        WarningFactory.create().throwable(e).log()
                    }
                }
            })
        mExposureHelper50!!.attachToRecyclerView(mRecyclerView!!)
    }

    /**
     * Adapter type passed to SearchResultAdapter and chosen by the subclass.
     */
    abstract fun getAdapterType(): Int
    /**
     * Runs from onActivityCreated after initRecyclerView, because it needs the tab state, the
     * floating buttons and mFlFixed that initView found. onDestroyView undoes the activity and
     * compare-mode registrations.
     */
    private fun setListener() {
        val scrollChangeListener =
            SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                changeBottomMargin(-(scrollY - oldScrollY), mFlFixed!!)
            }
        mNestedLinearLayoutScrollChangeListener = scrollChangeListener
        mAbsActivity!!.addOnSearchNestedLinearLayoutScrollChangedListener(scrollChangeListener)
        val heightChangeListener =
            SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener { height ->
                setFixedViewPosition(height)
            }
        mNestedLinearLayoutTabHeightChangedListener = heightChangeListener
        mAbsActivity!!.addOnSearchNestedLinearLayoutTabHeightChangedListener(heightChangeListener)
        val compareMode = mFragmentDataManager!!.compareMode
        // The contains check keeps a second setListener pass from registering this fragment twice.
        // onDestroyView removes it.
        if (!compareMode.listener.contains(this)) {
            compareMode.listener.add(this)
        }
        mIvTrack!!.setOnClickListener(this)
        mIvScrollTop!!.setOnClickListener(this)
        mIvRouter!!.setOnClickListener(this)
        mIvSuggestCate!!.setOnClickListener(this)
        // Only offsets of the core filter view lead to a background repaint; other offset views
        // are ignored.
        mLlQuality!!.setOnViewOffsetListener(object : SearchNestedChildLinearLayout.OnViewOffsetListener {
            override fun onViewOffset(offsetView: View, offset: Int) {
                if (offsetView !== mCoreFilterView) {
                    return
                }
                refreshCoreFilterBackground()
            }
        })
    }

    /**
     * Binds the core filter, the quick filter and the two category walls to the filter manager.
     * The "2" wall comes from the activity-level keyword bar, so it is bound again whenever this
     * tab becomes visible. The keyword bar is asserted, so this needs the activity attached.
     */
    private fun initFilterView() {
        mSearchFilterManager!!.bindCoreFilterView(mCoreFilterView)
        mSearchFilterManager!!.bindQuickFilterView(mQuickFilterView)
        mSearchFilterManager!!.bindSystemCateWallView(mSystemCateWallView, "1")
        mSearchFilterManager!!.bindSystemCateWallView(
            getSearchResultActivityManager(SearchKeywordBar::class.java)!!.getCateWallView(),
            "2"
        )
    }

    /**
     * Called only for the quality tab. An invalid vo is treated as null, which the banner
     * controller receives in place of the data.
     */
    private fun setOperationBanner(vo: TabBannerDataVo?) {
        // 调整一下底部
        var array = vo
        if (array != null) {
            if (!array.isValid()) {
                array = null
            }
            // The bottom padding is adjusted only for a non-null input and a built filter manager.
            // It is 4 dp when the category wall is visible and 8 dp otherwise, and left and right
            // padding are kept.
            if (mSearchFilterManager != null) {
                val produce = mSystemCateWallView != null && mSystemCateWallView!!.visibility == View.VISIBLE
                val bottom = if (produce) UtilExport.MATH.dp2px(4f) else UtilExport.MATH.dp2px(8f)
                mSdvOperationBanner!!.setPadding(
                    mSdvOperationBanner!!.paddingLeft,
                    0,
                    mSdvOperationBanner!!.paddingRight,
                    bottom
                )
            }
        }
        // The false flag separates this tab banner from the operation banner, which
        // onSearchOperationResultFinished binds with true.
        getSearchResultFragmentManager(SearchBannerCateController::class.java)!!.bindBanner(
            array,
            mSdvOperationBanner,
            false
        )
    }

    /**
     * Copies the tab's area id into the filter selection as city code and name. An empty id, or a
     * code with no city, leaves the selection unchanged. A non-numeric id fails in toLong and is
     * caught, which also leaves it unchanged.
     */
    private fun setCityInfo(searchResultActivityManager: SearchResultParams) {
        val areaId = searchResultActivityManager.getAreaId(getTabId())
        if (UtilExport.STRING.isEmpty(areaId)) {
            return
        }
        try {
            val code = areaId.toLong()
            val cityInfo = CityDataDao.getInstance().getCityByCode(code) ?: return
            val filterData = mSearchFilterManager!!.data
            filterData.selection.cityCode = areaId
            filterData.selection.cityName = cityInfo.getName()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the overlay's bottom margin to the header height. Negative heights are clamped to 0.
     */
    private fun setFixedViewPosition(offsetY: Int) {
        var dimen = offsetY
        if (dimen <= 0) {
            dimen = 0
        }
        changeBottomMarginWithDimen(dimen, mFlFixed!!)
    }

    /**
     * Adds to the current margin; used for scroll deltas.
     */
    private fun changeBottomMargin(offset: Int, view: View) {
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.bottomMargin += offset
        view.layoutParams = layoutParams
    }

    /**
     * Replaces the margin; used for absolute header heights.
     */
    private fun changeBottomMarginWithDimen(bottomMargin: Int, view: View) {
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.bottomMargin = bottomMargin
        view.layoutParams = layoutParams
    }

    override fun setTabId(tabId: String?) {
        this.tabId = tabId
    }

    override fun setTabPosition(tabPosition: Int) {
        this.tabPosition = tabPosition
    }

    override fun getTabId(): String? {
        return tabId
    }

    override fun getTabPosition(): Int {
        return tabPosition
    }

    /**
     * Scrolls the header, the nested layout and the list back to the top. The list jumps only if
     * the adapter has items, and exceptions from the jump are ignored. The scroll-top button is
     * then hidden until updateScrollTopView shows it again.
     */
    fun scrollTop() {
        if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
            return
        }
        mAbsActivity!!.scrollTop()
        mLlQuality!!.scrollTop()
        if (null != mRecyclerView && null != mRecyclerView!!.adapter) {
            try {
                if (mAdapter!!.itemCount > 0) {
                    mRecyclerView!!.scrollToPosition(0)
                }
            } catch (e: Exception) {
            }
        }
        mIvScrollTop!!.visibility = View.INVISIBLE
    }

    /**
     * Resets only the header and the nested layout and leaves the list position unchanged.
     */
    override fun scrollTopWithoutList() {
        if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
            return
        }
        mAbsActivity!!.scrollTop()
        mLlQuality!!.scrollTop()
    }

    /**
     * Falls back to the fixed label when tabName counts as empty for the string util. The same
     * value goes into the tab state, the tracker params and the filter data provider.
     */
    override fun getTabName(): String {
        return (if (UtilExport.STRING.isNullOrEmpty(
                tabName,
                false
            )
        ) "官方验" else tabName!!)
    }

    override fun setTabName(tabName: String?) {
        this.tabName = tabName
    }


    /**
     * The quality-tab check decides whether the tab banner and the no-result exposure are handled
     * on the first page.
     */
    fun isQualityTab(): Boolean {
        return SearchTabInfoVo.SearchTabInfoItemVo.isQualityTab(getTabId())
    }

    /**
     * Event-bus handler, registered in onStart and unregistered in onStop. Only an added,
     * attached, shown and visible tab reacts. A token count of exactly 1 reloads page one; any
     * other count is ignored.
     */
    fun onEventMainThread(c: TokenBuilder) {
        if (!isAdded || isDetached || isHidden || !isVisible) {
            return
        }
        if (c.tokenCount == 1) {
            val resultManager = getSearchResultActivityManager(SearchResultPresenter::class.java)
            val tabManager = getSearchResultFragmentManager(SearchResultTabState::class.java)
            if (resultManager != null && tabManager != null) {
                resultManager.reloadFirstPage(tabManager)
            }
        }
    }

    /**
     * Handles only the 1 to 0 exit and the 0 to 1 entry; other transitions do nothing. Exiting
     * does not bring back the scroll-top or router buttons; the scroll-top button returns on the
     * next scroll through updateScrollTopView. Both branches tell the visible items to rebind with
     * a payload, passing the values 0 and 1053.
     */
    override fun onGoodsCompareModeChanged(oldState: Int, newState: Int) {
        if (oldState == 1 && newState == 0) {
            //退出对比模式
            mIvTrack!!.visibility = View.VISIBLE
            mSdvCompareGoods!!.visibility = View.VISIBLE
            val controller = getSearchResultFragmentManager(SearchBannerCateController::class.java)!!
            val npsImageView = controller.npsImageView
            // The nps image reappears only when the controller holds both the view and an nps
            // element, which onSearchRequestFirstFinished sets when the response has one.
            if (npsImageView != null && controller.npsElement != null) {
                npsImageView.visibility = View.VISIBLE
            }
            RecyclerPrefetchHelper.notifyVisibleItemsChanged(
                mRecyclerView!!,
                mRecyclerView!!.adapter!!,
                intArrayOf(0, 1053),
                "payload_goods_compare_state_changed"
            )
        } else if (oldState == 0 && newState == 1) {
            //进入对比模式
            mSdvCompareGoods!!.visibility = View.INVISIBLE
            mIvTrack!!.visibility = View.INVISIBLE
            mIvScrollTop!!.visibility = View.INVISIBLE
            mIvRouter!!.visibility = View.INVISIBLE
            RecyclerPrefetchHelper.notifyVisibleItemsChanged(
                mRecyclerView!!,
                mRecyclerView!!.adapter!!,
                intArrayOf(0, 1053),
                "payload_goods_compare_state_changed"
            )
        }
    }

    /**
     * A change in the selection count only rebinds the visible items, with the count payload.
     */
    override fun onGoodsCompareSelectCountChanged(count: Int) {
        RecyclerPrefetchHelper.notifyVisibleItemsChanged(
            mRecyclerView!!,
            mRecyclerView!!.adapter!!,
            intArrayOf(0, 1053),
            "payload_goods_compare_count_changed"
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Pause and resume are forwarded null-safely, since the adapter exists only after
     * onActivityCreated.
     */
    override fun onPause() {
        super.onPause()
        mAdapter?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAdapter?.onResume()
    }

    /**
     * Shows either the web view or the first banner from the operation response. The web view
     * needs the flag "1", a non-empty url, a positive parsed width and height, and a positive
     * container width. Otherwise the container is hidden, and a null response hides it as well.
     */
    override fun onSearchOperationResultFinished(data: SearchOperationRespVo?) {
        if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
            return
        }

        val fragmentManager = getSearchResultFragmentManager(SearchBannerCateController::class.java)!!
        //webview 容器处理
        val webViewContainer = mWebViewContainer
        if (data != null && webViewContainer != null) {
            if ("1" == data.getIsWebview() && !UtilExport.STRING.isNullOrEmpty(data.getWvUrl(), false)) {
                val wvUrl = data.getWvUrl()
                val parseUtil = UtilExport.PARSE
                val wvHeight = parseUtil.parseInt(data.getWvHeight(), 0)
                val wvWidth = parseUtil.parseInt(data.getWvWidth(), 0)
                // The container width is the display width minus 32 dp. For example, 1080 px at
                // density 3 gives 1080 - 96 = 984 px.
                val containerWidth = UtilExport.DEVICE.getDisplayWidth() - UtilExport.MATH.dp2px(32f)
                if (wvHeight > 0 && wvWidth > 0 && containerWidth > 0) {
                    SearchResultTracker.trackFragmentExposure(
                        fragmentManager.fragment, "163", "isWebView", "1", "bizLine",
                        data.getBizLine()
                    )
                    webViewContainer.visibility = View.VISIBLE
                    // The child fragment manager belongs to the controller's fragment. The tag
                    // lets a later response find the existing web fragment and refresh it in
                    // place.
                    val childFragmentManager = fragmentManager.fragment.getChildFragmentManager()
                    val webViewFragment =
                        childFragmentManager.findFragmentByTag("searchOpWebView") as SearchOperationWebViewFragment?
                    if (webViewFragment == null) {
                        val instance = SearchOperationWebViewFragment.getInstance(
                            wvUrl,
                            wvWidth,
                            wvHeight,
                            containerWidth
                        )
                        // The commit runs now, so the tagged fragment exists at once and a quick
                        // second response takes the refresh path.
                        childFragmentManager.beginTransaction()
                            .add(webViewContainer.id, instance, "searchOpWebView")
                            .commitNowAllowingStateLoss()
                    } else {
                        webViewFragment.refreshData(wvUrl, wvWidth, wvHeight, containerWidth)
                    }
                } else {
                    webViewContainer.visibility = View.GONE
                }
            } else {
                webViewContainer.visibility = View.GONE
            }
        } else if (webViewContainer != null) {
            webViewContainer.visibility = View.GONE
        }

        var bannerVoData: SearchOperationBannerVo? = null

        // A banner is built only when the response is not a web view and has a banner list. Only
        // the first entry is used.
        if (data != null && "1" != data.getIsWebview() && !UtilExport.ARRAY.isEmpty(data.getBannerList())) { //显示banner
            val bannerVo = data.getBannerList()[0] as BannerVo
            bannerVoData = SearchOperationBannerVo(bannerVo, data.getBizLine())
        }
        // The view's current padding is copied onto the banner data before binding.
        if (bannerVoData != null) {
            bannerVoData.setPaddingLeft(mSdvOperationBanner!!.paddingLeft)
            bannerVoData.setPaddingTop(mSdvOperationBanner!!.paddingTop)
            bannerVoData.setPaddingRight(mSdvOperationBanner!!.paddingRight)
            bannerVoData.setPaddingBottom(mSdvOperationBanner!!.paddingBottom)
        }
        // The controller is always called, so a null banner reaches it too.
        getSearchResultFragmentManager(SearchBannerCateController::class.java)!!.bindBanner(
            bannerVoData,
            mSdvOperationBanner,
            true
        )
    }

    /**
     * First-page failure. Depth tracking is reset, loading is stopped, both footer states are
     * hidden, and the list is replaced by a single empty item (type -10, empty type 1) carrying
     * the message. An exposure id that is not numeric is passed as 0.
     */
    override fun onSearchRequestFirstFiled(msg: String?) {
        if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
            return
        }
        mLastPosition = -1
        mDeepPosition = -1
        mLastPositionNew = -1
        mDeepPositionNew = -1

        mFragmentDataManager!!.needRefresh = false
        stopLoading("")
        setLoadMoreProxyState(false, false)
        val list = ArrayList<SearchResultVo>()
        val bottomEmptyVo = SearchResultVo()
        bottomEmptyVo.itemType = -10
        bottomEmptyVo.setEmptyText(msg)
        bottomEmptyVo.setEmptyIcon(R.drawable.b9t)
        bottomEmptyVo.setEmptyType(1)
        list.add(bottomEmptyVo)
        val responseVo = SearchResponse2()
        responseVo.setInfos(list)
        // Example: an exposure id "12" is passed as 12L, while a null or non-numeric id is passed
        // as 0L.
        mAdapter!!.setFirstPageData(responseVo, mFragmentDataManager!!.exposureId?.toLongOrNull() ?: 0L)
        mIvScrollTop!!.visibility = View.INVISIBLE
        getSearchResultFragmentManager(SearchBannerCateController::class.java)!!.resetCateEntry()
    }

    /**
     * Result for a page after the first. An empty page stops search paging and shows footer state
     * 1 when the subclass allows the no-more prompt. The page data is appended either way and the
     * loading lock is released.
     */
    override fun onSearchRequestFinished(data: SearchResponse2) {

        if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
            return
        }

        // The stock tip decides how the loading view closes; see stopLoading.
        stopLoading(data.getStockTip())

        val values = data.getInfos()
        val needRecommend = data.isNeedRecommend()

        if (UtilRegistry.getArrayUtil().isEmpty(values)) {
            mIsNeedLoadMoreSearchData = false
            if (!needRecommend && canShowSubscribeVo(data.getSearchStatus(), true)) {
                val subscribeVo =
                    obtainSubscribeVo(if (mAdapter!!.isGoodsEmpty) 4 else 3)
                val vos = ArrayList<SearchResultVo>()
                vos.add(subscribeVo)
            }
            //不用再更新
            setLoadMoreProxyState(true, false)
        }
        mAdapter!!.addPageData(data)
        mFragmentDataManager!!.isLoading = false
        // A request for recommendations switches paging from search pages to recommendation pages,
        // and the first recommendation request is sent at once.
        if (needRecommend) {
            mIsNeedLoadMoreSearchData = false
            canRequestGoodsRecommend = true
            sendRecommendRequest()
        }
    }

    /**
     * Failed page. pageNum is decremented to undo the scroll listener's increment and the lock is
     * released, so the next near-end scroll asks for the same page again.
     */
    override fun onSearchResultFailed() {
        if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
            return
        }
        stopLoading("")
        val tabState = mFragmentDataManager!!
        tabState.pageNum--
        tabState.isLoading = false
        setLoadMoreProxyState(false, false)
    }

    override fun showLoading() {
        initPlaceHolder()
        startLoading()
    }

    private fun initPlaceHolder() {
    }

    /**
     * Idempotent: if the loading view is already visible nothing is restarted.
     */
    private fun startLoading() {
        if (loadingView!!.visibility == View.VISIBLE) {
            return
        }
        searchLoading!!.visibility = View.VISIBLE
        loadingView!!.visibility = View.VISIBLE
        loadingView!!.startLoading()
    }

    /**       loading相关配置专用类  **/
    private fun stopLoading(msg: String?) {
        if (msg == null) {
            loadingView!!.stopLoading()
            searchLoading!!.visibility = View.GONE
            loadingView!!.visibility = View.GONE
            return
        }
        if (!msg.isEmpty() && msg != "0") {
            loadingView!!.setText(msg)
            if (loadingView!!.visibility == View.VISIBLE) {
                loadingView!!.finish(object : LoadingView.OnAnimationEndListener {
                    override fun onAnimationEnd() {
                        searchLoading!!.visibility = View.GONE
                        loadingView!!.visibility = View.GONE
                    }
                })
            }
            return
        }
        loadingView!!.stopLoading()
        searchLoading!!.visibility = View.GONE
        loadingView!!.visibility = View.GONE
    }

    /**
     * Becoming visible rebinds the keyword bar's wall as "2" to this tab's filter manager and
     * notifies the activity. Becoming hidden first stores the keyword and the walls in the tab
     * state, then notifies the activity.
     */
    override fun setUserVisibleHint(isVisible: Boolean) {
        super.setUserVisibleHint(isVisible)
        mAdapter?.setUserVisibleHint(isVisible)
        if (isVisible) {
            getSearchResultActivityManager(SearchKeywordBar::class.java)?.let {
                mSearchFilterManager?.bindSystemCateWallView(
                    it.getCateWallView(),
                    "2"
                )
            }
            mAbsActivity?.onTabFragmentVisibleToUser(getTabId())
        } else {
            if (mAbsActivity != null) {
                refreshDataWhenHide()
            }
            mAbsActivity?.onTabFragmentUnVisibleToUser(getTabId())
        }
    }

    /**
     * Decides whether the subscribe card appears for a search status. The flag is false only for
     * the first recommendation page that has data.
     */
    abstract fun canShowSubscribeVo(searchStatus: String?, showNoGoodsTip: Boolean): Boolean
    abstract fun canShowRecommendSearchWord(): Boolean
    abstract fun canShowNoMoreDataPrompt(): Boolean

    /**
     * Stores the current keyword with feed words and a copy of the activity's category walls in
     * this tab's state. Copying keeps later changes to the activity list out of the stored
     * snapshot. Another tab calls this on the target tab before a category wall jump.
     */
    override fun refreshDataWhenHide() {
        val searchResultActivityManager =
            getSearchResultActivityManager(SearchResultParams::class.java)
        val mFragmentDataManager =
            getSearchResultFragmentManager(SearchResultTabState::class.java)
        if (searchResultActivityManager != null) {
            mFragmentDataManager!!.previousKeyword =
                searchResultActivityManager.getKeywordWithFeedWords()
            //记录上次的筛选
            val cateWalls = searchResultActivityManager.cateWalls
            if (cateWalls == null) {
                mFragmentDataManager.cateWalls = null
            } else {
                mFragmentDataManager.cateWalls = ArrayList(cateWalls)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Subclasses must call super, since every field below is looked up here. It depends on the tab
     * state, the view model and the activity parameters from onCreate, and it runs from
     * onCreateView, which the lifecycle calls after onCreate.
     */
    @CallSuper
    open fun initView(view: View, savedInstanceState: Bundle?) {
        mLlQuality = view.findViewById(R.id.c96)
        mLlQuality!!.setActivity(activity)
        mLlQuality!!.setFragment(this)
        mBusinessCardView = view.findViewById(R.id.sv)
        mSdvOperationBanner = view.findViewById(R.id.drh)
        mWebViewContainer = view.findViewById(R.id.apy)
        mTopCard = view.findViewById(R.id.ei0)
        mTopSubCard = view.findViewById(R.id.eig)
        mTopLuxuryCard = view.findViewById(R.id.eia)
        mTopStoreCard = view.findViewById(R.id.eif)
        mBrandTopCard = view.findViewById(R.id.oi)
        mGrayLine = view.findViewById(R.id.fua)
        mCoreFilterView = view.findViewById(R.id.ftp)
        mCoreFilterContainer = view.findViewById(R.id.a7o)
        mCoreFilterShadowView = view.findViewById(R.id.ftq)
        mQuickFilterView = view.findViewById(R.id.fvo)
        mSystemCateWallView = view.findViewById(R.id.fwe)
        mRecyclerView = view.findViewById(R.id.did)
        mSearchFilterMenuContainer = view.findViewById(R.id.aot)

        mFlFixed = view.findViewById(R.id.aoc)
        mSdvCompareGoods = view.findViewById(R.id.dsw)
        mIvSuggestCate = view.findViewById(R.id.bsf)
        mVsSuggestCateDialog = view.findViewById(R.id.fx8)
        mIvRouter = view.findViewById(R.id.bsd)
        mIvTrack = view.findViewById(R.id.bsg)
        mIvScrollTop = view.findViewById(R.id.bse)
        mSearchCompareGoodsBar = view.findViewById(R.id.dv6)

        mViewBottomContainer = view.findViewById(R.id.dve)
        mImgViewBottom = view.findViewById(R.id.dvd)
        mButtonBottom = view.findViewById(R.id.a3u)

        searchLoading = view.findViewById(R.id.dvl)
        loadingView = view.findViewById(R.id.ca3)

        // The pendant view may be absent from the layout; the manager is created and bound either
        // way.
        val pendantView: SearchRedPackPendantView? = view.findViewById(R.id.fvz)
        val redPackManager = SearchLuxuryRedPackManager(this)
        mRedPackManager = redPackManager
        redPackManager.bindPendantView(pendantView)

        mGrayLine!!.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                refreshCoreFilterBackground()
            }
        })

        // The track button's starting visibility follows the compare mode already stored in the
        // shared tab state.
        if (mFragmentDataManager!!.compareMode.isCompareMode()) {
            mIvTrack!!.visibility = View.INVISIBLE
        } else {
            mIvTrack!!.visibility = View.VISIBLE
        }

        mGrayLine!!.setBackgroundColor(
            ContextCompat.getColor(
                mGrayLine!!.context, com.rich.oauth.R.color.white
            )
        )
        val keywordBar = getSearchResultActivityManager(SearchKeywordBar::class.java)
        // The top spacing for the sub card and the store card is 0 when the keyword bar shows its
        // pager tabs and 12 otherwise.
        val height = if (keywordBar != null && keywordBar.isPagerTabVisible) 0f else 12f
        LayoutSizeHelper.setSpacing(mGrayLine, null, 0f, null, null, null)
        LayoutSizeHelper.setBottomPadding(mTopCard!!, null, null, 12f)
        LayoutSizeHelper.setVerticalPadding(mTopSubCard!!, height, 16f)
        LayoutSizeHelper.setBottomPadding(mTopLuxuryCard!!, null, null, 4f)
        LayoutSizeHelper.setBottomPadding(mBrandTopCard!!, null, null, 12f)
        LayoutSizeHelper.setVerticalPadding(mTopStoreCard!!, height, 18f)
        LayoutSizeHelper.setBottomPadding(mSystemCateWallView!!, null, null, 12f)
        mTopSubCard!!.initViewModel(mViewModel!!, this)

        ZPMManager.bindSectionBoxWithVisibility(mRecyclerView, "128", true)

        // tabId and firstTabId both carry the tab id here, while onParamsChanged fills tabId with
        // the position. Values from the first page are added to this map later.
        val tracerParams = HashMap<String, String?>()
        mGoodsTracerParams = tracerParams
        tracerParams["keyWord"] = mActivityDataManager!!.getKeywordWithFeedWords()
        tracerParams["tabId"] = getTabId()
        tracerParams["firstTabId"] = getTabId()
        tracerParams["firstTabName"] = getTabName()
        // Per-item exposures go to the adapter together with the quality-tab flag, and adapter
        // exceptions are logged. The pre-track callback passes the exposed positions to the
        // adapter and, under the metric AB, updates the exposure-based depth.
        val tracer = ZPMManager.getExplosureGoods().createTracer(
            "128",
            .5f,
            object : ExplosureGoods.OnTrackExposureListener {
                override fun onItemExposure(
                    itemView: View,
                    pos: Any?,
                    exposureInfo: ExposureInfo
                ) {
                    val adapter = mAdapter ?: return
                    try {
                        adapter.onItemExposure(pos, exposureInfo, isQualityTab())
                    } catch (e: Exception) {
                        WarningFactory.create().throwable(e).log()
                    }
                }

                override fun onPreTrackExposure(
                    exposedPosition: List<Int>,
                    exposureInfoList: List<ExposureInfo>,
                    revertInRange: Map<String, String>
                ) {
                    val adapter = mAdapter ?: return
                    adapter.setExposureGoodsParams(exposedPosition, revertInRange)
                    if (MetricAb.isSearchEnabled()) {
                        // Example: exposed positions [3, 7, 5] give 7, which revertGoodsPosition
                        // maps to a goods index before it is compared with the deepest one.
                        val maxPos = IntegerListMax.findMax(exposedPosition)
                        if (maxPos != null) {
                            mLastPositionNew = mAdapter!!.revertGoodsPosition(maxPos)
                            if (mLastPositionNew > mDeepPositionNew) {
                                mDeepPositionNew = mLastPositionNew
                            }
                        }
                    }
                }
            })
        mGoodsExposureTracer = tracer
        // 公共参数同步到已有的各个分区 (a new tracer has only its default section). The same map
        // object is kept, so the hit ids added to it later reach sections made after this.
        @Suppress("UNCHECKED_CAST")
        val commonParams = tracerParams as Map<String, String>
        tracer.extraParams = commonParams
        tracer.putSectionParams(commonParams)
        // Binds the tracer to the list under "E1007".
        mGoodsExposureTracer!!.bindListContainer(mRecyclerView!!, "E1007")
        // Click parameters for the router button carry the tab id and keyword as they are at view
        // creation; they are not refreshed on later searches.
        val params = HashMap<String, String>()
        params["tabId"] = getTabId().orEmpty()
        params["keyWord"] = mActivityDataManager!!.getKeywordWithFeedWords()
        val builder = ClickCommonParams.ClickCommonParamsBuilder()
        builder.extraCustomParams = params
        ZPMManager.bindSectionSortParamsLegacy(
            mIvRouter,
            "121",
            0,
            "满意度点击",
            builder.build()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host of any other type leaves mAbsActivity null, and the guarded callbacks then do
        // nothing.
        if (context is NativeAbsSearchResultActivity) {
            mAbsActivity = context
        }
    }

    /**
     * Order matters. The filter views are bound, then the adapter and list are built, then the
     * overlay is placed at the current header height, and finally the listeners are registered,
     * including the compare-mode listener that uses the views set up before.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initFilterView()
        initRecyclerView()
        setFixedViewPosition(mAbsActivity!!.headerHeight)
        setListener()
    }

    /**
     * Only the scroll-top and track buttons are handled here; other views registered with this
     * listener fall through.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.bse) {
            scrollTop()
        } else if (id == R.id.bsg) {
            mAbsActivity!!.goMyFootPrintsActivity()
        }
    }

    /**
     * Clearing the activity makes every guarded callback arriving after detach return early.
     */
    override fun onDetach() {
        super.onDetach()
        mAbsActivity = null
    }

    override fun onStart() {
        super.onStart()
        EventProxy.register2(this)
    }

    /**
     * The filter manager must exist before initManagers, which stores it in the tab state. The
     * address observer is registered last, when the manager it forwards to is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(SearchResultFragmentViewmodel::class.java)
        initSearchFilterManager()
        initManagers()
        initAddressChange()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(
            R.layout.a42,
            container,
            false
        )!!
        initView(view, savedInstanceState)
        return view
    }

    /**
     * Removes what setListener and initView registered: the two activity listeners, the
     * compare-mode listener and the red packet request and pendant. The red packet state is
     * cleared so a new view starts fresh. The adapter and the activity are asserted, so this
     * expects the view to have been fully set up.
     */
    override fun onDestroyView() {
        mAdapter!!.onDestroy()
        mAbsActivity!!.removeOnSearchNestedLinearLayoutScrollChangedListener(
            mNestedLinearLayoutScrollChangeListener
        )
        mAbsActivity!!.removeOnSearchNestedLinearLayoutTabHeightChangedListener(
            mNestedLinearLayoutTabHeightChangedListener
        )
        mFragmentDataManager!!.compareMode.listener.remove(this)
        val redPackManager = mRedPackManager
        if (redPackManager != null) {
            // 取消领取请求并释放挂件
            redPackManager.receiveCall?.cancel()
            redPackManager.receiveCall = null
            redPackManager.pendantView?.release()
            redPackManager.pendantView = null
            redPackManager.popInfo = null
            redPackManager.pendantInfo = null
            redPackManager.receivedPendant = null
            redPackManager.received = false
        }
        super.onDestroyView()
    }

    /**
     * Under the metric AB the tracer is stopped and flushed first, so the exposure-based depth is
     * current when the metric is exported. The bottom tip is hidden on every stop.
     */
    override fun onStop() {
        super.onStop()
        EventProxy.unregister2(this)
        if (MetricAb.isSearchEnabled()) {
            if (mGoodsExposureTracer != null) {
                mGoodsExposureTracer!!.stopCalculator()
                mGoodsExposureTracer!!.trackExposure()
            }
        }
        refreshDeepPositionAndExportMetric()
        PageStopNotifier.notifyStop()
        mViewBottomContainer?.visibility = View.GONE
    }

    /**
     * Reports the show and click counters once, before the fragment is destroyed.
     */
    override fun onDestroy() {
        // 上报lego
        reportGoodsLego()

        super.onDestroy()
    }

    /**
     * Null province or city names are passed on as empty strings.
     */
    private fun initAddressChange() {
        LocidObserverManager.registerFragment(this) { s: String?, t: String? ->
            updateFilterSearch(s.orEmpty(), t.orEmpty())
        }
    }

    /**
     * Hidden tabs ignore address changes. If the filter's location helper is waiting for an
     * address result it receives the names. Otherwise a guarded reload of page one starts with the
     * loading overlay shown.
     */
    private fun updateFilterSearch(
        provinceName: String,
        cityName: String
    ) {
        if (isHidden) {
            return
        }
        val changedListener = mSearchFilterManager!!.locationHelper.addressModifyListener
        if (changedListener != null) {
            mSearchFilterManager!!.locationHelper.notifyAddressModifyResult(
                provinceName,
                cityName
            )
        } else {
            if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
                return
            }
            startLoading()
            //筛选走重新开始搜索
            getSearchResultActivityManager(SearchResultPresenter::class.java)?.reloadFirstPage(
                mFragmentDataManager!!
            )
        }
    }

    /**
     * Reads pageIndex as the show count and pageCount as the click count and sends both as traces.
     * Lego logs are sent only when checkProvider returns false. In each log the count is inserted
     * first and the common params are added after it, so a common key of the same name would
     * overwrite it.
     */
    private fun reportGoodsLego() {
        val counterTab =
            getSearchResultFragmentManager(PageCounterTab::class.java)
        val showCount = counterTab!!.pageIndex
        val clickCount = counterTab.pageCount
        TraceReporter.sendTraceFromProvider(
            this,
            "pageListing",
            "searchGoodsClickShowCount",
            "show",
            showCount.toString()
        )
        TraceReporter.sendTraceFromProvider(
            this,
            "pageListing",
            "searchGoodsClickClickCount",
            "click",
            clickCount.toString()
        )
        if (!SearchResultTracker.checkProvider(this, emptyArray())) {
            val commonParams = SearchResultTracker.buildFragmentParams(this, emptyArray())
            val showParams: MutableMap<String, String?> = LinkedHashMap()
            showParams["show"] = showCount.toString()
            if (commonParams != null) {
                showParams.putAll(commonParams)
            }
            LegoTracker.log("showCount", "E1007", showParams)
        }
        if (!SearchResultTracker.checkProvider(this, emptyArray())) {
            val commonParams = SearchResultTracker.buildFragmentParams(this, emptyArray())
            val clickParams: MutableMap<String, String?> = LinkedHashMap()
            clickParams["click"] = clickCount.toString()
            if (commonParams != null) {
                clickParams.putAll(commonParams)
            }
            LegoTracker.log("clickCount", "E1007", clickParams)
        }
    }

    companion object {
        @JvmStatic
        fun max(isArr: IntArray): Int {
            var maxValue = isArr[0]
            for (value in isArr) {
                if (value > maxValue) {
                    maxValue = value
                }
            }
            return maxValue
        }
    }

    /**
     * Two depth sources. Without MetricAb.isSearchEnabled() the depth is the deepest adapter position reached by
     * scrolling. With it, the depth is the deepest goods position seen in exposure callbacks.
     * Nothing is exported until a position above -1 has been recorded.
     */
    fun refreshDeepPositionAndExportMetric() {
        if (MetricAb.isSearchEnabled()) {
            refreshDeepPositionAndExportMetricNew()
            return
        }
        // mLastPosition is folded in first in case the last scroll step did not raise the maximum.
        if (mLastPosition > mDeepPosition) {
            mDeepPosition = mLastPosition
        }
        val maxPosition = mDeepPosition
        if (maxPosition > -1) {
            exportMetric(maxPosition)
        }
    }

    /**
     * Same as above for the exposure-based pair. Nothing is exported while the depth is still -1.
     */
    fun refreshDeepPositionAndExportMetricNew() {
        if (mLastPositionNew > mDeepPositionNew) {
            mDeepPositionNew = mLastPositionNew
        }
        if (mDeepPositionNew > -1) {
            exportMetric(mDeepPositionNew)
        }
    }

    /**
     * The search type is "2" for an empty keyword and "1" otherwise. The search and recommendation
     * lists are each reported only when their last item's metric differs from the last one sent.
     * After a report, that item becomes the start of the next increment. For example, goods index
     * 23 with lastSearchPosition -1 reports 23; reaching index 40 later with a new metric reports
     * 17.
     */
    private fun exportMetric(deepPosition: Int) {
        if (mAdapter == null) {
            return
        }
        val searchFrom =
            if (mActivityDataManager!!.getSearchFrom() == null) "" else mActivityDataManager!!.getSearchFrom()
        val cate: FenroVan? = mFragmentDataManager!!.getCurrentCate()
        val pgCate = cate?.toJsonString()
        val searchType =
            if (UtilRegistry.getStringUtil()
                    .isEmpty(mActivityDataManager!!.getKeywordWithFeedWords())
            ) "2" else "1"
        // Goods item at or before the depth position. It may be null, and then no search report is
        // made.
        var lastGoodsVo: SearchResultVo? = mAdapter!!.findLastSearchResultVo(deepPosition)
        if (MetricAb.isSearchEnabled()) {
            // 向前查找最多10个带metric的商品
            var errorCount = 0
            // Under the AB, walks back one goods item at a time, up to 10 steps, while the metric
            // is empty. For example, if indices 30 and 29 lack a metric and 28 has one, index 28
            // is reported.
            while (errorCount < 10 && lastGoodsVo != null && UtilExport.STRING.isEmpty(lastGoodsVo.getMetric())) {
                val goodsIndex = mAdapter!!.getGoodsIndexInGoodsList(lastGoodsVo)
                lastGoodsVo = mAdapter!!.findLastSearchResultVo(goodsIndex - 1)
                errorCount++
            }
        }
        if (lastGoodsVo != null && !UtilRegistry.getStringUtil().isEmpty(lastGoodsVo.getMetric())) {
            val goodsPosition = mAdapter!!.getGoodsIndexInGoodsList(lastGoodsVo)
            val ab: String? = lastGoodsVo.metric
            if (ab != lastSearchMetric) {
                val incrementIndex =
                    if (lastSearchPosition == -1) kotlin.math.abs(goodsPosition) else kotlin.math.abs(lastSearchPosition - goodsPosition)
                reportMetric(
                    searchFrom,
                    pgCate,
                    searchType,
                    lastGoodsVo,
                    ab,
                    mAdapter!!.getSortId(deepPosition),
                    incrementIndex,
                    lastSearchMetricPage,
                    lastSearchMetricIndex
                )
                lastSearchMetric = ab
                lastSearchPosition = goodsPosition
                lastSearchMetricPage = lastGoodsVo.goodsPage
                lastSearchMetricIndex = lastGoodsVo.goodsIndex
            }
        }
        // Same lookup for the recommendation list. The increment below is computed before the
        // metric comparison but used only when a report is sent.
        var lastRecVo: SearchResultVo? = mAdapter!!.findLastSearchRecommendResultVo(deepPosition)
        if (MetricAb.isSearchEnabled()) {
            var errorCount = 0
            while (errorCount < 10 && lastRecVo != null && UtilExport.STRING.isEmpty(lastRecVo.getMetric())) {
                val recommendIndex = mAdapter!!.getRecommendGoodsIndexInRecommendGoodsList(lastRecVo)
                lastRecVo = mAdapter!!.findLastSearchRecommendResultVo(recommendIndex - 1)
                errorCount++
            }
        }
        if (lastRecVo != null && !UtilRegistry.getStringUtil().isEmpty(lastRecVo.getMetric())) {
            val recommendGoodsIndex =
                mAdapter!!.getRecommendGoodsIndexInRecommendGoodsList(lastRecVo)
            val ab: String? = lastRecVo.getMetric()
            val incrementIndex =
                kotlin.math.abs(recommendGoodsIndex - lastRecPosition)
            if (ab != lastRecMetric) {
                reportMetric(
                    searchFrom,
                    pgCate,
                    searchType,
                    lastRecVo,
                    ab,
                    mAdapter!!.getSortId(deepPosition),
                    incrementIndex,
                    lastRecMetricPage,
                    lastRecMetricIndex
                )
                lastRecMetric = ab
                lastRecPosition = recommendGoodsIndex
                lastRecMetricPage = lastRecVo.goodsPage
                lastRecMetricIndex = lastRecVo.goodsIndex
            }
        }
    }

    /**
     * Host page query and subpage id are added only when non-empty. An exception while building
     * the map leaves the later keys absent, so null values are sent for them. The trace takes
     * alternating key and value arguments after the event fields.
     */
    private fun reportMetric(
        searchFrom: String?,
        pgCate: String?,
        type: String,
        vo: SearchResultVo,
        afterMetric: String?,
        sortId: Int,
        incrementIndex: Int,
        startGoodsPage: String?,
        startGoodsIndex: String?
    ) {
        val map = HashMap<String, String?>()
        try {
            val fragment = getParentFragment()
            val host = PageParamsResolver.resolveAnnotatedHost(fragment)
            val helper = PageParamsResolver.resolveExposureHelper(host)
            if (helper != null) {
                val util = UtilExport.STRING
                if (!util.isEmpty(helper.pageQuery)) {
                    map["pagequery"] = helper.pageQuery
                }
                if (!util.isEmpty(helper.subpageId)) {
                    map["subpageID"] = helper.subpageId
                }
            }
            map["infoId"] = vo.getInfoId().toString()
            map["sellerUid"] = vo.getUid().toString()
            map["sectionId"] = "1"
            map["sortId"] = Integer.toString(sortId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TraceReporter.sendTraceWithoutManager(
            "METRIC",
            "E1007",
            "metric",
            afterMetric,
            "v1",
            type,
            "v2",
            mFragmentDataManager!!.exposureId.toString(),
            "searchFrom",
            searchFrom,
            "pgCate",
            pgCate,
            "incrementIndex",
            Integer.toString(incrementIndex),
            "startGoodsPage",
            startGoodsPage,
            "startGoodsIndex",
            startGoodsIndex,
            "endGoodsPage",
            vo.goodsPage,
            "endGoodsIndex",
            vo.goodsIndex,
            "title",
            vo.getTitle(),
            "parentCateId",
            vo.getParentCate(),
            "cateId",
            vo.getCateId(),
            "childCateId",
            vo.getCateChildId(),
            "infoId",
            map["infoId"],
            "sectionId",
            map["sectionId"],
            "sortId",
            map["sortId"],
            "sellerUid",
            map["sellerUid"],
            "pagequery",
            map["pagequery"],
            "subpageID",
            map["subpageID"]
        )
    }

    /**
     * Runs only before the first page has been shown. Since firstPageShown is set at the end of
     * onSearchRequestFirstFinished, the call made from inside it still qualifies. Only a first
     * item of type 18 is reported as "130".
     */
    private fun reportZPMNoResult(list: List<SearchResultVo>?) {
        if (!mFragmentDataManager!!.firstPageShown) {
            val item: SearchResultVo = UtilExport.ARRAY.getItem(list, 0) ?: return
            if (item.getItemType() == 18) {
                SearchResultTracker.trackFragmentExposure(this, "130")
            }
        }
    }

    /**
     * Guarded by canRequestGoodsRecommend and locked by isRecommendLoading. loadedCount is
     * incremented before sending and becomes the page number. For example, the first call moves it
     * from 0 to 1 and sends pagenum "1". The lock is released in both recommendation callbacks.
     */
    private fun sendRecommendRequest() {
        if (!canRequestGoodsRecommend) {
            return
        }
        // 推荐请求进行中时不重复请求
        val tabState = mFragmentDataManager!!
        val canRequest: Boolean
        if (tabState.isRecommendLoading) {
            canRequest = false
        } else {
            tabState.isRecommendLoading = true
            tabState.loadedCount++
            canRequest = true
        }
        if (!canRequest) {
            return
        }
        val requestManager = mSearchRecommendRequestManager!!
        val cate = requestManager.recommendHelper.getCurrentCate()
        var appearedInfos: String? = null
        val pgCate = cate?.toJsonString()
        val requestTabState = requestManager.recommendHelper
        val pageNum = requestTabState.loadedCount
        // The filter params are the current filter data serialized as a request map, or null when
        // no map is built.
        val requestMap = requestTabState.filterManager.data.buildRequestMap()
        val filterParams = requestMap?.toRequestJsonString()
        // The type is "1" for an empty keyword and "0" otherwise, the reverse of the search type
        // in exportMetric.
        val request = RequestFactory.getInstance().create(SearchRecommendRequest::class.java)
            .keyword(requestManager.requestHelper.getKeyword())
            .eventTrackExtMap(requestManager.requestHelper.getMetricJson())
            .feedWord(requestManager.requestHelper.getFeedWordsString()).tabId(requestManager.recommendHelper.tabId)
            .type(if (UtilRegistry.getStringUtil().isEmpty(requestManager.requestHelper.getKeywordWithFeedWords())) "1" else "0")
            .filterParams(filterParams)
            .pagenum(pageNum.toString()).pagesize(SearchRecommendRequestManager.pageSize)
            .areaId(requestManager.recommendHelper.getAreaId())
            .requestmark(requestManager.recommendHelper.exposureId.toString())
            .searchfrom(requestManager.requestHelper.getSearchFrom()).sortpolicy("0")
            .pushcode(requestManager.requestHelper.getSearchFrom()).cateid(pgCate).pgCate(pgCate).usePgParam("1")
            .transparentParam(requestManager.keyword).fm(requestManager.requestHelper.getFm())
            .recModelAB("1").sessionStr(SearchResultParams.sRouteKey).pgCateList(requestManager.recommendHelper.cateList)
        val appearedTabState = requestManager.recommendHelper
        // Items already shown are sent joined with "|". With none, null is sent.
        if (!appearedTabState.appearedInfos.isEmpty()) {
            appearedInfos = UtilExport.ARRAY.join(appearedTabState.appearedInfos, "|")
        }
        request.appearedinfos(appearedInfos)
            .send(requestManager.cancellable, RecommendRequestCallback(requestManager))
        setLoadMoreProxyState(false, true)
    }

    /**
     * Releases the lock and routes by page. A count of 1 means the first recommendation page, so
     * the first-page handling runs again after a reload resets the counter.
     */
    override fun onSearchRecommendRequestSucceed(data: SearchResponse2) {
        if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
            return
        }
        val currentRequestCount = mFragmentDataManager!!.loadedCount
        mFragmentDataManager!!.isRecommendLoading = false
        if (currentRequestCount == 1) {
            //是第一次
            setSearchRecommendFirstData(data)
        } else {
            setSearchRecommendAfterFirstData(data)
        }
    }

    /**
     * 搜索推荐请求失败
     */
    override fun onSearchRecommendRequestFailed(code: Int, msg: String?) {
        if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
            return
        }
        val tabState = mFragmentDataManager!!
        // Post-decrement. The old count decides the branch, while the stored count drops back so
        // the next attempt asks for the same page. For example, 3 is read and 2 is stored.
        val currentRequestCount = tabState.loadedCount--
        tabState.isRecommendLoading = false
        if (currentRequestCount > 1) {
            setLoadMoreProxyState(false, false)
            return
        }
        // A first recommendation failure shows the empty item only when the list has no goods.
        // Otherwise just the footer is reset.
        if (!mAdapter!!.isGoodsEmpty) {
            //处理前面已经有商品的
            setLoadMoreProxyState(false, false)
            return
        }
        canRequestGoodsRecommend = false
        val bottomEmptyList = ArrayList<SearchResultVo>()
        val bottomEmptyVo = SearchResultVo()
        bottomEmptyVo.itemType = -10
        bottomEmptyVo.setEmptyText(msg)
        bottomEmptyVo.setEmptyIcon(R.drawable.b9t)
        bottomEmptyVo.setEmptyType(1)
        bottomEmptyList.add(bottomEmptyVo)
        val bottomEmptyResponseVo = SearchResponse2()
        bottomEmptyResponseVo.setInfos(bottomEmptyList)
        mAdapter!!.setFirstRecommendData(
            canShowRecommendSearchWord(),
            null,
            null,
            null,
            bottomEmptyList,
            null
        )
    }

    /**
     * 搜索推荐请求完成
     */
    private fun setSearchRecommendFirstData(data: SearchResponse2) {
        val values = data.getInfos()
        if (UtilExport.ARRAY.isEmpty(values)) {
            canRequestGoodsRecommend = false
            setSearchRecommendFirstEmptyData(data)
        } else {
            canRequestGoodsRecommend = true
            setSearchRecommendFirstWithData(data, values!!)
        }

        val searchResultFragmentManager =
            getSearchResultFragmentManager(SearchBannerCateController::class.java)!!
        searchResultFragmentManager.bindCateEntry(
            data.getSuggestCateInfo(),
            mIvSuggestCate,
            mVsSuggestCateDialog
        )
    }

    /**
     * A later empty recommendation page ends paging and shows footer state 1 when the subclass
     * allows the no-more prompt; otherwise the items are appended.
     */
    private fun setSearchRecommendAfterFirstData(data: SearchResponse2) {
        val values = data.getInfos()
        if (UtilRegistry.getArrayUtil().isEmpty(values)) {
            canRequestGoodsRecommend = false
            setLoadMoreProxyState(true, false)
            return
        }
        mAdapter!!.setRecommendDataAfterFirst(values)
    }

    /**
     * 首次加载的时候为空
     */
    private fun setSearchRecommendFirstEmptyData(data: SearchResponse2) {
        var subscribeVo: SearchResultVo? = null
        if (canShowSubscribeVo(data.getSearchStatus(), true)) {
            subscribeVo = obtainSubscribeVo(
                if (mAdapter!!.isGoodsEmpty) 4 else 3
            )
        }
        val recoSearchWord = data.getRecoSearchWord()
        val searchWords = recoSearchWord?.footer
        val goodsEmpty = mAdapter!!.isGoodsEmpty
        val bannerInfo = data.getBannerInfo()
        mAdapter!!.setFirstRecommendData(
            canShowRecommendSearchWord(),
            recoSearchWord,
            subscribeVo,
            searchWords,
            null,
            bannerInfo
        )
        if (goodsEmpty) {
            setLoadMoreProxyState(false, false)
        } else if (mAdapter!!.hasSubscribe()) {
            setLoadMoreProxyState(false, false)
        } else {
            setLoadMoreProxyState(true, false)
        }
    }

    /**
     * Subscribe state 1 when there are no goods and 2 when there are. The card is marked as the
     * first recommendation and carries the recommended words.
     */
    private fun setSearchRecommendFirstWithData(
        data: SearchResponse2,
        values: List<SearchResultVo>
    ) {
        var firstSubscribeVo: SearchResultVo? = null
        if (canShowSubscribeVo(data.getSearchStatus(), false)) {
            firstSubscribeVo = obtainSubscribeVo(
                if (mAdapter!!.isGoodsEmpty) 1 else 2
            )
            firstSubscribeVo.firstRec = true
            firstSubscribeVo.recoSearchWord = data.getRecoSearchWord()
        }
        val recoSearchWord = data.getRecoSearchWord()
        val searchWords = recoSearchWord?.footer
        mAdapter!!.setFirstRecommendData(
            canShowRecommendSearchWord(),
            recoSearchWord,
            firstSubscribeVo,
            searchWords,
            values,
            data.getBannerInfo()
        )
        // A short first page does not fill the screen enough to scroll, so the next page is
        // requested at once. The lock was already released in onSearchRecommendRequestSucceed. For
        // example, 4 items lead to loadedCount 2.
        if (ListUtils.getSize(values) <= 5) {
            sendRecommendRequest()
        }
        TraceReporter.sendTraceFromProvider(this, "PAGESEARCH", "showSearchRecoWord")
    }

    /**
     * Before a new search, the previous search's depth metric is flushed and exported, then every
     * metric start field is reset so the new search counts from zero.
     */
    override fun onPreFirstSearchRequest() {
        getSearchResultFragmentManager(SearchBannerCateController::class.java)!!.resetCateEntry()
        if (MetricAb.isSearchEnabled()) {
            if (mGoodsExposureTracer != null) {
                mGoodsExposureTracer!!.stopCalculator()
                mGoodsExposureTracer!!.trackExposure()
            }
        }
        refreshDeepPositionAndExportMetric()
        lastSearchPosition = -1
        lastSearchMetricPage = "0"
        lastSearchMetricIndex = "0"
        lastSearchMetric = null
        lastRecMetricPage = "0"
        lastRecMetricIndex = "0"
        lastRecPosition = 0
        lastRecMetric = null
    }

    /**
     * Model interpretation takes precedence over game interpretation. The values are stored on the
     * tab helper, which the filter view provider reads when it builds its dialog and wall views.
     */
    private fun setSystemFilterOuterViewData(data: SearchResponse2) {
        val interpreatation =
            data.getModelInterpretationEntrance() ?: data.getGameInterpretationEntrance()

        val fragmentManager =
            getSearchResultFragmentManager(SearchResultTabHelper::class.java)!!
        fragmentManager.model = interpreatation
        fragmentManager.filterFeedback = data.getFilterFeedback()
        fragmentManager.cateFilterFeedback = data.getCateFilterFeedback()
    }

    /**
     * 搜索请求第一页完成
     */
    override fun onSearchRequestFirstFinished(
        data: SearchResponse2,
        exposureId: Long,
        showCityList: Boolean
    ) {
        if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
            return
        }

        val filterConfig = data.getFilterConfig()
        // The stock filter is shown only when the filter config's showFilterStock is "1".
        mSearchFilterManager!!.options.visible =
            filterConfig != null && "1" == filterConfig.showFilterStock
        // Parsed here, but applied only through refreshFilters further down.
        val filterListHolder = mSearchFilterManager!!.parseFilterList(data.getFilterResponse())

        mFragmentDataManager!!.needRefresh = false
        // A new category clears the secondary and tertiary categories. The secondary one is then
        // set again from the response.
        run {
            val pgCate: FenroVan? =
                FenroVan.createFrom(filterListHolder.data.pgCate)
            mFragmentDataManager!!.secondaryCate = null
            mFragmentDataManager!!.tertiaryCate = null
            mFragmentDataManager!!.cate = pgCate
        }
        mFragmentDataManager!!.secondaryCate = data.getPgZenneNex()
        mFragmentDataManager!!.cateList = data.getPgZenneNexList()
        mFragmentDataManager!!.zpmMetric = data.getZpmMetric()
        mFragmentDataManager!!.brandWallWhite =
            if (filterConfig == null) null else filterConfig.brandWallWhiteListQuery
        mFragmentDataManager!!.extraParams =
            if (data.getFilterModuleServerParamsOutput() == null) null else data.getFilterModuleServerParamsOutput()
                .businessParams
        mFragmentDataManager!!.businessExtParam = data.getBusinessExtParam()
        TraceReporter.sendTraceFromProvider(this, "pageListing", "tabListingShow")
        mLastPosition = -1
        mDeepPosition = -1
        mLastPositionNew = -1
        mDeepPositionNew = -1
        // Exposure records of the previous result set are discarded.
        mExposureHelper50!!.reset()

        val searchResultFragmentManager = getSearchResultFragmentManager(
            SearchBannerCateController::class.java
        )!!
        searchResultFragmentManager.clearState()
        searchResultFragmentManager.resetCateEntry()
        stopLoading(data.getStockTip())

        scrollTop()

        // The current activity is finished before the jump, and no transition animation is used.
        if (!UtilRegistry.getStringUtil().isEmpty(data.getJumpUrl())) {
            activity!!.finish()
            val routerBus = RouteHelper.parseRouteBusFromString(data.getJumpUrl())
            routerBus.enterAnimation = 0
            routerBus.exitAnimation = 0
            routerBus.jump2(this)
            return
        }
        mBusinessCardView!!.setData(this, data.getBusinessCard())

        val searchResultActivityManager = getSearchResultActivityManager(
            SearchResultParams::class.java
        )

        // The exposure id is stored as a string. reportMetric and the recommendation requests read
        // it from here.
        mFragmentDataManager!!.exposureId = exposureId.toString()

        // The filter selection is rebuilt from the activity walls before the tracer params are
        // extended. Hit ids are put even when null.
        syncCateWall(searchResultActivityManager!!)
        mGoodsTracerParams?.put(
            "cateWallWhite", mFragmentDataManager!!.brandWallWhite
        )
        val zpmMetric = mFragmentDataManager!!.zpmMetric
        zpmMetric?.run {
            mGoodsTracerParams?.put("hitCateId", hitCateId)
            mGoodsTracerParams?.put("hitBrandId", hitBrandId)
            mGoodsTracerParams?.put("hitSeriesId", hitSeriesId)
            mGoodsTracerParams?.put("hitModelId", hitModelId)
        }
        // Every new search starts in search paging with recommendations closed.
        mIsNeedLoadMoreSearchData = true
        canRequestGoodsRecommend = false

        // The search source is recorded only once per activity params, and that url is opened as a
        // route.
        if (searchResultActivityManager.mSearchSource == null && !TextUtils.isEmpty(data.getUrl())) {
            //没有标记 且有url 才记录
            searchResultActivityManager.mSearchSource = data.getUrl()
            RouteHelper.parseRouteBus(Uri.parse(data.getUrl())).jump2(this)
        }

        // values feeds only the no-result exposure check below. The adapter receives the whole
        // response. An empty result with no recommendation request and an allowed subscribe card
        // is replaced by a state 4 card.
        var values: List<SearchResultVo>? = data.getInfos()
        if (UtilExport.ARRAY.isEmpty(values)) {
            mIsNeedLoadMoreSearchData = false
            if (!data.isNeedRecommend() && canShowSubscribeVo(data.getSearchStatus(), true)) {
                val subscribeVo = obtainSubscribeVo(4)
                val subscribeList = ArrayList<SearchResultVo>()
                subscribeList.add(subscribeVo)
                if (!mFragmentDataManager!!.firstPageShown) {
                    SearchResultTracker.trackFragmentExposure(this, "130")
                }
                values = subscribeList
            }
            //不用再更新
            setLoadMoreProxyState(false, false)
            mIvScrollTop!!.visibility = View.INVISIBLE
        } else if (values!!.size <= 8) {
            //没有加载更多,但是有下拉刷新
            setLoadMoreProxyState(false, false)
        } else {
            setLoadMoreProxyState(false, true)
        }

        val npsElement = data.getNpsElement()
        val ivRouter = mIvRouter
        searchResultFragmentManager.npsElement = npsElement
        // With no nps element the router button is hidden and the controller drops its image view.
        // Otherwise the image is fetched and the listener decides what to show.
        if (npsElement == null) {
            ivRouter!!.visibility = View.INVISIBLE
            searchResultFragmentManager.npsImageView = null
        } else {
            searchResultFragmentManager.npsImageView = ivRouter
            UIImageUtils.fetchBitmap(
                UIImageUtils.getImageUrl(npsElement.img, 0),
                NpsImageLoadListener(searchResultFragmentManager)
            )
        }

        //更新下cate
        val vo = data.getGuideSuggestCateInfo()
        val cateInfo = data.getSuggestCateInfo()
        val ivSuggestCate = mIvSuggestCate
        val vsSuggestCateDialog = mVsSuggestCateDialog
        searchResultFragmentManager.guideSuggestCateInfo = vo
        searchResultFragmentManager.bindCateEntry(
            cateInfo,
            ivSuggestCate,
            vsSuggestCateDialog
        )

        val compareInfoEntrance = data.getCompareInfoEntrance()
        val zzCompareGoodsBar = mSdvCompareGoods
        val compareBar = mSearchCompareGoodsBar
        // Set up only when the compare icon is not yet visible and the response has an entrance
        // with both an icon and a jump url, so a repeat first page leaves a visible icon as it is.
        if (zzCompareGoodsBar != null && zzCompareGoodsBar.visibility != View.VISIBLE && compareInfoEntrance != null) {
            val icon = compareInfoEntrance.icon
            val util = UtilExport.STRING
            if (!util.isEmpty(icon)) {
                val compareJumpUrl = compareInfoEntrance.compareJumpUrl
                if (!util.isEmpty(compareJumpUrl)) {
                    val tabState = searchResultFragmentManager.fragment
                        .getSearchResultFragmentManager(SearchResultTabState::class.java)
                    if (tabState != null) {
                        SearchResultTracker.trackFragmentExposure(
                            searchResultFragmentManager.fragment, "137", "sortName",
                            "商品对比", "sortId", "0"
                        )
                        // In compare mode the icon is kept invisible, but its click listener and
                        // the bar wiring are still installed.
                        if (tabState.compareMode.isCompareMode()) {
                            zzCompareGoodsBar.visibility = View.INVISIBLE
                        } else {
                            zzCompareGoodsBar.visibility = View.VISIBLE
                            zzCompareGoodsBar.getHierarchy()
                                .setPlaceholderImage(R.drawable.b7a, ScalingUtils.ScaleType.FIT_XY)
                            UIImageUtils.setImageUrl(zzCompareGoodsBar, UIImageUtils.getImageUrl(icon, 0))
                        }
                        zzCompareGoodsBar.setOnClickListener(
                            CompareBarOpenClickListener(
                                searchResultFragmentManager,
                                zzCompareGoodsBar, compareBar, tabState
                            )
                        )
                        val chooseManager = searchResultFragmentManager.fragment
                            .getSearchResultFragmentManager(SearchGoodsCompareChooseManager::class.java)
                        // The choose manager receives the entrance, the bar and the fragment
                        // before the bar's listeners reference it.
                        if (chooseManager != null) {
                            chooseManager.compareInfoEntrance = compareInfoEntrance
                            chooseManager.bindCompareBar(compareBar)
                            chooseManager.bindFragment(searchResultFragmentManager.fragment)
                            compareBar!!.addOnAttachStateChangeListener(
                                CompareBarAttachListener(
                                    searchResultFragmentManager,
                                    compareBar, chooseManager
                                )
                            )
                            compareBar.setOnClickCloseListener(
                                CompareBarCloseClickListener(
                                    searchResultFragmentManager,
                                    zzCompareGoodsBar, compareBar, chooseManager, tabState
                                )
                            )
                            compareBar.setOnClickCompareListener(
                                CompareClickListener(
                                    searchResultFragmentManager,
                                    chooseManager, compareJumpUrl
                                )
                            )
                        }
                    }
                }
            }
        }
        if (showCityList) {
            //如果有定位城市信息
            setCityInfo(searchResultActivityManager)
        }
        // The outer view data must be stored before refreshFilters, since the filter views ask the
        // view provider for the feedback and model views.
        setSystemFilterOuterViewData(data)
        //注入到本地管理
        mSearchFilterManager!!.refreshFilters(filterListHolder)
        if (mCoreFilterView!!.visibility == View.VISIBLE) {
            mCoreFilterContainer!!.visibility = View.VISIBLE
            mCoreFilterShadowView!!.visibility = View.VISIBLE
        } else {
            mCoreFilterContainer!!.visibility = View.GONE
            mCoreFilterShadowView!!.visibility = View.INVISIBLE
        }
        // Posted so the repaint runs after the filter refresh's layout pass. The activity is
        // checked again because the runnable may run later.
        mCoreFilterView!!.post(Runnable {
            if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
                return@Runnable
            }
            refreshCoreFilterBackground()
        })
        mAdapter!!.setFirstPageData(data, exposureId)
        mFragmentDataManager!!.isLoading = false
        // The recommendation request is sent after the adapter has the first page, so the
        // recommendations follow the search items.
        if (data.isNeedRecommend()) {
            mIsNeedLoadMoreSearchData = false
            canRequestGoodsRecommend = true
            sendRecommendRequest()
        }
        if (isQualityTab()) {
            setOperationBanner(data.getTabBanner())
            reportZPMNoResult(values)
        }
        mTopCard!!.setData(this, data.getRecommendRankCard(), data.getModelOverviewCard())
        mBrandTopCard!!.setData(this, data.getModelOverviewCard())
        mTopSubCard!!.setData(this, data.getModelOverviewCard(), mViewModel!!)
        mTopLuxuryCard!!.setData(this, data.getModelOverviewCard())
        mTopStoreCard!!.setData(this, data.getModelOverviewCard())
        // The brand card's bottom padding shrinks to 6 when the category wall is visible below it,
        // and is 12 otherwise.
        if (mSystemCateWallView != null && mSystemCateWallView!!.visibility == View.VISIBLE) {
            LayoutSizeHelper.setBottomPadding(mBrandTopCard!!, null, null, 6f)
        } else {
            LayoutSizeHelper.setBottomPadding(mBrandTopCard!!, null, null, 12f)
        }
        val sharePreference = UtilExport.SHARE_PREFERENCE
        // The tip appears at most once: the stored flag is written before showing it, and nothing
        // here clears it.
        if (!sharePreference.getBoolean("SHOW_BOTTOM_MIND_TIP", false) && data.getBottomMindTip() != null
            && !TextUtils.isEmpty(data.getBottomMindTip().imgUrl)
        ) {
            sharePreference.setBoolean("SHOW_BOTTOM_MIND_TIP", true)

            mViewBottomContainer!!.visibility = View.VISIBLE
            UIImageUtils.loadImageNoAutoPlay(
                mImgViewBottom,
                UIImageUtils.getImageUrl(
                    data.getBottomMindTip().imgUrl,
                    0
                )
            )
            mImgViewBottom!!.setOnClickListener {
                RouteHelper.parseRouteBusFromString(data.getBottomMindTip().jumpUrl)
                    .jump3(mImgViewBottom!!.context)
                mViewBottomContainer!!.visibility = View.GONE
            }
            mButtonBottom!!.setOnClickListener {
                mViewBottomContainer!!.visibility = View.GONE
            }
        }
        val redPackManager = mRedPackManager
        if (redPackManager != null) {
            // The pendant moves up to 240 dp when the suggest-category or compare icon is visible,
            // and sits at 194 dp otherwise.
            val hasGoodsCompare = (mIvSuggestCate!!.visibility == View.VISIBLE
                    || mSdvCompareGoods!!.visibility == View.VISIBLE)
            val popInfo = data.getPopInfo()
            val pendantInfo = data.getPendantInfo()
            redPackManager.popInfo = popInfo
            redPackManager.pendantInfo = pendantInfo
            val received = pendantInfo?.content?.isReceived
            // Only the string "1" counts as received. A null pendant gives false.
            redPackManager.received = received == "1"
            val pendantView = redPackManager.pendantView
            if (pendantView != null) {
                // 右下角有其他入口时挂件上移
                val params = pendantView.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = DimenUtil.dpIntToPx(if (hasGoodsCompare) 240 else 194)
                pendantView.layoutParams = params
            }
            val popImgUrl = popInfo?.content?.imgUrl
            // A popup image shows the red packet dialog through the child fragment manager, and
            // the pendant is not bound. Without one, the pendant is bound with the pendant
            // content, which may be null.
            if (popInfo != null && popInfo.content != null && !popImgUrl.isNullOrEmpty()) {
                // 有弹窗图片时展示红包弹窗，不再绑定挂件
                val currentPopInfo = redPackManager.popInfo
                if (currentPopInfo != null) {
                    ZpmTracker.trackPopupShowDirect(
                        "E1007",
                        "主搜二奢新客红包弹窗", "3", null,
                        "20001"
                    )
                    val launcher = DialogLauncher.create()
                    launcher.token = "SearchRedPackPopDialog"
                    val dialogParams = DialogParams<RedPackPopInfoVo>()
                    dialogParams.data = currentPopInfo
                    launcher.params = dialogParams
                    val dialogConfig = DialogConfig()
                    dialogConfig.windowType = 0
                    dialogConfig.canceledOnTouch = true
                    dialogConfig.canceledOnTouch = true
                    launcher.config = dialogConfig
                    launcher.callback = RedPackPopCallback(redPackManager, currentPopInfo)
                    launcher.show(redPackManager.childFragmentManager)
                }
            } else {
                redPackManager.pendantView?.bindData(pendantInfo?.content)
            }
        }
        // Set only at the end of a full first-page pass. Later exposure checks rely on it to skip
        // the "130" report.
        mFragmentDataManager!!.firstPageShown = true
    }

    /**
     * Clears the filter selection and replays every activity category wall into it with the false
     * flag, so the filter state matches the walls carried by the activity.
     */
    private fun syncCateWall(searchResultActivityManager: SearchResultParams) {
        val filterManager = mSearchFilterManager!!.data
        filterManager.selection.clear()
        val walls = searchResultActivityManager.cateWalls
        if (walls != null) {
            for (item in walls) {
                filterManager.reportCateWall(item.toSearchFilterCateWall(), false)
            }
        }
    }

    /**
     * The first argument controls footer state 1 and takes effect only when the subclass allows
     * the no-more prompt. The second controls state 0. Before initRecyclerView there is no proxy
     * and the call does nothing.
     */
    private fun setLoadMoreProxyState(showProgress: Boolean, showRetry: Boolean) {
        if (mLoadMoreProxy == null) {
            return
        }
        val needShow = if (canShowNoMoreDataPrompt()) showProgress else false
        mLoadMoreProxy!!.setStateShown(1, needShow)
        mLoadMoreProxy!!.setStateShown(0, showRetry)
    }

    /**
     * In compare mode the button is left as compare handling set it. Otherwise it appears once the
     * last visible position passes 8.
     */
    private fun updateScrollTopView() {
        if (mFragmentDataManager!!.compareMode.isCompareMode()) {
            return
        }
        if (mLastVisibleItemPosition > 8) {
            mIvScrollTop!!.visibility = View.VISIBLE
        } else {
            mIvScrollTop!!.visibility = View.INVISIBLE
        }
    }

    abstract fun getRootBackground(): Int

    /**
     * Always paints the core filter white. It is called after layout changes, offsets and each
     * first page.
     */
    private fun refreshCoreFilterBackground() {
        val coreFilterView = mCoreFilterView
        if (coreFilterView != null) {
            coreFilterView.setBackgroundColor(
                ContextCompat.getColor(coreFilterView.context, com.rich.oauth.R.color.white)
            )
        }
    }

    /**
     * Builds the filter manager in a disabled state. A filter change shows loading and reloads.
     * Changes to the category wall or standard properties go through resetAndRequest with a target
     * tab; any other change reloads page one in this tab. Parameter and text hooks add tracking
     * params and the activity filter item. Category and wall callbacks update the tab and activity
     * state. The outer providers supply lifecycle, location, data and feedback views.
     */
    private fun initSearchFilterManager() {
        val builder = SearchFilterManager.SearchFilterManagerBuilder()
            .setChangeListener(object : ISearchFilterChangeListener {
                override fun onSearchFilterChanged(set: Set<String>?) {
                    if (isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true) {
                        return
                    }
                    startLoading()
                    val presenter = getSearchResultActivityManager(SearchResultPresenter::class.java)
                    if (set != null && (set.contains("sysCateWall") || set.contains("standardProperties"))) {
                        val tabState = mFragmentDataManager!!
                        val cateWalls = mActivityDataManager!!.cateWalls
                        // The jump target comes from the most recently added wall. An empty or
                        // missing jumpTab keeps the current tab, so resetAndRequest then reloads in
                        // place.
                        var jumpTab: String? = if (!cateWalls.isEmpty()) {
                            cateWalls[cateWalls.size - 1].getJumpTab()
                        } else {
                            null
                        }
                        // A missing or empty jump tab keeps the current tab, so the request
                        // reloads in place.
                        if (jumpTab == null || jumpTab.length == 0) {
                            jumpTab = tabState.tabId
                        }
                        // 类目墙要求跳到其他tab时，先让目标tab记录当前条件
                        if (tabState.tabId != jumpTab) {
                            val fragment = presenter!!.tabManager.getTabFragment(jumpTab)
                            if (fragment != null && fragment.isAdded) {
                                fragment.refreshDataWhenHide()
                            }
                            tabState.needRefresh = true
                        }
                        presenter!!.resetAndRequest(tabState, jumpTab.orEmpty(), null)
                    } else {
                        presenter!!.reloadFirstPage(mFragmentDataManager!!)
                    }
                }
            })
            .setZpmPage(this)
        // Tab fields are added only while the activity shows its tabs. tabId is filled with the
        // position, while firstTabId gets the id. Missing hit ids are sent as "0".
        builder.onParamsChanged = { map ->
            if (!(isDetached || mAbsActivity == null || mAbsActivity?.isFinishing == true || mAbsActivity?.isDestroyed == true)) {
                map["keyWord"] = mActivityDataManager!!.getKeywordWithFeedWords()
                if (mAbsActivity!!.isTabVisible) {
                    map["tabId"] = getTabPosition().toString()
                    map["tabName"] = getTabName()
                    map["firstTabId"] = getTabId().orEmpty()
                    map["firstTabName"] = getTabName()
                }
                map["cateWallWhite"] = mFragmentDataManager!!.brandWallWhite
                val zpmMetric = mFragmentDataManager!!.zpmMetric
                zpmMetric?.run {
                    map["hitCateId"] = hitCateId ?: "0"
                    map["hitBrandId"] = hitBrandId ?: "0"
                    map["hitSeriesId"] = hitSeriesId ?: "0"
                    map["hitModelId"] = hitModelId ?: "0"
                }
            }
        }
        // The activity quick filter is added to the outer request text set only when the tab state
        // has activity data and an activity filter.
        builder.onTextSetChanged = { outer ->
            val local = mFragmentDataManager!!
            val activityFilter: String? = if (local.activityData != null) local.activityFilter else null
            if (activityFilter != null) {
                outer.add(
                    SearchFilterRequestTextItemVo.Builder(
                        "活动快筛",
                        activityFilter,
                        "_activity_filter_",
                        "1",
                        0L
                    ).build()
                )
            }
        }
        // A category change resets the secondary and tertiary categories, in the same way as the
        // first-page handling.
        val cateChangedListener = object : ISearchFilterCateChangedListener {
            override fun onSearchFilterCateChange(change: SearchFilterCate) {
                val tabState = mFragmentDataManager!!
                val pgCate = FenroVan.createFrom(change.pgCate)
                tabState.secondaryCate = null
                tabState.tertiaryCate = null
                tabState.cate = pgCate
            }
        }
        builder.setCateChangedListener(cateChangedListener)
        val cateWallClickListener = object : ISearchFilterCateWallClickListener {
            // A wall click adds the wall to the activity's list and refreshes the keyword bar. The
            // reload itself follows through the change listener.
            override fun onSearchFilterCateWallClickListener(wall: SearchFilterCateWall) {
                val cateWall = ZenneNexWall(wall)
                mActivityDataManager!!.addCateWall(cateWall)
                getSearchResultActivityManager(SearchKeywordBar::class.java)!!.refreshKeywords()
            }
        }
        builder.setCateWallClickListener(cateWallClickListener)
        val providerBuilder = builder
            .setOuterManagerProvider(object : ISearchFilterOuterManagerProvider {
                override fun getLifecycleOwner(): LifecycleOwner {
                    return this@BaseSearchResultTabFragment
                }

                override fun getFragmentManager(): FragmentManager {
                    return childFragmentManager
                }

                // Without an activity the listener gets the failure code -1 at once. Otherwise the
                // result of the default location helper is passed through, with null coordinates
                // when the location object is null.
                override fun requestLocation(listener: FilterLocationHelper.OnLocationPermissionResultListener) {
                    val absActivity = mAbsActivity
                    if (absActivity == null) {
                        listener?.onPermissionDeniedOrLocationFail(-1, "activity is null")
                        return
                    }
                    DefaultLocationHelper.requestLocation(
                        absActivity,
                        object : DefaultLocationHelper.ILocationResult {
                            override fun onFailed(errorCode: Int, errorMsg: String?) {
                                listener?.onPermissionDeniedOrLocationFail(
                                    errorCode,
                                    errorMsg
                                )
                            }

                            override fun onSuccess(locationVo: LocationVo?) {
                                listener.onPermissionGrantedAndLocationSuccess(
                                    locationVo?.getLongitude(),
                                    locationVo?.getLatitude()
                                )
                            }
                        })
                }
            })
            .setOuterDataProvider(object : SearchFilterDataAdapter() {
                override val scene: String
                    get() = "1"

                override val searchScene: String
                    get() = "1"

                override val keyword: String?
                    get() = mActivityDataManager!!.getKeywordWithFeedWords()

                override val tabId: String?
                    get() = this@BaseSearchResultTabFragment.getTabId()

                override val tabName: String?
                    get() = this@BaseSearchResultTabFragment.getTabName()

                override val businessParams: Map<Any, Any>?
                    get() = mFragmentDataManager!!.extraParams
            })
        val viewProvider = object : SearchFilterViewAdapter() {
            // Returns a feedback footer only when the stored category feedback text is non-empty.
            // The click goes to the helper's category feedback listener.
            override fun getCateFilterDialogBottomView(parent: ViewGroup): View? {
                val helper = getSearchResultFragmentManager(
                    SearchResultTabHelper::class.java
                )!!
                val cateFilterFeedback = helper.cateFilterFeedback
                if (cateFilterFeedback == null || cateFilterFeedback.length == 0) {
                    return null
                }
                val bottomView = LayoutInflater.from(parent.context).inflate(R.layout.b4j, parent, false)
                bottomView.findViewById<View>(R.id.ft_)
                    .setOnClickListener(CateFilterFeedbackClickListener(helper))
                return bottomView
            }

            // Same for the full filter dialog, using the filter feedback text.
            override fun getAllFilterDialogBottomView(parent: ViewGroup): View? {
                val helper = getSearchResultFragmentManager(
                    SearchResultTabHelper::class.java
                )!!
                val filterFeedback = helper.filterFeedback
                if (filterFeedback == null || filterFeedback.length == 0) {
                    return null
                }
                val bottomView = LayoutInflater.from(parent.context).inflate(R.layout.b4j, parent, false)
                bottomView.findViewById<View>(R.id.ft_)
                    .setOnClickListener(AllFilterFeedbackClickListener(helper))
                return bottomView
            }

            // The interpretation view is created only when the last first page stored a model.
            override fun getSystemCateWallTabRightView(parent: ViewGroup): View? {
                val helper = getSearchResultFragmentManager(
                    SearchResultTabHelper::class.java
                )!!
                if (helper.model == null) {
                    return null
                }
                val interpreatationView = SearchResultModelInterpreatationView(parent.context)
                interpreatationView.setData(helper.model!!, helper.fragment.getTabId())
                return interpreatationView
            }
        }
        providerBuilder.setOuterViewProvider(viewProvider)
        mSearchFilterManager = providerBuilder
            .setExtraConfig(getDelegateHolder())
            .setEnabled(false)
            .build()
    }


    /**
     * The delegates map the filter's full-page loading to this fragment's overlay. Any other
     * loading state hides it at once through stopLoading with an empty message. The two refresh
     * flags are not used.
     */
    private fun getDelegateHolder(): SearchFilterDelegates {
        val builder = SearchFilterDelegates.Builder()
        builder.uiDelegate = object : ISearchFilterUiDelegate {
            override fun setPageDialogLoading(
                fullLoading: Boolean,
                hasLoadFailedRefresh: Boolean,
                hasNoDataRefresh: Boolean
            ) {
                if (fullLoading) {
                    startLoading()
                } else {
                    stopLoading("")
                }
            }

            override val dropDownMenuContainer: SearchFilterDropDownMenuContainer
                get() = mSearchFilterMenuContainer!!
        }
        builder.cityListDelegate = object : ISearchFilterCityListViewDelegate {
            override fun get(context: Context): ISearchFilterCityListView {
                return SearchFilterCityListView(context)
            }
        }
        builder.locationDelegate = SearchLocationDelegate()
        return builder.build()
    }

    /**
     * Must run after initSearchFilterManager, whose manager is stored in the tab state. The tab id
     * and name are copied now, so later setTabId calls do not reach the state. A "RoutePgCate"
     * argument is set as the tertiary category. The request helper is null if the activity is not
     * yet attached.
     */
    private fun initManagers() {
        mFragmentManagerHelper = FragmentComponentProviderImpl(this)
        mFragmentDataManager = getSearchResultFragmentManager(
            SearchResultTabState::class.java
        )
        mSearchRecommendRequestManager = getSearchResultFragmentManager(
            SearchRecommendRequestManager::class.java
        )
        mFragmentDataManager!!.tabId = getTabId()
        mFragmentDataManager!!.tabName = getTabName()
        mFragmentDataManager!!.filterManager = mSearchFilterManager
        val arguments = arguments
        if (arguments != null) {
            val pgCate: FenroVan? = arguments.getParcelable("RoutePgCate")
            if (pgCate != null) {
                mFragmentDataManager!!.tertiaryCate = pgCate
            }
        }
        mSearchRecommendRequestManager!!.requestHelper = getSearchResultActivityManager(
            SearchResultParams::class.java
        )
        mSearchRecommendRequestManager!!.callback = this
        mActivityDataManager =
            getSearchResultActivityManager(SearchResultParams::class.java)
    }

    /**
     * Returns null when no activity is attached, so callers that assert the result fail during
     * detach.
     */
    override fun <T : ActivityBinder> getSearchResultActivityManager(c: Class<T>): T? {
        if (mAbsActivity == null) {
            return null
        }
        return mAbsActivity!!.getManager(c)
    }

    /**
     * Asserts the provider from initManagers, so this throws if called before onCreate.
     */
    override fun <T : FragmentBinder> getSearchResultFragmentManager(c: Class<T>): T? {
        return mFragmentManagerHelper!!.get(c)
    }

    override fun getFlMenuContainer(): SearchFilterDropDownMenuContainer? {
        return mSearchFilterMenuContainer
    }

    override fun getCoreFilterView(): CoreFilterView? {
        return mCoreFilterView
    }
}
