/*
 * Defines a typed request whose reply is parsed as C2BService. Only its URL is supplied, built
 * from the configured base URL and a fixed endpoint name.
 */
package app.publish.request2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.request.C2BService
import app.net.callback2.TypedRequestDefiner
import app.net.config.NetConfigUtils
import app.util.text.StringUtils2

class C2BServiceInfoRequest : TypedRequestDefiner<C2BService>() {
    override fun url(): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 81379, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        // Unless PatchProxy supplied a URL above, the endpoint name is appended after
        // NetConfigUtils.baseUrl in a fresh StringBuilder.
        return StringUtils2.appendTwoStrings2Build(StringBuilder(), NetConfigUtils.baseUrl, "getbmserviceinfoline")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
