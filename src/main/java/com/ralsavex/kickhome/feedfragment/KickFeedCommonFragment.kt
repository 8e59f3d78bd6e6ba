/*
 * Shows one tab of a paged home feed in a RecyclerView and keeps its list, ads, autoplay video and
 * exposure reports in step with scrolling and visibility. Refreshes go through refreshData, which
 * for tab "1" first shows the cached first page, then calls loadMore, which sends the page request
 * through IHomeIndexService. Results come back as LoadResult through the view model's feedLiveData
 * into loadResult and then handleFeedResult, which merges them into feedItems, starts ad loaders
 * and notifies the adapter. The waitForLayout flag is set when a request starts and cleared when a
 * result arrives, so only one page request runs at a time. Almost every method first asks
 * PatchProxy whether an installed patch takes over its body, and returns early if so.
 */
package com.ralsavex.kickhome.feedfragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLayoutKickCountDownBinding
import com.dortefen.ralsavex.utils.ListUtils
import com.ralsavex.home.ActionObserver
import com.ralsavex.kickhome.adapter.KickFeedBaseAdapter
import com.ralsavex.kickhome.adapter.KickFeedCommonAdapter
import com.ralsavex.kickhome.delegate.KickFeedCommonGoodDelegate
import com.ralsavex.kickhome.delegate.KickFeedCountDownDelegate
import com.ralsavex.kickhome.service.IHomeIndexService
import com.ralsavex.kickhome.viewmodel.KickFeedViewModel
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel
import com.ralsavex.kickhome.viewmodel.KickTabViewModel
import com.ralsavex.kickhome.vo.ActionType
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.ralsavex.kickhome.vo.feed.KickHomeFeedVo
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.adtrace.ExposeReportHelper
import com.ralsavex.util.interf.IResult
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import com.dortefen.ralsavex.framework.event.EventBusUtils as EventBusHelper
import app.main.core.util.log.impl.AppLog
import deer.detail.video.VideoCache
import app.util.NetworkUtils as NetworkUtil
import app.log.TraceLog
import com.ralsavex.storagelibrary.cache.StaticConfigDataUtils
import app.build.tools.outline.OutlineSupport as InterpolationMath
import lib.module.ad.pangle.PangleAdLoader
import app.network.retrofit.service.creator.ServiceCreator as ServiceFactory
import com.ralsavex.base.abtest.AbTestManager
import common.base.core.LoadResult
import app.home.util.ScreenUtils
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import lib.module.kick.FeedExposeReporter
import app.home.MimoAdLoader
import lib.module.kick.cache.FeedCacheCallback
import lib.module.kick.cache.FeedCacheHelper
import lib.module.kick.delegate.KickFeedBaseDelegate
import lib.module.kick.request.FeedListCallback
import lib.module.kick.subscriber.ResumeRefreshSubscriber
import lib.module.kick.video.VideoHolderComparator
import app.toast.ToastStyle as FeedLoadState
import app.toast.Toaster as ToastHelper
import com.dortefen.ralsavex.utils.PermissionUtils as AutoPlaySetting
import lib.module.zpm.ZPMLogParams
import lib.module.zpm.ZpmLocationJson
import app.tracking.zpm.ZpmTracker as AreaExposureReporter
import app.tracking.zpm.ZpmViewUtils
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import java.util.concurrent.TimeUnit

@NBSInstrumented
open class KickFeedCommonFragment : KickFeedBaseFragment() {
    /**
     * Set once the exposure callback sees the list reach the configured slide-down position. After
     * that the config lookup in onCreateView is skipped.
     */
    var hasScrolledHome = false
    /**
     * Set only when a first-page request starts. Every later page request sends the same value as
     * startTime until the next refresh.
     */
    var requestStartTime = 0L
    /**
     * Updated on every successful first-page result. reportRecommendExpose sends it as both v2 and
     * rstmark.
     */
    var lastRefreshTime = 0L

    /**
     * Created in onCreate, bound to the list in onCreateView, reset on each first-page request and
     * unbound in onDestroy.
     */
    var exposeReportHelper: ExposeReportHelper? = null

    /**
     * Scoped to this fragment. loadMore sends requests through it, and its feedLiveData delivers
     * results to loadResult.
     */
    var feedViewModel: KickFeedViewModel? = null
    /**
     * True when the last handled page was page 1. It decides between a full rebind and a range
     * insert.
     */
    var isFirstPage = false
    /**
     * JSON location list built in onCreate and sent as the last argument of every feed request.
     */
    var requestExtra: String? = ""

