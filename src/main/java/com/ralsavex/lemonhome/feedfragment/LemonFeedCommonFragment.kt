/*
 * Runs one home feed tab: it requests pages of items through IHomeService, receives each reply
 * through LemonFeedViewModel's live data, and merges it into feedItems, which a
 * LemonFeedCommonAdapter displays. The first page of each tab is written to a per-tab cache and
 * read back on first load, so a cached copy can appear before the network reply. Scroll callbacks
 * choose one video holder to autoplay muted on the adapter's shared ExoPlayer, and switch state
 * holders on or off as they enter or leave the visible band. Exposure and metric events are traced
 * as items scroll into view, when the feed stops, and for visible duration. The waitingForLayout
 * flag allows one request at a time: loadFeed sets it and the feed observer clears it.
 */
package com.ralsavex.lemonhome.feedfragment

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLayoutKickCountDownBinding
import com.dortefen.ralsavex.utils.ListUtils
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.home.ActionObserver
import com.ralsavex.home.NetResult
import com.ralsavex.kickhome.vo.ActionType
import com.ralsavex.lemonhome.adapter.LemonFeedBaseAdapter
import com.ralsavex.lemonhome.adapter.LemonFeedCommonAdapter
import com.ralsavex.lemonhome.delegate.LemonFeedCommonGoodDelegate
import com.ralsavex.lemonhome.service.IHomeService
import com.ralsavex.lemonhome.viewmodel.LemonFeedViewModel
import com.ralsavex.lemonhome.viewmodel.LemonHomeViewModel
import com.ralsavex.lemonhome.viewmodel.LemonTabViewModel
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.lemonhome.vo.feed.LemonHomeFeedVo
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.adtrace.ExposeReportHelper
import com.ralsavex.util.interf.IResult
import com.ralsavex.zpm.ZPMManager
import module.legacy.app.util.PlayerSwitch
import module.legacy.app.util.ZLog
import com.dortefen.ralsavex.lib.log.core.AppLogger
import module.legacy.app.video.player.cache.provider.VideoCacheProvider
import module.legacy.app.page.tracker.FragmentTracker
import module.lib.zpm.ZPMPageParams
import module.lib.zpm.ZPMRequestHelper
import module.lib.zpm.helper.ZPMPageHelper
import com.ralsavex.base.abtest.AbTestManager
import com.dortefen.ralsavex.utils.PermissionUtils as AutoPlayHelper
import app.home.util.ScreenUtils
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import module.lib.filter.FilterStateHolder
import module.lib.feed.ExposeLogger
import lib.module.kick.video.VideoHolderComparator
import module.lib.feed.delegate.FeedAdapterDelegate
import module.lib.feed.fragment.FeedSubscriber
import module.lib.feed.fragment.FilterRefreshCallback
import module.lib.feed.cache.CacheCallback
import i.p0.b0.n.homedata.FeedTabUrls as HomeFeedCache
import module.lib.feed.request.FeedCallback
import module.lib.base.service.router.ServiceRouter
import module.lib.ad.pangle.PangleAdBinder
import app.home.MimoAdLoader as MimoAdHolder
import app.toast.ToastStyle as FeedLoadState
import app.toast.Toaster as ToastHelper
import app.build.tools.outline.OutlineSupport as InterpolationMath
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Open so that subclasses can override getPageType, onFeedLoaded, showNoGoodsHint and
 * observeTabActive while keeping the request, merge and autoplay flow below.
 */
@NBSInstrumented
open class LemonFeedCommonFragment : LemonFeedBaseFragment() {
    /**
     * 获取列表用的viewmodel
     */
    var feedViewModel: LemonFeedViewModel? = null

    /**
     * 上传曝光的信息
     */
    var exposeHelper: ExposeReportHelper? = null

    /**
     * 本次加载的是否为第一页
     */
    var isFirstPage = false

    /**
     * Set only when a page-1 request starts, then sent unchanged with every later page request
     * until the next page-1 request.
     */
    var requestTime: Long = 0
    /**
     * Set only when a non-null page-1 result arrives, and reported as both v2 and rstmark by
     * reportMetricExpose.
     */
    var resultTime: Long = 0

