/*
 * Logs a failed room-engine login with the error and message, and leaves the store's saved
 * credentials untouched.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine

class LoginFailureCallback(
    private val store: RoomEngineLoginManager,
) : (TUICommonDefine.Error, String) -> Unit {
    override fun invoke(error: TUICommonDefine.Error, msg: String) {
        store.logger.log(2, "Response: login room engine failed code=$error, msg=$msg")
    }
}
