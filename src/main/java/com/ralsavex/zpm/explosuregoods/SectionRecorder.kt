/*
 * Holds one section's report state: params seeded with sectionId, the last report time, and the
 * exposures already reported.
 */
package com.ralsavex.zpm.explosuregoods

import app.exposure.ExposureInfo

class SectionRecorder(val sectionId: String) {
    val params: MutableMap<String, String> = HashMap()
    var lastReportTime: Long = 0L

    val reportedExposures: HashSet<ExposureInfo> by lazy { hashSetOf() }

    init {
        params["sectionId"] = sectionId;
    }
}
