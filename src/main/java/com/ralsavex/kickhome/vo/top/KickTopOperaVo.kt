/*
 * Groups the top operation area into a list of left entries and a single right entry, either of
 * which may be null.
 */
package com.ralsavex.kickhome.vo.top

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class KickTopOperaVo {
    var leftOpera: List<KickOperaLeftVo>? = null
        private set
    var rightOpera: KickOperaRightVo? = null
        private set

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
