/*
 * Fragment that shows one tab of a staggered feed and keeps its list, paging, footer states and
 * exposure reports in step. Feed pages are requested through LemonFeedViewModel; the observed
 * feedData result goes to loadResult, which caches page 1 and hands the data to handleSuccessData
 * to rebuild or extend mData and the adapter. After a goods click, getRecommendAfterClickInfo
 * fetches a card in the background and showRecommendAfterClickInfo inserts it on the next resume.
 * Much state (mData, mPageNum, mAdapter, isLoading, firstLoad, mLoadMoreProxy) lives in
 * LemonFeedBaseFragment and is shared by these steps. onCreate must set up the view models and
 * observers before onCreateView binds the exposure helpers, and isLoading, set in refreshNow and
 * cleared in loadResult, allows one request at a time.
 */
package com.ralsavex.home.lemon.feedfragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dortefen.lego.clientlog.Lego
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.business.main.viewmodel.PopSequenceViewModel
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp
import com.ralsavex.abtest.MetricAb
import com.ralsavex.base.adapter.exposure.ItemShowTracker
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.home.ActionObserver
import com.ralsavex.home.bean.homefeed.HomeFeedLuxuryCardVo
import com.ralsavex.home.bean.homefeed.HomeFeedRotateResourceVo
import com.ralsavex.home.bean.homefeed.RotateItemVo
import com.ralsavex.home.lemon.adapter.LemonFeedBaseAdapter
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter
import com.ralsavex.home.lemon.viewmodel.LemonFeedViewModel
import com.ralsavex.home.lemon.vo.feed.LemonCommonGoodsVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabItemVo
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabVo
import com.ralsavex.home.mango.recommend.MangoRecommendFragment
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.home.mango.vm.MangoRecommendViewModel
import com.ralsavex.home.reach.IReachReportService
import com.ralsavex.maintab.MarketLeadController
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.uilib.adtrace.ExposeReportHelper
import com.ralsavex.util.interf.IResult
import com.ralsavex.zpm.ZPMManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import app.event2.EventProxy
import app.log.ZLog
import app.home.request.HomeInfoClickLayerRequest
import app.util.AppUtil2
import app.util.CacheStore
import app.abtest2.RemoteConfig
import app.home.DraweeImageUtils
import app.home.UiResult
import app.home.feed.FeedExposureTracker
import i.p0.b0.n.homedata.FeedTabUrls
import i.p0.b0.n.homedata.HomeFeedCacheReadCallback
import app.home.util.LogUtils
import app.jalvonia.GoodsEventCollector
import i.p0.m0.lego.client.SecondaryLegoReporter
import app.live.warning.WarningFactory
import app.searchfilter.selection.FilterRequestRepository
import network.callback.NetworkHolder
import app.http.HttpResponse2
import app.http.HttpRequestBuilder
import app.net.callback2.RequestTask
import newmedia.report.NewMediaReporter
import app.toast.ToastStyle
import app.toast.Toaster
import app.track2.PageDescriptor
import app.track2.SlotCodec
import app.tracking.zpm.ZpmViewUtils
import app.util.text.StringUtils2
import rx.Observable
import java.util.concurrent.TimeUnit

/**
 * 首页feed流普通卡片展示及数据处理页
 */
open class LemonFeedCommonFragment : LemonFeedBaseFragment(), LifecycleEventObserver {

    /**
     * 上报此条线索的线索id
     */
    private var recommendReportInfoId: String? = null

    /**
     * 上报此条线索的 cardInfoType
     */
    private var recommendReportCardType: String? = null
    /**
     * Set when a refresh for tab "1" or a recommend-card refresh cannot run because the fragment
     * is not resumed or not added; onResume consumes it for tab "1" only.
     */
    private var recommendNeedRefresh = false

    /**
     * Created at most once, in onCreateView, and only when mRecyclerView exists there; the
     * isInitialized check keeps a second view creation from attaching another tracker.
     */
    lateinit var itemShowTracker: ItemShowTracker

    /**
     * Fragment-scoped and assigned in onCreate, so it is null before that; every use goes through
     * a safe call.
     */
    var viewModel: LemonFeedViewModel? = null
    /**
     * Activity-scoped so other screens share it; left null when no activity is attached at
     * onCreate, and fed userRed from fresh first pages.
     */
    var popSequenceViewModel: PopSequenceViewModel? = null
    /**
     * At most one collector is registered with EventProxy at a time: enterDetail replaces it and
     * onResume unregisters and consumes it.
     */
    var jalvoNiaEventCollector: GoodsEventCollector? = null

    var exposeReportHelper: ExposeReportHelper? = null
    /**
     * Cleared when page 1 is requested and overwritten from each successful result's
     * browseRecords.
     */
    var mBrowseRecords: String? = null
    /**
     * Built once in onCreate and passed with every feed request; stays "" only if onCreate has not
     * run yet.
     */
    var currentPageZPM: String? = ""

    /**
     * Running total that is only ever incremented; the whole total, not a delta, is handed to
     * MainViewModel.countScanGood after each exposure pass.
     */
    private var scanGoodsCount = 0

    private val service = NetworkHolder.client.createService(IReachReportService::class.java)

    /**
     * Wires the new adapter to this fragment and its tab data, and makes the adapter its own
     * parent adapter; LemonFeedBaseFragment decides when this is called.
     */
    override fun getFeedAdapter(): LemonFeedBaseAdapter<*> {
        val lemonFeedCommonAdapter = LemonFeedCommonAdapter(
            context,
            this,
            exposureTracerProvider
        )
        lemonFeedCommonAdapter.setParentAdapter(lemonFeedCommonAdapter)
        lemonFeedCommonAdapter.tabId = tabId
        lemonFeedCommonAdapter.setPageType(tabName)
        lemonFeedCommonAdapter.parentFragment = this
        lemonFeedCommonAdapter.tabIndex = tabIndex
        return lemonFeedCommonAdapter
    }

    /**
     * The same section id feeds the page descriptor built in onCreate and the section box bound in
     * onCreateView.
     */
    override fun getZPMSectionId(): String {
        return "108"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exposeReportHelper = ExposeReportHelper()
        // ViewModelProvider(this) returns the same instance on later calls with this owner, so
        // refreshRecommendInfoCard and reportRecommendInfoCardExpose reach this same view model.
        viewModel = ViewModelProvider(this).get(
            LemonFeedViewModel::class.java
        )
        val activity: FragmentActivity? = activity
        popSequenceViewModel = if (activity != null) {
            ViewModelProvider(activity).get(
                PopSequenceViewModel::class.java
            )
        } else {
            null
        }
        // Feed results always come back through loadResult, whether they are success, fail, error
        // or loading.
        viewModel?.feedData?.observe(this, ActionObserver(::loadResult))
        // Only tab "1" listens for recommend-card updates and follows the parent fragment's
        // lifecycle; onDestroy removes the parent observer again.
        if ("1" == tabId) {
            viewModel?.recommendInfo?.observe(this, ActionObserver(::refreshRecommend))
            val fragment = parentFragment
            fragment?.lifecycle?.addObserver(this)
        }
        viewModel?.recommendSearchWork?.observe(this, ActionObserver(::addRecommendSearchWordData))

        // The remote switch defaults to "1" when the key is absent and is passed on as a string.
        val enable = RemoteConfig.getInstance().getString(
            "homeClickRecommend",
            "1"
        )
        enableRecommendAfterClickInfo(enable)
        // The descriptor uses the first page's level and id with this fragment's section id and
        // tab name; with no first page the joined value comes from an empty list.
        val pageRecord = ZPMManager.getPageRecord(getActivity())
        val firstPage = pageRecord?.firstPage()
        var deescriptor: PageDescriptor? = null
        if (firstPage != null) {
            deescriptor = PageDescriptor(
                firstPage.pageLevel,
                firstPage.pageId,
                getZPMSectionId(),
                0,
                tabName
            )
        }
        // With no first page record the list is empty.
        currentPageZPM = SlotCodec.join(listOfNotNull(deescriptor))
    }

