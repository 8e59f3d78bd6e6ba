/*
 * Turns one map entry into a query pair of the form key=value, with both the key and the value
 * form-encoded as UTF-8, so it can serve as the transform when joining a map's entries.
 */
package com.ralsavex.shopcard.view

import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.net.URLEncoder
import kotlin.text.Charsets

object QueryParamEncoder : Function1<Map.Entry<String, String?>, CharSequence> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(entry: Map.Entry<String, String?>): CharSequence {
        val proxy = PatchProxy.proxy(
            arrayOf(entry),
            this,
            changeQuickRedirect,
            false,
            87776,
            arrayOf(Map.Entry::class.java),
            CharSequence::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as CharSequence
        }
        val encodedKey = URLEncoder.encode(entry.key, Charsets.UTF_8.name())
        // A null value becomes empty, so key "a" with a null value yields "a="; a value of "x y"
        // is encoded as "x+y".
        val encodeValue = URLEncoder.encode(entry.value.orEmpty(), Charsets.UTF_8.name())
        return StringUtils2.concatStringCharString(encodedKey, '=', encodeValue)
    }

}
