/*
 * Adapts MyselfFragmentV5.showDesktopModuleDialog to a one-argument Kotlin function, so the
 * fragment call can be passed wherever a (MyselfDesktopModuleWindowVo?) -> Unit is expected.
 */
package com.ralsavex.myself.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo

/**
 * DesktopModuleDialog function
 *
 */
internal class DesktopModuleDialogFunction(val fragment: MyselfFragmentV5) :
    (MyselfDesktopModuleWindowVo?) -> Unit {
    override fun invoke(vo: MyselfDesktopModuleWindowVo?) {
        // If a redirect handles the call, the fragment is not called at all.
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect,
                false,
                77476,
                arrayOf(MyselfDesktopModuleWindowVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null vo is forwarded as it is, leaving its handling to the fragment.
        fragment.showDesktopModuleDialog(vo)
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
