/*
 * Exposes the feed fragment's current exposure tracer through the provider interface, reading the
 * field again on every call.
 */
package com.ralsavex.myself.fragment

import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.zpm.explosuregoods.ExposureTracer

class FragmentTracerProvider(private val fragment: MyselfChildFeedFragmentV2) :
    LemonExposureTracerProvider {
    override fun tracer(): ExposureTracer? {
        return fragment.exposureTracer
    }
}
