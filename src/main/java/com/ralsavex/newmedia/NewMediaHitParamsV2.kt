/*
 * Holds one equipment identifier, the user agent and the request type as mutable nullable fields,
 * and renders them the same way NewMediaHitParams does.
 */
package com.ralsavex.newmedia

import androidx.annotation.Keep
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class NewMediaHitParamsV2 {

    var equipmentId: String? = null

    var ua: String? = null

    var requestType: String? = null


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf(), this, NewMediaHitParamsV2.changeQuickRedirect, false, 78178, arrayOf<Class<*>>(), String::class.java)
        // The text starts with the prefix "NewMediaHitParams(", the same prefix the
        // three-identifier class uses.
        return if (proxy.isSupported) proxy.result as String else with(StringUtils2.newBuilderWithString("NewMediaHitParams(equipmentId=")) {
            append(equipmentId)
            // The fields are appended in declaration order, and requestType followed by ')' closes
            // the string.
            StringUtils2.appendStringAndChar(
                    append(", ua=")
                            .append(ua)
                            .append(", requestType="),
                    requestType,
                    ')')
        }
    }
}
