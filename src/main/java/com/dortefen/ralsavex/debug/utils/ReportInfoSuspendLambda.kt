/*
 * Wraps info as a text message body, uploads it, stores the reply in the shared resultVo holder
 * and then shows a toast on the main thread.
 */
package com.dortefen.ralsavex.debug.utils

import com.dortefen.ralsavex.debug.vo.ReportResultVo
import com.dortefen.ralsavex.debug.vo.TextMsgBodyVo
import common.app.core.debug.report.ReportUploader
import app.toast.ToastStyle as FeedLoadState
import app.toast.Toaster as ToastHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportInfoSuspendLambda(private val reporter: ReportUploader, private val info: String, private val resultVo: Ref.ObjectRef<ReportResultVo?>) {
    suspend fun invoke() {
        val textMsgBodyVo = TextMsgBodyVo().apply {
            text.content = info
        }
        resultVo.element = reporter.upload(textMsgBodyVo)

        // Only errcode "0" gives the success toast; a null reply or any other code gives the
        // failure text.
        withContext(Dispatchers.Main) {
            ToastHelper.make((if (resultVo.element?.errcode == "0") "问题上报成功" else "问题上报失败"),
                    if (resultVo.element?.errcode == "0") FeedLoadState.SUCCESS else FeedLoadState.FAILURE).show()
        }
    }
}
