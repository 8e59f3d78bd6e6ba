/*
 * Shows a dialog with a horizontal, one-page-at-a-time carousel of the non-null windowAppCarousel
 * entries, plus a dot indicator and a timed auto-advance. initView wires the RecyclerView, snap
 * helper, scroll listener and indicator, and initData fills the adapter or closes the dialog when
 * there is nothing to show. start schedules the shared scrollRunnable on a main-thread handler,
 * and end cancels it. Pages seen and items clicked go out through callBack with codes 1 and 2.
 * viewBinding is lateinit, so initView has to run before initData or the runnable touch it.
 */
package com.dortefen.ralsavex.fragment.info.eagle.dialog

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.info.dialog.CarouselDialogCloseListener
import app.dialog.builder.BaseDialog
import app.home.DraweeImageUtils
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogPublishSuccessCarouselBinding
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.pangu.vo.PublishSuccessVo

@NBSInstrumented
class EagleInfoDetailPublishCarouselDialog : BaseDialog<PublishSuccessVo>() {
    lateinit var viewBinding: DialogPublishSuccessCarouselBinding
    private val adapter by lazy { PublishCarouselDialogAdapter(this) }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    // Scrolls to the next page (wrapping to the first) and re-schedules itself
    private val scrollRunnable: Runnable by lazy {
        Runnable {
            // This returns -1 while no page is fully visible, such as mid-scroll. That tick then
            // skips advancing but still reschedules.
            val currentIndex = (viewBinding.rvImg.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
            if (currentIndex >= 0) {
                // Wraps to the start, e.g. with 3 items, index 2 gives 3, which is not below 3, so
                // it becomes 0.
                val nextIndex = (currentIndex + 1).takeIf { it < adapter.itemCount } ?: 0
                viewBinding.rvImg.smoothScrollToPosition(nextIndex)
            }

            // Removing first keeps at most one pending copy, so the loop and start() never stack
            // timers.
            handler.removeCallbacks(scrollRunnable)
            handler.postDelayed(scrollRunnable,2000)
        }
    }
    /**
     * add() returns false for a position already present, so each page is reported as shown once
     * per dialog instance.
     */
    val reportedPositions = HashSet<Int>()

    override fun end(closeType: Int) {
        super.end(closeType)
        // Stops the loop so the runnable no longer scrolls the view after the dialog ends.
        handler.removeCallbacks(scrollRunnable)
    }

    override fun initData() {
        // Without params or data, the dialog closes before any adapter setup.
        val data = params?.data?: run {
            closeDialog()
            return
        }
        // Null entries are dropped, and a null or empty result also closes the dialog.
        val items= data.windowAppCarousel?.filterNotNull()
        if(items.isNullOrEmpty()) {
            closeDialog()
            return
        }
        adapter.setOnItemClickListener { position, item ->
            // 2: item clicked
            callBack(2, position to item)
        }
        adapter.refreshData(items)
        adapter.notifyDataSetChanged()
        viewBinding.indicatorLayout.bindView(items?.size?:0, 0)
        // Page 0 is reported here because the scroll listener only reports after a scroll settles.
        if (reportedPositions.add(0)) {
            // 1: item shown
            callBack(1, 0 to adapter.getData(0))
        }
    }

    override fun initView(dialog: BaseDialog<PublishSuccessVo>?, view: View) {
        viewBinding = DialogPublishSuccessCarouselBinding.bind(view)
        viewBinding.ivClose.setOnClickListener(CarouselDialogCloseListener(this))
        viewBinding.rvImg.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewBinding.rvImg.addItemDecoration(PublishCarouselDialogItemDecoration())
        viewBinding.rvImg.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(viewBinding.rvImg)
        viewBinding.rvImg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a scroll settles, the indicator follows the snapped page and that page is
                // reported the first time only.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = (viewBinding.rvImg.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                    viewBinding.indicatorLayout.setSelectedPosition(position)
                    if (reportedPositions.add(position)) {
                        callBack(1, position to adapter.getData(position))
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A user drag cancels auto-advance, and the idle branch does not re-post it,
                    // so it resumes only when start runs again.
                    handler.removeCallbacks(scrollRunnable)
                }
            }
        })
        viewBinding.indicatorLayout.apply {
            setIndicatorItemWidth(
                DraweeImageUtils.getPixelSizeFromRes(4),
                DraweeImageUtils.getPixelSizeFromRes(12),
                DraweeImageUtils.getPixelSizeFromRes(4)
            )
            setIndicatorDrawable(
                UtilExport.APP.getDrawable(R.drawable.a5p),
                UtilExport.APP.getDrawable(R.drawable.a5q)
            )
        }
    }

    override fun start() {
        handler.removeCallbacks(scrollRunnable)
        // The first advance waits 2500 ms, and later ones come every 2000 ms from the runnable.
        handler.postDelayed(scrollRunnable,2500)
    }

    override fun getLayoutId(): Int = R.layout.v_

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
