/*
 * Mutable response holder with a numeric code that defaults to 0, an optional error message and
 * optional data of any type. toString prints all three fields in one line.
 */
package com.ralsavex.module.webview.prerender

import androidx.annotation.Keep
import androidx.annotation.RestrictTo

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY)
class PrerenderResp<T> {
    var respCode: Int = 0
    var errMsg: String? = null
    var respData: T? = null
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("respCode=").append(respCode)
                .append(", errMsg=").append(errMsg)
                .append(", respData=").append(respData)
        return stringBuilder.toString()
    }
}
