/*
 * Contract for supplying an ExposureTracer, or null when none is available.
 */
package com.ralsavex.home.lemon

import com.ralsavex.zpm.explosuregoods.ExposureTracer

interface LemonExposureTracerProvider {
    fun tracer(): ExposureTracer?
}
