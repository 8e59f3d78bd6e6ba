// Section exposure helpers of the Kick home diamond module (section params and a section's show report); used by KickHomeDiamondFragment.
package common.support.base.helper

import app.tracking.zpm.ExposureTracker
import com.ralsavex.zpm.buz.AreaExposureCommonParams

object InterpolationMath {

    @JvmStatic
    fun createSectionParams(sectionId: String): AreaExposureCommonParams =
        AreaExposureCommonParams().setSectionId(sectionId)

    @JvmStatic
    fun reportSectionShow(sectionId: String, page: Any?) {
        ExposureTracker.trackExposure(page, createSectionParams(sectionId))
    }
}
