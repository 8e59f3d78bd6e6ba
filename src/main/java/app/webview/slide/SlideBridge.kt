/*
 * Handles JS calls that report the outcome of a slide check. Each copies the tip (and, for
 * notifySlideResult, the session id and success token) into an Intent, sets result code 1 when
 * isSuccess is exactly "1" and 2 otherwise, finishes the host activity and then completes the JS
 * call.
 */
package app.webview.slide

import android.content.Intent
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class SlideBridge : AbilityBase() {

    @AbilityMethod(param = SlideCompleteParams::class)
    fun noticeSlideComplete(response: JsInvokeResponder<SlideCompleteParams>) {
        hostActivity?.let {
            val intent = Intent()
            intent.putExtra("tip", response.invokeParam.tip)

            // Only the string "1" counts as success; "true", null or any other value gives result
            // code 2.
            if ("1" == response.invokeParam.isSuccess) {
                it.setResult(1, intent)
            } else {
                it.setResult(2, intent)
            }

            it.finish()
        }
        // The JS call is completed even when there is no host activity and no result was set.
        response.complete2()
    }

    /**
     * Both fields are nullable; a null tip is still put into the Intent as a null extra.
     */
    data class SlideCompleteParams(val isSuccess: String?, val tip: String?) : InvokeParam()

    @AbilityMethod(param = SlideResultParams::class)
    fun notifySlideResult(response: JsInvokeResponder<SlideResultParams>) {
        hostActivity?.let {
            val intent = Intent()
            intent.putExtra("tip", response.invokeParam.tip)
            // The extra keys are camel-cased ("sessionId", "successToken") while the parameter
            // fields are all lower case.
            intent.putExtra("sessionId", response.invokeParam.sessionid)
            intent.putExtra("successToken", response.invokeParam.successtoken)

            if ("1" == response.invokeParam.isSuccess) {
                it.setResult(1, intent)
            } else {
                it.setResult(2, intent)
            }

            it.finish()
        }
        response.complete2()
    }

    data class SlideResultParams(
        val isSuccess: String?,
        val tip: String?,
        val sessionid: String?,
        val successtoken: String?
    ) : InvokeParam()
}
