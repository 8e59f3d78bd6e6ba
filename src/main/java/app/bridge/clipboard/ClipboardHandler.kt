/*
 * Copies text sent by a web-page bridge call into the Android system clipboard and reports the
 * outcome back through the responder. The clipboard service is looked up from the host activity,
 * and a plain-text clip is written to it; the call completes with 0 on success, or with -1 when
 * the service is missing or the write throws.
 */
package app.bridge.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.rn.bridge.BridgeBinding

//剪切板相关功能
@BridgeAnnotation
@BridgeBinding
class ClipboardHandler : AbilityBase() {

    //获取系统剪切板
    private fun getClipboardManager(context: Context): ClipboardManager? {
        // The as? cast yields null rather than throwing when the service is absent or of another
        // type, and the caller reports that null as a -1 failure.
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    }

    //复制文字到剪贴板
    @AbilityMethod(param = ClipTextParams::class)
    fun copyTextToClipBoard(responder: JsInvokeResponder<ClipTextParams>) {
        // With no host activity the method returns here without completing the responder, so the
        // page gets no reply.
        val activity = hostActivity ?: return
        val c = getClipboardManager(activity)
        if (c != null) {
            try {
                // The clip label is null, and clipText may also be null.
                c.setPrimaryClip(ClipData.newPlainText(null, responder.invokeParam.clipText))
                responder.completeWithDebugMsg(0, "复制成功")
            } catch (e: Exception) {
                responder.completeWithDebugMsg(-1, "复制异常")
                e.printStackTrace()
            }
        } else {
            responder.completeWithDebugMsg(-1, "复制异常")
        }
    }

    class ClipTextParams(
        @field:FieldMarker
        val clipText: String?
    ) : InvokeParam()
}
