/*
 * Holds nullable icon, title and url strings; @Keep shields it from shrinking.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

@Keep
data class OperationArea(
    val icon: String?,
    val title: String?,
    val url: String?
)
