/*
 * Holds the shared Weibo API handle and the time of the last share for the Weibo share flow.
 * isWeiboInstalled answers false while weiboApi is null, and a patch registered in
 * changeQuickRedirect can answer the call instead.
 */
package app.share.weibo

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.sina.weibo.sdk.openapi.IWBAPI

internal object WeiboShareHelper {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    var weiboApi: IWBAPI? = null

    // 上次发起分享的时间，用于限制分享频率
    @JvmField
    var lastShareTime = 0L

    @JvmStatic
    fun isWeiboInstalled(): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            null,
            changeQuickRedirect,
            true,
            72945,
            arrayOfNulls<Class<*>?>(0),
            Boolean::class.javaPrimitiveType
        )
        return if (proxy.isSupported) proxy.result as Boolean
        else weiboApi?.isWBAppInstalled() ?: false
    }
}
