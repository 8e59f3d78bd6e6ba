/*
 * Logs a failed room-engine logout with the error and message; nothing here restores the saved
 * credentials.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine

class LogoutFailureCallback(
    private val store: RoomEngineLoginManager,
) : (TUICommonDefine.Error, String) -> Unit {
    override fun invoke(error: TUICommonDefine.Error, msg: String) {
        store.logger.log(2, "Response: logout room engine failed code=$error, msg=$msg")
    }
}
