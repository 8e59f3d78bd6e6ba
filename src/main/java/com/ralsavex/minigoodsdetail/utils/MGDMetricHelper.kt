/*
 * Reports how far the user scrolled through a goods list by sending one "METRIC" trace for the
 * deepest goods item reached. onScrolled moves scrollPosition forward as rows come mostly into
 * view. The class observes the fragment lifecycle: ON_CREATE fetches the view model, and ON_STOP
 * folds scrollPosition into deepPosition and exports. setAdapter must be called before stop, or no
 * trace is sent. The last* fields keep the previous report so that each trace can give its start
 * page and index and the row distance.
 */
package com.ralsavex.minigoodsdetail.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.minigoodsdetail.adapter.MGDetailAdapter
import com.ralsavex.minigoodsdetail.viewmodel.MGDViewModel
import com.ralsavex.minigoodsdetail.vo.MGDItemMetricProvider
import app.apibridge.AppConfig
import app.util.LegoUtils2 as TraceReporter
import app.tracking.zpm.ZpmViewUtils as ExposureHelperResolver
import kotlin.math.abs

class MGDMetricHelper(val fragment: Fragment) : LifecycleObserver {

    private var viewModel: MGDViewModel? = null

    private var adapter: MGDetailAdapter? = null

    private var lastPosition: Int = 0

    /**
     * A value of -1 means no row has been counted yet, so no export happens until a value of 0 or
     * more is reached.
     */
    private var deepPosition: Int = -1

    /**
     * Holds the highest row seen more than half visible, and it only ever increases.
     */
    private var scrollPosition: Int = 0

    /**
     * Holds the metric of the last trace, so that the same metric is not sent twice in a row.
     */
    private var lastMetric: String? = null

    /**
     * Starts at 1, so the first trace reports start page 1 and start index 1.
     */
    private var lastPage = 1

    private var lastIndex = 1

    fun getAdapter(): MGDetailAdapter? = adapter

    fun setAdapter(mgdDetailAdapter: MGDetailAdapter?) {
        adapter = mgdDetailAdapter
    }

    /**
     * Lets the adapter resolve the position to a goods item and sends a trace when its metric
     * changed. It then stores this item as the start point for the next trace.
     */
    private fun exportMetric(position: Int) {
        if (adapter == null) {
            return
        }
        // The adapter may move the position to the goods item it finds
        val positions = intArrayOf(position)
        val lastGoods = adapter?.findLastGoods(positions)
        if (lastGoods == null) {
            return
        }
        val baseInfo = lastGoods.data
        val lastVo = baseInfo as? MGDItemMetricProvider
        if (lastVo == null) {
            // Debug builds throw and show the data, and release builds skip the trace silently.
            if (AppConfig.isDebug) {
                throw NullPointerException("$baseInfo")
            }
            return
        }
        val currentMetric = lastVo.getItemMetric()
        if (currentMetric == lastMetric) {
            return
        }
        // A page or index that is null or not a number becomes 0.
        val currentPage = lastVo.getItemGoodsPage()?.toIntOrNull() ?: 0
        val currentIndex = lastVo.getItemGoodsIndex()?.toIntOrNull() ?: 0
        // If the view model is null, rstmark is sent as the string "null". For example, with
        // lastPosition 0 and a resolved position of 14, incrementIndex is 14.
        trace(currentMetric,
            viewModel?.rstMark.toString(),
            lastPage, lastIndex, currentPage, currentIndex, positions[0], abs(lastPosition - positions[0]), lastVo.getItemInfoId(), lastVo.getItemUId())
        lastMetric = currentMetric
        lastPosition = positions[0]
        lastPage = currentPage
        lastIndex = currentIndex
    }

    fun onScrolled(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        val position = manager.findLastVisibleItemPosition()
        // Rows at or above the recorded one are ignored, so scrolling back up never lowers the
        // depth.
        if (position <= scrollPosition) {
            return
        }
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        // Gives the pixels of the row that lie below the list's bottom edge. For example, with
        // height 1000, bottom 1080 and measuredHeight 200, 80 < 100, so the row counts.
        val visibleRatio = (viewHolder.itemView.bottom - recyclerView.height)
        if (visibleRatio < viewHolder.itemView.measuredHeight * 0.5) {
            scrollPosition = position
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        viewModel = ViewModelProvider(fragment).get(MGDViewModel::class.java)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        refreshDeepPositionAndExportMetric()
    }

    private fun refreshDeepPositionAndExportMetric() {
        // Keeps deepPosition at the larger of the two values.
        scrollPosition.takeIf { it > deepPosition }?.let { deepPosition = it }
        if (deepPosition > -1) {
            exportMetric(deepPosition)
        }
    }

    private fun trace(metric: String?, rstmark: String, page: Int, position: Int, currentPage: Int, currentPosition: Int, sortId: Int, change: Int, infoId: String?, sellerId: String?) {
        // pageQuery is sent as null when no exposure helper is resolved for the fragment.
        val pageQuery = ExposureHelperResolver.resolveExposureHelper(ExposureHelperResolver.resolveAnnotatedHost(fragment))?.pageQuery
        TraceReporter.sendTraceWithPairs("METRIC",
            "V9690",
            "metric",
            metric,
            "rstmark",
            rstmark,
            "incrementIndex",
            change.toString(),
            "startGoodsPage",
            page.toString(),
            "startGoodsIndex",
            position.toString(),
            "endGoodsPage",
            currentPage.toString(),
            "endGoodsIndex",
            currentPosition.toString(),
            "infoId",
            infoId,
            "sellerUid",
            sellerId,
            "sectionId",
            "101",
            "sortId",
            sortId.toString(),
            "pagequery",
            pageQuery
        )
    }
}
