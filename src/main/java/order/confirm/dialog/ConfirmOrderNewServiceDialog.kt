/*
 * Shows a dialog listing bundled add-on services for the order confirmation page. initData copies
 * ServiceDialogParams into the fields, then updateAdapterData marks the preselected products,
 * binds the adapter, sets the count text, reports a popup-show event and may open a toast dialog.
 * viewBinding is lateinit and is only assigned in initView, so initView must run before
 * updateAdapterData. Item clicks go to ServiceClickListener, close and confirm go to their own
 * listeners, and DismissCallback handles the toast's button.
 */
package order.confirm.dialog

import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.builder.BaseDialog
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogConfirmOrderNewServiceBinding
import com.dortefen.ralsavex.vo.order.confirm.BundleListVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.orderconfirm.adapter.OrderConfirmNewServiceDialogAdapter
import com.ralsavex.orderconfirm.dialog.AdditionalServiceItemDecoration
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel

@NBSInstrumented
class ConfirmOrderNewServiceDialog : BaseDialog<ConfirmOrderNewServiceDialog.ServiceDialogParams>() {
    lateinit var viewBinding: DialogConfirmOrderNewServiceBinding
    var viewModel: OrderConfirmV4ViewModel? = null
    var bundleList: BundleListVo? = null
    var selectedServices: List<ConfirmBundleInfoVo.ConfirmOrderBundleVo>? = null
    /**
     * Keeps AdditionalServiceItemDecoration from being added more than once if updateAdapterData
     * runs again, because each addItemDecoration call stacks another decoration.
     */
    private var needItemDecoration = true

    class ServiceDialogParams(
        // 选中的服务
        val selectedServices: List<ConfirmBundleInfoVo.ConfirmOrderBundleVo>?,
        val viewModel: OrderConfirmV4ViewModel?,
        val parentFragment: BaseFragment?,
        val vo: BundleListVo?
    )

    private fun updateAdapterData(bundleList: BundleListVo?, fragment: Fragment?) {
        /**
         * When PatchProxy reports the call as supported, a redirected implementation has already
         * run and the body is skipped. The same guard opens each method in these files.
         */
        if (PatchProxy.proxy(arrayOf(bundleList, fragment),
                this,
                changeQuickRedirect,
                false,
                78655,
                arrayOf(BundleListVo::class.java,
                    Fragment::class.java),
                Void.TYPE
            ).isSupported) {
            return
        }

        /**
         * Sets selected to 1 on every product whose activityId and infoId both match a selected
         * service, changing the shared bundle list before the adapter reads it. Flags are only set
         * here, never cleared.
         */
        bundleList?.list?.forEach { bundleVo ->
            bundleVo.bundleProduct4OrderDTOList?.forEach { product ->
                selectedServices?.forEach { service ->
                    if (product?.activityId == service.activityId
                        && product?.infoId == service.infoId) {
                        product?.selected = 1
                    }
                }
            }
        }

        viewBinding.title.text = bundleList?.pageTitle

        val adapter = OrderConfirmNewServiceDialogAdapter(bundleList?.list, fragment)
        viewBinding.rvContent.adapter = adapter
        adapter.setOnClickListener(ServiceClickListener(this, bundleList))

        if (needItemDecoration) {
            viewBinding.rvContent.addItemDecoration(AdditionalServiceItemDecoration())
            needItemDecoration = false
        }

        /**
         * The count comes from the passed-in selectedServices, not from the flags. For example,
         * two services give "已选2项服务" and a null list gives 0. ServiceClickListener later recounts
         * from the flags instead.
         */
        viewBinding.tvDesc.text =
            StringUtils2.newBuilderWithString("已选")
                .append(selectedServices?.size ?: 0)
                .append("项服务")
                .toString()

        /**
         * Collects every non-null infoId and activityId across all bundles into comma-joined
         * strings for tracking. Nulls are skipped in each list separately, so the two lists need
         * not line up by position.
         */
        val ids = mutableListOf<String>()
        val saleActivityIds = mutableListOf<String>()
        bundleList?.list?.forEach { bundleVo ->
            bundleVo.bundleProduct4OrderDTOList?.forEach { product ->
                product?.infoId?.let { ids.add(it) }
                product?.activityId?.let { saleActivityIds.add(it) }
            }
        }
        val idsStr = ids.joinToString(",")
        val saleActivityIdsStr = saleActivityIds.joinToString(",")
        /**
         * Uses only the first bundle's mainInfoId. If it is missing, toString writes the text
         * "null".
         */
        val infoId = bundleList?.list?.getOrNull(0)?.mainInfoId
        ZpmTracker.trackPopupShow(
            "J2275", "服务搭售弹窗", "3", mutableMapOf<String, String?>().apply {
                put("infoId", infoId.toString())
                put("bundle_infoid", idsStr)
                put("bundle_sale_activity_id", saleActivityIdsStr)
            })

        /**
         * A non-empty toast opens a single-button "我知道了" ("Got it") message. It has no mask and
         * cannot be dismissed by touching outside, so the user has to press the button, which
         * DismissCallback receives.
         */
        if (!bundleList?.toast.isNullOrEmpty()) {
            val launcher = DialogLauncher.create()
            launcher.token = "titleContentHightLightSingleBtnType"
            val config = DialogConfig()
            config.canceledOnTouch = false
            config.showMask = false
            launcher.config = config
            val args = ArgsBuilder<Any>()
            args.message = bundleList?.toast
            args.items = arrayOf(
                "我知道了",
            )
            launcher.params = args
            launcher.callback = DismissCallback(this)
            launcher.show(fragment?.fragmentManager)
        }
    }

    override fun initView(dialog: BaseDialog<ServiceDialogParams>, view: View) {
        if (PatchProxy.proxy(arrayOf(dialog, view),
                this,
                changeQuickRedirect,
                false,
                78654,
                arrayOf(BaseDialog::class.java,
                    View::class.java),
                Void.TYPE
            ).isSupported) {
            return
        }
        viewBinding = DialogConfirmOrderNewServiceBinding.bind(view)

        // 弹窗高度为屏幕高度的4/5
        val maxHeight = (UtilExport.DEVICE.displayHeight * 4f / 5).toInt()
        view.layoutParams.height = maxHeight
        view.requestLayout()

        viewBinding.close.setOnClickListener(CancelClickListener(this))
        viewBinding.btnConfirm.setOnClickListener(ConfirmOrderClickListener(this))
        // Returns normally when params carry data. Otherwise there is nothing to show, so the
        // dialog closes right away.
        if (params != null && params.data != null) {
            return
        }
        closeDialog()
    }

    override fun initData() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 78656, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Null data returns without loading anything. Data of another type makes this cast throw.
        val serviceParams = params.data as ServiceDialogParams? ?: return
        this.viewModel = serviceParams.viewModel
        this.selectedServices = serviceParams.selectedServices
        this.bundleList = serviceParams.vo

        updateAdapterData(this.bundleList, fragment)
    }

    override fun getLayoutId(): Int = R.layout.dialog_confirm_order_new_service

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
