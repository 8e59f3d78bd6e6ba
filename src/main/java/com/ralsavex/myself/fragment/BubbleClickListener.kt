/*
 * Handles a tap on the publish-guide bubble on the profile page: it opens the route parsed from
 * the bubble's jumpUrl with fixed extras, then sends a trace event. The click is wrapped in the
 * NBS instrumentation enter and exit calls and reported to AutoTrackClick, all after the Robust
 * patch check.
 */
package com.ralsavex.myself.fragment

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.vo.BubbleDataVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import app.util.LegoUtils2
import app.router.RouteHelper

@NBSInstrumented
class BubbleClickListener(
    val vo: BubbleDataVo.BubbleInfoVo,
    val fragment: MyselfFragmentV5,
    val bubbleId: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(v),
                this,
                changeQuickRedirect,
                false,
                77455,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Enter and exit must pair up; the patched early return comes before enter, so it needs no
        // exit.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)

        val url = vo.jumpUrl
        // The extras are constants added on top of whatever the URL itself carries; only the URL
        // comes from vo.
        val biz = RouteHelper.parseRouteBusFromString(url)
            .putBoolean("isMainActivity", true)
            .setString("fromChannel", "myselfBubble")
            .setString("panguPublish", "1")
        // Navigation starts from the fragment's hosting activity, before the trace is sent.
        biz.navigate(fragment.activity)
        // After the page and event names, the arguments are key/value pairs in order: curTab=mine,
        // userType, jumpUrl and bubbleId, which may be null.
        LegoUtils2.sendTraceWithPairs(
            "PAGEMYSELF",
            "pubGuideBubbleClick",
            "curTab",
            "mine",
            "userType",
            vo.userType,
            "jumpUrl",
            vo.jumpUrl,
            "bubbleId",
            bubbleId
        )
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * Robust fills this static slot when a patch for the class loads.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
