/*
 * Holds an optional picture URL and jump URL, readable outside but writable only inside the class.
 */
package com.ralsavex.homecategory.vo

import androidx.annotation.Keep

@Keep
class CateMoreInfoVo {
    /**
     * 图片地址
     */
    var picUrl: String? = null
        private set

    /**
     * 跳转地址
     */
    var jumpUrl: String? = null
        private set
}
