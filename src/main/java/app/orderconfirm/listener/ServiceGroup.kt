package app.orderconfirm.listener

import app.adapter.state.IdentifiedModel
import com.dortefen.ralsavex.vo.order.OrderServiceAlertPic
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo

/**
 * One group of special services on the order confirm page, as the service group adapter shows it:
 * the group title, how its services may be chosen (selectType 1 allows one service only) and the
 * service cards.
 */
data class ServiceGroup(
    val groupName: String?,
    val selectType: Int?,
    val items: List<ServiceItem>
) {

    /**
     * One service card. Cards with the same serviceItemId are the same model for the list.
     */
    data class ServiceItem(
        val serviceItemId: String?,
        @JvmField val title: String?,
        val description: String?,
        val price: String?,
        val basicPrice: String?,
        val isRecommended: Boolean?,
        val isSelected: Boolean?,
        val help: Icon?,
        val zpmParams: Map<String, String?>?,
        val iconZpmParams: Map<String, String?>?,
        val startSpace: Int,
        val salePic: String?,
        /** False for a service that comes with the goods and cannot be deselected. */
        val isEnable: Boolean? = null
    ) : IdentifiedModel(serviceItemId) {

        val serviceId: String?
            get() = serviceItemId

        /**
         * What the help icon opens, in this order: the alert picture, the service info, the rule
         * url.
         */
        open class Extra(
            @JvmField val alertPic: OrderServiceAlertPic?,
            @JvmField val info: ServiceInfoVo?,
            @JvmField val url: String?
        )

        /** The help icon: its image and what a tap on it opens. */
        class Icon(
            val detailImgUrl: String?,
            alertUrl: OrderServiceAlertPic?,
            alertDesc: ServiceInfoVo?,
            ruleUrl: String?
        ) : Extra(alertUrl, alertDesc, ruleUrl)
    }
}
