/*
 * Error payload holding one Boolean flag that defaults to false in the constructor.
 */
package com.ralsavex.module.calladex.model

import androidx.annotation.Keep

@Keep
data class ErrorData(
        // 是否关闭当前页面
        val closeCurrentPage: Boolean = false)
