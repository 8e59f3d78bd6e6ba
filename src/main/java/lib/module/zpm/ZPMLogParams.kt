// Where a Kick feed request comes from (page, section, sort); KickFeedCommonFragment sends a list of these as requestExtra.
package lib.module.zpm

data class ZPMLogParams(
    val pageId: String?,
    val pageType: String?,
    val sectionId: String?,
    val sortId: Int,
    val sortName: String?,
)
