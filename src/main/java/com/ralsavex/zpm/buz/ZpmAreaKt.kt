// ZPM section id, extra click/exposure params and carousel exposure of a view (MyselfRecyclingFragment), on the built ZPM view helpers.
package com.ralsavex.zpm.buz

import android.view.View
import android.widget.ViewFlipper
import myself.click.ViewExposureRunnable

fun bindSectionId(view: View, sectionId: String) = view.bindZPMId(sectionId)

fun bindExtraParams(view: View, fill: (MutableMap<String, String>) -> Unit) = view.updateZPMParams { fill(this) }

/** Reports the carousel area's exposure once it is laid out. */
fun trackViewFlipper(flipper: ViewFlipper) {
    flipper.post(ViewExposureRunnable(flipper))
}
