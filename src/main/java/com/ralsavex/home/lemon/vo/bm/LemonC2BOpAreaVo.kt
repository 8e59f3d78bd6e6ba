/*
 * Holds the two area objects, bmArea and bmAreaV2. Both start null and have private setters, so
 * only this class can assign them.
 */
package com.ralsavex.home.lemon.vo.bm

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class LemonC2BOpAreaVo {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * bm 区域data对象
     */
    var bmArea: LemonBMAreaVo? = null
        private set

    var bmAreaV2: LemonBMAreaV2Vo? = null
        private set

}
