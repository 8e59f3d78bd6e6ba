/*
 * Exposes the feed fragment's exposure tracer through the provider interface, reading the
 * fragment's field anew on every call.
 */
package com.ralsavex.myself.fragment

import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.zpm.explosuregoods.ExposureTracer

class ExposureTracerProviderImpl(private val fragment: MyselfChildFeedFragment) :
    LemonExposureTracerProvider {
    override fun tracer(): ExposureTracer? {
        return fragment.exposureTracer
    }
}
