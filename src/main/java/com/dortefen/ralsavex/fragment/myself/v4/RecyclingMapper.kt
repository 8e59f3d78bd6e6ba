package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo

import app.profile.data.Recycling

object RecyclingMapper : (GetMyProfileVo?) -> Recycling? {
    /**
     * Returns bmNewInfo unchanged, or null when vo is null.
     */
    override fun invoke(vo: GetMyProfileVo?): Recycling? {
        return vo?.bmNewInfo
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
