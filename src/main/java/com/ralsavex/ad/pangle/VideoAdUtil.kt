/*
 * Dispatches an ad action by its type string. "1" starts a rewarded video for codeId whose events
 * lead to actionUrl, "2" navigates straight to actionUrl, and any other value does nothing.
 * Starting the video goes through ZZAdManagerHolder.initIfAllowed, with the application context
 * and an AdInitCallback holding the listener and codeId. VideoAdPlayEventListener is the set of
 * callbacks such a listener implements.
 */
package com.ralsavex.ad.pangle

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import app.module.ad.callback.AdInitCallback
import com.ralsavex.zzrouter.core.RouterBuilder as UrlRouter

object VideoAdUtil {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun handleAdAction(codeId: String,actionType:String,actionUrl: String){
        if (PatchProxy.proxy(
                arrayOf<Any>(codeId, actionType, actionUrl),
                this,
                changeQuickRedirect,
                false,
                34347,
                arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The comparison is exact, so " 1" or "01" matches neither branch.
        if (actionType == "1") {
            // AdRewardUrlListener routes to actionUrl both on error and on reward.
            loadRewardVideo(codeId, AdRewardUrlListener(actionUrl))
        }else if (actionType == "2"){
            UrlRouter.route(actionUrl).navigate()
        }
    }

    private fun loadRewardVideo(codeId: String, listener: VideoAdPlayEventListener) {
        if (PatchProxy.proxy(
                arrayOf<Any>(codeId, listener),
                this,
                changeQuickRedirect,
                false,
                34344,
                arrayOf<Class<*>>(String::class.java, VideoAdPlayEventListener::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // No context is passed in, so the application context is used. The listener is reached
        // only through the AdInitCallback built here.
        ZZAdManagerHolder.initIfAllowed(UtilExport.APP.applicationContext,AdInitCallback(listener,codeId))
    }

    /**
     * Callbacks for one rewarded-video play. rewardAmount and rewardName may be null.
     */
    interface VideoAdPlayEventListener{
        fun onAdShow()
        fun onAdClose()
        fun onError(code: Int, message: String)
        fun onVideoComplete()
        fun onSkippedVideo()
        fun onRewardArrived(rewardVerify: Boolean, rewardAmount: Int?, rewardName: String?)
    }
}
