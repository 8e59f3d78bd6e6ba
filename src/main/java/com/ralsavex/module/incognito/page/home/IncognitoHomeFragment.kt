/*
 * Shows a home feed as a two-column staggered grid of cards loaded page by page from the network,
 * with a top bar that collapses on scroll, pull-to-refresh and a loading/error placeholder.
 * onCreateView inflates the layout and calls initView, which sizes the top bar, wires the
 * placeholder, refresh layout and list, then requests page one through initData. Every request
 * goes through loadData, whose callback gets null on failure, and handleResponse applies the
 * result to the top images and the adapter. currPageNum, isLoadingMore and enableNoMoreDataPrompt
 * are shared by the first load, refresh and load-more paths to decide which page to ask for and
 * whether to ask at all.
 */
package com.ralsavex.module.incognito.page.home

import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.incognito.page.infodetail.SimpleGoodsDetailActivity
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.uilib.common.BaseRecyclerView
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout
import com.ralsavex.uilib.ptrlayout.PtrHandler
import com.ralsavex.uilib.ptrlayout.PtrLottieAnimationFrameLayout
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import app.core.module.incognito.R
import ui.policy.click.PrivacyPolicyClickListener
import network.callback.NetworkHolder
import app.privacy.incognito.IncognitoTracer
import kotlin.LazyThreadSafetyMode

@NBSInstrumented
class IncognitoHomeFragment : BaseFragment() {
    /** 第一页页码 */
    private val firstPageNum: Int = 1
    /**
     * Next page to request; handleResponse advances it only when a page brings at least one item,
     * so an empty or failed page is asked for again.
     */
    private var currPageNum: Int = firstPageNum

    private lateinit var placeHolderLayout: ZZPlaceholderLayout
    private lateinit var ptrLayout: PtrLottieAnimationFrameLayout
    private lateinit var topBar: View
    private lateinit var topOpera: SimpleDraweeView
    private lateinit var allCategory: SimpleDraweeView
    private lateinit var searchBar: View
    private lateinit var recyclerView: BaseRecyclerView
    private lateinit var footerLoadMore: FooterLoadMoreProxy

    /** 是否显示了"没有更多数据了" */
    private var enableNoMoreDataPrompt = false

    /** A next-page request is in flight. */
    private var isLoadingMore = false

    /**
     * Replaced in initView once the status bar is known; the list's header spacer and the collapse
     * animation both read it, so it must be final before initRecyclerView runs.
     */
    private var topBarHeight = UtilExport.MATH.dp2px(104f)
    /**
     * Upper limit on how far the top bar shrinks while scrolling.
     */
    private var topOperaHeight = UtilExport.MATH.dp2px(52f)
    /**
     * Resting right margin of the search bar; the scroll animation adds up to searchMarginDelta on
     * top of it.
     */
    private val minRightMargin = UtilExport.MATH.dp2px(18f)
    private val searchMarginDelta = UtilExport.MATH.dp2px(42f)
    private val cateMarginDelta = UtilExport.MATH.dp2px(11.5f)

    private lateinit var rootView: View

    private fun initPlaceHolder() {
        placeHolderLayout = rootView.findViewById(R.id.home_loading_layout)
        placeHolderLayout.setPlaceHolderBackgroundColor(Color.WHITE)
        // Retrying from the placeholder reloads from page one, just like the first load.
        placeHolderLayout.setPlaceHolderCallback { _ -> initData() }
    }

    /**
     * Pull is switched off here and only switched on by initData once the first page has items, so
     * an error screen cannot be pulled. A refresh fires after pulling past the status bar height
     * plus 35dp, and pulling stops at four fifths of the screen height.
     */
    private fun initRefreshView() {
        ptrLayout = rootView.findViewById(R.id.ptr_layout)
        ptrLayout
            .setMaxPullHeight(UtilExport.DEVICE.getDisplayHeight() * 4 / 5)
            .setOffsetToRefresh(UtilExport.STATUS_BAR.getStatusBarHeight() + UtilExport.MATH.dp2px(35f))
            .setPtrHandler(HomePtrHandler())
            .setDurationToClose(700)
            .setDurationToCloseHeader(500)
            .setKeepHeaderWhenExtraAction(false)
            .setEnabledPull(false)
    }

