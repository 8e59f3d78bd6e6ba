/*
 * Carries default, minimum and maximum values as nullable strings, kept from shrinking.
 */
package com.ralsavex.depositmoney.vo

import androidx.annotation.Keep

@Keep
data class ExpireDateLimitVo(
        val defaultDateIncr: String?,
        val minDateIncr: String?,
        val maxDateIncr: String?
)
