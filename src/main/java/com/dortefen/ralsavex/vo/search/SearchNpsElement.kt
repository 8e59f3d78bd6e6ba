/*
 * Three publicly settable nullable strings (jump URL, image and description) with no behaviour
 * beyond storage.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class SearchNpsElement {
    var jumpUrl: String? = null
    var img: String? = null
    var desc: String? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
