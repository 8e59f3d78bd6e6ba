/*
 * Accepts LiveValue updates for MyselfFragmentV4 and ignores them: invoke has an empty body and
 * makes no redirect check.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import app.core.data.model.live.LiveValue
import com.meituan.robust.ChangeQuickRedirect

/**
 * Desc : MyselfFragmentV4 注册 LiveData
 */
object MyselfFragmentV4RegisterLiveData9 : ((LiveValue) -> Unit) {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    public override fun invoke(value: LiveValue) {
    }
}
