/*
 * Handles clicks for views under a root view. The close button and the st element each send a
 * push-channel status report through a network service created in init, record click tracking, and
 * call dismiss. Close reports status "2" and tracks through ZpmTracker. The st element reports
 * "3", traces a zpmclick event through LegoTracker, and then routes to the target stored in the
 * clicked view's tag. NBS enter and exit calls bracket every click that a Robust patch does not
 * take over.
 */
package app.home.reach

import android.app.Activity
import android.view.View
import android.view.ViewStub
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.reach.IReachReportService
import app.home.DraweeImageUtils
import network.callback.NetworkHolder
import app.router.RouteHelper
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker

@NBSInstrumented
class ReachClickListener(root: View) : View.OnClickListener {

    companion object {
        @JvmField
        var `changeQuickRedirect`: ChangeQuickRedirect? = null
    }

    private val dismissTask = Runnable(this::dismiss)
    private val reportService: IReachReportService

    init {
        DraweeImageUtils.getDimenPixel(R.dimen.a2c)
        // The service is created once per listener and reused for every click.
        reportService = NetworkHolder.client.createService(IReachReportService::class.java)
        val viewStub = root.findViewById<View>(R.id.fy7) as ViewStub
        val context = root.context
        if (context is Activity) {
            val activity = context
        }
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 50981, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // On a close click, the same four-entry map, with sortName and groupName null, goes to
        // both trackClick and reportClick.
        if (v?.id == R.id.keep_iv_close) {
            ZpmTracker.trackClick("G1001", "136", 0, mutableMapOf(Pair("postid", "-1"), Pair("sortName", null), Pair("groupName", null), Pair("action", "close")))
            ZpmTracker.reportClick("G1001", "136", 0, mutableMapOf(Pair("postid", "-1"), Pair("sortName", null), Pair("groupName", null), Pair("action", "close")))
            // The report is enqueued with a null callback, so the click handling never waits on it
            // or looks at its outcome.
            reportService.reportPushChannelStatus("G1001", null, null, null, "2",
                null, null, null, null)
                .enqueue(null)
            dismiss()
        } else if (v != null && v.id == R.id.st) {
            reportService.reportPushChannelStatus("G1001", null, null, null, "3",
                null, null, null, null)
                .enqueue(null)
            // zpmParams starts with sectionId "136" and sortId "0", then gains the four jump
            // entries, giving six keys. putAll would overwrite those first two keys if jumpParams
            // ever held them.
            val jumpParams = mutableMapOf(Pair("postid", "-1"), Pair("sortName", null), Pair("groupName", null), Pair("action", "jump"))
            val zpmParams = HashMap<String, String?>()
            zpmParams["sectionId"] = "136"
            zpmParams["sortId"] = 0.toString()
            zpmParams.putAll(jumpParams)
            LegoTracker.trace("zpmclick", "G1001", zpmParams)
            // dismiss runs before the jump. The route string is read from the view's tag, and a
            // tag that is not a String is passed on as null.
            dismiss()
            RouteHelper.parseRouteBusFromString(v.tag as? String).jump(v.context)
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    fun dismiss() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 50982, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
    }

}
