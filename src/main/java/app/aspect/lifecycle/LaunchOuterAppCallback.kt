/*
 * Acts on the answer to the leave-app dialog from LaunchOuterInterceptor. Result code 1002 marks
 * the intent and retries the launch. Any other result only logs a denial.
 */
package app.aspect.lifecycle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import app.init.SharedInitState
import app.log.ZLog

class LaunchOuterAppCallback(
    private val intent: Intent,
    private val context: Context,
    private val requestCode: Int,
    private val options: Bundle?
) : DialogCallback<Any>() {

    override fun callback(result: DialogResult) {
        if (result.code == 1002) {
            // shouldInterceptLaunch returns false at once for intents carrying this extra, so the
            // retried launch is not intercepted again.
            intent.putExtra("LAUNCH_OUTER_APP_IGNORE", true)
            try {
                LaunchOuterInterceptor.trackEvent("interceptorDialogAllowClick")
                // Only an Activity can start for a result; other contexts drop the request code.
                if (context is Activity) {
                    context.startActivityForResult(intent, requestCode, options)
                } else {
                    context.startActivity(intent, options)
                }
            } catch (t: Throwable) {
                if (SharedInitState.enabled) {
                    throw t
                } else {
                    ZLog.infoError("launch outer application err", t)
                }
            }
        } else {
            LaunchOuterInterceptor.trackEvent("interceptorDialogDenyClick")
        }
    }

}
