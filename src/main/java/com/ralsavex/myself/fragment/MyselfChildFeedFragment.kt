/*
 * Shows a two-column staggered goods feed wrapped in a placeholder layout that switches among
 * loading, empty, error and content states. Page requests go from paging through nextPageCallback
 * into the shared view model, whose feedResult and feedFailed live data return to handleFeedResult
 * and handleFeedFailed, which finish the page and then update the adapter or the placeholder.
 * Scroll events from this list and from the parent list resume the adapter when scrolling stops
 * and drive the exposure tracer. Scrolling in this list also tells the view model whether the feed
 * should stick. The view model is obtained from the parent fragment in onCreate, so the later view
 * callbacks depend on that order.
 */
package com.ralsavex.myself.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import base.lib.ui.placeholder.PlaceholderModels
import lib.app.main.util.DimenUtil
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.home.ScrollableChild
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.ralsavex.home.mango.adapter.MelteVioClickListener
import com.ralsavex.home.view.HomeStaggeredGridLayoutManager
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.adapter.MyselfChoiceFeedAdapter
import com.ralsavex.myself.manager.ZZPaging
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.myself.vo.MyselfFeedResultVo
import com.ralsavex.uilib.common.BaseRecyclerView
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosuregoods.ExposureTracer

/**
 * 我的-精选信息流
 */
@NBSInstrumented
class MyselfChildFeedFragment : ScrollableChild(), PlaceHolderCallback, MelteVioClickListener {
    /**
     * Inflated layout that placeholderLayout wraps; the wrapper, not this view, is returned from
     * onCreateView.
     */
    private var contentView: View? = null
    private var feedRecyclerView :BaseRecyclerView? = null
    /**
     * Kept so onScrolled can cast it back to StaggeredGridLayoutManager.
     */
    private var layoutManager : RecyclerView.LayoutManager? = null

    private var feedAdapter: MyselfChoiceFeedAdapter? = null

    /**
     * Created in onCreateView; it calls nextPageCallback to request pages.
     */
    private var paging: ZZPaging? = null

    private var placeholderLayout: ZZPlaceholderLayout? = null
    /**
     * The same object as placeholderLayout, held as a plain View for returning.
     */
    private var placeholderView: View? = null

    /**
     * Holds only the parent list's listener, so onDestroyView can remove it from a list that
     * outlives this view.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var viewModel: MyselfViewModel? = null

    /**
     * Passed unchanged to loadFeed on every page request.
     */
    var feedSource: String? = null

    var scrollableChildCallback: HomeRecyclerView.OnScrollableChildCallback? = null
    /**
     * While null, every tracer call below is skipped by its safe call; the provider reads this
     * field at call time.
     */
    var exposureTracer: ExposureTracer? = null

    /**
     * Size 2 matches the span count of 2, because findLastVisibleItemPositions fills one entry per
     * span.
     */
    private val lastVisiblePositions = IntArray(2) // 两列

    /**
     * Horizontal list padding on each side, added to the decoration's side spacing.
     */
    private var itemSpacing = DimenUtil.dp2px(9f)

    /**
     * A single lazy instance per fragment, shared by the adapter and by every loadFeed call.
     */
    private val exposureTracerProvider by lazy {
        ExposureTracerProviderImpl(this)
    }

    fun getExposureTracerProvider(): ExposureTracerProviderImpl {
        return exposureTracerProvider
    }

