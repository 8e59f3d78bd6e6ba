/*
 * Keep-annotated result body for an upload, holding a result code and a message, plus the
 * SUCCESS_CODE constant.
 */
package com.ralsavex.module.lego.realtime.model

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 功能描述:上报结果返回体
 */
@Keep
class LegoRealtimeRespVo {
    /**
     * 返回码
     */
    var resultCode: String? = null
        /**
         * With a private setter, no code outside this class can assign the code after
         * construction.
         */
        private set

    /**
     * 返回信息
     */
    var message: String? = null
        private set

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect,
         false, 63643, arrayOf(), String::class.java)
        return if (proxy.isSupported) {
            proxy.result as String
        } else "LegoRtRespVo(resultCode=${resultCode}, message=$message)"
    }

    companion object {
        /**
         * 成功标识
         */
        const val SUCCESS_CODE = "200"
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
