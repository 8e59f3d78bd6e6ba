/*
 * Holds a described item with type, text, picture and jump link; type can be set only inside the
 * class, while the others can be set anywhere.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class SpecialUserDescVo {
    var type: String? = null
        private set
    var desc: String? = null
    var picUrl: String? = null
    var jumpUrl: String? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
