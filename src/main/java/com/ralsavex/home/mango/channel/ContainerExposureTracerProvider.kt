/*
 * Hands out the exposure tracer held by the wrapped feed container, reading it from the container
 * each time tracer() is called instead of keeping a copy of it.
 */
package com.ralsavex.home.mango.channel

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.zpm.explosuregoods.ExposureTracer

class ContainerExposureTracerProvider(private val container: MangoChannelFeedContainer) : LemonExposureTracerProvider {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun tracer(): ExposureTracer? {
        // When PatchProxy reports the call as supported, its result is cast to ExposureTracer and
        // returned in place of the container's tracer.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            42695,
            arrayOf(),
            ExposureTracer::class.java
        )
        if (result.isSupported) {
            return result.result as ExposureTracer
        }
        return container.exposureTracer
    }
}
