/*
 * Reads the screenshot at screenCapPath, uploads its MD5 and single-line Base64 content, stores
 * the reply in the shared resultVo holder, then shows a result toast on the main thread.
 */
package com.dortefen.ralsavex.debug.utils

import android.util.Base64
import com.dortefen.ralsavex.debug.vo.ImgMsgBodyVo
import com.dortefen.ralsavex.debug.vo.ReportResultVo
import common.app.core.util.FileMd5Utils
import common.app.core.debug.report.ReportUploader
import app.toast.ToastStyle as FeedLoadState
import app.toast.Toaster as ToastHelper
import java.io.File
import kotlin.io.readBytes
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportImgSuspendLambda(private val reporter: ReportUploader, private val screenCapPath: String, private val resultVo: Ref.ObjectRef<ReportResultVo?>) {
    suspend fun invoke() {
        val file = File(screenCapPath)
        // A missing file skips the upload; resultVo then keeps its prior value, and if that is
        // null the failure toast is shown.
        if (file.exists()) {
            val fInputStream = file.inputStream()
            try {
                val base64 = Base64.encodeToString(fInputStream.readBytes(), Base64.DEFAULT)
                val fileMD5 = FileMd5Utils.getFileMd5(file)
                val imgMsgBodyVo = ImgMsgBodyVo().apply {
                    image.md5 = fileMD5
                    // Base64.DEFAULT wraps its output with line breaks, so CR and LF are stripped
                    // to send one unbroken string.
                    image.base64 = base64.toString().replace("\r|\n".toRegex(), "")
                }
                resultVo.element = reporter.upload(imgMsgBodyVo)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fInputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The toast is shown on the main thread; only errcode "0" counts as success, and any other
        // code or a null reply shows the failure text with errmsg.
        withContext(Dispatchers.Main) {
            ToastHelper.make((if (resultVo.element?.errcode == "0") "问题截图上报成功" else "问题截图上报失败 msg: ${resultVo.element?.errmsg}"),
                    if (resultVo.element?.errcode == "0") FeedLoadState.SUCCESS else FeedLoadState.FAILURE).show()
        }
    }
}
