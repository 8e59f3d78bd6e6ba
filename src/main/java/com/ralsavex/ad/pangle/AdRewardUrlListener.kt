/*
 * Turns rewarded-video events into navigation to one fixed URL. An error opens the URL unchanged,
 * and a reward result opens it with a watchStatus parameter of "1" or "0". The other callbacks do
 * nothing. Each method with a body first offers the call to PatchProxy and returns early when it
 * reports the call as supported.
 */
package com.ralsavex.ad.pangle

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zzrouter.core.RouterBuilder as UrlRouter

/**
 * url is the destination for both onError and onRewardArrived.
 */
class AdRewardUrlListener(val url : String) : VideoAdUtil.VideoAdPlayEventListener{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onAdShow() {
    }

    override fun onAdClose() {
    }

    override fun onError(code: Int, message: String) {
        if (PatchProxy.proxy(
                arrayOf<Any>(code, message),
                this,
                changeQuickRedirect,
                false,
                34349,
                arrayOf(Int::class.javaPrimitiveType, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // On failure the user still reaches the URL, with no watchStatus added.
        UrlRouter.route(url).navigate()
    }

    override fun onVideoComplete() {
    }

    override fun onSkippedVideo() {
    }

    override fun onRewardArrived(rewardVerify: Boolean, rewardAmount: Int?, rewardName: String?) {
        // rewardVerify goes into the proxy arguments as byte 1 or 0.
        if (PatchProxy.proxy(
                arrayOf(if (rewardVerify) 1.toByte() else 0.toByte(), rewardAmount, rewardName),
                this,
                changeQuickRedirect,
                false,
                34350,
                arrayOf(Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // watchStatus is "1" when rewardVerify is true and "0" otherwise. rewardAmount and
        // rewardName are not used.
        UrlRouter.route(UtilExport.URI.addUrlParams(url,"watchStatus",if(rewardVerify) "1" else "0")).navigate()
    }

}
