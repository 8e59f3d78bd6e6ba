/*
 * A "more" row with text, an optional header result item and a display count that callers must
 * always pass.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
class MoreItem(
    val text: String? = null,
    val header: ResultItem? = null,
    val displayNum: Int
)
