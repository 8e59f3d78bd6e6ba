/*
 * Works as a no-argument factory that returns a new CameraLifecycle on each call, but PatchProxy
 * is asked first and may supply the instance instead.
 */
package com.ralsavex.module.media.store.picker.business.imagecapture

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.media.store.picker.common.camera.CameraLifecycle

/**
 * 创建 [CameraLifecycle] 实例。
 */
object CameraLifecycleInitializer : () -> CameraLifecycle {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(): CameraLifecycle {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect, false, 66185, arrayOf(),
            CameraLifecycle::class.java
        )
        // When the proxy reports the call as supported, its result is cast and returned. Otherwise
        // a fresh instance is built, so plain calls never hand out a shared lifecycle.
        if (result.isSupported) {
            return result.result as CameraLifecycle
        }
        return CameraLifecycle()
    }
}
