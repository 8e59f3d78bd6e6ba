/*
 * Handles item clicks from the service dialog's adapter. After each toggle it recounts the
 * selected flags across all bundles, rewrites the dialog's count text and reports a tracking
 * click. Action 2 means select and action 3 means deselect, sent with the main infoId and the
 * clicked product's ids. It reads the dialog's viewBinding, so the dialog's view must already be
 * bound.
 */
package order.confirm.dialog

import android.view.View
import app.tracking.zpm.ZpmTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.order.confirm.BundleListVo
import com.dortefen.ralsavex.vo.order.confirm.BundleProduct4OrderDTO
import com.dortefen.ralsavex.vo.order.confirm.BundleVo
import com.ralsavex.orderconfirm.adapter.OrderConfirmNewServiceDialogAdapter

/**
 * 服务点击事件处理
 */
class ServiceClickListener(
    private val dialog: ConfirmOrderNewServiceDialog,
    private val bundleList: BundleListVo?
) : OrderConfirmNewServiceDialogAdapter.OnClickListener {
    override fun onClick(
        itemView: View,
        position: Int,
        itemDataList: List<BundleVo>?,
        itemData: BundleProduct4OrderDTO,
        isSelected: Boolean
    ) {
        // isSelected goes into the argument array as a byte, 1 or 0, while the type list declares
        // a primitive boolean.
        if (PatchProxy.proxy(arrayOf<Any?>(itemView, position, itemDataList,
                itemData, (if (isSelected) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                78661,
                arrayOf(View::class.java,
                    Int::class.javaPrimitiveType,
                    MutableList::class.java,
                    BundleProduct4OrderDTO::class.java,
                    Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported) {
            return
        }
        // Counts whatever flags are set on itemDataList when the click arrives. For example,
        // bundles with 1 and 2 flagged products give "已选3项服务". A null list gives 0.
        var selectCount = 0
        itemDataList?.forEach { bundleVo ->
            bundleVo.bundleProduct4OrderDTOList?.forEach { product ->
                if (product?.selected == 1) {
                    selectCount++
                }
            }
        }
        dialog.viewBinding.tvDesc.text =
            "已选$selectCount" + "项服务"

        // Reads the bundleList captured at construction rather than itemDataList. A missing
        // mainInfoId is sent as the text "null".
        val infoId = bundleList?.list?.getOrNull(0)?.mainInfoId
        // isSelected chooses the event. True sends action 2, "选择增值服务" (select value-added
        // service), and false sends action 3, "反选增值服务" (deselect). The parameter maps are built
        // the same way in both branches.
        if (isSelected) {
            ZpmTracker.trackPopupClickDirect(
                "J2275",
                "服务搭售弹窗", "3",
                2,
                "选择增值服务",
                mutableMapOf<String, String?>().apply {
                    put("infoId", infoId.toString())
                    put(
                        "bundle_infoid",
                        itemData?.infoId
                    )
                    put(
                        "bundle_sale_activity_id",
                        itemData?.activityId
                    )
                })
        } else {
            ZpmTracker.trackPopupClickDirect(
                "J2275",
                "服务搭售弹窗", "3",
                3,
                "反选增值服务",
                mutableMapOf<String, String?>().apply {
                    put("infoId", infoId.toString())
                    put(
                        "bundle_infoid",
                        itemData?.infoId
                    )
                    put(
                        "bundle_sale_activity_id",
                        itemData?.activityId
                    )
                })
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
