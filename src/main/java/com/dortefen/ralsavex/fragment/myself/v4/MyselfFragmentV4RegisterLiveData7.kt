/*
 * Ends the pull-to-refresh on MyselfFragmentV4 when a Boolean update arrives, whatever its value,
 * null included; a null ptrFrameLayout makes the call do nothing.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Desc : MyselfFragmentV4 注册 LiveData
 */
class MyselfFragmentV4RegisterLiveData7(private val fragment: MyselfFragmentV4) : ((Boolean?) -> Unit) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    public override fun invoke(flag: Boolean?) {
        if (PatchProxy.proxy(arrayOf(flag), this, changeQuickRedirect, false, 20408, arrayOf(Boolean::class.javaObjectType), Void.TYPE).isSupported) {
            return
        }
        fragment.ptrFrameLayout?.refreshComplete()
    }
}
