/*
 * Holds a single nullable tip message; @Keep stops shrinking from removing or renaming it.
 */
package com.ralsavex.searchresult.bean

import androidx.annotation.Keep

@Keep
data class MindStatusTip(
        val tipMsg: String?
)
