/*
 * Handles taps on the return survey notice. Inside the instrumentation enter and exit hooks, it
 * logs a click event for section 108 first and then routes to the notice's jumpUrl.
 */
package app.publish.nps.ui

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.publish.pangu.vo.ZileanPublishGuideV4Vo
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.text.StringUtils2

@NBSInstrumented
class ReturnNpsClickListener(val returnNotice: ZileanPublishGuideV4Vo.NPSReturnNoticeVo)
    : View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(view: View?) {
        // A supported PatchProxy result means the replacement already ran; returning here skips
        // the hooks, the tracking and the navigation.
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 81055, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        val map = mutableMapOf("sortName" to "问卷调查")
        val map1 = StringUtils2.newMapWith("sectionId", "108")
        map1["sortId"] = 0.toString()
        map1.putAll(map)
        // Tracking runs before navigation, the reverse of the middle-entry listener, so the event
        // is recorded before routing starts.
        LegoTracker.track("zpmclick", "P1027", map1)
        RouteHelper.parseRouteBusFromString(returnNotice.jumpUrl).navigate(view?.context)
        NBSActionInstrumentation.onClickEventExit()
    }
}