    /**
     * Builds the common adapter and gives every KickFeedBaseDelegate the same adapter, tab id,
     * page key and fragment. Each of the four hand-offs runs only when the adapter-side patch hook
     * does not handle it.
     */
    override fun createAdapter(): KickFeedBaseAdapter<*> {
        // When a patch supports this method, its result replaces the whole body. The same check
        // opens the other methods.
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34359, arrayOf<Class<*>>(), KickFeedBaseAdapter::class.java)
        if (result.isSupported) {
            return result.result as KickFeedBaseAdapter<*>
        }
        val adapter = KickFeedCommonAdapter(context, this)
        if (!PatchProxy.proxy(arrayOf<Any?>(adapter), adapter, KickFeedBaseAdapter.changeQuickRedirect, false, 34040, arrayOf<Class<*>>(KickFeedCommonAdapter::class.java), KickFeedBaseAdapter::class.java).isSupported) {
            // The delegates are read by position with valueAt, and only KickFeedBaseDelegate
            // instances are touched, so other delegate types keep their own state.
            val delegates = adapter.delegatesManager.delegates
            if (delegates != null && delegates.size() != 0) {
                for (i in 0 until delegates.size()) {
                    val delegate = delegates.valueAt(i)
                    if (delegate is KickFeedBaseDelegate) {
                        delegate.feedAdapter = adapter
                    }
                }
            }
        }
        // The tab id is read once so that all delegates receive the same value.
        val adapterTabId = tabId
        if (!PatchProxy.proxy(arrayOf<Any?>(adapterTabId), adapter, KickFeedBaseAdapter.changeQuickRedirect, false, 34037, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            val delegates = adapter.delegatesManager.delegates
            if (delegates != null && delegates.size() != 0) {
                for (i in 0 until delegates.size()) {
                    val delegate = delegates.valueAt(i)
                    if (delegate is KickFeedBaseDelegate) {
                        delegate.tabId = adapterTabId
                    }
                }
            }
        }
        // Gives the delegates the page key that the exposure reports in onCreateView also use.
        val pageKey = currentPageKey()
        if (!PatchProxy.proxy(arrayOf<Any?>(pageKey), adapter, KickFeedBaseAdapter.changeQuickRedirect, false, 34039, arrayOf<Class<*>>(String::class.java), KickFeedBaseAdapter::class.java).isSupported) {
            val delegates = adapter.delegatesManager.delegates
            if (delegates != null && delegates.size() != 0) {
                for (i in 0 until delegates.size()) {
                    val delegate = delegates.valueAt(i)
                    if (delegate is KickFeedBaseDelegate) {
                        delegate.pageKey = pageKey
                    }
                }
            }
        }
        // The adapter's feedFragment is set before the loop, so every delegate holds the same
        // fragment reference as the adapter.
        if (!PatchProxy.proxy(arrayOf<Any?>(this), adapter, KickFeedBaseAdapter.changeQuickRedirect, false, 34036, arrayOf<Class<*>>(KickFeedCommonFragment::class.java), Void.TYPE).isSupported) {
            adapter.feedFragment = this
            val delegates = adapter.delegatesManager.delegates
            if (delegates != null && delegates.size() != 0) {
                for (i in 0 until delegates.size()) {
                    val delegate = delegates.valueAt(i)
                    if (delegate is KickFeedBaseDelegate) {
                        delegate.feedFragment = adapter.feedFragment
                    }
                }
            }
        }
        // Stable ids let RecyclerView match views to items across notifyDataSetChanged.
        // RecyclerView rejects this call once the adapter has observers, so it must happen before
        // the adapter is attached.
        adapter.setHasStableIds(true)
        return adapter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The Boolean is passed to the patch hook as a byte, 1 for true and 0 for false, like the
        // other Boolean arguments in this class.
        if (PatchProxy.proxy(arrayOf<Any?>((if (isVisibleToUser) 1 else 0).toByte()), this, KickFeedCommonFragment.changeQuickRedirect, false, 34386, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Reports the hint to the NBS session before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, KickFeedCommonFragment.changeQuickRedirect, false, 34356, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // Tracing starts before super.onCreate so the whole creation is measured.
        // fragmentOnCreateEnd closes it at the end of this method.
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        exposeReportHelper = ExposeReportHelper()
        val viewModel = ViewModelProvider(this).get(KickFeedViewModel::class.java)
        feedViewModel = viewModel
        // Every LoadResult posted by the view model reaches loadResult, and only while this
        // fragment's lifecycle is active.
        viewModel.feedLiveData?.observe(this, ActionObserver(::loadResult))
        // The home and tab view models are scoped to the host fragment, so all feed tabs under it
        // observe the same action type and bottom tab.
        val homeFragment = hostFragment
        if (homeFragment != null) {
            // Every action type change goes to reloadWithAction. Only a visible page refreshes at
            // once, and hidden pages wait until onFragmentVisible calls refreshData.
            ViewModelProvider(homeFragment).get(KickHomeViewModel::class.java).actionTypeLiveData.observe(this, Observer<String> { actionType ->
                reloadWithAction(actionType)
                if (isPageVisible()) {
                    refreshData()
                }
            })
            // For each keyword entry whose id equals this tab's id and has a non-empty subKeyList,
            // the filter row gets a new sub-tab list and scrolls back to its first entry.
            ViewModelProvider(homeFragment).get(KickTabViewModel::class.java).bottomTabLiveData.observe(this, Observer<KickBottomTabVo?> { vo ->
                if (vo != null) {
                    val keywordList = vo.keywordList
                    if (!keywordList.isNullOrEmpty()) {
                        for (tabItemVo in keywordList) {
                            if (!tabItemVo.id.isNullOrEmpty() && tabItemVo.id == tabId) {
                                val subKeyList = tabItemVo.subKeyList
                                if (!subKeyList.isNullOrEmpty() && getSingleBtnFilterAdapter() != null) {
                                    getSingleBtnFilterAdapter()?.setSubTabList(tabItemVo.subKeyList?.toMutableList())
                                    getSingleBtnFilterRecycler()?.scrollToPosition(0)
                                }
                            }
                        }
                    }
                }
                // After any bottom-tab emission, including null, INIT_REFRESH is posted to the
                // shared action type. That fires the observer above, so a new bottom tab reloads
                // the visible page.
                val homeViewModel = ViewModelProvider(homeFragment).get(KickHomeViewModel::class.java)
                if (!PatchProxy.proxy(arrayOf<Any?>(), homeViewModel, KickHomeViewModel.changeQuickRedirect, false, 34745, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    homeViewModel.actionTypeLiveData.value = ActionType.INIT_REFRESH
                }
            })
        }
        // The test value "homeClickRecommend" must equal "1" to turn click recommendation on. When
        // it is off, the visible state is reset.
        val clickRecommend = AbTestManager.getInstance().isValue("homeClickRecommend", "1")
        if (!PatchProxy.proxy(arrayOf<Any?>((if (clickRecommend) 1 else 0).toByte()), this, KickFeedBaseFragment.changeQuickRedirect, false, 34324, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            clickRecommendEnabled = clickRecommend
            if (!clickRecommend) {
                resetVisibleState()
            }
        }
        // Calls requireParentFragment, so this fragment must be nested in a parent fragment or
        // onCreate throws IllegalStateException.
        observeTabActive()
        // The location comes from the first page record of the activity: page id, page level as
        // text, the section id (default "15"), 0 and the page key. Without a record, the list
        // holds a single null.
        val logParams = ZPMManager.getPageRecord(activity)?.firstPage()
        val homeLocationInfo = if (logParams != null) ZPMLogParams(logParams.pageId, logParams.pageLevel.toString(), getSectionId(), 0, currentPageKey()) else null
        requestExtra = ZpmLocationJson.toJson(listOf(homeLocationInfo))
        // Ends the creation trace that startTracingInFragment began.
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    /**
     * Receives every feed outcome from the view model and sends successes to handleFeedResult,
     * failures to the error placeholder and toast.
     */
    private fun loadResult(result: LoadResult<KickHomeFeedVo>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(result), this, KickFeedCommonFragment.changeQuickRedirect, false, 34380, arrayOf<Class<*>>(LoadResult::class.java), Void.TYPE).isSupported) {
            return
        }
        // Cleared on every outcome, success or not, so loadMore may start the next request.
        waitForLayout = false
        // Each success is traced with the page number, the current list size and the result size.
        // The result size is "-1" when the data or its list is missing.
        if (result is LoadResult.SuccessResult<*>) {
            val feedVo = result.data as KickHomeFeedVo?
            EventTracker.trace(
                "homeTab", "feedRequest",
                "resultTimestamp", System.currentTimeMillis().toString(),
                "pageNum", pageIndex.toString(),
                "currentSize", feedItems.size.toString(),
                "resultSize", feedVo?.infoData?.size?.toString() ?: "-1"
            )
            if (feedVo != null) {
                // A first page on tab "1" is written to the cache under the channel's key, and
                // only when a key exists for that channel. This is the same entry refreshData
                // reads back.
                if (pageIndex == 1) {
                    if (tabId == "1") {
                        val channelName = currentChannelName()
                        if (!PatchProxy.proxy(arrayOf<Any?>(feedVo, channelName), FeedCacheHelper, FeedCacheHelper.changeQuickRedirect, false, 34536, arrayOf<Class<*>>(KickHomeFeedVo::class.java, String::class.java), Void.TYPE).isSupported) {
                            val cacheKeys = FeedCacheHelper.cacheKeys
                            if (cacheKeys[channelName] != null) {
                                InterpolationMath.requester(UtilExport.APP, "ZZUtil.APP").put(cacheKeys[channelName], feedVo)
                            }
                        }
                    }
                    // Any successful first page marks the refresh time used by the metric reports.
                    lastRefreshTime = System.currentTimeMillis()
                }
                feedVo.browseRecords
            }
            // Receives pageIndex, the page that was just requested, because handleFeedResult
            // advances pageIndex only after handling it.
            handleFeedResult(feedVo, pageIndex)
        } else if (result is LoadResult.FailResult) {
            showLoadError()
            ToastHelper.make(result.message, FeedLoadState.FAIL).show()
        } else if (result is LoadResult.ErrorResult) {
            showLoadError()
            ToastHelper.make(result.message, FeedLoadState.ERROR).show()
        } else if (result is LoadResult.CancelResult) {
            showLoadError()
        }
    }

    /**
     *
     * 设置Tab被激活监听
     */
    open fun observeTabActive() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34357, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Observes activeLiveData of the parent's KickTabViewModel, scoped to this fragment's
        // lifecycle, and forwards each value to onActivateChanged.
        ViewModelProvider(requireParentFragment()).get(KickTabViewModel::class.java).activeLiveData.observe(this, Observer<Boolean> { active ->
            onActivateChanged(active)
        })
    }

    /**
     * Maps tab activation to the visibility callbacks.
     */
    private fun onActivateChanged(isActive: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (isActive) 1 else 0).toByte()), this, KickFeedCommonFragment.changeQuickRedirect, false, 34358, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Activation changes are ignored unless visibleFlag is set. With it set, true leads to
        // onFragmentVisible (refresh, autoplay check, holder states) and false to
        // onFragmentInvisible.
        if (visibleFlag) {
            if (isActive) {
                onFragmentVisible()
            } else {
                onFragmentInvisible()
            }
        }
    }

