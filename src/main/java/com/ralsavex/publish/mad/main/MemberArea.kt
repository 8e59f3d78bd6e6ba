/*
 * Holds nullable title, icon and color strings; @Keep shields it from code shrinking.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep

@Keep
data class MemberArea(
    val title: String?,
    val icon: String?,
    val color: String?
)
