/*
 * Holds one nullable business code that outside code can read but only this class can assign;
 * @Keep retains the class.
 */
package com.ralsavex.melnefen.tool.zz.base.metric

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class MetricPeggingBusCodeVo {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var businessCode: String? = null
        private set

}
