/*
 * Keep-annotated message body pairing the half string with a retry flag, which defaults to "-1".
 * Its setter and toString are both routed through Robust's PatchProxy first.
 */
package com.ralsavex.module.lego.realtime.model

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @Desc 事件消息体
 */
@Keep
class EventMsgModel(val half: String, retrytype: String = "-1") {
    /**
     * 重试标识
     */
    var retrytype: String = retrytype
        set(value) {
            // When a patch claims the setter, the function returns before the assignment, so the
            // previous retrytype stays.
            if (PatchProxy.proxy(arrayOf(value), this, Companion.changeQuickRedirect, false, 63641, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    override fun toString(): String {
        // A patch may supply the string. Otherwise the text shows both fields in quotes, for
        // example EventMsgModel(half='x', retrytype='-1').
        val proxy = PatchProxy.proxy(arrayOf(), this, Companion.changeQuickRedirect, false, 63642, arrayOf(), String::class.java)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "EventMsgModel(half='${half}', retrytype='${retrytype}')"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
