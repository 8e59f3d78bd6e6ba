/*
 * Turns the result of the incognito privacy-policy dialog into one of two caller actions, disagree
 * or agree, and records which button was pressed through IncognitoTracer. A handled flag lets only
 * the first recognised result act, so repeated deliveries do nothing.
 */
package app.privacy.dialog.callback

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import app.privacy.incognito.IncognitoTracer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class IncognitoPolicyCallback(
    val onDisagree: (() -> Unit)?,
    val onAgree: (() -> Unit)?,
) : DialogCallback<Boolean>() {

    var handled: Boolean = false

    override fun callback(dialogResult: DialogResult?) {
        // When a Robust patch is set and reports that it supports this method, the patched code
        // replaces the whole body.
        if (changeQuickRedirect != null) {
            val args = arrayOf<Any?>(dialogResult)
            val types = arrayOf<Class<*>>(DialogResult::class.java)
            val retType = Void.TYPE
            val patchInf = PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                68107,
                types,
                retType
            )
            if (patchInf.isSupported) {
                return
            }
        }
        // Once a 1001 or 1002 result has been acted on, every later result is ignored. A null
        // result or any other code leaves the flag unset, so a later valid click still counts.
        if (handled) return
        val result = dialogResult ?: return
        when (result.code) {
            // 不同意
            1001 -> {
                handled = true
                // The caller action runs before the event is logged. A null lambda skips only the
                // action, and the log entry is still written.
                onDisagree?.invoke()
                IncognitoTracer.logEvent(
                    IncognitoTracer.PAGE_TYPE_INCOGNITO,
                    IncognitoTracer.ACTION_TYPE_PRIVACY_POLICY_ALERT_BTN_CLICK,
                    mapOf("btnContent" to "不同意")
                )
            }
            // 同意
            1002 -> {
                handled = true
                onAgree?.invoke()
                IncognitoTracer.logEvent(
                    IncognitoTracer.PAGE_TYPE_INCOGNITO,
                    IncognitoTracer.ACTION_TYPE_PRIVACY_POLICY_ALERT_BTN_CLICK,
                    mapOf("btnContent" to "同意")
                )
            }
        }
    }

    companion object {
        /**
         * Robust 热修复补丁入口
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
