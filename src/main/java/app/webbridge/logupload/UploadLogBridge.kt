/*
 * Lets the web container gather recent local log files and upload them, answering through the
 * JavaScript responder. uploadLocalLog filters the log directory to the last seven days and
 * compresses the matching files. The compression listener passes the first file it produced to
 * uploadLog, which starts an upload task with progress and result listeners. uploadingLog is
 * shared with UploadResultListener and keyed by file path, so a path starts at most one upload.
 * onDestroy and the back event cancel any tasks still held.
 */
package app.webbridge.logupload

import androidx.fragment.app.FragmentActivity
import app.log.compress.LogCompressor
import app.log.compress.LogFileFilter
import app.log.compress.LogManager
import app.rn.bridge.BridgeBinding
import app.upload.video.cos.CosVideoUploadTask
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.utils.ListUtils
import com.ralsavex.locallog.CompressListener
import com.ralsavex.module.webview.container.buz.bridge.IOnBack
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import media.upload.base.UploadRequest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@BridgeAnnotation
@BridgeBinding
class UploadLogBridge : AbilityBase(), IWebContainerLifecycle, IOnBack {
    /**
     * Created lazily in uploadLog. A key marks a path as taken. Its value is the running task, or
     * null before the task is built and after the result listener reports.
     */
    internal var uploadingLog: MutableMap<String, CosVideoUploadTask?>? = null
    /**
     * Cancels each task still held and skips null entries. The map is not cleared, so keys remain.
     */
    private fun stopUploadLog() {
        // If the patch redirect reports that it handled the call, the body is skipped. Every
        // method here opens with this check under its own number.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34961, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }

        if (uploadingLog != null) {
            for ((_, value) in uploadingLog!!) {
                if (value != null) {
                    value.cancel()
                }
            }
        }
    }

    private fun uploadLog(path: String?, responder: JsInvokeResponder<InvokeParam>) {
        if (PatchProxy.proxy(arrayOf(path, responder), this, changeQuickRedirect, false, 34960, arrayOf<Class<*>>(String::class.java, JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        // A missing or empty path gets code "0" with an empty "url" value, the same reply used
        // when compression yields no file.
        if (path == null || path.isEmpty()) {
            responder.completeWithStringVarargs("0", "", "url", "")
            return
        }

        if (uploadingLog == null) {
            uploadingLog = HashMap()
        }
        // A path already in the map returns without answering this responder.
        if (uploadingLog!!.containsKey(path)) {
            return
        }

        // The key is reserved before the host activity check, so it stays taken even when no task
        // starts.
        uploadingLog!![path] = null
        val hostActivity: FragmentActivity? = this.hostActivity
        if (hostActivity == null) {
            return
        }
        val request: UploadRequest = UploadRequest(hostActivity, "uploadLocalLog", File(path))
        val uploadLogTask: CosVideoUploadTask = CosVideoUploadTask(request)
        // Both listeners are attached before start(). The result listener gets the path so it can
        // clear this entry.
        uploadLogTask.addUploadProgressListener(UploadProgressListener(responder))
        uploadLogTask.addUploadResultListener(UploadResultListener(responder, this, path))
        uploadLogTask.start()
        uploadingLog!![path] = uploadLogTask
    }

    @AbilityMethod(param = InvokeParam::class)
    fun uploadLocalLog(responder: JsInvokeResponder<InvokeParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(responder), this, changeQuickRedirect, false, 34959, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        // An invalid callback ends the call before any compression work.
        if (responder.invokeParam.isCallbackInvalid()) {
            return
        }
        val logManager = LogManager.instance
        val listener = CompressListener {
            // Only the first compressed file is uploaded. An empty list or a null first element
            // gets the empty-url reply.
            if (ListUtils.isEmpty(it) || it[0]==null) {
                responder.completeWithStringVarargs("0", "", "url", "")
            } else {
                uploadLog(it[0]?.absolutePath, responder)
            }
        }
        // LogManager has no patch redirect of its own, so the compression below always runs.
        if (!PatchProxy.proxy(arrayOf<Any>(listener), logManager, null, false, 50025, arrayOf<Class<*>>(CompressListener::class.java), Void.TYPE).isSupported) {
            // compress the logs of the last seven days
            val format = SimpleDateFormat("y-M-d")
            // 604800000 ms is 7 × 86,400,000 ms, so the start date is seven days before now.
            // "y-M-d" prints unpadded fields, so March renders as "3", not "03".
            val date = Date(System.currentTimeMillis() - 604800000L)
            val builder = LogFileFilter.Builder()
            builder.dir = logManager.logDir
            builder.prefixes = arrayOf("debug", "verbose", "info", "warn", "mparam", "unknown")
            builder.startDate = format.format(date)
            val filter: LogFileFilter = builder.build()
            LogCompressor(filter, Long.MAX_VALUE, listener).compress()
        }
    }

    override fun onBackMayBeIntercept(): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34963, arrayOfNulls<Class<*>>(0), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Leaving by back cancels uploads. The method returns false unless a patch supplies the
        // result.
        stopUploadLog()
        return false
    }

    override fun onCreate() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34964, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
    }
    override fun onStart() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34967, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
    }
    override fun onResume() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34966, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
    }
    override fun onPause() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34965, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
    }
    override fun onStop() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34968, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
    }
    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34962, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Destruction cancels any upload still held in the map.
        stopUploadLog()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
