/*
 * Groups the top operation area into one right entry and a list of left entries, both nullable and
 * settable only inside the class.
 */
package com.ralsavex.lemonhome.vo.top

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class LemonTopOperaVo {
    var rightOpera: LemonOperaRightVo? = null
        private set
    var leftOpera: List<LemonOperaLeftVo>? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