    /**
     * Built once in onCreate from the page context and appended to every feed request in loadFeed.
     */
    var extraParams = ""
    /**
     * Registers the feed, refresh and bottom-tab observers first, then reads the A/B flag, starts
     * observing tab activity, and finally builds extraParams from the page context.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        exposeHelper = ExposeReportHelper()
        feedViewModel = ViewModelProvider(this).get(
            LemonFeedViewModel::class.java
        )
        // Every reply, whatever its kind, clears waitingForLayout so the next loadFeed can run,
        // and clears the parent's busy state that loadFeed may have set.
        feedViewModel?.feedLiveData?.observe(this, ActionObserver { loadResult: NetResult<LemonHomeFeedVo?>? ->
            waitingForLayout = false
            (parentFragment as? BaseFragment)?.setOnBusy(false)
            initSingleBtnFilter()
            if (loadResult is NetResult.SuccessResult<*>) {
                val feedVo = (loadResult as NetResult.SuccessResult<LemonHomeFeedVo?>?)!!.data
                // resultSize is traced as "-1" when the reply or its infoData is null, to tell
                // that case apart from an empty list.
                EventTracker.trace(
                    "homeTab",
                    "feedRequest",
                    "resultTimestamp",
                    System.currentTimeMillis().toString(),
                    "pageNum",
                    pageIndex.toString(),
                    "currentSize",
                    feedItems.size.toString(),
                    "resultSize",
                    feedVo?.infoData?.size?.toString() ?: "-1"
                )
                if (feedVo != null) {
                    // Only page 1 is written, under the key HomeFeedCache.tabUrls maps this tabId
                    // to. If tabId or the key is missing, nothing is cached and requestData later
                    // goes straight to the network.
                    if (pageIndex == 1) { //只缓存第一页
                        val cacheTabId = tabId
                        if (cacheTabId != null) {
                            // 按tab对应的缓存key写入缓存
                            val cacheKey = HomeFeedCache.tabUrls[cacheTabId]
                            if (cacheKey != null) {
                                InterpolationMath.requester(UtilExport.APP, "ZZUtil.APP").put(cacheKey, feedVo)
                            }
                        }
                        // resultTime changes only for a non-null page 1, so metrics for later
                        // pages still carry the time of the first page.
                        resultTime = System.currentTimeMillis()
                    }
                    feedVo.browseRecords
                }
                // Called even when feedVo is null; onFeedLoaded then takes its empty branch and
                // may show the no-goods hint.
                onFeedLoaded(feedVo, pageIndex)
            } else if (loadResult is NetResult.ErrorResult) {
                // Error and failure replies differ only in toast style; both fall back to the
                // error placeholder, which appears only when page 1 has no items.
                showErrorPlaceholder()
                ToastHelper.make(
                    loadResult.message,
                    FeedLoadState.FAIL
                ).show()
            } else if (loadResult is NetResult.FailureResult) {
                showErrorPlaceholder()
                ToastHelper.make(
                    loadResult.message,
                    FeedLoadState.ERROR
                ).show()
            } else if (loadResult is NetResult.EmptyResult) {
                // An empty reply shows the placeholder logic without a toast.
                showErrorPlaceholder()
            }
        })
        // The host fragment is the ViewModelProvider owner, so these view models are shared with
        // whatever else uses the same host.
        val activity = hostFragment
        if (activity != null) {
            val viewModel = ViewModelProvider(activity).get(
                LemonHomeViewModel::class.java
            )
            // A refresh action sets forceRefresh, which requestData's last branch passes to
            // loadFeed as clearFilter. The request starts only while the feed is active; otherwise
            // resetLoad alone runs.
            viewModel.actionType.observe(
                this
            ) { e: String? ->
                forceRefresh = true
                resetLoad(e)
                if (isFeedActive) {
                    requestData()
                }
            }
            val tabViewModel = ViewModelProvider(activity).get(
                LemonTabViewModel::class.java
            )
            // For each keyword tab whose id equals this tabId and has sub-keys, those keys become
            // the single-button filter items and the filter row scrolls back to its start.
            tabViewModel.bottomTab.observe(this, Observer<LemonBottomTabVo?> { lemonBottomTabVo: LemonBottomTabVo? ->
                if (lemonBottomTabVo != null && !lemonBottomTabVo.keywordList.isNullOrEmpty()) {
                    for (subTab in lemonBottomTabVo.keywordList) {
                        if (!subTab.id.isNullOrEmpty() && subTab.id == tabId && !subTab.subKeyList.isNullOrEmpty()) {
                            singleBtnFilterAdapter?.setSubTabItems(subTab.subKeyList)
                            singleBtnFilterRecycler.scrollToPosition(0)
                        }
                    }
                }
            })
        }
        // userVisible is true only when the A/B value is "1"; otherwise any selection is cleared.
        userVisible = AbTestManager.getInstance().isValue("homeClickRecommend", "1")
        if (!userVisible) {
            clearSelection()
        }
        observeTabActive()
        // When no page context exists, extParam is null and a list holding that null is passed to
        // buildParams.
        val entity = ZPMManager.instance.findPageContext(
            getActivity()
        )?.pageEntity
        val extParam = if (entity == null) {
            null
        } else {
            ZPMPageParams(
                entity.pageId,
                entity.pageName,
                getPageType(),
                0,
                tabName
            )
        }
        extraParams =
            ZPMRequestHelper.instance.buildParams(listOf(extParam))
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedCommonFragment", container)
        // The base view must be created first because recyclerView, feedAdapter and visibleHeight
        // are read below.
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        FragmentTracker.register(this)
        val adapter = feedAdapter
        if (adapter is LemonFeedCommonAdapter) {
            // The adapter's visible band runs from a dimension offset plus visibleStartIndex down
            // to visibleHeight; onScrollIdle and onScrollChanged compare window y positions
            // against it.
            adapter.visibleStartIndex = ScreenUtils.dimenToPx(R.dimen.ji) + visibleStartIndex
            adapter.visibleEndIndex = visibleHeight
        }
        // For each adapter position from left to right, logs the item's exposure. itemPosition is
        // i + 1, so a position of -1 or lower is skipped: left -1, right 2 logs positions 0, 1 and
        // 2.
        val callback = object : ExposeReportHelper.OnExposeCallback {
            override fun onExpose(left: Int, right: Int) {
                if (left <= right) {
                    for (i in left..right) {
                        val itemPosition = i + 1
                        if (itemPosition > 0) {
                            // Each item is guarded on its own, so one failing item is logged and
                            // the rest of the range is still reported; items with a null type are
                            // skipped.
                            try {
                                val itemVo = UtilExport.ARRAY.getItem(feedItems, i)
                                if (itemVo != null) {
                                    val feedType = itemVo.type
                                    if (feedType != null) {
                                        ExposeLogger.instance
                                            .logExpose(itemVo, feedType, tabId, i, tabName)
                                    }
                                }
                            } catch (ignored: Throwable) {
                                ZLog.error("ExposeException", ignored.message)
                            }
                        }
                    }
                }
            }
        }
        // The helper gets the same visible height as the adapter's band end, so exposure and
        // playback agree on what is on screen.
        exposeHelper?.viewHeight = visibleHeight
        recyclerView?.let {
            exposeHelper?.bindRecyclerView(it, callback)
        }
        // The nested binding happens only when both exposeRecyclerView and recyclerView exist.
        exposeRecyclerView?.let { rv ->
            recyclerView?.let {
                exposeHelper?.bindNestedRecyclerView(rv, it, callback)
            }

        }
        ZPMManager.instance.bindPageType(contentView, getPageType())
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedCommonFragment")
        return contentView
    }

    /**
     * Default page type, used both for bindPageType here and as the page type in ZPMPageParams in
     * onCreate; subclasses override it to report a different type.
     */
    open fun getPageType(): String {
        return "15"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    /**
     * Left empty so that onDestroyView's call does nothing in this class.
     */
    override fun onViewDestroyed() {}

    /**
     * The player is unhooked from its holder before release and then set to null, so a later
     * onScrollIdle would build a new one instead of reusing a released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (feedAdapter != null && feedAdapter is LemonFeedCommonAdapter) {
            val adapter = feedAdapter as LemonFeedCommonAdapter
            if (adapter.exoPlayer != null) {
                adapter.releaseVideoPlayer()
                adapter.exoPlayer!!.release()
                adapter.exoPlayer = null
            }
            adapter.clearAdCaches()
            // The countdown view is stopped only if a countdown holder was bound; the cast
            // requires that holder's binding to be a HomeLayoutKickCountDownBinding.
            if (adapter.countDownHolder != null) {
                (adapter.countDownHolder?.binding as HomeLayoutKickCountDownBinding).countDownView.stop()
            }
        }
        exposeHelper?.destroy()
        FragmentTracker.unregister(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedCommonFragment")
        super.onResume()

        // With a selected item, one value is emitted after 300 ms on the io scheduler and
        // delivered on the main thread to a FeedSubscriber bound to this fragment.
        if (null != selectedItem) {
            val subScriber = FeedSubscriber<String>(this)
            Observable.just("").delay(300, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(subScriber)
        }
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedCommonFragment")
    }

    /**
     * Makes four passes over the adapter's delegates; each pass sets one field (adapter, tabId,
     * tabName, fragment) on every FeedAdapterDelegate and leaves other delegate types untouched.
     * tabId and tabName are copied at creation, so later changes to them do not reach the
     * delegates.
     */
    override fun createAdapter(): LemonFeedBaseAdapter<*> {
        val adapter = LemonFeedCommonAdapter(context, this)
        var delegateList = adapter.delegatesManager?.delegates
        if (delegateList != null && delegateList.size() != 0) {
            var i = 0
            val size = delegateList.size()
            while (i < size) {
                val delegate = delegateList.valueAt(i)
                if (delegate is FeedAdapterDelegate) {
                    delegate.adapter = adapter
                }
                i++
            }
        }
        val delegatesManager = adapter.delegatesManager
        val tabIdCopy = tabId
        delegateList = delegatesManager?.delegates
        if (delegateList != null && delegateList.size() != 0) {
            var i = 0
            val size = delegateList.size()
            while (i < size) {
                val delegate = delegateList.valueAt(i)
                if (delegate is FeedAdapterDelegate) {
                    delegate.tabId = tabIdCopy
                }
                i++
            }
        }
        val delegatesManager1 = adapter.delegatesManager
        val tabNameCopy = tabName
        delegateList = delegatesManager1?.delegates
        if (delegateList != null && delegateList.size() != 0) {
            var i = 0
            val size = delegateList.size()
            while (i < size) {
                val delegate = delegateList.valueAt(i)
                if (delegate is FeedAdapterDelegate) {
                    delegate.tabName = tabNameCopy
                }
                i++
            }
        }
        val delegatesManager2 = adapter.delegatesManager
        // The fragment is set on the adapter first, and the last pass copies it from there into
        // each delegate.
        adapter.fragment = this
        delegateList = delegatesManager2?.delegates
        if (delegateList != null && delegateList.size() != 0) {
            var i = 0
            val size = delegateList.size()
            while (i < size) {
                val delegate = delegateList.valueAt(i)
                if (delegate is FeedAdapterDelegate) {
                    delegate.fragment = adapter.fragment
                }
                i++
            }
        }
        adapter.setHasStableIds(stableIdsEnabled)
        return adapter
    }

    /**
     * Records the visible item first, then reports the metric only while attached to an activity
     * and holding at least one item; a failure is logged and not rethrown.
     */
    override fun onStopFeed() {
        recordVisibleItem()
        if (hostActivity == null) {
            return
        }
        try {
            val size = feedItems.size
            if (size <= 0) {
                return
            }
            reportMetricExpose(size)
        } catch (e: Exception) {
            AppLogger.error("report recommend info expose error", e)
        }
    }

    /**
     * Besides releasing the video, silences every active state holder and empties
     * unusedStateHolders, so onScrollChanged starts with none active.
     */
    override fun hideDrawerFilter() {
        super.hideDrawerFilter()
        if (feedAdapter is LemonFeedCommonAdapter) {
            (feedAdapter as LemonFeedCommonAdapter?)?.releaseVideoPlayer()
        }
        if (feedAdapter is LemonFeedCommonAdapter) {
            val holder =
                (feedAdapter as LemonFeedCommonAdapter).unusedStateHolders.iterator()
            while (holder.hasNext()) {
                holder.next().onSilent()
                holder.remove()
            }
        }
    }

    /**
     * requestData does nothing unless needsReload is set; the two scroll passes then restart
     * autoplay and state holders for what is currently on screen.
     */
    override fun showDrawerFilter() {
        super.showDrawerFilter()
        requestData()
        onScrollIdle()
        onScrollChanged()
    }

    /**
     * Traces one G1001 metric for the item at maxVisiblePosition, only when that position is
     * inside the list and its metric is non-empty and differs from lastMetric, so scrolling within
     * one metric reports once.
     */
    fun reportMetricExpose(size: Int) {
        var itemPosition1 = maxVisiblePosition
        if (itemPosition1 < 0 || size <= itemPosition1) {
            return
        }
        val itemVo1 =
            feedItems[itemPosition1]
        val metric = itemVo1?.metric
        if (TextUtils.isEmpty(metric) || metric == lastMetric) {
            return
        }
        // The start of the reported range is the item at maxLoadedPosition, or "0"/"0" when there
        // is none or maxVisiblePosition is 0.
        val startFeedItemVo =
            if (maxLoadedPosition != -1) ListUtils.getItem(feedItems, maxLoadedPosition) else null
        val startGoodsPage: String
        val startGoodsIndex: String
        if (startFeedItemVo != null && maxVisiblePosition != 0) {
            startGoodsPage = startFeedItemVo.legoPage
            startGoodsIndex = startFeedItemVo.legoIndex
        } else {
            startGoodsPage = "0"
            startGoodsIndex = "0"
        }
        // For example, maxLoadedPosition 3 and visible position 9 give 6; with maxLoadedPosition
        // -1 they give 10.
        val incrementIndex = itemPosition1 - maxLoadedPosition
        val extraMap: MutableMap<String, String?> = HashMap()
        // Page fields are collected under a guard, so if the lookup throws, the metric is still
        // sent without them.
        try {
            val page =
                ZPMPageHelper.getPageInfo(ZPMPageHelper.findPage(parentFragment))
            if (page != null) {
                if (!UtilExport.STRING.isEmpty(page.pageQuery)) {
                    extraMap["pagequery"] = page.pageQuery
                }
                if (!UtilExport.STRING.isEmpty(page.subPageId)) {
                    extraMap["subpageID"] = page.subPageId
                }
            }
            if (!UtilExport.STRING.isEmpty(lastItemId)) {
                extraMap["sectionId"] = lastItemId
            }
            if (!UtilExport.STRING.isEmpty(lastItemTag)) {
                extraMap["sortId"] = lastItemTag
            }
            extraMap["postid"] = itemVo1?.postId
            extraMap["infoId"] = itemVo1?.infoId
            extraMap["sellerUid"] = itemVo1?.sellerUid
        } catch (e: Exception) {
            e.printStackTrace()
        }
        extraMap["metric"] = metric
        extraMap["v2"] = resultTime.toString()
        extraMap["rstmark"] = resultTime.toString()
        extraMap["incrementIndex"] = "$incrementIndex"
        extraMap["startGoodsPage"] = startGoodsPage
        extraMap["startGoodsIndex"] = startGoodsIndex
        extraMap["endGoodsPage"] = itemVo1?.legoPage
        extraMap["endGoodsIndex"] = itemVo1?.legoIndex
        extraMap["tabId"] = tabId
        extraMap["post"] = getPostId(itemVo1)
        EventTracker.trace("METRIC", "G1001", extraMap)
        // Advancing maxLoadedPosition and lastMetric makes the next report start where this one
        // ended.
        maxLoadedPosition = maxVisiblePosition
        lastMetric = metric
    }

    /**
     * Returns "" when the item, its post module or its post is null.
     */
    fun getPostId(feedItemVo: LemonFeedItemVo?): String {
        return if (feedItemVo?.postContentModule?.post != null) {
            feedItemVo.getPostContentModule()?.getPost()?.getPostId() ?: ""
        } else ""
    }

    /**
     * Traces how long the tab was viewed, with the metric and post id of the deepest visible item;
     * both are "" when that position is past the end of the list.
     */
    override fun reportVisibleDuration(duration: Long) {
        recordVisibleItem()
        if (hostActivity == null || maxVisiblePosition < 0) {
            return
        }
        val size = feedItems.size
        val itemPosition = maxVisiblePosition
        var metric = ""
        var feedItemVo: LemonFeedItemVo? = null
        if (size > 0 && itemPosition < size) {
            feedItemVo = feedItems[itemPosition]
            metric = feedItemVo?.metric ?: ""
        }
        EventTracker.trace(
            "homeTab",
            "categoryTimeDuration",
            "duration",
            "$duration",
            "tabId",
            tabId,
            "metric",
            metric,
            "postId",
            getPostId(feedItemVo)
        )
    }

    /**
     * Load-more is always switched off, but the error view appears only on page 1 with an empty
     * list, so a failed later page keeps the items already shown.
     */
    fun showErrorPlaceholder() {
        footerLoadMore?.setLoadMoreEnabled(false)
        if (hostActivity == null) {
            return
        }
        if (pageIndex == 1 && feedItems.isEmpty()) {
            placeHolderVo?.setErrorText(UtilExport.APP.getStringById(R.string.a6p))
            placeHolderLayout?.showError()
        }
    }

    /**
     * Merges one reply into the list; pageIndex is the page the reply belongs to (1 for cache),
     * which may differ from this.pageIndex.
     */
    open fun onFeedLoaded(homeFeedVo: LemonHomeFeedVo?, pageIndex: Int) {
        if (hostActivity == null) {
            return
        }
        // A non-empty list plus an empty reply means the end: the footer stays visible with
        // load-more off. Otherwise pendingRefresh, if still false, becomes true only for more than
        // 6 items, e.g. 10 enables load-more and 4 does not.
        if (feedItems!!.isNotEmpty() && homeFeedVo?.infoData.isNullOrEmpty()) {
            footerLoadMore?.setVisible(true)
            footerLoadMore?.setLoadMoreEnabled(false)
        } else {
            if (footerLoadMore != null) {
                footerLoadMore!!.setVisible(false)
            }
            if (!pendingRefresh) {
                val homeFeedSize = if (homeFeedVo?.infoData?.isNotEmpty() == true) homeFeedVo.infoData?.size ?: 0 else 0
                pendingRefresh = homeFeedSize > 6
            }
            if (footerLoadMore != null) {
                footerLoadMore!!.setLoadMoreEnabled(pendingRefresh)
            }
        }
        // After the footer is set, pendingRefresh is forced to true, so the next loadFeed enables
        // load-more again.
        pendingRefresh = true
        loadedKeys?.clear()
        forceRefresh = false
        var infoList: MutableList<LemonFeedItemVo?>? = null
        if (homeFeedVo != null) {
            // The first two interest titles become the find-similar and dislike texts of the
            // common-goods delegate, together with the redirect prefix.
            val findSimilarString = homeFeedVo.interestTitle[0]
            val dislikeString = homeFeedVo.interestTitle[1]
            val feedAdapter = feedAdapter
            if (feedAdapter is LemonFeedCommonAdapter) {
                val adapter = feedAdapter
                val pendingText = homeFeedVo.redirectUrlPrefix
                val delegate = adapter.delegatesManager!!.getDelegateForViewType(adapter.commonGoodViewType)
                if (delegate is LemonFeedCommonGoodDelegate) {
                    delegate.pendingText = pendingText
                    delegate.findSimilarText = findSimilarString
                    delegate.dislikeText = dislikeString
                }
            }
            infoList = homeFeedVo.infoData
            // Only a live page 1 sets INIT_REFRESH and scrolls to the top; showing a cached copy
            // does neither.
            if (!homeFeedVo.isCache() && pageIndex == 1) {
                actionType = ActionType.INIT_REFRESH
                recyclerView?.scrollToPosition(0)
            }

            // Search filters are refreshed only from page 1.
            if (pageIndex == 1) {
                val searchFilterList = homeFeedVo.obtainSearchFilterList()
                if (searchFilterList != null) {
                    filterController?.setDataRefreshView(
                        searchFilterList,
                        FilterRefreshCallback()
                    )
                }
            }
        }
        if (!UtilExport.ARRAY.isEmpty(infoList)) {
            filterNotDataLayout.visibility = View.GONE
            // Page 1 replaces the list: items and ad caches are cleared, a "1002" item carrying
            // newUserArea (stamped with elapsedRealtime) goes first, and onScrollIdle runs 500 ms
            // later so autoplay can choose from the new rows.
            if (pageIndex!! == 1) {
                feedItems.clear()
                val adapter = feedAdapter
                if (adapter is LemonFeedCommonAdapter) {
                    adapter.clearAdCaches()
                }
                // 新人专区作为列表首项
                val newUserArea = homeFeedVo?.newUserArea
                if (newUserArea != null) {
                    newUserArea.gainDataTime = SystemClock.elapsedRealtime()
                    val newUserItem = LemonFeedItemVo()
                    newUserItem.newUserArea = newUserArea
                    newUserItem.type = "1002"
                    feedItems.add(newUserItem)
                }
                if (placeHolderLayout != null) {
                    placeHolderLayout!!.showContent()
                }
                clearSelection()
                recyclerView?.postDelayed({ onScrollIdle() }, 500)
            }
            isFirstPage = pageIndex == 1
            // Only live replies advance the page: live page 1 leaves this.pageIndex at 2, while a
            // cached page 1 leaves it unchanged so the network page 1 replaces it.
            if (null != homeFeedVo && !homeFeedVo.isCache) {
                this.pageIndex = pageIndex
                this.pageIndex++
            }
            // Taken after the page-1 clear and new-user insert, so the inserted range covers only
            // infoList.
            val previousSize = feedItems!!.size
            feedItems!!.addAll(infoList!!)
            recyclerView?.post { markVisibleTime() }
            val adapter = feedAdapter
            if (adapter is LemonFeedCommonAdapter) {
                val commonAdapter = adapter
                val feedItems = feedItems
                val resetPosition = isFirstPage
                // 没有广告上下文时移除穿山甲广告项，否则按配置拉取穿山甲广告
                if (commonAdapter.adActivity == null) {
                    val iterator = feedItems.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item != null && item.type == "12" && item.pangleVo != null) {
                            iterator.remove()
                        }
                    }
                } else if (homeFeedVo != null) {
                    val adNetworkInfo = homeFeedVo.adConfig?.adNetworkInfo
                    if (adNetworkInfo != null) {
                        for (pullVo in adNetworkInfo) {
                            if (pullVo.adProduct == "20001") {
                                continue
                            }
                            val binder = PangleAdBinder(commonAdapter.adActivity, homeFeedVo.infoData, commonAdapter)
                            commonAdapter.pangleAdBinders.put(pullVo, binder)
                            binder.load(pullVo, commonAdapter.adSlotConfig)
                        }
                    }
                }
                // 为小米广告项加载广告
                val homeInfoData = homeFeedVo?.infoData
                if (homeInfoData != null) {
                    for (item in homeInfoData) {
                        if (item != null && "10" == item.type && item.miAd != null) {
                            val adHolder = commonAdapter.mimoAdHolders.get(item)
                            item.miAd?.adIndex = commonAdapter.mimoAdIndex
                            if (adHolder == null) {
                                val newHolder = MimoAdHolder<LemonFeedItemVo>()
                                commonAdapter.mimoAdHolders.put(item, newHolder)
                                newHolder.startLoad(item, commonAdapter)
                            } else if (!adHolder.loadStarted) {
                                adHolder.startLoad(item, commonAdapter)
                            }
                            commonAdapter.mimoAdIndex++
                        }
                    }
                }
                commonAdapter.setData(feedItems)
                // 第4个普通商品展示引导弹窗
                if (!commonAdapter.popGuideShown && feedItems.size >= 5) {
                    commonAdapter.commonGoodsCount = 0
                    val itemCount = feedItems.size
                    for (i in 0 until itemCount) {
                        val item = UtilExport.ARRAY.getItem(feedItems, i)
                        if (item != null && "0" == item.type && item.commonGoods != null && ++commonAdapter.commonGoodsCount == 4) {
                            item.commonGoods.needShowPopGuide = true
                            break
                        }
                    }
                }
                // Later pages insert only the new range: growing from 20 to 30 items inserts
                // positions 20 to 29. If ad removal left the list no longer, the whole set is
                // refreshed instead.
                if (resetPosition) {
                    commonAdapter.notifyDataSetChanged()
                } else {
                    val size = feedItems!!.size - previousSize
                    if (size > 0) {
                        commonAdapter.notifyItemRangeInserted(feedItems!!.size - size, size)
                    } else {
                        commonAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // For an empty reply on page 1, an empty list shows the no-goods hint; if items remain,
        // the reply's hint, when present, is shown in the no-data layout.
        if (homeFeedVo == null || homeFeedVo.infoData.isNullOrEmpty()) {
            if (pageIndex == 1 && feedItems!!.isEmpty()) {
                showNoGoodsHint()
            } else if (pageIndex == 1 && !homeFeedVo?.hint.isNullOrEmpty()) {
                val hint = homeFeedVo?.hint
                filterNotDataLayout.visibility = View.VISIBLE
                filterNotDataText.text = hint
            }
        }
    }

    /**
     * 监听所在tab的active状态变化
     */
    open fun observeTabActive() {
        // Observes the parent fragment's tabLoading and ignores changes while not resumed;
        // requireParentFragment throws if this fragment has no parent.
        ViewModelProvider(requireParentFragment()).get(LemonTabViewModel::class.java).tabLoading.observe(this, Observer { loading ->
            if (resumed) {
                if (loading) {
                    showDrawerFilter()
                } else {
                    hideDrawerFilter()
                }
            }
        })
    }

    open fun showNoGoodsHint() {
        showEmptyText("没有商品哦，逛逛别的吧～")
    }

    /**
     * Runs only with a recycler view and needsReload set, and clears needsReload so repeated calls
     * do nothing until it is set again. The loading view appears only over an empty list.
     */
    override fun requestData() {
        if (recyclerView == null || !needsReload) {
            return
        }
        needsReload = false
        pageIndex = 1
        if (feedItems!!.isEmpty() && placeHolderLayout != null) {
            placeHolderLayout!!.showLoading()
        }
        // Manual refresh always clears filters, first load shows the cache before the network, and
        // any other request clears filters only when forceRefresh is set.
        if (ActionType.MANU_REFRESH == actionType) {
            loadFeed(fromGlobal = true, clearFilter = true)
        } else if (firstLoad) {
            // The cached copy, if any, is flagged isCache and shown as page 1; the network request
            // follows whether or not a cache was found.
            val result = object : IResult<LemonHomeFeedVo> {
                override fun onComplete(cache: LemonHomeFeedVo?) {
                    if (cache != null) {
                        cache.isCache = true
                        onFeedLoaded(cache, 1)
                    }
                    loadFeed(true, true)
                }
            }
            // 先读取本tab的缓存，再请求网络
            val cacheTabId = tabId ?: ""
            val cacheKey = HomeFeedCache.tabUrls[cacheTabId]
            // With no cache key for this tab, the callback runs at once with null, which goes
            // straight to the network.
            if (cacheKey == null) {
                result.onComplete(null)
            } else {
                InterpolationMath.requester(UtilExport.APP, "ZZUtil.APP").read(cacheKey, CacheCallback(result))
            }
        } else {
            loadFeed(true, forceRefresh!!)
        }
    }

    /**
     * Requests are dropped while one is pending or the fragment is not added; firstLoad is cleared
     * so later requestData calls skip the cache.
     */
    override fun loadFeed(fromGlobal: Boolean, clearFilter: Boolean) {
        if (waitingForLayout) {
            return
        }
        if (!isAdded) {
            return
        }
        waitingForLayout = true
        firstLoad = false
        if (footerLoadMore != null) {
            footerLoadMore!!.setLoadMoreEnabled(pendingRefresh)
        }
        if (footerLoadMore != null) {
            footerLoadMore!!.setVisible(false)
        }
        // A selected single-button key overrides extraCate as the category.
        var categoryId = extraCate
        if (singleBtnFilterAdapter != null && !singleBtnFilterAdapter!!.selectedKey.isNullOrEmpty()) {
            categoryId = singleBtnFilterAdapter!!.selectedKey
        }
        val streamSearchAttributes = filterController?.filterState?.getSelectedFilters(
            false
        )
        // A page-1 request resets exposure tracking and sets a new requestTime; the parent shows
        // busy only when filters are selected and not being cleared.
        if (pageIndex == 1) {
            exposeHelper?.reset()
            requestTime = System.currentTimeMillis()
            if (!streamSearchAttributes.isNullOrEmpty() && !clearFilter) {
                (parentFragment as? BaseFragment)?.setOnBusy(true)
            }
        }
        feedViewModel?.let {
            val callback = FeedCallback(
                it
            )
            val startTimestamp = System.currentTimeMillis().toString()
            EventTracker.trace("homeTab", "feedRequest", "startTimestamp", startTimestamp)
            // Pages hold 10 items, actionType defaults to "0", and the filter JSON is empty when
            // clearing or when no filter is selected. The reply reaches the live-data observer in
            // onCreate.
            ServiceRouter.instance
                .getService(IHomeService::class.java)
                .getFeedList(pageIndex.toString(),
                    10L.toString(),
                    continentName,
                    requestTime.toString(),
                    actionType ?: "0",
                    if (clearFilter || streamSearchAttributes.isNullOrEmpty()) "" else FilterStateHolder.toJson(
                        streamSearchAttributes
                    ),
                    categoryId ?: "",
                    extraParams).enqueue(callback)
        }
    }

    /**
     * Chooses one video to autoplay. It does nothing when the anchor view sits above the band
     * start, there are no video holders, or autoplay is off.
     */
    override fun onScrollIdle() {
        if (feedAdapter is LemonFeedCommonAdapter && isFeedActive) {
            if ((anchorView?.top ?: 0) < visibleStartIndex) {
                return
            }
            val commonAdapter = feedAdapter as LemonFeedCommonAdapter?
            if (UtilExport.ARRAY.isEmpty(commonAdapter!!.videoHolders)) {
                return
            }
            if (PlayerSwitch.isAutoPlayEnabled() || AutoPlayHelper.isAutoPlayAllowed()) {
                // After sorting, the first holder with a view and URL whose point one third down
                // the view lies strictly inside the band wins: a top of 400 and height of 300 give
                // 500, inside a band of 200 to 1800.
                commonAdapter.videoHolders.sortWith(VideoHolderComparator.instance)
                for (holder in commonAdapter.videoHolders) {
                    if (null == holder.videoView || TextUtils.isEmpty(holder.videoUrl)) {
                        continue
                    }
                    holder.videoView!!.getLocationInWindow(commonAdapter.firstLocation)
                    val playerArea = (holder.videoView!!.height * 1.0f / 3 + commonAdapter.firstLocation[1]).toInt()
                    if (commonAdapter.visibleStartIndex < playerArea && commonAdapter.visibleEndIndex > playerArea) {
                        // If the winner is already playing, nothing changes; otherwise the player
                        // is built lazily and detached from the previous holder, then reset to 0,
                        // muted and set to loop one item.
                        if (commonAdapter.currentVideoHolder == holder) {
                            break
                        }
                        // 如果播放器空，那么创建一个新的
                        if (null == commonAdapter.exoPlayer && null != commonAdapter.context) commonAdapter.exoPlayer =
                            SimpleExoPlayer.Builder(
                                commonAdapter.context ?: throw NullPointerException()
                            ).build()
                        commonAdapter.releaseVideoPlayer()
                        commonAdapter.exoPlayer?.seekTo(0)
                        commonAdapter.exoPlayer?.playWhenReady = true
                        commonAdapter.exoPlayer?.volume = 0f
                        commonAdapter.exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
                        commonAdapter.context?.let {
                            // Media goes through a cache-backed HTTP source, is prepared with its
                            // position reset, and is attached to the holder's texture view and
                            // listeners.
                            val delegate = ProgressiveMediaSource.Factory(
                                CacheDataSourceFactory(
                                    VideoCacheProvider.getCache(),
                                    DefaultHttpDataSourceFactory(
                                        Util.getUserAgent(
                                            it.applicationContext,
                                            it.packageName
                                        )
                                    )
                                )
                            ).createMediaSource(
                                Uri.parse(holder.videoUrl)
                            )
                            commonAdapter.exoPlayer?.prepare(
                                delegate,
                                true,
                                false
                            )
                            commonAdapter.exoPlayer?.setVideoTextureView(holder.videoView)
                            commonAdapter.exoPlayer?.addListener(holder.eventListener)
                            commonAdapter.exoPlayer?.addVideoListener(holder.videoListener)
                        }
                        commonAdapter.currentVideoHolder = holder
                        break
                    } else if (holder == commonAdapter.currentVideoHolder) {
                        // A current holder found outside the band is released while the search
                        // goes on.
                        commonAdapter.releaseVideoPlayer()
                    }
                }
            }
        }
    }

    /**
     * unusedStateHolders holds the active holders. With no state holders, every active one is
     * silenced and removed.
     */
    override fun onScrollChanged() {
        val feedAdapter = feedAdapter
        if (feedAdapter is LemonFeedCommonAdapter) {
            val commonAdapter = feedAdapter
            if (UtilExport.ARRAY.isEmpty(commonAdapter.stateHolders)) {
                if (UtilExport.ARRAY.isEmpty(commonAdapter.unusedStateHolders)) {
                    return
                }
                var holder = commonAdapter.unusedStateHolders.iterator()
                while (holder.hasNext()) {
                    holder.next().onSilent()
                    holder.remove()
                }
                return
            }
            // A holder overlaps the band when its top is above the band end and its bottom below
            // the band start, e.g. a top of 1700 and height of 200 overlap a band ending at 1800.
            for (holder in commonAdapter.stateHolders) {
                // A holder with no item view ends the pass, and so does the first overlapping
                // holder: it is activated and added unless it is already active. Earlier active
                // holders outside the band are silenced on the way.
                if (holder?.getItemView() == null) {
                    return
                }
                holder.getItemView().getLocationInWindow(commonAdapter.secondLocation)
                if (commonAdapter.secondLocation[1] < commonAdapter.visibleEndIndex &&
                    commonAdapter.secondLocation[1] + holder.getItemView().height > commonAdapter.visibleStartIndex
                ) {
                    if (commonAdapter.unusedStateHolders.contains(holder)) {
                        return
                    }
                    holder.onActive()
                    commonAdapter.unusedStateHolders.add(holder)
                    return
                } else if (commonAdapter.unusedStateHolders.contains(holder)) {
                    holder.onSilent()
                    commonAdapter.unusedStateHolders.remove(holder)
                }
            }
        }
    }

    /**
     * Each lifecycle override reports to the fragment session before or around the super call.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedCommonFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedCommonFragment")
    }
}
