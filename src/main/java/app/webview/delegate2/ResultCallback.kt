/*
 * Receives a dialog result whose payload type is left open as Any. A runtime patch on
 * changeQuickRedirect can replace the body; otherwise the method only reads the result code.
 */
package app.webview.delegate2

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ResultCallback : DialogCallback<Any>() {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun callback(dialogResult: DialogResult) {
        if (PatchProxy.proxy(arrayOf<Any>(dialogResult), this, changeQuickRedirect, false, 75721, arrayOf(DialogResult::class.java), Void.TYPE).isSupported) return
        val code = dialogResult.code
    }
}
