/*
 * Read-only holder of a goods picture URL and bottom mark, both null by default.
 */
package com.dortefen.ralsavex.vo.info

import androidx.annotation.Keep

@Keep
class GoodInfoVo {
    val bottomMark: String? = null

    val picUrl: String? = null
}
