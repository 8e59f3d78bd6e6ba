/*
 * Decodes a UniversalMessageNotify protobuf message from bytes with its Wire adapter and exposes
 * its type and data strings. Both getters return null until a decode has succeeded.
 */
package com.ralsavex.im.module.api.respmsg.notify

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo
import com.ralsavex.im.module.data.pb.notify.UniversalMessageNotify

import java.io.IOException

class UniversalMessageNotifyVo : BaseRespDataVo() {
    private var universalMessageNotify: UniversalMessageNotify? = null

    override fun decode(data: ByteArray?): Boolean {
        // Null input is reported as success without decoding and keeps any value already held.
        if (null == data) {
            return true
        }
        try {
            universalMessageNotify = UniversalMessageNotify.ADAPTER.decode(data)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A decode error is only printed, so the return value tells callers whether a decoded
        // value is held.
        return universalMessageNotify != null
    }

    fun getType(): String? {
        return universalMessageNotify?.type
    }

    fun getData(): String? {
        return universalMessageNotify?.data
    }

    override fun toString(): String {
        // An empty string stands for the undecoded state.
        return if (universalMessageNotify == null) "" else universalMessageNotify.toString()
    }
}
