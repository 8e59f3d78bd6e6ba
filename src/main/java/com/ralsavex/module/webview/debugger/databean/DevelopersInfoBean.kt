/*
 * Response wrapper holding a status code and the developers-info payload.
 */
package com.ralsavex.module.webview.debugger.databean

import androidx.annotation.Keep

@Keep
data class DevelopersInfoBean(
    val respCode: Int,
    val respData: RespData,
)
