/*
 * Display channel contract: the default show finds the hosting Activity from an Activity or
 * Fragment page, then forwards to the abstract show that implementations provide alongside hide.
 */
package com.ralsavex.module.reach.channel

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.ralsavex.module.reach.show.ChannelStateListener
import com.ralsavex.module.reach.vo.ReachVo

/**
 *
 * @Description: 展示渠道
 */
interface IChannel {

    fun show(reachVo: ReachVo, showPage: Any, showPageId: String?, channelStateListener: ChannelStateListener?) {
        // A Fragment gives its Activity, which is null when it is detached; any other page type
        // gives null, and then nothing is shown.
        val activity = if (showPage is Activity) {
            showPage
        } else if (showPage is Fragment) {
            showPage.activity
        } else {
            null
        }
        if (activity == null) {
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // uiCode and accessRender must be non-null here, or the !! throws a NullPointerException.
        show(reachVo, reachVo.uiCode!!, reachVo.accessRender!!, showPage, showPageId, activity, channelStateListener)
    }

    fun show(reachVo: ReachVo, uiCode: String, accessRender: JsonObject, showPage: Any, showPageId: String?, showPageActivity: Activity, channelStateListener: ChannelStateListener?)

    fun hide(uiCode: String)
}
