/*
 * Runs when cancelling an application succeeds: it logs the response, then clears the manager's
 * stored seat request.
 */
package io.trtc.tuikit.atomicxcore.impl.live

internal class CancelApplicationSuccess(
    private val manager: CoGuestStoreImpl
) : () -> Unit {

    override fun invoke() {
        manager.logger.logAt(0, "Response: cancelApplication onSuccess")
        manager.seatRequest = null
    }
}
