/*
 * Hands callers of LemonExposureTracerProvider the exposure tracer stored on the given
 * NoniChannelFeedContainer. The container property is read on each call, so a tracer assigned
 * later is picked up.
 */
package com.ralsavex.home.noni.component

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.zpm.explosuregoods.ExposureTracer

class NoniChannelFeedExposureTracerProvider(private val container: NoniChannelFeedContainer) :
    LemonExposureTracerProvider {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun tracer(): ExposureTracer? {
        // If changeQuickRedirect supplies a replacement, PatchProxy reports isSupported and its
        // result is returned instead of the container's tracer.
        PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 44060, arrayOf<Class<*>>(), ExposureTracer::class.java).run {
            if(isSupported) return result as ExposureTracer?
        }
        return container.exposureTracer
    }
}
