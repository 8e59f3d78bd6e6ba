/*
 * Shows a two-column staggered goods feed inside a parent fragment and shares MyMienViewModel with
 * that parent. The paging helper calls requestPageData, the view model answers through feedResult
 * or feedFailed, and handleFeedResult adds items to the adapter while a placeholder layout
 * switches between loading, empty, error and content. Scroll listeners on this list and on the
 * parent list start video when scrolling settles, drive exposure tracking and pass events on to
 * nestScrollChild. A goods click registers a GoodsEventTracker; the next onResume sends its
 * collected ids to the view model, and the returned search word is inserted into the feed.
 */
package com.ralsavex.myself.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.home.ScrollableChild
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.ralsavex.base.adapter.exposure.ItemShowTracker
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.home.mango.adapter.MelteVioClickListener
import com.ralsavex.home.view.HomeStaggeredGridLayoutManager
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.adapter.MyselfChoiceFeedAdapter
import com.ralsavex.myself.manager.ZZPaging
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.myself.vo.MyselfFeedItemVo
import com.ralsavex.myself.vo.MyselfFeedResultVo
import com.ralsavex.uilib.common.BaseRecyclerView
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosuregoods.ExposureTracer
import app.event2.EventProxy
import app.home.DraweeImageUtils
import app.resources.dimen.DimenUtil
import ui.placeholder.PlaceHolderConfig
import myself.feed.GoodsEventTracker
import kotlin.math.max

@NBSInstrumented
class MyselfChildFeedFragmentV2 : ScrollableChild(), PlaceHolderCallback, MelteVioClickListener {
    val TAG: String? = MyselfChildFeedFragmentV2::class.simpleName
    private var mRootView: View? = null
    private var mFragmentPlaceHolderLayout: ZZPlaceholderLayout? = null
    private var mRecyclerView: BaseRecyclerView? = null
    private var mAdapter: MyselfChoiceFeedAdapter? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private var mPaging: ZZPaging? = null
    private var itemShowTracker: ItemShowTracker? = null
    private var jalvoNiaEventCollector: GoodsEventTracker? = null
    var currentPageZPM: String? = null
    private var viewModel: MyMienViewModel? = null
    var exposureTracer: ExposureTracer? = null
    private var mainRootView: View? = null
    /**
     * Filled by findLastVisibleItemPositions with one entry per span; its size of two matches the
     * two columns of the layout manager.
     */
    private val lastPositions = IntArray(2)
    /**
     * Applied as the left and right padding of the list, outside the per-item margins added by
     * FeedItemDecoration.
     */
    private val padding = DraweeImageUtils.toPixelOrZero(12.0f)
    private var parentScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Gets every scroll event of this list, and is told in onCreateView that this fragment is the
     * selected scrollable child.
     */
    var nestScrollChild: HomeRecyclerView.OnScrollableChildCallback? = null

    /**
     * Created once and shared by the adapter and every page request, so all of them read whatever
     * exposureTracer holds when they ask.
     */
    private val exposureTracerProvider: FragmentTracerProvider by lazy {
        FragmentTracerProvider(
            this
        )
    }

