/*
 * Holds tip data tied to a sort name, including text, button, image, jump URL and close-button
 * flag. bigBanner alone is a publicly settable Boolean defaulting to false, while showCloseBtn
 * stays a String.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class SearchCBCMonopolizeTipVo {
    //当前排序方式名
    var sortName: String? = null
        private set

    //是否使用大banner，true大banner
    var bigBanner = false

    //显示的文案
    var text: String? = null
        private set

    //显示按钮文案
    var buttonDesc: String? = null
        private set

    //标识类型
    var type: String? = null
        private set

    //跳转链接
    var jumpUrl: String? = null
        private set

    //是否显示关闭按钮
    var showCloseBtn: String? = null
        private set

    //图片链接
    var imgUrl: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
