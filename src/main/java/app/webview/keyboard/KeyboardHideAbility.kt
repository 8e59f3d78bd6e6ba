package app.webview.keyboard

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Hides the soft keyboard of the page's window.
 */
@BridgeAnnotation
@BridgeBinding
class KeyboardHideAbility : AbilityBase() {

    @AbilityMethod(param = InvokeParam::class)
    fun hideKeyboard(responder: JsInvokeResponder<InvokeParam>) {
        val activity = hostActivity
        val view = activity?.currentFocus ?: jsContainer?.rootView()
        if (activity == null || view == null) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null)
            return
        }
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        responder.complete2()
    }
}
