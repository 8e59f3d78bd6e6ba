/*
 * Plain holder of group card strings: a scheme, titles, an image, button text, a top title and a
 * jump URL.
 */
package com.dortefen.ralsavex.vo.info

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class SuperGroupVo {
    companion object{
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

    /**
     * Each property starts null and has a private setter, so code outside this class can only read
     * it.
     */
    var scheme:String? = null
        private set
    var wbTitle:String? = null
        private set
    var wbSubTitle:String? = null
        private set
    var img:String? = null
        private set
    //底部加入按钮文案
    var buttonText:String? = null
        private set
    //顶部title
    var topTitle:String? = null
        private set

    var jumpUrl:String? = null
        private set
}
