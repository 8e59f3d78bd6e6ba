/*
 * Decodes a HangUpNotify protobuf message from bytes with its Wire adapter and exposes its message
 * text and room id, each null while nothing has been decoded.
 */
package com.ralsavex.im.module.api.respmsg.notify

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo
import com.ralsavex.im.module.data.pb.notify.HangUpNotify

import java.io.IOException

class HangUpNotifyVo : BaseRespDataVo() {
    private var hangUpNotify: HangUpNotify? = null

    override fun decode(data: ByteArray?): Boolean {
        // Null input is reported as success and leaves the held value unchanged.
        if (null == data) {
            return true
        }
        try {
            hangUpNotify = HangUpNotify.ADAPTER.decode(data)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // An IOException is printed, not rethrown, so the result only reports whether a decoded
        // value is now held.
        return hangUpNotify != null
    }

    fun getMessage(): String? {
        return hangUpNotify?.message
    }

    fun getRoomId(): Int? {
        return hangUpNotify?.room_id
    }


    override fun toString(): String {
        // Gives an empty string when nothing has been decoded.
        return if (hangUpNotify == null) "" else hangUpNotify.toString()
    }
}
