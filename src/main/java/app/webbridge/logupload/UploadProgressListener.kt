/*
 * Forwards upload progress to the web caller as code "1" replies while a log upload runs.
 */
package app.webbridge.logupload

import app.webcontainer.ability.JsInvokeResponder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.media.upload.base.IUploadProgressListener
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

class UploadProgressListener(private val responder: JsInvokeResponder<InvokeParam>) :
    IUploadProgressListener {
    override fun onProgress(progress: Double) {
        if (PatchProxy.proxy(arrayOf<Any>(progress), this, changeQuickRedirect, false, 34970, arrayOf<Class<*>>(Double::class.java), Void.TYPE).isSupported) {
            return
        }
        // Progress arrives as a fraction and is sent as a percentage string, so 0.25 becomes
        // "25.0". Each call replies again on the same responder.
        responder.completeWithStringVarargs("1", "正在上传日志", "progress", (progress * 100).toString())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