    override fun getScrollableView(): RecyclerView? {
        return mRecyclerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scopes the view model to the parent fragment, so the parent and this child see the same
        // data; the cast fails if there is no parent fragment.
        val vm = ViewModelProvider(parentFragment as ViewModelStoreOwner)
        viewModel = vm.get(MyMienViewModel::class.java)
        // Observed with the fragment itself as owner, so new search words keep arriving between
        // view destructions and recreations.
        viewModel?.recommendSearchWork?.observe(this) { recommendSearchWord: RecommendSearchWordForFeed ->
            addRecommendSearchWordData(recommendSearchWord)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // The inflated layout becomes the content of a placeholder layout, and that wrapper, not
        // mRootView, is what this method returns.
        mRootView = inflater.inflate(R.layout.awz, container, false)
        mFragmentPlaceHolderLayout = ZZPlaceholderLayout(requireContext())
        mFragmentPlaceHolderLayout!!.placeholderModel = PlaceHolderConfig.createWithEmptyText()
        mFragmentPlaceHolderLayout!!.setPlaceHolderBackgroundColor(
            UtilExport.APP.getColorById(
                com.rich.oauth.R.color.white
            )
        )
        mFragmentPlaceHolderLayout!!.contentView = mRootView
        mFragmentPlaceHolderLayout!!.setPlaceHolderCallback(this)
        mainRootView = mFragmentPlaceHolderLayout
        mRecyclerView = mRootView?.findViewById(R.id.dh4)
        // 不让RecyclerView滑动抢焦点
        mRecyclerView?.isFocusable = false
        mRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        // The base class listener is attached only when it exists at view creation time.
        if (mScrollableChildListener != null) {
            mRecyclerView?.addOnScrollListener(mScrollableChildListener!!)
        }
        mRecyclerView?.addItemDecoration(FeedItemDecoration())
        mLayoutManager = HomeStaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        mRecyclerView?.layoutManager = mLayoutManager
        mRecyclerView?.setPadding(padding, 0, padding, 0)
        // Listens on the outer list as well because this list can rest while the parent scrolls.
        // Any parent movement pauses the exposure calculator, and a parent stop resumes video and
        // re-runs exposure tracking.
        if (parentRecyclerView != null) {
            parentScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startPlayVideo()
                        exposureTracer?.trackExposure()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    exposureTracer?.stopCalculator()
                }
            }
            parentRecyclerView!!.addOnScrollListener(parentScrollListener!!)
        }
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startPlayVideo()
                }
                if (nestScrollChild != null) {
                    nestScrollChild!!.onScrollStateChanged(recyclerView, newState)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Shows the scroll-to-top control once any column's last visible item reaches
                // position 7. For example, last positions [6, 7] give a maximum of 7, which sends
                // 1; [3, 5] give 5, which sends 0.
                if (mLayoutManager is StaggeredGridLayoutManager) {
                    (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                        lastPositions
                    )
                    val position = findMaxPosition()
                    viewModel?.ivFeedScrollTopVisibility(if (position >= 7) 1 else 0)
                }
                if (nestScrollChild != null) {
                    nestScrollChild!!.onScrolled(recyclerView, dx, dy)
                }
            }
        })
        if (nestScrollChild != null) {
            nestScrollChild!!.onScrollableChildSelected(this)
        }
        mAdapter = MyselfChoiceFeedAdapter(requireContext(), exposureTracerProvider, this)
        mRecyclerView?.adapter = mAdapter
        // Built only when none exists; onDestroyView clears it, so a recreated view attaches a new
        // tracker to the new RecyclerView.
        if (itemShowTracker == null) {
            mRecyclerView?.let { recyclerView ->
                itemShowTracker = ItemShowTracker(
                    { position: Int -> viewModel?.let { mAdapter?.onExposure(position, it) } },
                    { position: Int -> mAdapter?.getExposurePercentageByPosition(position) ?: 0 },
                    false
                )
                itemShowTracker!!.attachToRecyclerView(recyclerView)
            }
        }
        ZPMManager.instance.bindSectionBox(mRecyclerView, "112")
        // The paging helper drives loading. Its callback's Boolean comes from requestPageData,
        // which is false when the fragment is detached.
        mPaging = ZZPaging(mRecyclerView, 1, 10, fun(currentPage, pageSize): Boolean {
            return nextPageCallback(
                currentPage,
                pageSize
            )
        })
        // Bound only if a tracer has already been assigned by this point.
        mRecyclerView?.let { exposureTracer?.bindListContainer(it, "P1006") }
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return mainRootView
    }

    override fun onMelteVioClick(goodsInfo: BaseGoodsVo) {
        // Unregisters any earlier collector before replacing it, so at most one collector stays
        // registered with EventProxy from here.
        if (jalvoNiaEventCollector != null) {
            EventProxy.unregister2(jalvoNiaEventCollector!!)
        }
        val collector = GoodsEventTracker(goodsInfo)
        jalvoNiaEventCollector = collector
        EventProxy.register2(collector)
    }

    /**
     * Returns the largest last-visible position across the columns, starting from the first entry
     * so negative values are handled too.
     */
    private fun findMaxPosition(): Int {
        var max = lastPositions[0]
        for (value in lastPositions) {
            if (value > max) max = value
        }
        return max
    }

    fun addRecommendSearchWordData(recommendSearchWord: RecommendSearchWordForFeed) {
        // By default the new item goes two positions after the target goods index. For example,
        // index 4 gives 6 when the target holder is off screen or full span.
        var targetPosition = recommendSearchWord.targetGoodsInfoIndex + 2
        val startSpanIndex =
            getSpanIndex(mRecyclerView?.findViewHolderForAdapterPosition(recommendSearchWord.targetGoodsInfoIndex))
        // Scans forward for the next visible item in the target's column and inserts in its place.
        // With index 4 in column 0: if 5 is in column 1 and 6 in column 0, the result is 6; if 5
        // is also in column 0, it is 5. The scan stops at the first position without a bound
        // holder and keeps the default.
        if (startSpanIndex != null && startSpanIndex != -1) {
            // Insert after the next item that sits in the same column
            var i = recommendSearchWord.targetGoodsInfoIndex + 1
            while (true) {
                val currentSpanIndex =
                    getSpanIndex(mRecyclerView?.findViewHolderForAdapterPosition(i))
                        ?: break
                if (currentSpanIndex == startSpanIndex) {
                    targetPosition = i
                    break
                }
                i++
            }
        }

        viewModel?.feedList?.let { list ->
            if (targetPosition >= 0 && targetPosition <= list.size) {
                list.add(targetPosition, MyselfFeedItemVo().apply {
                    type = "1004"
                    this.recommendSearchWord = recommendSearchWord
                })
                mAdapter?.notifyItemInserted(targetPosition)
                // Positions stored in the adapter at or after the insertion point move down by
                // one. For example, inserting at 3 turns a moreViewShowPosition of 5 into 6.
                if (targetPosition <= (mAdapter?.moreViewShowPosition ?: 0)) {
                    mAdapter?.moreViewShowPosition = (mAdapter?.moreViewShowPosition ?: 0) + 1
                }
                if (targetPosition <= (mAdapter?.mRemoveItemPosition ?: 0)) {
                    mAdapter?.mRemoveItemPosition = (mAdapter?.mRemoveItemPosition ?: 0) + 1
                }
                // Item offsets depend on position and column, and the insert moves items.
                // Decorations are recomputed after the move animation's duration, or at once when
                // there is no animator.
                val mainHandler = Handler(Looper.getMainLooper())
                val duration = mRecyclerView?.itemAnimator?.moveDuration ?: 0L
                mainHandler.postDelayed(
                    { mRecyclerView?.invalidateItemDecorations() },
                    duration
                )
            }
        }

    }

    /**
     * Returns -1 for full-span items, null when the holder or its staggered layout params are missing.
     */
    private fun getSpanIndex(child: RecyclerView.ViewHolder?): Int? {
        val itemView = child?.itemView ?: return null
        // A safe cast, so views that use other layout params give null instead of throwing.
        val layoutParams = itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams?
        return if (layoutParams != null) {
            if (layoutParams.isFullSpan) -1 else layoutParams.spanIndex
        } else {
            null
        }
    }

    private fun stopPlayVideo() {
        mAdapter?.stopPlayVideo()
    }

    private fun startPlayVideo() {
        mAdapter?.startPlayVideo()
    }

    /**
     * Pauses video when the fragment is hidden and resumes it when it is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            stopPlayVideo()
        } else {
            startPlayVideo()
        }
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        // Consumes the collector from the last goods click: it stops listening, then sends at most
        // the newest 200 exposed and clicked ids. For example, 250 exposures give subList(50, 250)
        // and 30 clicks give subList(0, 30). Clearing the field afterwards makes each collector
        // report only once.
        if (jalvoNiaEventCollector != null) {
            EventProxy.unregister2(jalvoNiaEventCollector!!)
            val exposureCount = jalvoNiaEventCollector!!.exposedInfoIds.size
            val clickCount = jalvoNiaEventCollector!!.clickedInfoIds.size
            viewModel?.getRecommendSearchWordForFeed(
                jalvoNiaEventCollector!!.exposedInfoIds.subList(
                    max(0, exposureCount - 200),
                    exposureCount
                ),
                jalvoNiaEventCollector!!.clickedInfoIds.subList(
                    max(0, clickCount - 200),
                    clickCount
                ),
                jalvoNiaEventCollector!!.clickGoodsData,
                "0"
            )
            jalvoNiaEventCollector = null
        }
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    fun back2Top(back: Boolean) {
        // Jumps to the top without a smooth-scroll animation.
        mRecyclerView?.scrollToPosition(0)
    }

    /**
     * 外部刷新
     */
    fun refreshFeed(refresh: Boolean) {
        mPaging?.refresh()
    }

    private fun nextPageCallback(pageNum: Int, pageSize: Int): Boolean {
        return requestPageData(pageNum, pageSize)
    }

    private fun requestPageData(currentPage: Int, pageSize: Int): Boolean {
        // Returns false without requesting anything while the fragment is not attached to its
        // host.
        if (!isAdded) return false
        // Only the first page can show the full-screen loading state, and showLoading further
        // requires an empty list.
        if (currentPage == 1) {
            showLoading()
        }
        viewModel?.getMyselfFeedData(currentPage, pageSize, currentPageZPM, exposureTracerProvider)
        return true
    }

    fun showLoading() {
        val vo = viewModel?.feedList
        // A null feed list counts as not empty, so the loading state is shown only for a list that
        // exists and has no items.
        val isListEmpty = vo != null && vo.isEmpty()
        if (isListEmpty) {
            mFragmentPlaceHolderLayout?.showLoading()
        }
    }

    /**
     * Retrying from any placeholder state reloads from the first page through the paging helper.
     */
    override fun onRetry(state: IPlaceHolderLayout.State?) {
        mPaging?.refresh()
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onDestroyView() {
        // Removes the listener added to the outer list in onCreateView. Without this, the outer
        // list would keep calling into this fragment after its view is gone.
        parentScrollListener?.let { parentRecyclerView?.removeOnScrollListener(it) }
        parentScrollListener = null
        itemShowTracker = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mFragmentPlaceHolderLayout?.visibility == View.VISIBLE) {
            mFragmentPlaceHolderLayout?.showLoading()
        }

        // Observers are tied to the view lifecycle, so they detach when the view is destroyed.
        // Nullable Boolean values are mapped with == true, so null counts as false.
        viewModel?.apply {
            feedResult?.observe(viewLifecycleOwner) {
                handleFeedResult(it)
            }
            feedFailed?.observe(viewLifecycleOwner) {
                handleFeedFailed(it == true)
            }
            feedBack2Top?.observe(viewLifecycleOwner) {
                back2Top(it == true)
            }
            refreshFeed?.observe(viewLifecycleOwner) {
                this@MyselfChildFeedFragmentV2.refreshFeed(it == true)
            }
        }
    }

    /**
     * Accumulates every loaded page for the adapter and is reset when page 1 arrives.
     */
    private val infoData = mutableListOf<MyselfFeedItemVo>()
    fun handleFeedResult(feedResult: MyselfFeedResultVo) {
        // Tells the paging helper the load has finished before the result is applied.
        mPaging?.onPageLoaded()
        val increment = feedResult.increment
        val pageNum = feedResult.pageNum
        if (pageNum == 1) {
            infoData.clear()
        }
        if (increment != null) {
            infoData.addAll(increment)
        }
        // Shows the empty message only when no page has produced any items; otherwise it shows
        // content and enables the tracer.
        if (infoData.isEmpty()) {
            mFragmentPlaceHolderLayout?.showEmptyMessage("没有商品哦，逛逛别的吧～")
        } else {
            mFragmentPlaceHolderLayout?.showContent()
            exposureTracer?.isEnabled = true
            mAdapter?.setItems(infoData)
            // Announces only the new tail. For example, 20 accumulated items after a 10-item page
            // give notifyItemRangeInserted(10, 10).
            mAdapter?.notifyItemRangeInserted(infoData.size - feedResult.incrementSize, feedResult.incrementSize)
        }
    }

    fun handleFeedFailed(fail: Boolean) {
        mPaging?.onLoadError()
        // Only a failure on the first page replaces the content with the error placeholder; later
        // page failures keep the items already shown.
        if (mPaging?.pageNum == 1) {
            mFragmentPlaceHolderLayout?.showError()
        }
    }

    /**
     * Adds 4dp on each side of every column item, which makes an 8dp gap between the two columns.
     * Items get a 16dp top gap, except positions 0 and 1, which get itemMarginTopFirstRow.
     */
    inner class FeedItemDecoration : RecyclerView.ItemDecoration() {
        var itemMarginTop = DimenUtil.dpIntToPx(16)
        var itemMargin = DimenUtil.dpIntToPx(4)
        var itemMarginTopFirstRow = 0

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Views without staggered layout params get no offsets.
            val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams? ?: return
            // When itemMargin is 0 no offsets are set, not even the top gap; full-span items are
            // also left without offsets.
            if (itemMargin != 0) {
                val position = layoutParams.viewLayoutPosition
                if (!layoutParams.isFullSpan) {
                    if (layoutParams.spanIndex != RecyclerView.NO_POSITION) {
                        outRect.right = itemMargin
                        outRect.left = itemMargin
                    }
                    if (position == 0 || position == 1) {
                        outRect.top = itemMarginTopFirstRow
                    } else {
                        outRect.top = itemMarginTop
                    }
                }
            }
        }
    }
}
