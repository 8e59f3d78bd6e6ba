/*
 * Plain holder of three nullable, publicly settable strings (type, jump URL and image URL), kept
 * from removal during minification by @Keep.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class BottomMindTip {
    var type: String? = null
    var jumpUrl: String? = null
    var imgUrl: String? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