    private fun initRecyclerView() {
        recyclerView = rootView.findViewById(R.id.home_recycler_view)
        recyclerView.isFocusable = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Empty full-width header as tall as topBarHeight, so the first cards start below the
        // space taken by the top bar.
        val headerView = View(requireContext())
        headerView.layoutParams = StaggeredGridLayoutManager.LayoutParams(
            StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, topBarHeight,
        )
        recyclerView.addHeaderView(headerView)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(onScrollListener)
        recyclerView.addItemDecoration(itemDecoration)
        // The footer proxy shows the "loading" (state 0) and "no more data" (state 1) rows used by
        // refresh and load-more.
        footerLoadMore = FooterLoadMoreProxy(recyclerView, true)
    }

    private fun initView() {
        topBar = rootView.findViewById(R.id.home_top_bar)
        topOpera = rootView.findViewById(R.id.home_top_bar_opera)
        allCategory = rootView.findViewById(R.id.home_top_bar_cate)
        searchBar = rootView.findViewById(R.id.home_top_bar_search)
        // One listener is shared by the banner, the category icon and the search bar, so all three
        // react to a tap in the same way.
        val clickListener = PrivacyPolicyClickListener(requireActivity())
        topOpera.setOnClickListener(clickListener)
        allCategory.setOnClickListener(clickListener)
        searchBar.setOnClickListener(clickListener)

        // With a translucent status bar the bar grows by the status bar height and pads its top by
        // the same amount, so its content clears the status bar; for example, a 24dp status bar
        // gives 104dp + 24dp = 128dp. Otherwise the top padding is reset to 0.
        if (UtilExport.STATUS_BAR.isStatusBarTranslucent(activity)) {
            val statusBarHeight = UtilExport.STATUS_BAR.getStatusBarHeight()
            topBarHeight = UtilExport.MATH.dp2px(104f) + statusBarHeight
            topBar.setPadding(
                topBar.paddingLeft,
                statusBarHeight,
                topBar.paddingRight,
                topBar.paddingBottom,
            )
        } else {
            topBarHeight = UtilExport.MATH.dp2px(104f)
            topBar.setPadding(
                topBar.paddingLeft,
                0,
                topBar.paddingRight,
                topBar.paddingBottom,
            )
        }

        // Order matters: initData shows the placeholder and its callback uses ptrLayout, so both
        // must be set up before it runs.
        initPlaceHolder()
        initRefreshView()
        initRecyclerView()
        initData()
        IncognitoTracer.logEvent("incognito", "homePageShow")
    }

    /**
     * Card taps read infoId and metric from the card's jumpUrl; with no jumpUrl both are null and
     * start still runs with them. Any exception from parsing or starting is printed and swallowed,
     * and the event is logged either way.
     */
    private val adapter: IncognitoHomeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        IncognitoHomeAdapter { _, card ->
            try {
                val uri = card.jumpUrl?.let { Uri.parse(it) }
                val infoId = uri?.getQueryParameter("infoId")
                val metric = uri?.getQueryParameter("metric")
                SimpleGoodsDetailActivity.start(requireContext(), infoId, metric)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            IncognitoTracer.logEvent("incognito", "c2cInfoDetailShow")
        }
    }

