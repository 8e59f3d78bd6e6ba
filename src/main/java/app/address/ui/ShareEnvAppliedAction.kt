package app.address.ui

import android.os.Looper
import app.debug.netswitch.RestartHandler
import app.log.ZLog
import app.toast.ToastStyle
import app.toast.Toaster

/**
 * Runs after a shared environment scanned from a QR code has been applied (server, IM address,
 * device token): tells the user and restarts the app about 1.5 s later, so the new settings take
 * effect, as the environment screen does after a switch.
 */
internal class ShareEnvAppliedAction(private val json: String) : () -> Unit {

    override fun invoke() {
        ZLog.info("share env applied: $json")
        Toaster.make("环境切换中...", ToastStyle.NOTICE).show()
        RestartHandler(Looper.getMainLooper()).sendEmptyMessageDelayed(0, 1500L)
    }
}
