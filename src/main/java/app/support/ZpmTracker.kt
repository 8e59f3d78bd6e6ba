/*
 * Tracking helpers: one reads a view's ZPM annotation id with a fixed fallback, and two send
 * LegoTracker events whose parameter map starts with sectionId.
 */
package app.support

import android.view.View
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.ralsavex.zpm.buz.getZPMAnnotationId

object ZpmTracker {

    fun getZpmId(view: View):String {
        return view.getZPMAnnotationId() ?: "G1001"
    }

    fun reportExposure(target: String, sectionId: String, params: Map<String, String>?) {
        StringUtils2.newLinkedMapOne(
            "sectionId",
            sectionId
        ).apply {
            // putAll runs after sectionId is added, so a sectionId key in params replaces the
            // argument.
            params?.let { putAll(it) }
            LegoTracker.log("explosureItems", target, this)
        }
    }

    fun reportParamsOverride(target: String, sectionId: String, params: Map<String, String>?) {
        StringUtils2.newLinkedMapOne("sectionId", sectionId).apply {
            params?.let { putAll(it) }
            LegoTracker.log("ParamsOverride", target, this)
        }
    }
}
