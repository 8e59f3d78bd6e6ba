/*
 * Handles a tap on the feedback entry below a feed card. When the tapped view carries a
 * LemonFeedItemVo and the adapter has a redirect prefix, it builds a target URL for that item,
 * routes to it, and logs a click with the feedback's scene and text. Whether or not it jumps, it
 * then resets the adapter's more-view position and closes the instrumentation bracket opened at
 * entry.
 */
package home.lemon.feed

import android.text.TextUtils
import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import app.util.UrlUtil
import app.track2.LegoTracker
import app.router.RouteHelper

/**
 * 卡片下方反馈
 */
class FeedbackClickListener2(
        val adapter: LemonFeedCommonAdapter?,
        val feedbackInfo: FeedBackInfoVo,
        val optimizeFeedback: String,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Lets an installed patch replace the whole click; returning here also skips the
        // instrumentation enter and exit calls.
        if (PatchProxy.proxy(arrayOf<Any?>(adapter, feedbackInfo, optimizeFeedback, v), null,
                        FeedMoreOperating.changeQuickRedirect, true, 40725,
                        arrayOf<Class<*>>(LemonFeedCommonAdapter::class.java, FeedBackInfoVo::class.java,
                                String::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The enter call here is paired with the exit call at the end, so every path past the
        // patch check reaches both.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // A view without an item tag skips the jump and the log but still resets the more-view
        // position.
        if (v.tag is LemonFeedItemVo) {
            val con = v.tag as LemonFeedItemVo
            // Both a redirect prefix and the item's infoId are required; if either is empty,
            // nothing is opened or logged.
            if (!TextUtils.isEmpty(adapter?.mRedirectUrlPrefix)
                    && !TextUtils.isEmpty(con.infoId)
            ) {
                // 跳转
                var redirectUrl = adapter?.mRedirectUrlPrefix
                // Only network URLs are rewritten: replaceParam sets infoId and recType=sim, then
                // webview=zzn is added. A prefix that is not a network URL is routed unchanged.
                if (UtilExport.URI.isNetWorkUrl(adapter?.mRedirectUrlPrefix)) {
                    redirectUrl = UrlUtil.replaceParam(adapter?.mRedirectUrlPrefix,
                            "infoId", con.infoId,
                            "recType", "sim")
                    redirectUrl = UtilExport.URI.addUrlParams(redirectUrl, "webview", "zzn")
                }
                // Jumps from the tapped view's context, so no Activity reference is needed here.
                RouteHelper.parseRouteBusFromString(redirectUrl)
                        .jump3(v.context)

                // log
                val map: MutableMap<String, String?> = LinkedHashMap()
                map["scene"] = feedbackInfo.scene
                map["sortName"] = feedbackInfo.belowFeedback?.content
                map["optimizeFeedback"] = optimizeFeedback
                map["infoId"] = con.infoId
                val logParams: MutableMap<String, String?> = LinkedHashMap()
                // sectionId 102 and sortId "1" go first, and the feedback fields follow in
                // insertion order.
                logParams["sectionId"] = "102"
                logParams["sortId"] = 1.toString()
                logParams.putAll(map)
                LegoTracker.log("zpmclick", "K1612", logParams)
            }
        }

        // Runs after any jump and log, including when the tag check fails.
        FeedMoreOperating.resetMoreViewPosition(adapter)
        NBSActionInstrumentation.onClickEventExit()
    }
}