    /**
     * Half-width cards get a 16dp outer edge and a 7dp inner edge, giving a 14dp gap between
     * columns, plus 16dp on top. Full-span items such as the header spacer get no offsets, and
     * views without staggered-grid params are left as they are.
     */
    private val itemDecoration: RecyclerView.ItemDecoration
            by lazy(LazyThreadSafetyMode.NONE) {
                object : RecyclerView.ItemDecoration() {
                    private val dp7 = UtilExport.MATH.dp2px(7f)
                    private val dp16 = UtilExport.MATH.dp2px(16f)
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        if (view.layoutParams !is StaggeredGridLayoutManager.LayoutParams) return
                        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                        if (!params.isFullSpan) {
                            when {
                                params.spanIndex == 0 -> {
                                    outRect.left = dp16
                                    outRect.right = dp7
                                }
                                params.spanIndex == 1 -> {
                                    outRect.left = dp7
                                    outRect.right = dp16
                                }
                            }
                            outRect.top = dp16
                        }
                    }
                }
            }

    private val onScrollListener: RecyclerView.OnScrollListener
            by lazy(LazyThreadSafetyMode.NONE) {
                object : RecyclerView.OnScrollListener() {
                    private var currentScaleX = 0f
                    /**
                     * Running scroll offset built by adding each dy, used as the list's vertical
                     * position for both animations.
                     */
                    private var scrollY: Int = 0

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Load-more is checked only when scrolling stops, not on every scroll
                            // step.
                            loadMoreIfNeed()
                        }
                    }

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        scrollY += dy
                        // 顶部搜索栏的位移动画
                        val searchParams = searchBar.layoutParams as ConstraintLayout.LayoutParams
                        // Progress from 0 to 1 that reaches 1 at scrollY = searchMarginDelta / 1.5
                        // = 28dp. At 14dp it is 0.5: the search margin becomes 18 + 21 = 39dp, the
                        // category bottom margin 5.75dp and the banner alpha 0.5. Layout is
                        // requested only when the value changes.
                        val scaleX = (1.5f * scrollY / searchMarginDelta)
                            .coerceIn(0f, 1f)
                        val cateParams = allCategory.layoutParams as ConstraintLayout.LayoutParams
                        if (scaleX != currentScaleX) {
                            currentScaleX = scaleX
                            searchParams.rightMargin = (scaleX * searchMarginDelta + minRightMargin).toInt()
                            cateParams.bottomMargin = (scaleX * cateMarginDelta).toInt()
                            topOpera.alpha = 1 - scaleX
                            searchBar.requestLayout()
                            allCategory.requestLayout()
                        }

                        // 顶部操作栏的位移动画
                        val targetHeight = topBarHeight - scrollY.coerceIn(0, topOperaHeight)
                        val layoutParams = topBar.layoutParams
                        if (layoutParams.height != targetHeight) {
                            layoutParams.height = targetHeight
                            topBar.requestLayout()
                        }
                    }
                }
            }

    /**
     * A null response (failure) or one with no items shows the error view. handleResponse still
     * runs in both cases, so top images from an item-less response are still shown.
     */
    private fun initData() {
        placeHolderLayout.showLoading()
        loadData(firstPageNum) { response ->
            if (response?.infoData.isNullOrEmpty()) {
                placeHolderLayout.showError()
            } else {
                ptrLayout.setEnabledPull(true)
                placeHolderLayout.showSuccess()
            }
            handleResponse(firstPageNum, response)
        }
    }

    /**
     * Top images are loaded only for non-empty URLs. With items, page one replaces the list and
     * any later page is appended, and currPageNum moves to pageNum + 1; without items nothing in
     * the list or paging changes.
     */
    private fun handleResponse(pageNum: Int, response: IncognitoHomeResponse?) {
        response?.topOpera?.picUrl?.takeIf { it.isNotEmpty() }?.let {
            val imgUrl = UIImageUtils.getImageUrl(it, UtilExport.DEVICE.getDisplayWidth())
            UIImageUtils.loadImageWithFrescoListener(topOpera, imgUrl)
        }
        response?.topOpera?.cateIcon?.takeIf { it.isNotEmpty() }?.let {
            val imgUrl = UIImageUtils.getImageUrl(it, UtilExport.MATH.dp2px(52f))
            UIImageUtils.loadImageNoAutoPlay(allCategory, imgUrl)
        }

        val infoDataList = response?.infoData
        if (!infoDataList.isNullOrEmpty()) {
            currPageNum = pageNum + 1
            when (pageNum) {
                firstPageNum -> adapter.refreshData(infoDataList)
                else -> adapter.appendData(infoDataList)
            }
        }
    }

    inner class HomePtrHandler : PtrHandler {
        override fun checkCanDoRefresh(
            content: ArrayList<View>?,
            touchX: Float,
            touchY: Float,
            offsetX: Float,
            offsetY: Float,
        ): Boolean {
            // A pull may start refreshing only when the list cannot scroll further up, that is,
            // when it is at its top.
            return !recyclerView.canScrollVertically(-1)
        }

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            loadData(firstPageNum) { response ->
                ptrLayout.refreshComplete()
                if (!response?.infoData.isNullOrEmpty()) {
                    enableNoMoreDataPrompt = false
                    // 1: "没有更多数据了"
                    footerLoadMore.setStateShown(1, false)
                }
                handleResponse(firstPageNum, response)
            }
        }

        override fun onExtraAction(frame: PtrFrameLayout?) {

        }

        override fun onExtraActionEnd() {
            // do nothing
        }

        override fun onRefreshUI() {
            // do nothing
        }

        override fun onRefreshUI(isFromAutoRefresh: Boolean, frame: PtrFrameLayout?) {

        }

        override fun onTouchScroll(isRefreshState: Boolean, offset: Float) {
            // do nothing
        }

    }

    private fun loadData(pageNum: Int, callback: (IncognitoHomeResponse?) -> Unit) {
        val api: IncognitoHomeRequests =
            NetworkHolder.client.createService(IncognitoHomeRequests::class.java)
        api.getSimpleIndexPage(pageNum).enqueue(object : ZZCallback<IncognitoHomeResponse>(this) {
            override fun onSuccess(t: IncognitoHomeResponse?) {
                // A null body is turned into an empty response, so callers can tell "answered with
                // no data" (non-null, empty) from a failure (null).
                callback(t ?: IncognitoHomeResponse())
            }

            override fun onFail(ec: Int, em: String?) {
                callback(null)
            }

            override fun onError(throwable: Throwable) {
                callback(null)
            }
        })
    }

    private fun loadMoreIfNeed() {
        val layoutManager = recyclerView.layoutManager ?: return
        val lastVisible = when (layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                // In a staggered grid each column has its own last visible position, and the
                // largest one is taken.
                val lastVisiblePositions = layoutManager.findLastVisibleItemPositions(null)
                lastVisiblePositions.maxOrNull() ?: 0
            }
            else -> 0
        }
        val itemCount = layoutManager.itemCount
        // Skipped after the end of the list has been reached, while a request is pending, or when
        // the only item is the header spacer.
        if (enableNoMoreDataPrompt || isLoadingMore || itemCount <= 1) {
            return
        }
        // Loads when the last visible item is within five of the end; with 21 items that means
        // position 16 or later.
        if (lastVisible < itemCount - 5) {
            return
        }

        // The page number is captured before the request so the response is applied to the page
        // that was asked for.
        val reqPageNum = currPageNum
        isLoadingMore = true
        // 0: 加载中
        footerLoadMore.setStateShown(0, true)
        loadData(reqPageNum) { response ->
            isLoadingMore = false
            footerLoadMore.setStateShown(0, false)
            // Only a real but empty page marks the end. A failure leaves the flag clear, so the
            // next idle scroll asks for the same page again.
            if (response != null && response.infoData.isNullOrEmpty()) {
                enableNoMoreDataPrompt = true
                footerLoadMore.setStateShown(1, true)
            }
            handleResponse(reqPageNum, response)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without attaching it to the container. rootView must be assigned
        // before initView, which looks up every view from it.
        rootView = inflater.inflate(
            R.layout.incognito_fragment_home,
            container,
            false,
        )
        initView()
        return rootView
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

}
