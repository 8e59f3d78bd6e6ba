// Show-order feed page request of the Kick tab (same endpoint as the lemon SeniorFeedRequest, typed on KickHomeFeedVo); used by KickFeedShowOrderFragment.
package app.shared.kick.request

import app.community.module.CommunityConfig
import request.params.ParamsRequest
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.kickhome.vo.feed.KickHomeFeedVo

class KickFeedListRequest : ParamsRequest<KickHomeFeedVo?>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun url(): String {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 34574, arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "${CommunityConfig.communityLogicBaseUrl}seniorFeedV2"
    }
}
