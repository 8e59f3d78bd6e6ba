/*
 * Four nullable string fields carried as the response data payload.
 */
package com.ralsavex.module.webview.debugger.databean

import androidx.annotation.Keep

@Keep
data class RespData(
    val bussinessLine: String?,
    val hasResult: String?,
    val qa: String?,
    val rd: String?,
)