    /**
     * Acts only on the parent's ON_RESUME after the first load has begun. If this fragment is
     * already resumed the view model refreshes at once; otherwise the flag defers it to this
     * fragment's own onResume.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && !firstLoad) {
            if (mResumed) {
                viewModel?.refreshByResume()
            } else {
                recommendNeedRefresh = true
            }
        }
    }

    /**
     * Order matters: the first page is loaded if pending before video playback starts and cards
     * are activated.
     */
    override fun fragmentVisible() {
        super.fragmentVisible()
        loadFirstPageIfNeed()
        startPlayVideo()
        activeItems()
    }

    /**
     * Stops video and silences cards when the page is hidden; fragmentVisible undoes both.
     */
    override fun fragmentInvisible() {
        super.fragmentInvisible()
        stopPlayVideo()
        silentItems()
    }

    /**
     * 激活列表中的卡片
     */
    override fun activeItems() {
        if (mAdapter is LemonFeedCommonAdapter) {
            (mAdapter as LemonFeedCommonAdapter).activeItems()
        }
    }

    /**
     * 静默列表中的卡片
     */
    override fun silentItems() {
        if (mAdapter is LemonFeedCommonAdapter) {
            (mAdapter as LemonFeedCommonAdapter).silentItems()
        }
    }

