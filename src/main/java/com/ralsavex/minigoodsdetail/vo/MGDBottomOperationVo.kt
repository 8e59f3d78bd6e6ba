/*
 * A read-only pair of a link and a picture URL for the bottom operation area.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

/**
 * 底部操作数据类.
 */
@Keep
class MGDBottomOperationVo {
    var jumpUrl: String? = null
        private set

    var picUrl: String? = null
        private set
}
