/*
 * Defines a typed request whose response is SearchParamRespVo, sent to the "searchpubparam" path
 * under the configured server URL.
 */
package app.spider.searchparam

import app.base.config.ServerConfig
import app.net.callback2.TypedRequestDefiner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.vo.SearchParamRespVo

class SearchParamRequest : TypedRequestDefiner<SearchParamRespVo>() {
    /**
     * The URL is built on each call, so it follows the current value of ServerConfig.serverUrl.
     */
    override fun url(): String? {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 82742, arrayOf<Class<*>>(), String::class.java)
        return if (proxy.isSupported) {
            proxy.result as String
        } else ServerConfig.serverUrl + "searchpubparam"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
