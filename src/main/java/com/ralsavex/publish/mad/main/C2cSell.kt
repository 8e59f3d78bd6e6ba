/*
 * Pairs a text with a jump URL; both may be null.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

@Keep
data class C2cSell(
    val text: String?,
    val jumpUrl: String?
)
