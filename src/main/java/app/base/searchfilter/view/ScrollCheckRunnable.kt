package app.base.searchfilter.view

import com.ralsavex.searchfilter.view.QuickFilterViewV5

/**
 * Runs after new buttons were added to the quick filter bar: the bar's filter names become the
 * order exposure reports follow, then the buttons now shown are found and reported.
 */
class ScrollCheckRunnable(private val filterView: QuickFilterViewV5) : Runnable {

    override fun run() {
        filterView.exposureHandler.baselineNames = ArrayList(filterView.exposedOriginNames)
        filterView.scrollTracker?.checkAll()
    }
}
