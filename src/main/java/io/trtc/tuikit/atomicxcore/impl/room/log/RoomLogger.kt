package io.trtc.tuikit.atomicxcore.impl.room.log

import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender

/**
 * Logger of the room stores: each line goes to the SDK log under the room module, tagged with the
 * name of the class that logs it. Levels as TuikitLogSender: 0 info, 1 warning, 2 error.
 */
class RoomLogger(tag: String) {
    private val sender = TuikitLogSender("AtomicXCore-Room", tag)

    fun log(level: Int, message: String) {
        sender.logAt(level, message)
    }
}
