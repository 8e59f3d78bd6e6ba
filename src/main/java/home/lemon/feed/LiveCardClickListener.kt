/*
 * Handles a tap on a live-stream card. It records the enter-detail timestamp through the
 * delegate's callback, opens the card's jumpUrl as a route, and logs a homeTab/bottomLiveClick
 * event with the live id, status and metric. Monitoring and auto-track enter and exit calls wrap
 * this work, and a Robust patch on this class can replace all of it.
 */
package home.lemon.feed

import android.view.View
import app.home.util.LogUtils
import app.router.RouteHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.bean.homefeed.LiveCardVo
import com.ralsavex.home.lemon.delegate.LemonFeedLiveDelegate

/**
 * 直播卡片用到的点击监听器。
 *
 * @param delegate 列表delegate。
 * @param liveCard 直播卡片数据。
 * @param holder viewholder。
 */
@NBSInstrumented
class LiveCardClickListener(private val delegate: LemonFeedLiveDelegate, private val liveCard: LiveCardVo, private val holder: LemonFeedLiveDelegate.LiveCardViewHolder): View.OnClickListener {
    /**
     * 点击直播卡片，跳转到对应链接并埋点
     */
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 41014, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // The timestamp is recorded before the jump starts, through the callback the base delegate
        // keeps.
        delegate.enterDetailCallback.recordEnterDetailTimeStamp()
        // The route is parsed again from jumpUrl on each tap. The holder's item view supplies the
        // context, so the tapped view is not needed for the jump.
        RouteHelper.parseRouteBusFromString(liveCard.jumpUrl)
            .jump(holder.itemView.context)
        // Keys and values alternate in the argument list, three pairs after the page and event
        // names.
        LogUtils.logEventArray("homeTab", "bottomLiveClick",
            "liveId", liveCard.liveId, "liveStatus", liveCard.liveStatus, "metric", liveCard.metric)
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
