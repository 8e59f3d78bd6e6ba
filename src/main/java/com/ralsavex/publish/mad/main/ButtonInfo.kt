/*
 * Holds a button's text and jump URL; either may be null.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

@Keep
data class ButtonInfo(
    val text: String?,
    val jumpUrl: String?
)
