/*
 * Acts as a bound function reference that shows the desktop widget guide on a MyselfFragmentV4
 * whenever a MyselfDesktopModuleWindowVo arrives.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Desc : MyselfFragmentV4 注册 LiveData
 */
class MyselfFragmentV4RegisterLiveData8 : FunctionReferenceImpl, ((MyselfDesktopModuleWindowVo) -> Any?) {
    /**
     * The reference has arity 1 and target becomes its receiver. Invoke casts that receiver to
     * MyselfFragmentV4, so any other target fails with ClassCastException on the first call.
     */
    constructor(target: Any) : super(1, target, MyselfFragmentV4::class.java, "showDesktopModuleDialog", "showDesktopModuleDialog(Lcom/ralsavex/myself/vo/MyselfDesktopModuleWindowVo;)V", 0)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    public override fun invoke(windowVo: MyselfDesktopModuleWindowVo) {
        if (PatchProxy.proxy(arrayOf(windowVo), this, changeQuickRedirect, false, 20410, arrayOf(MyselfDesktopModuleWindowVo::class.java), Void.TYPE).isSupported) {
            return
        }
        val fragment: MyselfFragmentV4 = this.receiver as MyselfFragmentV4
        // Offers the call to the fragment class's static redirect, passing the fragment and the
        // window as arguments. It calls showDesktopWidgetGuide only when that redirect does not
        // handle the call.
        if (!PatchProxy.proxy(arrayOf(fragment, windowVo), null, MyselfFragmentV4.changeQuickRedirect, true, 20376, arrayOf(MyselfFragmentV4::class.java, MyselfDesktopModuleWindowVo::class.java), Void.TYPE).isSupported) {
            fragment.showDesktopWidgetGuide(windowVo)
        }
    }
}
