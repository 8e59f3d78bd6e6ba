package com.ralsavex.module.rn.debugger.databean

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
data class DevelopersInfoBean(val respCode: Int, val respData: RespData) {

    companion object {
        // Hot-fix redirect slot, filled in by the Robust runtime
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
