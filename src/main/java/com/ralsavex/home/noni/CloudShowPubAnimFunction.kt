/*
 * Adapts NoniHomeFragment.cloudShowPubAnim into a no-argument Kotlin function. invoke delegates to
 * invoke2, which calls the fragment. Each step first lets PatchProxy intercept the call and
 * returns early when a patch reports it is supported.
 */
package com.ralsavex.home.noni

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @description CloudShowPubAnim：NoniHomeFragment.cloudShowPubAnim 的函数引用
 */
class CloudShowPubAnimFunction(private val receiver: NoniHomeFragment) : Function0<Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun invoke2() {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43752, arrayOf(), Void.TYPE).let {
            if (it.isSupported) {
                return
            }
        }
        // Reached only when no patch took over this call.
        receiver.cloudShowPubAnim()
    }

    override fun invoke() {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43753, arrayOf(), Any::class.java).let {
            if(it.isSupported) return
            invoke2()
        }
    }
}
