/*
 * Holds rule text, its jump link and the dl value with prefix and suffix, plus gainDataTime; only
 * gainDataTime can be written outside.
 */
package com.ralsavex.home.bean.homefeed

import com.meituan.robust.ChangeQuickRedirect

class NewUserAreaVo {
    /**
     * These fields can be read anywhere but assigned only inside this class.
     */
    var ruleText: String? = null
        private set

    var ruleJumpUrl: String? = null
        private set

    var dl: String? = null
        private set

    var dlPrefix: String? = null
        private set

    var dlSuffix: String? = null
        private set
    var gainDataTime: Long? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
