package app.core.track.snap

import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper

/**
 * Builds a list exposure helper; the arguments, by name, are those of
 * [app.track.snap.createExposureHelper] in the same order (area share, count together, duration
 * together, real exposure), so the same flag combinations are accepted.
 */
fun createExposureHelper(
    minExposureArea: Float,
    exposureCountTogether: Boolean?,
    exposureDurationTogether: Boolean?,
    needExposureReal: Boolean?,
    exposureListener: IRecyclerViewExposureHelper.OnRecyclerViewExposureListener,
): IRecyclerViewExposureHelper = app.track.snap.createExposureHelper(
    minExposureArea, exposureCountTogether, exposureDurationTogether, needExposureReal, exposureListener
)
