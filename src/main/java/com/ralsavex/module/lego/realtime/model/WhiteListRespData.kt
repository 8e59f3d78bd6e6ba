/*
 * Keep-annotated response data that wraps the realtime_lego_report list of WhiteListItem entries.
 */
package com.ralsavex.module.lego.realtime.model

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 功能描述:白名单接口返回体数据
 */
@Keep
class WhiteListRespData(
    val realtime_lego_report: MutableList<WhiteListItem>
) {
    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect,
         false, 63650, arrayOf(), String::class.java)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        // The list's toString formats each element with WhiteListItem.toString, for example
        // RespData(realtime_lego_report=[RealtimeLegoReport(pagetype='x')]).
        return "RespData(realtime_lego_report=${realtime_lego_report})"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
