/*
 * Carries three equipment identifiers, a user agent and a request type as mutable nullable fields,
 * which toString renders in declaration order.
 */
package com.ralsavex.newmedia

import androidx.annotation.Keep
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class NewMediaHitParams {

    var equipmentId: String? = null

    var equipmentId2: String? = null

    var equipmentId3: String? = null

    var ua: String? = null

    var requestType: String? = null


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        // When the Robust proxy reports the call as supported, its result is returned in place of
        // the text built below.
        val proxy = PatchProxy.proxy(arrayOf(), this, NewMediaHitParams.changeQuickRedirect, false, 78177, arrayOf<Class<*>>(), String::class.java)
        return if (proxy.isSupported) proxy.result as String else with(StringUtils2.newBuilderWithString("NewMediaHitParams(equipmentId=")) {
            append(equipmentId)
            // The last field and the closing parenthesis go through appendStringAndChar, whose
            // return value is the result of the with block and so of toString.
            StringUtils2.appendStringAndChar(
                    append(", equipmentId2=").append(equipmentId2).append(", equipmentId3=")
                        .append(equipmentId3).
                            append(", ua=")
                        .append(ua)
                        .append(", requestType="),
                    requestType,
                    ')')
        }
    }
}