    /**
     * Merges one page into feedItems. It updates the footer and hasMore, passes texts to the goods
     * delegate, replaces the list on page 1 or appends later pages, starts ad loaders, then
     * notifies the adapter.
     */
    open fun handleFeedResult(homeFeedVo: KickHomeFeedVo?, pageNum: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(homeFeedVo, pageNum), this, KickFeedCommonFragment.changeQuickRedirect, false, 34366, arrayOf<Class<*>>(KickHomeFeedVo::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Without a host activity the result is dropped entirely, including the footer update.
        if (homeActivity == null) {
            return
        }
        // When items are already shown and this page brought nothing, footer state 1 is shown,
        // state 0 is hidden and hasMore becomes false.
        if (!feedItems.isEmpty() && homeFeedVo?.infoData.isNullOrEmpty()) {
            footerLoadMoreProxy?.setStateShown(1, true)
            footerLoadMoreProxy?.setStateShown(0, false)
            hasMore = false
        } else {
            footerLoadMoreProxy?.setStateShown(1, false)
            // Once hasMore is true it stays true. Otherwise it becomes true when the result
            // has more than 6 items, which on a 10-item page means 7 or more.
            if (!hasMore) {
                hasMore = (homeFeedVo?.infoData?.size ?: 0) > 6
            }
            footerLoadMoreProxy?.setStateShown(0, hasMore)
        }
        // Cleared for every handled result.
        loadedIds?.clear()
        var infoDatas: List<KickFeedItemVo>? = null
        if (homeFeedVo != null) {
            // The first two interestTitle entries become the find-similar and dislike texts, and
            // redirectUrlPrefix becomes pendingTitle. Only the delegate registered for
            // goodViewType receives them.
            val title1 = homeFeedVo.interestTitle[0]
            val title2 = homeFeedVo.interestTitle[1]
            val baseAdapter = feedAdapter
            if (baseAdapter != null) {
                val adapter = baseAdapter as KickFeedCommonAdapter
                val redirectUrlPrefix = homeFeedVo.redirectUrlPrefix
                if (!PatchProxy.proxy(arrayOf<Any?>(redirectUrlPrefix, title1, title2), adapter, KickFeedCommonAdapter.changeQuickRedirect, false, 34047, arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
                    val delegate = adapter.delegatesManager.getDelegateForViewType(adapter.goodViewType)
                    if (delegate is KickFeedCommonGoodDelegate) {
                        delegate.pendingTitle = redirectUrlPrefix
                        delegate.findSimilarText = title1
                        delegate.dislikeText = title2
                    }
                }
            }
            infoDatas = homeFeedVo.infoData
            // A fresh first page from the network resets refreshAction to INIT_REFRESH and scrolls
            // to the top. A cached first page leaves both as they were.
            if (!homeFeedVo.isCache && pageNum == 1) {
                refreshAction = ActionType.INIT_REFRESH
                recyclerView?.scrollToPosition(0)
            }
        }

        // Everything below needs a non-empty page. An empty page leaves feedItems and the adapter
        // untouched.
        if (!UtilExport.ARRAY.isEmpty(infoDatas)) {
            // Page 1 replaces the list. It clears the items and ad caches, may put the new-user
            // item at index 0, shows the content, resets visibility, and runs the autoplay check
            // again after 500 ms.
            if (pageNum == 1) {
                feedItems.clear()
                val baseAdapter = feedAdapter
                if (baseAdapter != null) {
                    (baseAdapter as KickFeedCommonAdapter).clearAdCaches()
                }
                // The new-user item is added only when this patch hook does not handle it and
                // newUserArea is non-null. It is added before the page's items, so it comes first.
                if (!PatchProxy.proxy(arrayOf<Any?>(feedItems, homeFeedVo), this, KickFeedBaseFragment.changeQuickRedirect, false, 34335, arrayOf<Class<*>>(List::class.java, KickHomeFeedVo::class.java), Void.TYPE).isSupported
                    && homeFeedVo?.newUserArea != null
                ) {
                    KickFeedItemVo.getNewUserObject(homeFeedVo.newUserArea)?.let { feedItems.add(it) }
                }
                if (!PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedBaseFragment.changeQuickRedirect, false, 34319, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    placeHolderLayout?.showContent()
                }
                resetVisibleState()
                recyclerView?.postDelayed({ onScrollIdle() }, 500L)
            }
            // Recorded before the adapter work so that the notify choice below and the adapter
            // hand-off see the same value.
            isFirstPage = pageNum == 1
            // Only network results advance paging. Handling page 1 sets pageIndex to 2, so the
            // next loadMore asks for page 2. A cached page leaves pageIndex alone, so the network
            // request that follows still asks for page 1.
            if (homeFeedVo != null && !homeFeedVo.isCache) {
                pageIndex = pageNum
                pageIndex += 1
            }
            // The size before appending is used to count the new rows, for example 10 existing
            // plus 10 new gives previousSize 10.
            val previousSize = feedItems.size
            feedItems.addAll(infoDatas!!)
            // Posted, so updateVisibleStart runs in a later message-loop pass, not inside this
            // method.
            recyclerView?.post { updateVisibleStart() }

            val feedCommonAdapter = feedAdapter as? KickFeedCommonAdapter
            if (feedCommonAdapter != null) {
                val items = feedItems
                val firstPage = isFirstPage
                // items is the same list object as feedItems, so the Pangle removals below also
                // shrink feedItems.
                if (!PatchProxy.proxy(arrayOf<Any?>(items, homeFeedVo, (if (firstPage) 1 else 0).toByte()), feedCommonAdapter, KickFeedCommonAdapter.changeQuickRedirect, false, 34043, arrayOf<Class<*>>(List::class.java, KickHomeFeedVo::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                    // without a Pangle ad client, Pangle placeholders are dropped from the list
                    if (feedCommonAdapter.adNative == null) {
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            val vo = iterator.next()
                            if (vo != null && vo.type == "12" && vo.getPangleVo() != null) {
                                iterator.remove()
                            }
                        }
                    } else if (homeFeedVo != null) {
                        val adNetworkInfo = homeFeedVo.adConfig?.adNetworkInfo
                        if (adNetworkInfo != null) {
                            for (pullVo in adNetworkInfo) {
                                // Ad networks with product "20001" get no Pangle loader. Every
                                // other entry gets its own loader, stored in pangleAdManager under
                                // that entry.
                                if (pullVo.adProduct == "20001") {
                                    continue
                                }
                                // Each loader gets the adapter's ad client, only this page's
                                // infoData and the adapter. It loads with the adapter's itemSize.
                                val pangleAdLoader = PangleAdLoader(feedCommonAdapter.adNative, homeFeedVo.infoData, feedCommonAdapter)
                                feedCommonAdapter.pangleAdManager.put(pullVo, pangleAdLoader)
                                pangleAdLoader.load(pullVo, feedCommonAdapter.itemSize)
                            }
                        }
                    }
                    // The loop covers the whole list, earlier pages included. Each type "10" item
                    // with miAd gets the current mimoAdIndex, which then grows by one. A loader is
                    // created only when the item has none, and an existing loader is started only
                    // if it has not started yet.
                    val size = UtilExport.ARRAY.getSize(items)
                    for (i in 0 until size) {
                        val vo = items[i]
                        if (vo != null && "10" == vo.type && vo.miAd != null) {
                            val mimoAdLoader = feedCommonAdapter.mimoAdManager.tasks.get(vo)
                            vo.miAd?.adIndex = feedCommonAdapter.mimoAdIndex
                            if (mimoAdLoader == null) {
                                val newMimoAdLoader = MimoAdLoader<KickFeedItemVo>()
                                feedCommonAdapter.mimoAdManager.addTask(vo, newMimoAdLoader)
                                newMimoAdLoader.startLoad(vo, feedCommonAdapter)
                            } else if (!mimoAdLoader.loadStarted) {
                                mimoAdLoader.startLoad(vo, feedCommonAdapter)
                            }
                            feedCommonAdapter.mimoAdIndex++
                        }
                    }
                    // The adapter gets the list before any notify call, so the notifications
                    // describe data it already holds.
                    feedCommonAdapter.setData(items)
                    // the fourth common goods item carries the pop guide
                    if (!feedCommonAdapter.recommendPopGuideShown && items.size >= 5) {
                        feedCommonAdapter.commonGoodsCount = 0
                        for (i in 0 until items.size) {
                            val item = UtilExport.ARRAY.getItem(items, i)
                            if (item != null && "0" == item.type && item.commonGoods != null && ++feedCommonAdapter.commonGoodsCount == 4) {
                                item.commonGoods?.isNeedShowPopGuide = true
                                break
                            }
                        }
                    }
                    // A first page rebinds everything. A later page inserts a range: 10 old and 10
                    // new rows give notifyItemRangeInserted(10, 10). If Pangle removals leave no
                    // net growth, it falls back to a full rebind.
                    if (firstPage) {
                        feedCommonAdapter.notifyDataSetChanged()
                    } else {
                        val insertedSize = items.size - previousSize
                        if (insertedSize > 0) {
                            feedCommonAdapter.notifyItemRangeInserted(items.size - insertedSize, insertedSize)
                        } else {
                            feedCommonAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // The empty hint appears only when page 1 returned nothing and the list is still empty. An
        // empty later page never shows it.
        if (homeFeedVo?.infoData.isNullOrEmpty() && pageNum == 1 && feedItems.isEmpty()) {
            showEmptyHint()
        }
    }

    /**
     * Subclasses may override this to show their own empty text.
     */
    open fun showEmptyHint() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34367, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        showEmptyTip("没有商品哦，逛逛别的吧～")
    }

    /**
     * Footer state 0 is hidden even without a host activity. The error placeholder appears only
     * when page 1 has nothing shown, so items loaded earlier stay visible after a later failure.
     */
    fun showLoadError() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34368, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        footerLoadMoreProxy?.setStateShown(0, false)
        if (homeActivity == null) {
            return
        }
        if (pageIndex == 1 && feedItems.isEmpty() && !PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedBaseFragment.changeQuickRedirect, false, 34317, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            placeHolderVo?.setErrorText(UtilExport.APP.getStringById(R.string.home_feed_load_fail))
            placeHolderLayout?.showError()
        }
    }

    /**
     * Reports the visible items. Then, when a host activity and items exist, it reports the
     * recommend exposure. Any exception from that report is logged and does not propagate.
     */
    override fun cancelPendingLoads() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34378, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        reportVisibleItem()
        if (homeActivity == null) {
            return
        }
        try {
            val itemSize = feedItems.size
            if (itemSize <= 0) {
                return
            }
            reportRecommendExpose(itemSize)
        } catch (e: Exception) {
            AppLog.error("report recommend info expose error", e)
        }
    }

    /**
     * Sends one G1001 metric event for the item at lastVisibleIndex, covering the span since
     * lastReportedIndex. Nothing is sent if the index is outside the list, the item's metric is
     * empty or the metric equals the last one sent.
     */
    fun reportRecommendExpose(size: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(size), this, KickFeedCommonFragment.changeQuickRedirect, false, 34379, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val visibleIndex = lastVisibleIndex
        if (visibleIndex >= 0 && size > visibleIndex) {
            val curItemVo = feedItems[visibleIndex]
            val metric = curItemVo?.metric

            if (TextUtils.isEmpty(metric)) {
                return
            }
            if (metric == this.metric) {
                return
            }

            // The start page and index default to "0". They come from the last reported item when
            // one exists and the current visible index is not 0.
            var startGoodsPage: String? = "0"
            var startGoodsIndex: String? = "0"
            if (lastReportedIndex != -1) {
                val lastItemVo = ListUtils.getItem(feedItems, lastReportedIndex)
                if (lastItemVo != null && lastVisibleIndex != 0) {
                    startGoodsPage = lastItemVo.legoPage
                    startGoodsIndex = lastItemVo.legoIndex
                }
            }
            // For example, lastReportedIndex 3 and lastVisibleIndex 11 give 8. The first report,
            // with lastReportedIndex -1 and visible index 5, gives 6.
            val i = lastVisibleIndex - lastReportedIndex
            val params = HashMap<String, String?>()
            // Failures while resolving page and item fields are only printed, so the event is
            // still sent with the fields that follow.
            try {
                val pageParams = ZpmViewUtils.resolveExposureHelper(ZpmViewUtils.resolveAnnotatedHost(parentFragment))
                if (pageParams != null) {
                    if (!UtilExport.STRING.isEmpty(pageParams.pageQuery)) {
                        params["pagequery"] = pageParams.pageQuery
                    }
                    if (!UtilExport.STRING.isEmpty(pageParams.subpageId)) {
                        params["subpageID"] = pageParams.subpageId
                    }
                }

                if (!UtilExport.STRING.isEmpty(firstItemId)) {
                    params["sectionId"] = firstItemId
                }
                if (!UtilExport.STRING.isEmpty(lastItemId)) {
                    params["sortId"] = lastItemId
                }
                params["postid"] = curItemVo?.postId
                params["infoId"] = curItemVo?.infoId
                params["sellerUid"] = curItemVo?.sellerUid
            } catch (e: Exception) {
                e.printStackTrace()
            }
            params["metric"] = metric
            params["v2"] = lastRefreshTime.toString()
            params["rstmark"] = lastRefreshTime.toString()
            params["incrementIndex"] = "" + i.toString()
            params["startGoodsPage"] = startGoodsPage
            params["startGoodsIndex"] = startGoodsIndex
            params["endGoodsPage"] = curItemVo?.legoPage
            params["endGoodsIndex"] = curItemVo?.legoIndex
            params["tabId"] = tabId
            params["post"] = getPostIdOf(curItemVo)
            EventTracker.trace("METRIC", "G1001", params)
            // Records the report point and the metric, so the next span starts here and a repeated
            // metric is suppressed.
            lastReportedIndex = lastVisibleIndex
            this.metric = metric
        }
    }

    /**
     * Returns the post id from the item's post content module, or an empty string when the item,
     * module or post is missing.
     */
    fun getPostIdOf(feedItemVo: KickFeedItemVo?): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(feedItemVo), this, KickFeedCommonFragment.changeQuickRedirect, false, 34370, arrayOf<Class<*>>(KickFeedItemVo::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        val post = feedItemVo?.postContentModule?.post
        return if (post != null) post.postId else ""
    }

    /**
     * Traces how long the tab was shown, together with the tab id and the metric and post id of
     * the last visible item. Those two stay empty when the index lies outside the list.
     */
    override fun reportVisibleDuration(duration: Long) {
        if (PatchProxy.proxy(arrayOf<Any?>(duration), this, KickFeedCommonFragment.changeQuickRedirect, false, 34369, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) {
            return
        }
        reportVisibleItem()
        if (homeActivity == null) {
            return
        }
        if (lastVisibleIndex < 0) {
            return
        }
        var postId = ""
        var metric = ""
        val itemSize = feedItems.size
        val curIndex = lastVisibleIndex
        if (itemSize > 0 && curIndex < itemSize) {
            val curItemVo = feedItems[curIndex]
            postId = getPostIdOf(curItemVo)
            val curMetric = curItemVo?.metric
            if (curMetric != null) {
                metric = curMetric
            }
        }
        EventTracker.trace("homeTab", "categoryTimeDuration", "duration", duration.toString(), "tabId", tabId, "metric", metric, "postId", postId)
    }

    /**
     * Default section id used in the request location, the ZPM section binding and the area
     * exposure report. Subclasses may return their own.
     */
    open fun getSectionId(): String {
        return "15"
    }

    /**
     * Empty hook that runs after super.onDestroyView. Subclasses can clean up view state here.
     */
    override fun onViewDestroyed() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34383, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34384, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
        onViewDestroyed()
    }

    /**
     * Releases and drops the video player, clears ad caches, cancels the count-down timer, then
     * unbinds exposure tracking and unregisters the event bus registered in onCreateView.
     */
    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34363, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        val baseAdapter = feedAdapter
        if (baseAdapter is KickFeedCommonAdapter) {
            val adapter: KickFeedCommonAdapter = baseAdapter
            if (!PatchProxy.proxy(arrayOf<Any?>(), adapter, KickFeedCommonAdapter.changeQuickRedirect, false, 34060, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                // The player is set to null after release, so a later onScrollIdle would build a
                // new one instead of using the released instance.
                if (adapter.player != null) {
                    adapter.releaseVideoPlayer()
                    adapter.player!!.release()
                    adapter.player = null
                }
                adapter.clearAdCaches()
                val countDownViewHolder = adapter.countDownHolder
                if (countDownViewHolder != null && !PatchProxy.proxy(arrayOf<Any?>(), countDownViewHolder, KickFeedCountDownDelegate.changeQuickRedirect, false, 34181, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    (countDownViewHolder.binding as HomeLayoutKickCountDownBinding).countDownView.cancelTimer()
                }
            }
        }

        exposeReportHelper?.unbind()
        EventBusHelper.unregister(this)
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34371, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment")
        super.onResume()
        // Only when this patch hook does not handle the call and the root view exists: after 300
        // ms on a computation thread, the value moves to the main thread and
        // ResumeRefreshSubscriber receives this fragment.
        if (!PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34377, arrayOf<Class<*>>(), Void.TYPE).isSupported && rootView != null) {
            // hands this page to the resume subscriber 300 ms later on the main thread
            Observable.just("").delay(300L, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResumeRefreshSubscriber(this))
        }
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment")
    }

    override fun onPause() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34387, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Pause and start only report to the NBS session around the base class calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34385, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment")
    }

    /**
     * Restarts the feed from page 1. It runs only when the list view exists and needsRefresh is
     * set, and clears the flag first so repeated visibility or action events do not start it
     * again.
     */
    override fun refreshData() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34364, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (recyclerView != null && needsRefresh) {
            needsRefresh = false
            pageIndex = 1
            // The loading placeholder appears only when nothing is shown yet and this patch hook
            // does not handle it.
            if (!PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedBaseFragment.changeQuickRedirect, false, 34316, arrayOf<Class<*>>(), Void.TYPE).isSupported && feedItems.isEmpty()) {
                placeHolderLayout?.showLoading()
            }
            // A manual refresh goes straight to the network and skips the cache.
            if (ActionType.MANU_REFRESH == refreshAction) {
                loadMore(true)
            } else {
                if (tabId == "1") {
                    // onComplete handles a cached page as page 1 marked isCache, then always calls
                    // loadMore. The network request follows the cache read even when the cache is
                    // empty.
                    val cacheResult = object : IResult<KickHomeFeedVo> {
                        override fun onComplete(feedVo: KickHomeFeedVo?) {
                            if (feedVo != null) {
                                feedVo.isCache = true
                                handleFeedResult(feedVo, 1)
                            }
                            loadMore(true)
                        }
                    }
                    val channelName = currentChannelName()
                    if (!PatchProxy.proxy(arrayOf<Any?>(cacheResult, channelName), FeedCacheHelper, FeedCacheHelper.changeQuickRedirect, false, 34535, arrayOf<Class<*>>(IResult::class.java, String::class.java), Void.TYPE).isSupported) {
                        InterpolationMath.requester(UtilExport.APP, "ZZUtil.APP").read(FeedCacheHelper.cacheKeys[channelName], FeedCacheCallback(cacheResult))
                    }
                } else {
                    loadMore(true)
                }
            }
        }
    }

    /**
     * Requests the page in pageIndex. waitForLayout guards against overlapping requests: it is set
     * here and cleared by loadResult, or below when the fragment is not added.
     */
    override fun loadMore(fromGlobal: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (fromGlobal) 1 else 0).toByte()), this, KickFeedCommonFragment.changeQuickRedirect, false, 34365, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (waitForLayout) {
            return
        }
        waitForLayout = true
        // A first-page request resets exposure tracking and stamps the start time that later pages
        // reuse.
        if (pageIndex == 1) {
            exposeReportHelper?.reset()
            requestStartTime = System.currentTimeMillis()
        }

        if (!isAdded) {
            waitForLayout = false
            return
        }

        footerLoadMoreProxy?.setStateShown(0, hasMore)
        footerLoadMoreProxy?.setStateShown(1, false)
        // A non-empty sub-filter selection replaces categoryId for this request.
        var localCategoryId = categoryId
        val filterAdapter = getSingleBtnFilterAdapter()
        if (filterAdapter != null) {
            val selectId = filterAdapter.selectedSubId
            if (selectId != null && selectId.length != 0) {
                localCategoryId = filterAdapter.selectedSubId
            }
        }

        val viewModel = feedViewModel
        if (viewModel != null) {
            // The arguments go as strings: the page number, a page size of "10", the channel, the
            // start time, the action type ("0" when none is set), the category ("" when none) and
            // the location JSON.
            val pageNum = pageIndex.toString()
            val pageSize = 10L.toString()
            val channelName = currentChannelName()
            val startTime = requestStartTime.toString()
            val actionType = refreshAction ?: "0"
            val category = localCategoryId ?: ""
            val extra = requestExtra
            if (!PatchProxy.proxy(arrayOf<Any?>(pageNum, pageSize, channelName, startTime, actionType, category, extra), viewModel, KickFeedViewModel.changeQuickRedirect, false, 34732,
                    arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
                EventTracker.trace("homeTab", "feedRequest", "startTimestamp", System.currentTimeMillis().toString())
                // The call is queued, and its response goes to a FeedListCallback built on the
                // view model.
                ServiceFactory.create(IHomeIndexService::class.java).getFeedList("B", pageNum, pageSize, channelName ?: "", startTime, actionType, category, extra ?: "")
                    .enqueue(FeedListCallback(viewModel))
            }
        }
    }

    /**
     * Calls onActive or onSilent on the adapter's state holders by where their item view sits in
     * the window, between startPos and endPos. unusedStateHolders holds the holders that are
     * currently active.
     */
    override fun onScrollSettled() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34374, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val baseAdapter = feedAdapter
        if (baseAdapter is KickFeedCommonAdapter) {
            val adapter: KickFeedCommonAdapter = baseAdapter
            if (!PatchProxy.proxy(arrayOf<Any?>(), adapter, KickFeedCommonAdapter.changeQuickRedirect, false, 34051, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                if (!UtilExport.ARRAY.isEmpty(adapter.stateHolders)) {
                    // Holders are checked in order. The first one that overlaps the window is made
                    // active, if it is not already, and the method ends. Active holders before it
                    // that lie outside the window are silenced. A holder without an item view also
                    // ends the method.
                    for (holder in adapter.stateHolders) {
                        val itemView = holder.getItemView() ?: return
                        itemView.getLocationInWindow(adapter.viewLocation)
                        val top = adapter.viewLocation[1]
                        val bottom = itemView.height + adapter.viewLocation[1]
                        // For example, with startPos 200 and endPos 1800, a view at top 1700 with
                        // height 300 has bottom 2000 and overlaps, so it counts as in the window.
                        if (top < adapter.endPos && bottom > adapter.startPos) {
                            if (adapter.unusedStateHolders.contains(holder)) {
                                return
                            }
                            holder.onActive()
                            adapter.unusedStateHolders.add(holder)
                            return
                        }
                        if (adapter.unusedStateHolders.contains(holder)) {
                            holder.onSilent()
                            adapter.unusedStateHolders.remove(holder)
                        }
                    }
                    return
                }
                // Reached only when there are no state holders. Every still-active holder is then
                // silenced and dropped.
                val iterator = adapter.unusedStateHolders.iterator()
                while (iterator.hasNext()) {
                    iterator.next().onSilent()
                    iterator.remove()
                }
            }
        }
    }

    /**
     * When the tab becomes hidden, the video is released and every active state holder is
     * silenced.
     */
    override fun onFragmentInvisible() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34362, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onFragmentInvisible()

        if (!PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34373, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            val baseAdapter = feedAdapter
            if (baseAdapter is KickFeedCommonAdapter) {
                baseAdapter.releaseVideoPlayer()
            }
        }

        if (!PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34375, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            val baseAdapter = feedAdapter
            if (baseAdapter is KickFeedCommonAdapter) {
                val adapter: KickFeedCommonAdapter = baseAdapter
                if (!PatchProxy.proxy(arrayOf<Any?>(), adapter, KickFeedCommonAdapter.changeQuickRedirect, false, 34052, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    val iterator = adapter.unusedStateHolders.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().onSilent()
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Starts muted, looping autoplay for the first video holder, in comparator order, whose
     * trigger line lies in the play window. It runs only when the page is visible, the header top
     * is at least pendingPosition, two adapter patch hooks do not handle the call and video
     * holders exist.
     */
    override fun onScrollIdle() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34372, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val baseAdapter = feedAdapter
        if (baseAdapter is KickFeedCommonAdapter && isPageVisible()) {
            if ((headerView?.top ?: 0) >= pendingPosition) {
                val adapter: KickFeedCommonAdapter = baseAdapter
                if (!PatchProxy.proxy(arrayOf<Any?>(), adapter, KickFeedCommonAdapter.changeQuickRedirect, false, 34049, arrayOf<Class<*>>(), Void.TYPE).isSupported
                    && !PatchProxy.proxy(arrayOf<Any?>(), adapter, KickFeedCommonAdapter.changeQuickRedirect, false, 34050, arrayOf<Class<*>>(), Void.TYPE).isSupported
                    && !UtilExport.ARRAY.isEmpty(adapter.videoHolders)
                ) {
                    val autoPlayResult = PatchProxy.proxy(arrayOf<Any?>(), adapter, KickFeedCommonAdapter.changeQuickRedirect, false, 34056, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
                    // Without a patch result, autoplay is allowed on Wi-Fi or when the setting
                    // permits it.
                    val autoPlay = if (autoPlayResult.isSupported) autoPlayResult.result as Boolean else NetworkUtil.isWifi() || AutoPlaySetting.isAutoPlayAllowed()
                    if (autoPlay) {
                        adapter.videoHolders.sortWith(VideoHolderComparator)
                        for (holder in adapter.videoHolders) {
                            val videoView = holder.videoView
                            if (videoView != null && !TextUtils.isEmpty(holder.videoUrl)) {
                                videoView.getLocationInWindow(adapter.sizeBuffer)
                                // a video plays once its upper third lies between startPos and endPos
                                val triggerY = (videoView.height * 1.0f / 3 + adapter.sizeBuffer[1]).toInt()
                                if (adapter.startPos + 1 > triggerY || adapter.endPos <= triggerY) {
                                    // A holder that has left the window stops the player only if
                                    // it is the one playing, and the search goes on.
                                    if (holder === adapter.currentVideoHolder) {
                                        adapter.releaseVideoPlayer()
                                    }
                                    continue
                                }
                                // If the holder in the window is already playing, nothing changes.
                                if (adapter.currentVideoHolder === holder) {
                                    return
                                }
                                // The player is built once when first needed and then reused for
                                // every holder.
                                if (adapter.player == null) {
                                    val playerContext = adapter.context
                                    if (playerContext != null) {
                                        val playerResult = PatchProxy.proxy(arrayOf<Any?>(playerContext), adapter, KickFeedCommonAdapter.changeQuickRedirect, false, 34059, arrayOf<Class<*>>(Context::class.java), SimpleExoPlayer::class.java)
                                        adapter.player = if (playerResult.isSupported) {
                                            playerResult.result as SimpleExoPlayer
                                        } else {
                                            SimpleExoPlayer.Builder(playerContext).build()
                                        }
                                    }
                                }
                                // The previous holder's playback is released first. The player
                                // then starts at 0, plays as soon as ready, is muted, and uses
                                // repeatMode 1, ExoPlayer's repeat-one mode.
                                adapter.releaseVideoPlayer()
                                adapter.player?.seekTo(0L)
                                adapter.player?.playWhenReady = true
                                adapter.player?.volume = 0.0f
                                adapter.player?.repeatMode = 1
                                val adapterContext = adapter.context
                                if (adapterContext != null) {
                                    val uri = Uri.parse(holder.videoUrl)
                                    // The video is streamed over HTTP through a cache data source
                                    // from VideoCache, with a user agent built from the package
                                    // name. prepare resets the position but keeps the state.
                                    val httpDataSourceFactory = DefaultHttpDataSourceFactory(Util.getUserAgent(adapterContext.applicationContext, adapterContext.packageName))
                                    val cacheDataSourceFactory = CacheDataSourceFactory(VideoCache.getCache(), httpDataSourceFactory)
                                    val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(uri)
                                    adapter.player?.prepare(mediaSource, true, false)
                                    adapter.player?.setVideoTextureView(holder.videoView)
                                    adapter.player?.addListener(holder.eventListener)
                                    adapter.player?.addVideoListener(holder.videoListener)
                                }
                                // Recorded so that the next idle check returns early while this
                                // holder stays in the window.
                                adapter.currentVideoHolder = holder
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onFragmentVisible() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, KickFeedCommonFragment.changeQuickRedirect, false, 34361, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Order matters: the refresh runs first, then the autoplay check, then the holder active
        // states.
        super.onFragmentVisible()
        refreshData()
        onScrollIdle()
        onScrollSettled()
    }

    /**
     * Registers on the event bus, sets the play window, and binds exposure tracking to the inner
     * list and, when nested, to the outer list as well.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, KickFeedCommonFragment.changeQuickRedirect, false, 34360,
            arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment", container)
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        // Unregistered in onDestroy, not in onDestroyView.
        EventBusHelper.register(this)
        val adapter = feedAdapter as? KickFeedCommonAdapter
        if (adapter != null) {
            // The play window runs from the configured offset plus pendingPosition down to
            // screenHeightLimit. onScrollIdle and onScrollSettled both use it.
            adapter.startPos = ScreenUtils.getDimensionPixelSize(R.dimen.kick_feed_video_play_offset) + pendingPosition
            adapter.endPos = screenHeightLimit
        }
        // Receives the inclusive range of exposed positions. Negative positions are skipped. Each
        // item with a type is reported with the tab, its index and the page key, and a failure is
        // logged without stopping the loop.
        val callback = ExposeReportHelper.OnExposeCallback { topPos, endPos ->
            for (i in topPos..endPos) {
                if (i >= 0) {
                    try {
                        val kickFeedItemVo = UtilExport.ARRAY.getItem(feedItems, i)
                        if (kickFeedItemVo != null) {
                            val type = kickFeedItemVo.type
                            if (type != null) {
                                FeedExposeReporter.report(kickFeedItemVo, type, tabId, i, currentPageKey())
                            }
                        }
                    } catch (throwable: Throwable) {
                        TraceLog.traceError("ExposeException", throwable)
                    }
                }
            }

            // slideDownwardExposure is parsed as a position, and a parse failure gives -1, which
            // turns the check off. For example, with 20, the first callback whose endPos is 20 or
            // more sets the flag and saves userIsScrollHomePage.
            if (!hasScrolledHome) {
                val staticConfigVo = StaticConfigDataUtils.getInstance().staticConfigVo
                val cfgPos = UtilExport.PARSE.parseInt(staticConfigVo.slideDownwardExposure, -1)
                if (cfgPos >= 0 && endPos >= cfgPos) {
                    hasScrolledHome = true
                    UtilExport.SHARE_PREFERENCE.setBoolean("userIsScrollHomePage", true)
                }
            }
        }
        val helper = exposeReportHelper
        if (helper != null) {
            // The helper measures exposure against the same screen height limit that ends the play
            // window.
            helper.displayHeight = screenHeightLimit
        }
        val feedRecyclerView = recyclerView
        if (feedRecyclerView != null && helper != null) {
            helper.bind(feedRecyclerView, callback)
        }
        val outer = parentRecyclerView
        if (outer != null) {
            val inner = recyclerView
            if (inner != null) {
                exposeReportHelper?.bindScrollAndView(outer, inner, callback)
            }
        }

        // Ties the root view to the section id and reports the area exposure on the parent
        // fragment with the same id.
        ZPMManager.bindSectionId(ret, getSectionId())
        AreaExposureReporter.trackExposure(parentFragment, AreaExposureCommonParams().setSectionId(getSectionId()))
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment")
        return ret
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
