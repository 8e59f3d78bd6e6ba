/*
 * Holds one metric lookup response; the null-initialised fields are never assigned in this code,
 * and @Keep keeps the class and its members from being removed or renamed by shrinking. toString
 * supplies the text the activity shows on success.
 */
package com.dortefen.ralsavex.debug.metric

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
class MetricPeggingDataVo {

    val businessCode: String? = null
    val firstFrom: String? = null
    val secondFrom: String? = null

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11827, arrayOf(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // businessCode is left out, and nulls print literally: firstFrom "a" with secondFrom null
        // gives "firstFrom:a\nsecondFrom:null".
        return "firstFrom:$firstFrom\nsecondFrom:$secondFrom"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
