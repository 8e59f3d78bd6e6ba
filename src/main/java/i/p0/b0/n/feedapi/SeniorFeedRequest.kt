/*
 * Describes the request for the senior feed, whose response is parsed as a LemonHomeFeedVo; only
 * its url is defined here, built from the community logic base URL.
 */
package i.p0.b0.n.feedapi

import app.community.module.CommunityConfig
import request.params.ParamsRequest
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo

class SeniorFeedRequest : ParamsRequest<LemonHomeFeedVo>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun url(): String {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this, changeQuickRedirect, false,
            41782, arrayOf<Class<*>>(), String::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // No separator is inserted, so the base URL has to end with a slash; a base ending in
        // "/api/" yields ".../api/seniorFeedV2".
        return "${CommunityConfig.communityLogicBaseUrl}seniorFeedV2"
    }
}
