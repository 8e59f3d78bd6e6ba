/*
 * Drives page loading for a RecyclerView, tuned for staggered-grid layouts. The constructor hooks
 * a scroll listener that calls checkLoadMore on every scroll step and whenever scrolling stops;
 * checkLoadMore asks shouldLoadMore and, if it agrees, invokes nextPageCallback with pageNum and
 * pageSize and stores the result in loading. The owner must then call onPageLoaded, which advances
 * pageNum, or onLoadError; until one of them clears loading, no further page is requested. refresh
 * restarts from initPageNum, and a FooterLoadMoreProxy, created only for a BaseRecyclerView, shows
 * the footer states.
 */
package com.ralsavex.myself.manager

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.home.DraweeImageUtils
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy
import com.ralsavex.uilib.common.BaseRecyclerView

/**
 * @className: ZZPaging
 * @package com.ralsavex.myself.manager
 *
 * @description 兼容rv瀑布屏的分页器
 *
 */
class ZZPaging
/**
 * Constructor
 *
 * @param initPageNum  首设页码
 * @param pageSize     一页长度
 * @param nextPageCallback > 分页数据加载回调
 */
constructor(
    recyclerView: RecyclerView?,
    initPageNum: Int,
    /** 一页长度  */
    private val pageSize: Int,
    /** 分页数据加载回调  */
    private val nextPageCallback: (Int, Int) -> Boolean
) {
    /**
     * 页码
     */
    var pageNum: Int

    /**
     * 是否在加载
     */
    var loading = false

    /** 滚动布局管理器  */
    private val layoutManager: RecyclerView.LayoutManager?

    /** 适配器  */
    private var adapter: RecyclerView.Adapter<*>?

    /**
     * 底部加载更多view的装饰和操作
     */
    private var footerProxy: FooterLoadMoreProxy? = null

    /** 首设页码  */
    private val initPageNum: Int

    /** 上次加载时间  */
    private var lastLoadTime: Long = 0

    /** 滚动阈值  */
    private var scrollThreshold = DraweeImageUtils.dpToPixel(8f)

    /**
     * Constructor
     *
     * @param recyclerView 列表控件
     * @param nextPageCallback 分页数据加载回调
     */
    init {
        this.initPageNum = initPageNum
        pageNum = initPageNum
        // The layout manager and adapter are read once here, so the RecyclerView must already have
        // them; ones set later are not seen by shouldLoadMore.
        this.layoutManager = recyclerView?.layoutManager
        this.adapter = recyclerView?.adapter
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(
                        arrayOf(
                            recyclerView, newState
                        ), this, changeQuickRedirect, false, 77606, arrayOf(
                            RecyclerView::class.java,
                            Integer.TYPE
                        ), Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
// 滚动停止时检测一次是否需要加载
                    checkLoadMore(this@ZZPaging, false)
                    ZLog.traceMessage("FeedOnScroll IDLE")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PatchProxy.proxy(
                        arrayOf(
                            recyclerView, dx, dy
                        ), this, changeQuickRedirect, false, 77607, arrayOf(
                            RecyclerView::class.java,
                            Integer.TYPE,
                            Integer.TYPE
                        ), Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                super.onScrolled(recyclerView, dx, dy)
                // dy above scrollThreshold (8dp in pixels) widens the trigger to the last eight
                // positions; slow, upward or horizontal scrolls pass false.
                checkLoadMore(this@ZZPaging, dy > scrollThreshold)
            }
        })
        (recyclerView as? BaseRecyclerView)?.let {
            if (PatchProxy.proxy(
                    arrayOf(it),
                    this,
                    changeQuickRedirect,
                    false,
                    77601,
                    arrayOf(BaseRecyclerView::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // Skipping here leaves footerProxy null, so every footer call below does nothing.
                return@let
            }
            // States 0 to 3 are configured here: checkLoadMore shows 0 on each attempt,
            // showLoading shows 1 and onLoadError shows 2, while only state 3 gets its own layout.
            val footerLoadMoreProxy = FooterLoadMoreProxy(it)
            footerLoadMoreProxy.setStateLayout(
                3,
                R.layout.aqc
            )
            footerLoadMoreProxy.setStateBackgroundColor(
                1,
                Color.WHITE
            )
            footerLoadMoreProxy.setStateBackgroundColor(
                2,
                Color.WHITE
            )
            footerLoadMoreProxy.setStateBackgroundColor(
                0,
                Color.WHITE
            )
            footerLoadMoreProxy.setStatePadding(
                3, 0,
                DraweeImageUtils.dpToPixel(10f), 0,
                DraweeImageUtils.dpToPixel(84f)
            )
            footerLoadMoreProxy.setStatePadding(
                0, 0,
                DraweeImageUtils.dpToPixel(10f), 0,
                DraweeImageUtils.getPixelSizeFromRes(84)
            )
            footerLoadMoreProxy.setStatePadding(
                1, 0,
                DraweeImageUtils.dpToPixel(10f), 0,
                DraweeImageUtils.getPixelSizeFromRes(84)
            )
            footerLoadMoreProxy.setStatePadding(
                2, 0,
                DraweeImageUtils.dpToPixel(10f), 0,
                DraweeImageUtils.getPixelSizeFromRes(84)
            )
            footerProxy = footerLoadMoreProxy
        }
    }

    /**
     * 移除底部加载view
     */
    fun releaseFooter() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                77603,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // footerProxy is null when the RecyclerView is not a BaseRecyclerView.
        if (footerProxy != null) {
            footerProxy!!.detachFooter()
        }
    }

    /**
     * 判断当前是否为第一页
     */
    val isFirstPage: Boolean
        get() = pageNum == initPageNum

    /**
     * 加载失败
     */
    fun onLoadError() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                77604,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        loading = false
        // The error footer appears only past page 1; at pageNum 1 or below only loading is
        // cleared.
        if (pageNum > 1) {
            if (footerProxy != null) {
                footerProxy!!.showState(2)
            }
        }
    }

    /**
     * 分页加载完成，页码加1
     */
    fun onPageLoaded() {
        // Advancing pageNum makes the next callback ask for the following page, and clearing
        // loading lets shouldLoadMore fire again; with initPageNum 1, two loads leave pageNum 3
        // and isFirstPage false.
        pageNum++
        loading = false
    }

    /**
     * 重置页码并重新请求数据
     */
    fun refresh() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                77599,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        pageNum = initPageNum
        // A callback returning false leaves loading false, so scrolling may request again;
        // lastLoadTime is stamped either way, starting the 500 ms gap.
        loading = nextPageCallback(pageNum, pageSize)
        lastLoadTime = System.currentTimeMillis()
    }

    /**
     * 展示底部加载中状态
     */
    fun showLoading() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                77602,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (footerProxy != null) {
            footerProxy!!.showState(1)
        }
    }

    /** 最后可见项位置列表<br></br>由于瀑布流布局两列可见项不一样  */
    private val lastVisiblePositions = IntArray(2)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Both scroll callbacks go through here, and a request made here keeps loading true until
        // onPageLoaded or onLoadError.
        private fun checkLoadMore(paging: ZZPaging, isScrollToBottom: Boolean) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(
                        paging, isScrollToBottom
                    ), null, changeQuickRedirect, true, 77605, arrayOf(
                        ZZPaging::class.java,
                        java.lang.Boolean.TYPE
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (paging.shouldLoadMore(isScrollToBottom)) {
                paging.loading = paging.nextPageCallback(paging.pageNum, paging.pageSize)
                if (paging.footerProxy != null) {
                    // The footer switches to state 0 on every attempt, even when the callback
                    // declined.
                    paging.footerProxy!!.showState(0)
                }
                // Only accepted requests restart the 500 ms wait; a declined one can be retried on
                // the next scroll event.
                if (paging.loading) {
                    paging.lastLoadTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * 是否应该加载分页数据
     * @param isScrollToBottom 是否滚动到底部
     * @return true - 应该加载数据
     */
    private fun shouldLoadMore(isScrollToBottom: Boolean): Boolean {
        // A null layout manager or a request already in flight ends the check before any position
        // is read.
        if (PatchProxy.proxy(
                arrayOf(isScrollToBottom),
                this,
                changeQuickRedirect,
                false,
                77598,
                arrayOf(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported || layoutManager == null || loading
        ) {
            return false
        }
        val isCanLoadMore: Boolean
        // A second patch hook can supply its own Boolean in place of the time check.
        val canLoadResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            77600,
            arrayOf<Class<*>>(),
            Boolean::class.javaPrimitiveType
        )
        if (canLoadResult.isSupported) {
            isCanLoadMore = canLoadResult.result as Boolean
        } else {
            // At least 500 ms must pass since the last accepted request or refresh, so a burst of
            // onScrolled calls yields one load.
            isCanLoadMore = (System.currentTimeMillis() - lastLoadTime > 500)
        }
        if (!isCanLoadMore) {
            return false
        }
        var lastVisibleItemPosition = 0
        // Other layout managers leave lastVisibleItemPosition at 0, so a load fires only while the
        // adapter holds at most four items, or eight during a fast scroll.
        if (layoutManager is StaggeredGridLayoutManager) {
            // findLastVisibleItemPositions needs an array at least as long as the span count, so
            // this two-slot array covers one or two columns; the largest entry wins because
            // columns end at different items.
            layoutManager.findLastVisibleItemPositions(lastVisiblePositions)
            lastVisibleItemPosition = lastVisiblePositions[0]
            for (position in lastVisiblePositions) {
                if (position > lastVisibleItemPosition) {
                    lastVisibleItemPosition = position
                }
            }
        }
        val totalItemCount = adapter?.itemCount ?: 0
        // With 40 items, a fast downward scroll loads once the last visible position reaches 32,
        // otherwise once it reaches 36; an empty adapter never loads.
        return (totalItemCount > 0) && ((isScrollToBottom && (lastVisibleItemPosition >= totalItemCount - 8))
                || (!isScrollToBottom && (lastVisibleItemPosition >= totalItemCount - 4)))
    }
}
