/*
 * Data model for a service section on the order page. It holds a title, a selection type and a
 * list of service items. Each item carries display text, prices, enabled and selected state,
 * tracking parameters and an optional help block.
 */
package app.orderconfirm.listener

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo
import com.dortefen.ralsavex.vo.order.OrderServiceAlertPic
import app.adapter.state.IdentifiedModel

/**
 * 服务 数据模型
 */
data class Service(
    val title: String,
    val selectType: Int,
    val items: List<Item>
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }

    /**
     * The item passes serviceId to IdentifiedModel, so items are identified by that id, which may
     * be null. Every field except startSpace is nullable, so readers must handle missing values.
     */
    data class Item(
        val serviceId: String?,
        val title: String?,
        val subtitle: String?,
        val price: String?,
        val basicPrice: String?,
        val help: Help?,
        val isEnable: Boolean?,
        val isSelected: Boolean?,
        val zpmParams: Map<String, String>?,
        val iconZpmParams: Map<String, String>?,
        val startSpace: Int,
        val salePic: String?
    ) : IdentifiedModel(serviceId) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect?=null
        }

        /**
         * Help content attached to an item: an icon, an alert picture, service info and a
         * description URL, any of which may be null.
         */
        data class Help(
            val icon: String?,
            val alertPic: OrderServiceAlertPic?,
            val content: ServiceInfoVo?,
            val descUrl: String?
        ) {
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect?=null
            }
        }
    }
}
