/*
 * Wraps a single nullable message string, which outside code can read but not change.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 批量领取红包提示语
 */
@Keep
class ReceiveRedBatchVo {
    /**
     * 提示语
     */
    var msg: String? = null
        private set
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
