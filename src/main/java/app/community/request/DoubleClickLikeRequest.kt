/*
 * Describes a request typed by CyLikeGuideVo whose only override supplies its endpoint URL.
 */
package app.community.request

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.community.business.detail.vo.CyLikeGuideVo
import app.community.module.CommunityConfig
import request.params.ParamsRequest

class DoubleClickLikeRequest : ParamsRequest<CyLikeGuideVo>() {

    /**
     * Appends doubleClickLikePopupInfo straight to CommunityConfig.communityLogicBaseUrl with no
     * separator, so the base must end with a slash. A supported PatchProxy call returns its own
     * string instead.
     */
    override fun url(): String {
        val proxy = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            52843,
            emptyArray<Class<*>>(),
            String::class.java
        )
        return if (proxy.isSupported) {
            proxy.result as String
        } else "${CommunityConfig.communityLogicBaseUrl}doubleClickLikePopupInfo"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
