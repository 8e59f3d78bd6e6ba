// Builds area exposure parameters for a page section; used by the V4 my page wallet section (MySelfMyWalletFragment).
package app.base.util.common

import com.ralsavex.zpm.buz.AreaExposureCommonParams

object ExposureParamsHelper {

    /** Area exposure parameters of the section [sectionId]. */
    @JvmStatic
    fun createAreaParams(sectionId: String): AreaExposureCommonParams {
        return AreaExposureCommonParams().setSectionId(sectionId)
    }
}
