/*
 * Holds the kick new-user area: dl with its prefix and suffix, rule text and rule jump link, all
 * read-only from outside. gainDataTime is the only field with a public setter, so callers can
 * record when the data was obtained.
 */
package com.ralsavex.kickhome.vo.feed

import com.meituan.robust.ChangeQuickRedirect

/**
 * kick新人专区
 */
class KickNewUserAreaVo {
    /**
     * dl
     */
    var dl: String? = null
        private set
    /**
     * 文案
     */
    var ruleText: String? = null
        private set
    /**
     * dl前缀
     */
    var dlPrefix: String? = null
        private set
    /**
     * dl后缀
     */
    var dlSuffix: String? = null
        private set
    /**
     * 规则跳转
     */
    var ruleJumpUrl: String? = null
        private set
    /**
     * 获取数据的时间
     */
    var gainDataTime: Long? = null

    companion object {
        /**
         * 代理
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
