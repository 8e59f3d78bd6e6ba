/*
 * Description line data: a read-only text prefix and price, both null by default.
 */
package com.dortefen.ralsavex.fragment.info.eagle.vo

import androidx.annotation.Keep

@Keep
class EagleRecRecyclerDescVo {
    // 文案
    val descPrefix: String? = null

    // 价格
    val price: String? = null
}
