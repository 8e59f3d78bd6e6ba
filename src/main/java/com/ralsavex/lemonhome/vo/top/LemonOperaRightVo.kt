/*
 * Holds the right-side operation entry, like the left entry but with a background image; its
 * fields cannot be set from outside.
 */
package com.ralsavex.lemonhome.vo.top

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class LemonOperaRightVo {
    var bgImage: String? = null
        private set
    var sortName: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var postId: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
