/*
 * Handles a click on a tab group's right-side image. It sends a click event carrying the image URL
 * to the view's tracker, then navigates to the group's jump URL. The NBS enter and exit calls wrap
 * the handler's work.
 */
package searchfilter.catewall.listener

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.module.catewall.SystemCateWallView
import com.ralsavex.module.searchfilter.vo.filter.FilterSystemCateWallMixBarTabGroupVo

import app.router.RouteHelper

/**
 * @description: tab右侧图片事件
 */
class CateWallJumpClickListener(
    private val cateWallView: SystemCateWallView,
    private val tabGroup: FilterSystemCateWallMixBarTabGroupVo
) : View.OnClickListener {
    override fun onClick(v: View) {
        // If a patch hook takes over the click, the method returns before onClickEventEnter, so
        // neither the enter nor the exit instrumentation runs.
        if (PatchProxy.proxy(arrayOf<Any?>(cateWallView, tabGroup, v), null as Any?, SystemCateWallView.changeQuickRedirect, true, 71491, arrayOf<Class<*>?>(SystemCateWallView::class.java, FilterSystemCateWallMixBarTabGroupVo::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }

        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)

        // A null rtImg is reported as an empty string, so the tracker never receives null here.
        cateWallView.searchFilterManager.zpmTracker.trackSingleClick(
            "2000",
            tabGroup.rtImg ?: "",
            200
        )

        // The route is parsed from rtJumpUrl and started with the right image view's context
        // rather than with the clicked view v.
        RouteHelper.parseRouteBusFromString(tabGroup.rtJumpUrl).navigate(cateWallView.tabRightImage.context)
        NBSActionInstrumentation.onClickEventExit()
    }
}
