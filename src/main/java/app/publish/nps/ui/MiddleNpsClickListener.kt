/*
 * Handles taps on the middle survey entry. Between the instrumentation enter and exit hooks, it
 * routes to the entry's jumpUrl and then logs a click event for section 107.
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
class MiddleNpsClickListener(val middleOperation: ZileanPublishGuideV4Vo.NPSMiddleOperationVo)
    : View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(view: View?) {
        // When PatchProxy reports this call as supported, its replacement has handled it, and
        // nothing below runs, including the enter and exit hooks.
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 81056, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        // Navigation runs before tracking in this listener, and a null view passes a null context
        // to navigate.
        RouteHelper.parseRouteBusFromString(middleOperation.jumpUrl).navigate(view?.context)
        val map = mutableMapOf("sortName" to "问卷调查")
        val map1 = StringUtils2.newMapWith("sectionId", "107")
        // The tracked map ends up with sectionId 107, sortId "0" and the fixed sortName, merged in
        // that order.
        map1["sortId"] = 0.toString()
        map1.putAll(map)
        LegoTracker.track("zpmclick", "P1027", map1)
        NBSActionInstrumentation.onClickEventExit()
    }
}