    override fun getScrollableView(): RecyclerView? {
        return feedRecyclerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if this fragment has no parent; scoping to the parent shares one MyselfViewModel
        // with any fragment that asks the same parent.
        viewModel = ViewModelProvider(parentFragment!!)[MyselfViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        contentView = inflater.inflate(R.layout.myself_fragment_choice_feed, container, false)

        // Wrapping contentView lets the placeholder cover the list; its retry callback comes back
        // to onRetry.
        placeholderLayout = ZZPlaceholderLayout(requireContext()).apply<ZZPlaceholderLayout> {
            setPlaceholderModel(PlaceholderModels.create())
            setPlaceHolderBackgroundColor(UtilExport.APP.getColorById(R.color.white))
            setContentView(this@MyselfChildFeedFragment.contentView)
            setPlaceHolderCallback(this@MyselfChildFeedFragment)
        }
        placeholderView = placeholderLayout

        feedRecyclerView = contentView?.findViewById(R.id.myself_choice_feed_rv)
        feedRecyclerView?.isFocusable = false
        feedRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        // Added before the listeners below, so RecyclerView notifies it first.
        childScrollListener?.let {
            feedRecyclerView?.addOnScrollListener(it)
        }

        feedRecyclerView?.addItemDecoration(FeedItemDecoration())

        var staggerLayoutManager = HomeStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        layoutManager = staggerLayoutManager
        feedRecyclerView?.layoutManager = staggerLayoutManager
        feedRecyclerView?.setHasFixedSize(true)
        feedRecyclerView?.setPadding(itemSpacing, 0, itemSpacing, 0)

        // The parent listener is registered only when a parent list exists at view creation.
        parentRecyclerView?.let { parent ->
            scrollListener = object :RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When the outer list settles, the adapter resumes and the tracer is told
                    // scrolling is idle.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        onFeedShown()
                        exposureTracer?.onScrollIdle()
                    }
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    exposureTracer?.onScrollChanged()
                }

            }
            parent.addOnScrollListener(scrollListener as RecyclerView.OnScrollListener)
        }

        feedRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onFeedShown()
                }
                scrollableChildCallback?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (layoutManager as? StaggeredGridLayoutManager)?.let {
                    (layoutManager as? StaggeredGridLayoutManager)?.findLastVisibleItemPositions(lastVisiblePositions)
                    // Example: last positions [6, 8] give 8, which is at least 7, so sticky is
                    // true; [5, 6] give false. This runs on every scroll, so scrolling back up
                    // clears the flag.
                    val lastPosition = findMaxPosition()
                    var isSticky = false
                    if (lastPosition >= 7) {
                        isSticky = true
                    }
                    viewModel?.setFeedSticky(isSticky)
                }
                scrollableChildCallback?.onScrolled(recyclerView, dx, dy)
            }
        })
        // Reaches the callback only if it was assigned before onCreateView.
        this.scrollableChildCallback?.onScrollableChildSelected(this)

        feedAdapter = MyselfChoiceFeedAdapter(requireContext(), getExposureTracerProvider(), this)
        feedRecyclerView?.adapter = feedAdapter

        ZPMManager.bindSection(feedRecyclerView, "112")

        paging = ZZPaging(feedRecyclerView, 1, 10, ::nextPageCallback)
        feedRecyclerView?.let {
            // A tracer assigned after this point is not bound to the list here.
            exposureTracer?.bindRecyclerView(it, "P1006")
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        // Returns the placeholder wrapper, so the fragment's view is the placeholder, not
        // contentView.
        return placeholderView
    }

    // 各列最后可见位置中的最大值
    private fun findMaxPosition(): Int {
        // A span with no visible item reports RecyclerView.NO_POSITION (-1), which the maximum
        // skips unless both spans report it.
        var maxPosition = lastVisiblePositions[0]
        for (position in lastVisiblePositions) {
            if (position > maxPosition) {
                maxPosition = position
            }
        }
        return maxPosition
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Pausing when hidden and resuming when shown mirror the scroll-idle resume.
        if (hidden) {
            stopFeedMember()
        } else {
            onFeedShown()
        }
    }

    fun onFeedShown() {
        feedAdapter?.resume()
    }

    private fun stopFeedMember() {
        feedAdapter?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows loading only if the placeholder is visible when the view is created.
        if (placeholderLayout?.visibility == View.VISIBLE) {
            placeholderLayout?.showLoading()
        }
        // Observers are bound to the view lifecycle, so they are dropped with the view and added
        // again for each new view.
        viewModel?.feedResult?.observe(viewLifecycleOwner, { handleFeedResult(it) })
        viewModel?.feedFailed?.observe(viewLifecycleOwner, { handleFeedFailed(it) })
        viewModel?.backToTop?.observe(viewLifecycleOwner, { back2Top(it) })
        viewModel?.refreshEvent?.observe(viewLifecycleOwner, { refreshFeed(it) })
    }

    override fun onRetry(state: IPlaceHolderLayout.State) {
        paging?.refresh()
    }

    private fun handleFeedResult(value: MyselfFeedResultVo) {
        value.run {
            // Paging is marked finished before the data is checked, so an empty result also ends
            // the pending load.
            paging?.loadFinished()
            // A null list is not treated as empty; it takes the content branch with a size of 0.
            if (allInfoData?.isEmpty() == true){
                placeholderLayout?.showEmpty("没有商品哦，逛逛别的吧～")
            }else{
                placeholderLayout?.showContent()
                exposureTracer?.dataReady = true
                feedAdapter?.items = allInfoData
                // allInfoData is the whole list and incrementSize the appended tail; for example,
                // size 30 with an increment of 10 inserts positions 20 to 29.
                feedAdapter?.notifyItemRangeInserted((allInfoData?.size ?: 0) - incrementSize, incrementSize)
            }
        }
    }

    private fun handleFeedFailed(isRefresh: Boolean) {
        paging?.loadFailed()
        // The error placeholder shows only on the first page; later page failures keep the shown
        // items.
        if (paging?.currentPage == 1) {
            placeholderLayout?.showError()
        }
    }

    private fun back2Top(top: Boolean) {
        // Jumps to the first item without animation.
        feedRecyclerView?.scrollToPosition(0)
    }

    private fun refreshFeed(refresh: Boolean) {
        paging?.refresh()
    }

    private fun nextPageCallback(page: Int, pageSize: Int): Boolean {
        // Returns false and loads nothing when the fragment is not attached; true means a request
        // was sent.
        if (isAdded) {
            if (page == 1) {
                // 第一页且当前无数据时展示加载态
                if (viewModel?.feedList?.isEmpty() == true) {
                    placeholderLayout?.showLoading()
                }
            }
            viewModel?.loadFeed(page, pageSize, feedSource, getExposureTracerProvider())
            return true
        }
        return false
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onDestroyView() {
        // Without removal, the parent list would keep calling into this fragment after its view is
        // gone.
        scrollListener?.let { parentRecyclerView?.removeOnScrollListener(it) }
        scrollListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }


    override fun onMelteVioClick(goodsInfo: BaseGoodsVo) {
    }


    /**
     * Adds gaps around feed cells, on top of the list's own padding.
     */
    inner class FeedItemDecoration : RecyclerView.ItemDecoration(){
        private var topSpacing = DimenUtil.dp2px(20f)
        private var sideSpacing = DimenUtil.dp2px(7f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutParams = view.layoutParams
            (layoutParams as? StaggeredGridLayoutManager.LayoutParams).run {
                // Views without staggered layout params get no offsets.
                if (this == null) return
                if (sideSpacing != 0) {
                    val position = viewLayoutPosition // 数据indexposition
                    val absolutelyPos = position
                    // Full-span items keep zero offsets on every side, including the top.
                    if (isFullSpan) { // 是否是整行位置
                        return
                    } else if (spanIndex != -1) {
                        // With 9dp list padding, the outer edge gap is 9 + 7 = 16dp and the gap
                        // between columns is 7 + 7 = 14dp.
                        outRect.right = sideSpacing
                        outRect.left = sideSpacing
                    }

                    // Positions 0 and 1 count as the first row of the two columns and get no top
                    // gap; others get 20dp.
                    if (absolutelyPos == 0 || absolutelyPos == 1) { // 第一行
                        outRect.top = 0
                    } else {
                        outRect.top = topSpacing
                    }
                }
            }
        }
    }
}
