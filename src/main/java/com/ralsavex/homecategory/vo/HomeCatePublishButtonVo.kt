/*
 * Holds an optional button icon URL and button jump URL, readable outside but writable only inside
 * the class.
 */
package com.ralsavex.homecategory.vo

import androidx.annotation.Keep

@Keep
class HomeCatePublishButtonVo {
    /**
     * 按钮图标的地址
     */
    var icon: String? = null
        private set

    /**
     * 按钮的跳转地址
     */
    var jumpUrl: String? = null
        private set
}
