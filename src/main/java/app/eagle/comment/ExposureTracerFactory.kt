/*
 * Creates an exposure tracer for one list section. It gets a new tracer from ZPMManager's
 * goods-exposure component, keyed by sectionId and reporting to listener, binds it to the
 * RecyclerView, and then gives it rstmark through updateSection. Before any of this, two
 * PatchProxy checks run in turn, and the first one that reports support supplies the returned
 * tracer instead.
 */
package app.eagle.comment

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosuregoods.ExplosureGoods
import com.ralsavex.zpm.explosuregoods.ExposureTracer

class ExposureTracerFactory {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun createExposureTracer(sectionId: String, containerView: RecyclerView, rstmark: Long, listener: ExplosureGoods.OnTrackExposureListener): ExposureTracer {
            // The first check passes a null receiver and the static flag true; only when it does
            // not handle the call is the second check tried, with the companion as receiver and
            // the flag false.
            val staticResult = PatchProxy.proxy(arrayOf(sectionId, containerView, rstmark, listener) as Array<Any>, null, changeQuickRedirect, true, 19761, arrayOf(String::class.java, RecyclerView::class.java, java.lang.Long.TYPE, ExplosureGoods.OnTrackExposureListener::class.java), ExposureTracer::class.java)
            if (staticResult.isSupported) {
                return staticResult.result as ExposureTracer
            }
            val result = PatchProxy.proxy(arrayOf(sectionId, containerView, rstmark, listener) as Array<Any>, this, changeQuickRedirect, false, 19762, arrayOf(String::class.java, RecyclerView::class.java, java.lang.Long.TYPE, ExplosureGoods.OnTrackExposureListener::class.java), ExposureTracer::class.java)
            if (result.isSupported) {
                return result.result as ExposureTracer
            }
            // The float parameter keeps its default value
            val tracer = ZPMManager.getExplosureGoods().createTracer(sectionId, listener = listener)
            // Each call builds its own tracer, and the container and rstmark are applied to it in
            // this order before the same object is handed back to the caller.
            tracer.bindListContainer(containerView)
            tracer.updateSection(rstmark)
            return tracer
        }
    }
}
