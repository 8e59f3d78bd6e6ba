/*
 * Reports the end of a log upload to the web caller and releases the task reference that
 * UploadLogBridge holds for that path. Failure answers code "-1" with no data. Success answers
 * code "0" with the uploaded file's url. Both then set the map entry to null.
 */
package app.webbridge.logupload

import app.webcontainer.ability.JsInvokeResponder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.media.upload.base.IUploadResultListener
import com.ralsavex.module.media.upload.base.UploadException
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import media.upload.base.UploadRequest
import media.upload.base.UploadResult

class UploadResultListener(
    private val responder: JsInvokeResponder<InvokeParam>,
    private val uploadLogBridge: UploadLogBridge,
    private val logPath: String
) : IUploadResultListener<UploadRequest, UploadResult> {
    override fun onFail(request: UploadRequest, exception: UploadException) {
        if (PatchProxy.proxy(arrayOf<Any?>(request, exception), this, changeQuickRedirect, false, 34971, arrayOf<Class<*>>(UploadRequest::class.java, UploadException::class.java), Void.TYPE).isSupported) {
            return
        }
        // The failure reply carries a message and null data, and the stack trace goes to standard
        // error.
        responder.completeWithStringCode("-1", "日志上传失败", null)
        exception!!.printStackTrace()
        uploadLogBridge.uploadingLog!![logPath] = null
    }

    override fun onSuccess(request: UploadRequest, result: UploadResult) {
        if (PatchProxy.proxy(arrayOf<Any?>(request, result), this, changeQuickRedirect, false, 34972, arrayOf<Class<*>>(UploadRequest::class.java, UploadResult::class.java), Void.TYPE).isSupported) {
            return
        }
        responder.completeWithStringVarargs("0", "日志上传成功", "url", result!!.url)
        // Only the task is dropped and the key stays. stopUploadLog then no longer cancels it, and
        // uploadLog still treats the path as taken.
        uploadLogBridge.uploadingLog!![logPath] = null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
