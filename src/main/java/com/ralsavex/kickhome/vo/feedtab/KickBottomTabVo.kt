/*
 * Wraps the list of bottom tabs with a flag for whether it came from cache and an action type that
 * defaults to the initial refresh.
 */
package com.ralsavex.kickhome.vo.feedtab

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.kickhome.vo.ActionType

data class KickBottomTabVo(val keywordList: List<KickBottomTabItemVo>?, var cached: Boolean? = false, var actionType: String? = ActionType.INIT_REFRESH) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
