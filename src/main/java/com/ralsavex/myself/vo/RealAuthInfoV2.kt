/*
 * Real-name auth prompt fields that start null. They have private setters and no constructor, so
 * they can't be assigned from outside the class.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
class RealAuthInfoV2 {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    var type: String? = null
        private set
    var authLabel: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var authTitle: String? = null
        private set
    /**
     * allowClose is a string, so callers interpret it themselves.
     */
    var allowClose: String? = null
        private set

}
