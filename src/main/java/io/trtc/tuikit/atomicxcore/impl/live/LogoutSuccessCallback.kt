/*
 * Logs a successful room-engine logout; it does not touch the saved credentials.
 */
package io.trtc.tuikit.atomicxcore.impl.live

class LogoutSuccessCallback(
    private val store: RoomEngineLoginManager,
) : () -> Unit {
    override fun invoke() {
        store.logger.log(0, "Response: logout room engine success")
    }
}
