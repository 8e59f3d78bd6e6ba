/*
 * Wraps one nullable windowPic string; equality, hashing and copy use only it.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
data class GuidePopWindow(
    val windowPic: String?
)