    /**
     * The previous collector is unregistered first, so events go to only one. A null vo returns
     * after that without creating a new one, and the field still holds the old collector.
     */
    override fun enterDetail(vo: LemonFeedItemVo?) {
        val lastCollector = jalvoNiaEventCollector
        if (lastCollector != null) {
            EventProxy.unregister2(lastCollector)
        }
        val collector = GoodsEventCollector(vo ?: return)
        jalvoNiaEventCollector = collector
        EventProxy.register2(collector)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * After super, runs in order: insert any pending click recommendation, do a deferred tab "1"
     * refresh, send a deferred recommend-card exposure, then turn the collector's events into a
     * search-word request.
     */
    override fun onResume() {
        super.onResume()
        showRecommendAfterClickInfo()
        // Consumes the flag set by onStateChanged or by refreshRecommendInfoCard while the
        // fragment was not ready.
        if ("1" == tabId && recommendNeedRefresh) {
            viewModel?.refreshByResume()
            recommendNeedRefresh = false
        }
        // Ids stashed by reportRecommendInfoCardExpose before the fragment was added are reported
        // once and then cleared so they are not sent again.
        if ("1" == tabId
            && recommendReportInfoId != null
            && recommendReportInfoId!!.isNotEmpty()
        ) {
            viewModel?.reportRecommendInfoCardExpose(
                recommendReportInfoId,
                recommendReportCardType
            )
            recommendReportInfoId = null
            recommendReportCardType = null
        }
        // The collector is unregistered before its lists are read, so no new ids are added while
        // they are trimmed.
        val collector = jalvoNiaEventCollector
        if (collector != null) {
            EventProxy.unregister2(collector)

            // 只取最近的 200 条曝光和点击记录
            val exposedIdList: List<String> = collector.exposedGoodsIds
            val exposedListSize = exposedIdList.size
            // Keeps only the newest 200 ids: with 350 exposed ids the start index is 150 and the
            // sublist covers 150 to 349; with 120 the start is 0 and all are kept.
            val exposedStartIndex = (exposedListSize - 200).coerceAtLeast(0)
            val finalExposedIdList: List<String> = exposedIdList.subList(
                exposedStartIndex,
                exposedListSize
            )

            val clickedIdList: List<String> = collector.clickedGoodsIds
            val clickedListSize = clickedIdList.size
            val clickedStartIndex = (clickedListSize - 200).coerceAtLeast(0)
            val finalClickedIdList: List<String> = clickedIdList.subList(
                clickedStartIndex,
                clickedListSize
            )
            viewModel?.let {
                // A copy of the list is passed, so later inserts into mData do not change what the
                // view model received.
                val allExposedFeedData = mData.toList()
                // Equals -1 when the clicked item is no longer in mData, for example after page 1
                // was reloaded.
                val clickViewHolderIndex = mData.indexOf(collector.feedItem)
                it.getRecommendSearchWordForFeed(
                    finalExposedIdList,
                    finalClickedIdList,
                    allExposedFeedData,
                    clickViewHolderIndex,
                    tabId
                )
            }
            // The collector is used once; the next detail entry creates a new one.
            jalvoNiaEventCollector = null
        }
    }

    /**
     * Plays only for the common adapter, only while the page is visible, and only when the root
     * view's top is at or below the top bar.
     */
    override fun startPlayVideo() {
        super.startPlayVideo()
        if (mAdapter !is LemonFeedCommonAdapter) {
            return
        }
        if (!isVisibility) {
            return
        }

        // 根布局未被顶部栏遮挡时才播放视频
        val searchBarPost = rootParentView?.top ?: 0
        // A null root parent counts as top 0, so with any positive topBarHeight nothing plays; a
        // top of 200 with a bar of 150 starts playback.
        if (searchBarPost >= topBarHeight) {
            (mAdapter as LemonFeedCommonAdapter).startPlayVideo()
        }
    }

    override fun stopPlayVideo() {
        if (mAdapter is LemonFeedCommonAdapter) {
            (mAdapter as LemonFeedCommonAdapter).stopPlayVideo()
        }
    }

    /**
     * 点击线索回到列表后，在点击位置插入推荐卡片
     */
    private fun showRecommendAfterClickInfo() {
        // mClickRecommendData is filled in the background by getRecommendAfterClickInfo, and this
        // method is only called from onResume, so a card that arrives later waits for the next
        // resume.
        if (mClickRecommendData == null) {
            return
        }
        // Waits 300 ms on the io scheduler and then switches to the main thread, so mData and the
        // adapter are only touched on the main thread.
        Observable.just("")
            .delay(300L, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { _ ->
                if (!hasCancelCallback()
                    && isFragmentVisible
                    && mLastClickInfoId != null
                    && mClickRecommendData != null
                ) {
                    if (mAdapter != null) {
                        val item: LemonFeedItemVo? = UtilExport.ARRAY.getItem(mData, mLastClickInfoPosition)
                        var insertPosition = mLastClickInfoPosition
                        // Inserting at the clicked index puts the card in its place and pushes the
                        // clicked item down: a click at 5 gives the card index 5. Index 0 is
                        // changed to 1 so the card goes after the clicked first item, never above
                        // it.
                        if (mLastClickInfoPosition == 0) {
                            insertPosition = 1
                        }
                        // The card is inserted only if the item at the saved position still has
                        // the clicked infoId; if the list changed, the card is dropped.
                        if (item?.commonGoods != null
                            && UtilExport.STRING.isEqual(item.commonGoods?.infoId, mLastClickInfoId)
                        ) {
                            val recommendData = mClickRecommendData
                            if (recommendData != null) {
                                mData.add(insertPosition, recommendData)
                                if ("1000" == recommendData.type) {
                                    LogUtils.logEventArray("homeTab", "clickRecommendItemShow", "homeTab", tabId)
                                }
                            }
                            mAdapter?.notifyItemInserted(insertPosition)
                            // The ids recorded here make getRecommendAfterClickInfo skip the
                            // request when the same item is clicked again.
                            if (mClickRecommendInfoIds == null) {
                                mClickRecommendInfoIds = ArrayList()
                            }
                            val lastClickInfoId = mLastClickInfoId
                            if (lastClickInfoId != null) {
                                mClickRecommendInfoIds?.add(lastClickInfoId)
                            }
                        }
                    }
                    // Once the checks pass, the pending state is cleared even if nothing was
                    // inserted; if a check fails, it is kept for a later resume.
                    mLastClickInfoId = null
                    mLastClickInfoPosition = -1
                    mClickRecommendData = null
                }
            }
    }

    /**
     * 请求线索间推荐信息
     *
     * @param clickedItem    当前点击的线索
     * @param parentPosition 当前点击的线索位置
     */
    fun getRecommendAfterClickInfo(clickedItem: LemonCommonGoodsVo?, parentPosition: Int) {
        // Does nothing when the feature is off or the clicked item is null.
        if (!mClickRecommendEnable || clickedItem == null) {
            return
        }
        // Position and id are recorded and the old card cleared before the duplicate check, so a
        // repeated click never shows a stale card.
        mLastClickInfoPosition = parentPosition
        mLastClickInfoId = clickedItem.infoId
        mClickRecommendData = null

        // 判断此线索是否 有插入过 卡片信息 有的话就不用在发请求 等待卡片展示了
        if (mClickRecommendInfoIds?.contains(clickedItem.infoId) == true) {
            return
        }
        var filter: String? = null

        // Collects filterItem values from a window of ten positions around the click: positions 1
        // to 10 use window 0 to 9, and 11 to 20 use 10 to 19, because (15 - 1) / 10 * 10 = 10. A
        // click at position 0 sends no filter.
        if (parentPosition > 0) {
            // 以 10 个卡片为一个区间，收集点击位置所在区间内的去重信息
            val startPosition = (parentPosition - 1) / 10 * 10
            var endPosition = startPosition + 9

            // 结束位置不超过数据长度
            if (endPosition + 1 > mData.size) {
                // The end is capped at mData.size when the window runs past the list: with 16
                // items and window 10 to 19 the end becomes 16, and getItem is used for every
                // index in the loop.
                endPosition = mData.size
            }
            ZLog.traceFormat(
                "JetHomeFeed -- curPoisition = %s, start = %s, end = %s",
                parentPosition,
                startPosition,
                endPosition
            )
            if (startPosition <= endPosition) {
                for (index in startPosition..endPosition) {
                    val item: LemonFeedItemVo? = UtilExport.ARRAY.getItem(mData, index)
                    val recSomeInfos = item?.recSomeInfos
                    if (recSomeInfos?.filterItem != null
                        && !UtilExport.STRING.isEmpty(recSomeInfos.filterItem.toString())
                    ) {
                        // Each non-empty value is followed by '|', so values a and b give "a|b|"
                        // here.
                        filter = if (UtilExport.STRING.isEmpty(filter)) {
                            recSomeInfos.filterItem.toString() + "|"
                        } else {
                            StringBuilder().append(filter).append(recSomeInfos.filterItem).append('|').toString()
                        }
                    }
                }
            }
            // Removes the trailing '|', turning "a|b|" into "a|b".
            if (!UtilExport.STRING.isEmpty(filter)) {
                filter = filter!!.substring(0, filter.length - 1)
            }
        }
        // Sends tab id, clicked infoId, the click count returned by the last response, the
        // position and the joined filter.
        val param = HttpRequestBuilder.create().createEntity(HomeInfoClickLayerRequest::class.java)
            .setTabId(tabId)
            .setInfoId(clickedItem.infoId)
            .setClickCount(mClickCount)
            .setPosition(mLastClickInfoPosition)
            .setFilterList(filter)
        // Sent with the fragment's cancellable; the callbacks only set fields, and the UI changes
        // later in showRecommendAfterClickInfo.
        param.dispatch(cancellable, object : IReqWithEntityCaller<RecommendCardInfoResp> {

            override fun onSuccess(entity: RecommendCardInfoResp?, requestTask: RequestTask?) {
                if (entity != null) {
                    // The server's clickCount replaces the local count; if it does not parse, the
                    // current value is kept.
                    mClickCount = UtilExport.PARSE.parseInt(entity.clickCount, mClickCount)
                }
                if (entity != null && !UtilExport.STRING.isEmpty(entity.moduleId, false)) {
                    // moduleId "1" with a recommendCard gives a type "1000" item that carries the
                    // clicked infoId; "2" with a rankDetailCard gives type "1001". Any other
                    // answer leaves mClickRecommendData null, so no card is shown.
                    if ("1" == entity.moduleId && entity.recommendCard != null) {
                        val lemonFeedItemVo = LemonFeedItemVo()
                        lemonFeedItemVo.recSomeInfos = entity
                        lemonFeedItemVo.type = "1000"
                        entity.clickedInfoId = clickedItem.infoId
                        mClickRecommendData = lemonFeedItemVo
                    } else if ("2" == entity.moduleId && entity.rankDetailCard != null) {
                        val lemonFeedItemVo = LemonFeedItemVo()
                        lemonFeedItemVo.recSomeInfos = entity
                        lemonFeedItemVo.type = "1001"
                        mClickRecommendData = lemonFeedItemVo
                    }
                }
            }

            // Fail and error are only logged; the cleared mClickRecommendData means no card is
            // shown.
            override fun onFail(response: HttpResponse2?, requestTask: RequestTask?) {
                ZLog.traceFormat(
                    "RequestRecommendSomeInfos onFail, %s",
                    if (response == null) "NULL" else response.rawData
                )
            }

            override fun onError(reqError: ReqError?, requestTask: RequestTask?) {
                ZLog.traceError("RequestRecommendSomeInfos onError, %s", reqError)
            }
        })
    }

    override fun refreshNow(fromGlobal: Boolean, clearFilter: Boolean) {
        // Skips the call while a request is in flight, when the fragment is not added, or when
        // requestTimeInvalid says so; loadResult clears isLoading when the result arrives.
        if (!isAdded || isLoading || requestTimeInvalid()) {
            return
        }
        // firstLoad is cleared here, so onStateChanged may refresh from now on and
        // loadFirstPageIfNeed no longer reads the cache.
        isLoading = true
        firstLoad = false

        // 非加第一页的时候，需要展示loading态
        if (mPageNum != 1 && mFeedGoodsPlaceHolderLayout?.visibility != View.VISIBLE) {
            // Pages after the first show footer state 0 unless the goods placeholder layout is
            // already visible.
            mLoadMoreProxy?.showState(0)
        }
        // A filter id chosen in the single-button filter replaces the tab key for this request.
        var localTabKey = tabKey
        if (!singleBtnFilterAdapter?.filterId.isNullOrEmpty()) {
            localTabKey = singleBtnFilterAdapter?.filterId
        }
        var requestMap: SearchFilterRequestMap? = null
        // 组装筛选模块请求参数
        val data = mSearchFilterManager?.data
        // The request map comes from the current search filter selection and stays null without a
        // filter manager or data.
        if (mSearchFilterManager != null && data != null) {
            requestMap = data.buildRequestMap()
        }
        // A first-page request resets browse records and the expose helper, so exposure counting
        // starts over with the new list.
        if (mPageNum == 1) {
            mBrowseRecords = null
            exposeReportHelper?.reset()

            // 有筛选条件时，父页面展示 busy 态
            if (!requestMap.isNullOrEmpty() && !clearFilter) {
                // With active filters the parent shows a busy state; loadResult clears it for
                // every result type.
                val baseFragment = parentFragment as? BaseFragment
                baseFragment?.setOnBusy(true)
            }
        }
        // lifecycleScope runs on the main thread and is cancelled when the fragment's lifecycle
        // ends, so a request pending at destroy is never sent.
        lifecycleScope.launch {
            if (NewMediaReporter.isPending()) {
                // Waits while NewMediaReporter is pending, for at most reportTimeout; yield lets
                // other main-thread work run between checks, and after the timeout the request
                // goes ahead anyway.
                withTimeoutOrNull(NewMediaReporter.reportTimeout) {
                    while (NewMediaReporter.isPending()) {
                        yield()
                    }
                }
            }
            // The timestamp is taken when the request is actually sent, after any wait above.
            lastRequestTimestamp = System.currentTimeMillis()
            // clearFilter drops the filter map only for the request itself; the busy decision
            // above already used it.
            if (clearFilter) {
                requestMap = null
            }

            // 调用接口获取数据
            val filterJson = getFilterModuleServerParamsInputMapJsonString(
                requestMap, this@LemonFeedCommonFragment.tabId, this@LemonFeedCommonFragment.tabName
            )
            // Always asks for pages of "10"; mActionType and localTabKey fall back to "0" and "".
            viewModel?.getFeedData(
                tabId,
                mPageNum,
                "10",
                "HomePageContinent",
                mActionType ?: "0",
                filterJson,
                localTabKey ?: "",
                currentPageZPM,
            )
        }

    }

    override fun loadFirstPageIfNeed() {
        // Runs only when mNeedRefreshLayBack is set and the list view exists, and clears the flag
        // first so each setting triggers one load.
        if (mRecyclerView == null || !mNeedRefreshLayBack) {
            return
        }
        mNeedRefreshLayBack = false
        mPageNum = 1
        showLoading()
        // Action type "1" always refreshes from the network with filters cleared and skips the
        // cache.
        if ("1" == mActionType) {
            refreshNow(true, true) // 点底tab刷新
        } else {
            // load缓存
            if (firstLoad) {
                // The cached first page is shown only when the stored flag is "5", which
                // loadResult writes after a successful first page; either way a network refresh
                // follows.
                val callback = IResult<LemonHomeFeedVo> { cacheData ->
                    if ("5" == UtilExport.SHARE_PREFERENCE.getString("last_new_home_page_ab", null)
                        && cacheData != null
                    ) {
                        // Marked as cache so handleSuccessData keeps mPageNum at 1, skips the
                        // user-red update, and tryToInflateFilterManager disables filter tracking.
                        cacheData.isCache = true
                        handleSuccessData(cacheData, 1)
                    }
                    refreshNow(true, true)
                }
                val cacheTabId = tabId ?: ""
                // Tabs without a cache key call the callback with null, which goes straight to the
                // network refresh.
                val cacheKey = FeedTabUrls.tabUrls[cacheTabId]
                if (cacheKey == null) {
                    callback.onComplete(null)
                } else {
                    // The cache read calls back with content and file, and the home-data callback
                    // turns that into the IResult above.
                    CacheStore.getInstance(UtilExport.APP.applicationContext)
                        .read(cacheKey) { content, file ->
                            // The home-data callback is written against the app's own file storage
                            // interface; the cache store reads through the storage library's one.
                            HomeFeedCacheReadCallback(callback).fileReadCompleted(content, file)
                        }
                }
            } else {
                // Later loads use the current clearFilter value, which setRefreshState may have
                // set to true.
                refreshNow(true, clearFilter)
            }
        }
    }

    /**
     * 处理请求成功的数据
     *
     * @param homeFeedVo
     * @param pageNum
     */
    override fun handleSuccessData(homeFeedVo: LemonHomeFeedVo?, pageNum: Int) {
        // Without a home activity the data is dropped, the page number is not advanced and the
        // list is left as it was.
        if (homeActivity == null) {
            return
        }
        // The clicked-id list is emptied and clearFilter reset for every accepted result,
        // including cached ones.
        clickInfoIDS?.clear()
        // 请求成功，重置标记位
        clearFilter = false

        // 处理页面状态
        if (homeFeedVo != null && pageNum == 1) {
            // First-page set-up happens before the list data is read, so the "1003" head card
            // added by tryToAddMindItem is already in infoData when counted below.
            initCoreFilterView(homeFeedVo.ceiling)
            initList(homeFeedVo)
            tryToAddMindItem(homeFeedVo)
            tryToInflateFilterManager(homeFeedVo)
            checkScrollToFeed(homeFeedVo)
            loadSucceed()
        }
        // Only a fresh network page 1 for tab "1" or "recommend_featured" publishes userRed to the
        // pop sequence view model.
        if (homeFeedVo != null && !homeFeedVo.isCache && pageNum == 1) {
            if ("1" == tabId || "recommend_featured" == tabId) {
                popSequenceViewModel?.userRedData?.value = homeFeedVo.userRed
            }
        }

        // 处理数据
        val dataList = homeFeedVo?.infoData
        // Counts only items that are not type "1003", the head card from tryToAddMindItem: [1003,
        // 0, 0] gives 2.
        var dataLength = 0

        // 只计算需要展示的正常的数据
        if (!dataList.isNullOrEmpty()) {
            for (item in dataList) {
                if ("1003" != item.type) {
                    ++dataLength
                }
            }
        }
        if (!dataList.isNullOrEmpty()) {
            mRecyclerView?.visibility = View.VISIBLE
            // Page 1 replaces the list: mData and the adapter's ad data are cleared and
            // recommendation state reset before new items are added, and video starts 500 ms
            // later.
            if (pageNum == 1) {
                mData.clear()
                (mAdapter as? LemonFeedCommonAdapter)?.clearAdData()
                loadCountDown(mData, homeFeedVo)
                // 初始化推荐信息相关信息
                resetRecommendAfterClickInfoStatus()
                mRecyclerView?.postDelayed({ startPlayVideo() }, 500)
            }
            // Runs after the next layout pass so the silent and active calls see the new views;
            // full items are silenced, then all, then visible ones activated.
            mRecyclerView?.post {
                startStayTimeIfNeed()
                (mAdapter as LemonFeedCommonAdapter).silentFullItems()
                (mAdapter as LemonFeedCommonAdapter).silentItems()
                (mAdapter as LemonFeedCommonAdapter).activeItems()
            }
            (mAdapter as? LemonFeedCommonAdapter)?.refreshView(
                mData,
                homeFeedVo,
                pageNum == 1
            )
            // Only a fresh page with real items moves to the next page: page 2 sets mPageNum to 3.
            // Cached data leaves it at 1, so the next refresh asks for page 1 again.
            if (homeFeedVo?.isCache == false && dataLength > 0) {
                mPageNum = pageNum
                ++mPageNum
            }
            // No real items, for example only the head card, detaches the footer, and on page 1
            // the empty hint is shown.
            if (dataLength <= 0) {
                mLoadMoreProxy?.detachFooter()
                if (pageNum == 1) {
                    showFilterEmpty(homeFeedVo?.hint)
                }
            } else {
                // A page with 1 to 4 real items shows footer state 3; 5 or more only hide the
                // empty layout.
                if (dataLength < 5) {
                    mLoadMoreProxy?.showState(3)
                }
                hideFilterEmpty()
            }
        } else {
            // An empty first page hides the list; an empty later page counts the items already
            // shown, ignoring type "1003", to choose between footer state 1 and a detached footer.
            if (pageNum == 1) {
                showFilterEmpty(homeFeedVo?.hint)
                mRecyclerView?.visibility = View.GONE
                mLoadMoreProxy?.detachFooter()
            } else {
                var length = 0
                if (!mData.isNullOrEmpty()) {
                    for (item in mData) {
                        if ("1003" != item?.type) {
                            ++length
                        }
                    }
                }
                if (length > 0) {
                    mLoadMoreProxy?.showState(1)
                } else {
                    mLoadMoreProxy?.detachFooter()
                }
                (mAdapter as? LemonFeedCommonAdapter)?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets the placeholder to its success state before hiding it, so it leaves no stale empty or
     * error state behind.
     */
    private fun hideFilterEmpty() {
        mFeedGoodsPlaceHolderLayout?.showSuccess()
        mFeedGoodsPlaceHolderLayout?.visibility = View.GONE
    }

    private fun showFilterEmpty(hint: String?) {
        mFeedGoodsPlaceHolderLayout?.visibility = View.VISIBLE
        // A null hint falls back to the fixed text; an empty string is shown as it is.
        mFeedGoodsPlaceHolderLayout?.showEmptyMessage(hint ?: "没有商品哦，逛逛别的吧～")
    }

    /**
     * Used for fail and loading results: footer state 3 always, and the full-page error only when
     * page 1 is still empty.
     */
    private fun handleReqFailState() {
        mLoadMoreProxy?.showState(3)
        if (mPageNum == 1 && mData.isEmpty()) {
            mFragmentPlaceHolderLayout?.showError()
        }
    }

    /**
     * Unlike handleReqFailState, the footer shows state 2 when items are already on screen.
     */
    private fun handleReqErrorState() {
        if (mPageNum == 1 && mData.isEmpty()) {
            mLoadMoreProxy?.showState(3)
            mFragmentPlaceHolderLayout?.showError()
        } else {
            mLoadMoreProxy?.showState(2)
        }
    }

    private fun initList(feedData: LemonHomeFeedVo) {
        // Only fresh data resets the action type to "0" and scrolls to the top; cached data keeps
        // the scroll position.
        if (!feedData.isCache) {
            mActionType = "0"
            mRecyclerView?.scrollToPosition(0)
        }
        // Indexes 0 and 1 are read directly, so getInterestTitle must return at least two entries.
        val leftTitle = feedData.getInterestTitle()[0]
        val rightTitle = feedData.getInterestTitle()[1]
        (mAdapter as? LemonFeedCommonAdapter)?.setMelteVioExtInfo(
            feedData.redirectUrlPrefix,
            leftTitle,
            rightTitle
        )
    }

    fun loadResult(result: UiResult<LemonHomeFeedVo?>?) {
        // Cleared for every result type, so refreshNow can send the next request.
        isLoading = false
        (parentFragment as? BaseFragment)?.setOnBusy(false)
        initSingleBtnFilter()
        when (result) {
            is UiResult.SuccessResult<*> -> {
                val data = result.data as LemonHomeFeedVo?
                LogUtils.logEventArray(
                    "homeTab",
                    "feedRequest",
                    "resultTimestamp",
                    System.currentTimeMillis().toString(),
                    "pageNum",
                    mPageNum.toString(),
                    "currentSize",
                    mData.size.toString(),
                    "resultSize",
                    data?.infoData?.size?.toString() ?: "-1"
                )
                if (data != null) {
                    // mPageNum is still the requested page here, because handleSuccessData
                    // advances it only afterwards.
                    if (mPageNum == 1) {
                        // Writing "5" lets loadFirstPageIfNeed show this cached page on a later
                        // first load.
                        UtilExport.SHARE_PREFERENCE.setString("last_new_home_page_ab", "5")
                        val cacheTabId = tabId
                        if (cacheTabId != null) {
                            val cacheKey = FeedTabUrls.tabUrls[cacheTabId]
                            if (cacheKey != null) {
                                // The stored object is the same data that handleSuccessData then
                                // processes.
                                CacheStore.getInstance(UtilExport.APP.applicationContext).put(cacheKey, data)
                            }
                        }
                        // The tracer gets the view model's rstmark, or 0 when there is none, as
                        // its section, and is enabled once a first page has arrived.
                        exposureTracer?.let { tracer ->
                            tracer.updateSection(viewModel?.rstmark ?: 0L)
                            tracer.enabled = true
                        }
                    }
                    // Set for every successful page, not only page 1.
                    mBrowseRecords = data.browseRecords
                }
                handleSuccessData(data, mPageNum)
            }

            is UiResult.FailResult2 -> {
                // The server message is shown as a default toast; error results use the error
                // style below.
                handleReqFailState()
                Toaster.makeWithStyle(result.message, ToastStyle.DEFAULT).show()
            }

            is UiResult.ErrorResult -> {
                handleReqErrorState()
                Toaster.makeWithStyle(result.message, ToastStyle.ERROR).show()
            }

            is UiResult.LoadingResult -> {
                // A loading result is handled like a fail: the footer goes to state 3 without a
                // toast.
                handleReqFailState()
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class builds the views, so mRecyclerView, mAdapter and parentRecyclerView are
        // read only after this call.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Registered here and unregistered in onDestroy.
        EventProxy.register2(this)
        // Paddings tell the adapter how far the top bar plus a fixed dimension, and the baseline,
        // reach into the screen.
        val adapter = mAdapter as? LemonFeedCommonAdapter
        if (adapter != null) {
            adapter.paddingTopFromScreen =
                topBarHeight + DraweeImageUtils.getDimenPixel(R.dimen.a1p)
            adapter.paddingBottomFromScreen = mBaseLineY
        }
        // Receives the visible position range; each item with a type is reported, and while
        // MarketLeadController.shouldShow is true type "0" items add to scanGoodsCount.
        val callback = ExposeReportHelper.OnExposeCallback { firstVisibleItemPosition,
                                                             lastVisibleItemPosition ->
            if (firstVisibleItemPosition <= lastVisibleItemPosition) {
                // An empty range, where first is after last, reports nothing, and negative indexes
                // are skipped.
                for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
                    if (index >= 0) {
                        // An error on one item is reported and the loop goes on with the next
                        // position.
                        try {
                            val item: LemonFeedItemVo? = UtilExport.ARRAY.getItem(mData, index)
                            if (item != null) {
                                val itemType = item.type
                                if (itemType != null) {
                                    FeedExposureTracker.trackShow(
                                        item,
                                        itemType,
                                        tabId,
                                        index,
                                        tabName
                                    )

                                    // 统计扫描商品数量
                                    if (MarketLeadController.shouldShow()
                                        && "0" == item.type
                                    ) {
                                        scanGoodsCount += 1
                                    }
                                }
                            }
                        } catch (throwable: Throwable) {
                            AppUtil2.reportCatchException(
                                "ExposeException",
                                throwable.message
                            )
                        }
                    }
                }
            }

            // 上报扫描商品数量
            if (MarketLeadController.shouldShow()) {
                // After the loop the tab name and the running total are sent to the
                // activity-scoped MainViewModel, when the parent has an activity.
                MarketLeadController.firstTab = tabName
                parentFragment?.activity?.let { activity ->
                    ViewModelProvider(activity)
                        .get(MainViewModel::class.java)
                        .countScanGood(scanGoodsCount)
                }

            }

        }

        // Items below mBaseLineY are not counted as displayed.
        exposeReportHelper?.displayHeight = mBaseLineY

        if (mRecyclerView != null) {
            exposeReportHelper?.bind(mRecyclerView, callback)
        }
        // The tracker reports each exposed position to the adapter with the fragment view model
        // and the parent's recommend view model.
        if (!::itemShowTracker.isInitialized) {
            mRecyclerView?.let { recyclerView ->
                itemShowTracker =
                    ItemShowTracker({ position: Int ->
                        mAdapter?.let { feedAdapter ->
                            val viewModel = viewModel
                            val fragment = parentFragment
                            var recommendViewModel: MangoRecommendViewModel? = null
                            if (fragment != null) {
                                // The parent's view model is read only while the parent is added;
                                // otherwise a warning is logged and null is passed.
                                recommendViewModel = if (fragment.isAdded) {
                                    ViewModelProvider(fragment).get(MangoRecommendViewModel::class.java)
                                } else {
                                    StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                                    null
                                }
                            }
                            feedAdapter.onExposure(
                                position,
                                viewModel,
                                recommendViewModel
                            )
                        }
                    }, { position: Int ->
                        mAdapter?.getExposurePercentageByPosition(position) ?: 0
                    }, false)
                // The second lambda gives each position's exposure percentage, or 0 without an
                // adapter, and the tracker uses it to decide exposure.
                itemShowTracker.attachToRecyclerView(recyclerView)
            }
        }
        // With a parent list as well, scrolling of both lists triggers the same exposure callback.
        if (parentRecyclerView != null && mRecyclerView != null) {
            exposeReportHelper?.bindScrollAndView(parentRecyclerView, mRecyclerView, callback)
        }
        // The root view is tagged with the same section id used for currentPageZPM.
        ZPMManager.bindSectionBox(rootView, getZPMSectionId())
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases adapter resources first, then exposure binding, the event registration and the
        // parent observer added in onCreate.
        if (mAdapter != null && mAdapter is LemonFeedCommonAdapter) {
            (mAdapter as LemonFeedCommonAdapter).onDestroy()
        }
        exposeReportHelper?.unbind()
        EventProxy.unregister2(this)
        parentFragment?.lifecycle?.removeObserver(this)
    }

    private fun checkScrollToFeed(it: LemonHomeFeedVo) {
        // Applies only when the response asks for it and the parent is a MangoRecommendFragment;
        // the shared flag is on the grandparent fragment.
        if ("1" == it.scrollToFeed && mParentFragment is MangoRecommendFragment) {
            val fragment = mParentFragment?.parentFragment
            if (fragment != null) {
                val shareVM = if (fragment.isAdded) {
                    ViewModelProvider(fragment).get(MangoHomeViewModel::class.java)
                } else {
                    StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                    null
                }
                // lastReachBottom is reset before scrolling, so one bottom reach leads to one
                // scroll to the feed.
                if (shareVM != null && shareVM.lastReachBottom) {
                    shareVM.lastReachBottom = false
                    scrollToFeed()
                }
            }
        }
    }

    private fun initCoreFilterView(ceiling: String?) {
        // An existing core filter view is always re-initialised without arguments, whatever
        // ceiling says.
        if (mCoreFilterView != null) {
            initFilterView()
            return
        }

        // Ceiling "1" under a MangoRecommendFragment uses that parent's core search filter.
        if ("1" == ceiling) {
            if (mParentFragment is MangoRecommendFragment) {
                initFilterView((mParentFragment as? MangoRecommendFragment)?.coreSearchFilter)
            } else {
                initFilterView()
            }
        } else {
            initFilterView()
        }
    }

    /**
     * 在信息流头部插入提示卡片
     *
     * @param homeFeedVo
     */
    private fun tryToAddMindItem(homeFeedVo: LemonHomeFeedVo) {
        // Inserts at index 0 of the response's own infoData, creating the list if needed, so the
        // "1003" item comes before all real items.
        if (homeFeedVo.feedDistanceInfo != null) {
            if (homeFeedVo.infoData == null) {
                homeFeedVo.infoData = ArrayList<LemonFeedItemVo>()
            }
            homeFeedVo.infoData?.add(0, LemonFeedItemVo().apply {
                type = "1003"
                feedMindInfo = homeFeedVo.feedDistanceInfo;
            })
        }
    }

    /**
     * 设置SearchFilterManager
     *
     * @param homeFeedVo 信息流对象
     */
    private fun tryToInflateFilterManager(homeFeedVo: LemonHomeFeedVo) {
        // The server's filter parameters are stored on every first page, cached or fresh.
        homeSearchFilterModuleServerParamsOutput = homeFeedVo.filterModuleServerParamsOutput

        // Filter tracking is turned off for cached responses and on for fresh ones.
        if (homeFeedVo.filterResponse != null) {
            val zpmTracker = mSearchFilterManager?.zpmTracker
            zpmTracker?.setEnable(!homeFeedVo.isCache)
        }

        mSearchFilterManager?.refreshFromElement(homeFeedVo.filterResponse)
    }

    /**
     * 刷新推荐卡片
     *
     * @param newVo 新数据
     */
    fun refreshRecommend(newVo: LemonFeedItemVo) {
        // Expects a type "28" resource at index 0 and a type "11" rotating card at index 1; an
        // empty list is left as it is.
        if (mData.size <= 0) {
            return
        }

        // 首位为 type 28 的推荐资源卡时记录下来
        val videoResource: LemonFeedItemVo? = mData.getOrNull(0)
        // Only an existing type "28" item at the top is replaced in place; any other first item
        // makes the new one an insert.
        val oldVideoResource = if ("28" == videoResource?.type) {
            videoResource
        } else {
            null
        }

        // 新videoResource
        val newVideoResource = LemonFeedItemVo().apply {
            type = "28"
            appRecommendResource = newVo.appRecommendResource
        }

        // 旋转卡片
        val rotateResource = LemonFeedItemVo()
        // Without a rotateResource in newVo this item has none, so refRotateResource ignores it.
        if (newVo.rotateResource != null) {
            rotateResource.type = "11"
            val luxuryCard: HomeFeedLuxuryCardVo? =
                newVo.rotateResource?.cardList?.getOrNull(0)?.luxuryCard
            rotateResource.rotateResource = HomeFeedRotateResourceVo(
                arrayListOf(
                    RotateItemVo(
                        luxuryCard = luxuryCard
                    )
                )
            )
        }
        // With a new app resource the list is refreshed by the branch itself, so refRotateResource
        // is called without its own refresh.
        if (newVo.appRecommendResource != null) {
            if (oldVideoResource != null) {
                // 替换 0 的 videoResource 替换为新的
                mData[0] = newVideoResource
                refRotateResource(rotateResource)
                mAdapter?.notifyDataSetChanged()
            } else {
                // 直接插入新的推荐资源卡
                mData.add(0, newVideoResource)
                // Example: [A, R(11), B] becomes [new 28, A, R] after the insert; index 2 is type
                // "11", so it swaps with A, giving [new 28, R, A].
                val tempData = mData.getOrNull(2)
                // 插入后位于第三位的旋转卡片与第二位交换
                if ("11" == tempData?.type) {
                    mData[2] = mData[1]
                    mData[1] = tempData
                }
                refRotateResource(rotateResource)
                mAdapter?.notifyDataSetChanged()
            }
        } else {
            // Without an app resource only the rotating card changes, and refRotateResource
            // refreshes the adapter itself.
            refRotateResource(rotateResource, true)
        }
    }

    /**
     * 刷新旋转资源位
     *
     * @param newVo 新的旋转资源VO
     */
    private fun refRotateResource(newVo: LemonFeedItemVo, needRef: Boolean = false) {
        // Does nothing when newVo has no rotating resource.
        if (newVo.rotateResource != null) {
            // If index 1 is a rotating card and none of its cards has a luxury card, including an
            // empty card list, the new first card goes to the front.
            if ("11" == mData.getOrNull(1)?.type) {
                // 现有旋转卡中没有奢品卡时，把新卡片插入到首位
                if (mData.getOrNull(1)?.rotateResource?.cardList?.all { it.luxuryCard == null } == true) {
                    // Otherwise the first card that has a luxury card gets the new luxury card in
                    // place.
                    val firstCard = newVo.rotateResource?.cardList?.getOrNull(0)
                    if (firstCard != null) {
                        mData.getOrNull(1)?.rotateResource?.cardList?.add(0, firstCard)
                    }
                } else {
                    // 替换旋转位
                    mData.getOrNull(1)?.rotateResource?.cardList?.firstOrNull { it.luxuryCard != null }?.luxuryCard =
                        newVo.rotateResource?.cardList?.getOrNull(0)?.luxuryCard
                }
            } else {
                // Without a rotating card at index 1 the new item is inserted there, pushing the
                // old index 1 down.
                mData.add(1, newVo)
            }
            // Callers that notify the adapter themselves pass false to avoid a second full
            // refresh.
            if (needRef) {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Null values are left out of the map instead of being stored as null.
     */
    private fun putIfNoNull(map: MutableMap<String, Any?>, key: String, obj: Any?) {
        if (obj == null) {
            return
        }
        map[key] = obj
    }

    private fun getFilterModuleServerParamsInputMapJsonString(
        clickItems: SearchFilterRequestMap?,
        tabId: String?,
        pageType: String?
    ): String {
        val map = HashMap<String, Any?>()
        putIfNoNull(map, "filterModuleParam", FilterRequestRepository.defaultParams)
        putIfNoNull(map, "searchScene", "0")
        putIfNoNull(map, "scene", "2")
        // With no filter selection the clickItems key is absent from the JSON.
        putIfNoNull(map, "clickItems", clickItems)
        // A failed conversion sends an empty string.
        return FilterRequestRepository.toJson(map) ?: ""
    }

    public override fun reportInfoExpose() {
        // The experiment switch decides both the tracer report and which last-position field is
        // used below.
        if (MetricAb.isHomeEnabled()) {
            exposureTracer?.trackExposure()
        }
        // Positions are recalculated before checking homeActivity, so they update even when
        // nothing is reported.
        calculateLastVisibleItemPosition()
        if (homeActivity == null) {
            return
        }
        try {
            // An empty list reports nothing; any exception during the report is logged instead of
            // thrown.
            val size = mData.size
            if (size <= 0) {
                return
            }
            if (MetricAb.isHomeEnabled()) {
                reportLastExpose(mMaxShowItemPositionNew, size)
            } else {
                reportLastExpose(mMaxShowItemPosition, size)
            }
        } catch (exception: Exception) {
            ZLog.infoError("report recommend info expose error", exception)
        }
    }

    private fun reportLastExpose(lastVisibleItemPosition: Int, totalAmount: Int) {
        // Positions outside the list are ignored.
        if (lastVisibleItemPosition < 0 || lastVisibleItemPosition >= totalAmount) {
            return
        }
        val lastPosition: LemonFeedItemVo? = mData[lastVisibleItemPosition]
        val metric = lastPosition?.getMetric()
        // An event is logged only when the last visible item has a non-empty metric different from
        // the last one logged, so scrolling within one metric sends nothing.
        if (!TextUtils.isEmpty(metric) && metric != mLastMetric) {
            // The start item is the one at the last logged position; none is used when nothing has
            // been logged yet.
            val first =
                if (mLastMetricPosition != -1) ListUtils.getItem(
                    mData,
                    mLastMetricPosition
                ) else null
            var startGoodsPage: String? = "0"
            var startGoodsIndex: String? = "0"
            // Start page and index stay "0" when there is no earlier item or the last visible
            // position is 0.
            if (first != null && lastVisibleItemPosition != 0) {
                startGoodsPage = first.legoPage
                startGoodsIndex = first.legoIndex
            }
            // Positions moved since the last event: from 3 to 11 gives 8; the first event at 11
            // gives 11 - (-1) = 12.
            val count = lastVisibleItemPosition - mLastMetricPosition
            val map = HashMap<String, String?>()
            val rStmark: String? = viewModel?.rstmark?.toString()
            // If the page context lookup throws, the later fields in this block are skipped but
            // the event is still logged.
            try {
                val host = ZpmViewUtils.resolveAnnotatedHost(parentFragment)
                val ctx = ZpmViewUtils.resolveExposureHelper(host)
                if (ctx != null) {
                    if (!UtilExport.STRING.isEmpty(ctx.pageQuery)) {
                        map["pagequery"] = ctx.pageQuery
                    }
                    if (!UtilExport.STRING.isEmpty(ctx.subpageId)) {
                        map["subpageID"] = ctx.subpageId
                    }
                }
                // 按实验分流上报分区Id
                if (MetricAb.isHomeEnabled()) {
                    // The new-flow section and sort ids are used only when the experiment is on;
                    // empty values are left out.
                    if (!UtilExport.STRING.isEmpty(mLastVisibleSectionIdNew)) {
                        map["sectionId"] = mLastVisibleSectionIdNew
                    }
                    if (!UtilExport.STRING.isEmpty(mLastVisibleSortIdNew)) {
                        map["sortId"] = mLastVisibleSortIdNew
                    }
                } else {
                    if (!UtilExport.STRING.isEmpty(mLastVisibleSectionId)) {
                        map["sectionId"] = mLastVisibleSectionId
                    }
                    if (!UtilExport.STRING.isEmpty(mLastVisibleSortId)) {
                        map["sortId"] = mLastVisibleSortId
                    }
                }
                map["postid"] = lastPosition?.postId
                map["infoId"] = lastPosition?.infoId
                map["sellerUid"] = lastPosition?.sellerUid

            } catch (e: Exception) {
                e.printStackTrace()
            }
            map["metric"] = metric
            // Both keys carry the same rstmark string.
            map["v2"] = rStmark
            map["rstmark"] = rStmark
            map["incrementIndex"] = "" + count
            map["startGoodsPage"] = startGoodsPage
            map["startGoodsIndex"] = startGoodsIndex
            map["endGoodsPage"] = lastPosition?.legoPage
            map["endGoodsIndex"] = lastPosition?.legoIndex
            map["tabId"] = tabId
            map["post"] = getPostId(lastPosition)
            LogUtils.logEvent("METRIC", "G1001", map)
            // The position and metric are saved for the next increment and duplicate check.
            mLastMetricPosition = lastVisibleItemPosition
            mLastMetric = metric
            Lego.getInstance()
            SecondaryLegoReporter.flush()
        }
    }

    fun getPostId(feedItemVo: LemonFeedItemVo?): String {
        val module = feedItemVo?.postContentModule
        // Gives "" when there is no content module or post.
        return if (module != null && module.post != null) module.post.postId else ""
    }

    fun setRefreshState(actionType: String?) {
        // Marks the next first-page load to clear filters; loadFirstPageIfNeed reads it when
        // firstLoad is already false.
        clearFilter = true
        refreshLayBack(actionType ?: "0")
        // A hidden page does not load now; fragmentVisible loads it later through
        // loadFirstPageIfNeed.
        if (isVisibility) {
            loadFirstPageIfNeed()
        }
    }

    fun refreshRecommendInfoCard() {
        // Before the fragment is added only the flag is set; onResume then refreshes for tab "1"
        // through refreshByResume.
        if (!isAdded) {
            recommendNeedRefresh = true
            return
        }
        ViewModelProvider(this).get(LemonFeedViewModel::class.java).refreshRecommendInfoCard()
    }

    fun reportRecommendInfoCardExpose(infoId: String?, cardInfoType: String?) {
        // The ids are kept until onResume, which reports them for tab "1" only.
        if (!isAdded) {
            recommendReportInfoId = infoId
            recommendReportCardType = cardInfoType
            return
        }
        ViewModelProvider(this).get(LemonFeedViewModel::class.java)
            .reportRecommendInfoCardExpose(infoId, cardInfoType)
    }

    fun tabRequestResult(bottomTabVo: LemonBottomTabVo?) {
        if (bottomTabVo == null) {
            return
        }
        val tabVoList: List<LemonBottomTabItemVo>? = bottomTabVo.keywordList
        if (tabVoList.isNullOrEmpty()) {
            return
        }
        // Entries with empty ids are skipped; a later entry with the same tab id replaces the sub
        // keys set by an earlier one.
        for (tempVo in tabVoList) {
            if (tempVo.id.isNullOrEmpty()) {
                continue
            }
            if (tempVo.id == tabId) {
                val subKeyList = tempVo.subKeyList
                if (!subKeyList.isNullOrEmpty()) {
                    // An empty sub key list leaves the current filter buttons as they are; new
                    // ones scroll back to the first button.
                    singleBtnFilterAdapter?.setFeedFilterResponseVoList(tempVo.subKeyList)
                    rvSingleBtnFilter?.scrollToPosition(0)
                }
            }
        }
    }

    open fun showEmpty() {
        loadEmpty("没有商品哦，逛逛别的吧～")
    }

    public override fun reportStayTime(duration: Long) {
        // Uses mMaxShowItemPosition whatever the experiment switch says, unlike reportInfoExpose.
        calculateLastVisibleItemPosition()
        if (homeActivity == null || mMaxShowItemPosition < 0) {
            return
        }
        // An empty list or out-of-range position still logs the duration, with "" for metric and
        // postId.
        val feedItemVo: LemonFeedItemVo? = if (mData.isNullOrEmpty() || mMaxShowItemPosition >= mData.size) {
            null
        } else {
            mData[mMaxShowItemPosition]
        }
        LogUtils.logEventArray(
            "homeTab", "categoryTimeDuration",
            "duration", duration.toString(),
            "tabId", tabId,
            "metric", feedItemVo?.getMetric() ?: "",
            "postId", getPostId(feedItemVo)
        )
    }

    /**
     * 向当前Feed页添加搜索推荐数据
     *
     * @param wordForFeed 搜索推荐数据
     */
    fun addRecommendSearchWordData(wordForFeed: RecommendSearchWordForFeed) {
        // The target's view holder exists only while its row is laid out; without it the default
        // position below is used.
        val lastVisibleItem = mRecyclerView?.findViewHolderForAdapterPosition(
            wordForFeed.targetGoodsInfoIndex
        )

        // 插到目标商品之后与其同列的第一个位置，否则插到目标商品后的第二个位置
        var index = wordForFeed.targetGoodsInfoIndex + 2
        // Default is two after the target: a target at 4 gives 6. If the target sits in span s,
        // the walk from 5 takes the first holder in the same span; it stops at the first missing
        // or non-staggered holder and keeps 6.
        val objSpan = getSpanIndex(lastVisibleItem)
        // A full-span target returns -1 and skips the walk, as does a missing holder.
        if (objSpan != null && objSpan != -1) {
            var i = wordForFeed.targetGoodsInfoIndex + 1
            while (true) {
                val viewHolder = mRecyclerView?.findViewHolderForAdapterPosition(i)
                val span = getSpanIndex(viewHolder) ?: break
                if (span == objSpan) {
                    index = i
                    break
                }
                i++
            }
        }

        // Indexes past the end are dropped; an index equal to the size appends.
        if (index < 0 || index > mData.size) {
            return
        }

        // 记录 moreView 所在的数据项，插入后重新定位
        var preVideoItem: LemonFeedItemVo? = null
        // The adapter's moreView position is saved as an item, because the insert may move it one
        // place down.
        val originSize = mData.size
        if ((mAdapter as LemonFeedCommonAdapter).moreViewShowPosition in 0 until originSize) {
            preVideoItem =
                mData[(mAdapter as LemonFeedCommonAdapter).moreViewShowPosition]
        }
        val feedItemVo = LemonFeedItemVo(wordForFeed)
        mData.add(
            index, feedItemVo
        )
        mAdapter?.notifyItemInserted(index)
        // The stored item's new index is found by indexOf after the insert.
        if (preVideoItem != null) {
            (mAdapter as LemonFeedCommonAdapter).moreViewShowPosition = mData.indexOf(preVideoItem)
        }

        // Item decorations are rebuilt after the move animation so spacing matches the shifted
        // items; without an animator it runs at once.
        Handler(Looper.getMainLooper()).postDelayed({
            mRecyclerView?.invalidateItemDecorations()
        }, mRecyclerView?.itemAnimator?.moveDuration ?: 0L)
    }

    // 获取 item 所在的列，占满整行时返回 -1，无法获取时返回 null
    private fun getSpanIndex(viewHolder: RecyclerView.ViewHolder?): Int? {
        // Returns null for a missing holder or a non-staggered layout, -1 for a full-span item,
        // and the span index otherwise.
        if (viewHolder == null) return null
        return when (val layoutParams = viewHolder.itemView.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                if (layoutParams.isFullSpan) -1 else layoutParams.spanIndex
            }

            else -> null
        }
    }
}
