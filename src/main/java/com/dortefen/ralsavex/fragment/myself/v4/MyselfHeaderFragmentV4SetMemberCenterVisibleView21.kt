/*
 * Fills a parameter map for the member-center button with sortId "1" and, when the button text is
 * set, that text as sortName; existing keys are overwritten.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.Ref

/**
 * Desc : 写入 sortId 与按钮文案 sortName
 */
class MyselfHeaderFragmentV4SetMemberCenterVisibleView21(private val buttonText: Ref.ObjectRef<String>) : ((MutableMap<String, String>) -> Unit) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    public override fun invoke(params: MutableMap<String, String>) {
        if (PatchProxy.proxy(arrayOf(params), this, changeQuickRedirect, false, 20460, arrayOf(Map::class.java), Void.TYPE).isSupported) {
            return
        }
        params["sortId"] = "1"
        // The holder is read when invoke runs; a null element writes no sortName and removes none
        // already present.
        buttonText.element?.let { params["sortName"] = it }
    }
}
