/*
 * Holds five nullable strings that stay null until set; private setters make them read-only
 * outside the class, and @Keep stops shrinkers from removing or renaming it.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class ActInfoVo {
    var countdown: String? = null
        private set
    var countdownPostFix: String? = null
        private set
    var headImg: String? = null
        private set
    var nickname: String? = null
        private set
    var title: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
