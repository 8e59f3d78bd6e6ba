/*
 * Defines the typed request that fetches a pop-up window URL, parsed as PopWinUrlResp.
 * BannerPresenter adds its brand, category, model, params, door-to-door and server parameters
 * before dispatching it.
 */
package app.publish.spider.banner

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.childfragment.b2cservicebanner.PopWinUrlResp
import app.net.callback2.TypedRequestDefiner
import app.net.config.NetConfigUtils
import app.util.text.StringUtils2

class PopWinUrlRequest : TypedRequestDefiner<PopWinUrlResp>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun url(): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 82052, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        // Unless PatchProxy returned a URL, getbmpopwinurl is appended to NetConfigUtils.baseUrl
        // in a fresh StringBuilder.
        return StringUtils2.appendTwoStrings2Build(StringBuilder(), NetConfigUtils.baseUrl, "getbmpopwinurl")
    }
}
