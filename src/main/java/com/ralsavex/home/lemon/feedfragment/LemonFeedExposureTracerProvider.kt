/*
 * Exposes a feed fragment's exposure tracer through the LemonExposureTracerProvider interface, so
 * code holding only the provider can reach it.
 */
package com.ralsavex.home.lemon.feedfragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.zpm.explosuregoods.ExposureTracer

class LemonFeedExposureTracerProvider(@JvmField val fragment: LemonFeedBaseFragment) : LemonExposureTracerProvider {

    override fun tracer(): ExposureTracer? {
        // Unless a patch supplies the tracer, the fragment's property is read on each call rather
        // than cached, so a tracer set later on the fragment is returned.
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 41299, arrayOf<Class<*>>(), ExposureTracer::class.java)
        return if (result.isSupported) {
            result.result as ExposureTracer?
        } else {
            fragment.exposureTracer
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
