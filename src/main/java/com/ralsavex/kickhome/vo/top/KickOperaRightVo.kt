/*
 * Holds the right-side top operation entry, which carries a background image rather than a
 * picture. @Keep protects the class from shrinking in the same way.
 */
package com.ralsavex.kickhome.vo.top

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class KickOperaRightVo {
    var sortName: String? = null
        private set
    var bgImage: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var postId: String? = null
        private set

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
