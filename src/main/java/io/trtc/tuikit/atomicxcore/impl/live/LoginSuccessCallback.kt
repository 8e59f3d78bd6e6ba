package io.trtc.tuikit.atomicxcore.impl.live

import android.content.Context

class LoginSuccessCallback(
    private val store: RoomEngineLoginManager,
    private val sdkAppId: Int,
    private val userId: String,
    private val userSig: String,
    private val context: Context?,
) : () -> Unit {
    override fun invoke() {
        store.logger.log(0, "Response: login room engine success")
        // Credentials are stored only on success, so after a failure the next LOGINED status
        // logs in again.
        store.roomEngineListener = LoginParam(
            sdkAppId = sdkAppId,
            userId = userId,
            userSig = userSig,
            context = context,
        )
    }
}
