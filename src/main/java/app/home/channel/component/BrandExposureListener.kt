/*
 * Builds tracking parameters from the brand positions a RecyclerView reports as exposed and logs
 * them through LegoTracker with sectionId 134, plus the component's zpmParams.
 */
package app.home.channel.component

import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.ralsavex.home.mango.vo.ChannelBrandComponentVo
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper

class BrandExposureListener(val brandVo: ChannelBrandComponentVo?, val component: BrandComponent) :
    IRecyclerViewExposureHelper.OnRecyclerViewExposureListener {
    override fun onRecyclerViewExposure(exposureItemList: List<Int>) {
        val sortName = StringBuilder()
        val brandId = StringBuilder()
        val index = StringBuilder()
        brandVo?.let { vo ->
            for (item in exposureItemList) {
                if (sortName.isNotEmpty()) {
                    sortName.append("&")
                    brandId.append("&")
                    index.append("&")
                }
                vo.brandList?.getOrNull(item)?.let {
                    sortName.append(it.brandName)
                    brandId.append(it.brandId)
                    index.append(item)
                }
            }
        }

        val targetParams = mutableMapOf<String, String>(
            "sortNameList" to sortName.toString(),
            "brandIdList" to brandId.toString(),
            "indexList" to index.toString(),

        )

        // putAll replaces entries, so a zpmParams key equal to one of the three list keys
        // overrides that list value.
        component.zpmParams?.let { targetParams.putAll(it) }

        LegoTracker.log(
            "Areaexposure",
            "G1001", StringUtils2.newLinkedMapOne(
                "sectionId", "134"
            ).apply {
                putAll(targetParams)
            })
    }
}
