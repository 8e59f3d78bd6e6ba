/*
 * Updates the exposure-tracking handler with a view's tagged name when that view is shown or
 * hidden, then schedules a report.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.view.View
import app.searchfilter.ResourceIds

/**
 * 快速筛选控件曝光回调
 */
class QuickFilterViewVisibilityListener(private val quickFilterView: QuickFilterView) : (View, Boolean) -> Unit {

    override fun invoke(view: View, visible: Boolean) {
        // Nothing to track until the filter manager has been set
        try {
            quickFilterView.searchFilterManager
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        val name = view.getTag(ResourceIds.searchfilter_param_0)
        if (name is String) {
            quickFilterView.zpmTrackHandler.refreshData(name, visible)
            // Each change queues another message with a 2 second delay, and the handler's report
            // skips names it has already sent.
            quickFilterView.zpmTrackHandler.sendEmptyMessageDelayed(1, 2000)
        }
    }
}
