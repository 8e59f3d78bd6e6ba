/*
 * Supplies the exposure tracer held by a MyselfFeedContainerFragmentV2. tracer() returns the
 * patch's result when PatchProxy supports the call; otherwise it returns whatever the fragment's
 * exposureTracer holds, which may be null.
 */
package myself.click

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.myself.fragment.MyselfFeedContainerFragmentV2
import com.ralsavex.zpm.explosuregoods.ExposureTracer

class ExposureTracerProvider(
    private val fragment: MyselfFeedContainerFragmentV2
) : LemonExposureTracerProvider {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
        override fun tracer(): ExposureTracer? {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            77364,
            emptyArray<Class<*>>(),
            ExposureTracer::class.java
        )
        if (result.isSupported) {
            return result.result as ExposureTracer?
        }
        // The field is read on every call, so a tracer the fragment sets later is picked up.
        val exposureTracer = fragment.exposureTracer
        return exposureTracer
    }
}
