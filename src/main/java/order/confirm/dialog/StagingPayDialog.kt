/*
 * Dialog for choosing an instalment payment method. initView binds the layout, sizes it to four
 * fifths of the display height and wires the close and confirm buttons. initData reads an
 * InstalmentPayMethodVo from params, splits its items into available and unavailable lists for two
 * RecyclerViews, and restores any preselected item. selectedItem and selectedIndex hold the
 * current choice and are updated by the available list's click listener. viewBinding is lateinit
 * and assigned only in initView, so initData needs initView to have run first.
 */
package order.confirm.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.router.RouteHelper
import app.tracking.zpm.ZpmTracker
import app.dialog.builder.BaseDialog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogConfirmOrderStagingPayBinding
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.orderconfirm.adapter.OrderConfirmStagingPayNotUseableAdapter
import com.ralsavex.orderconfirm.adapter.OrderConfirmStagingPayUseableAdapter
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodItem
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodVo

@NBSInstrumented
class StagingPayDialog : BaseDialog<InstalmentPayMethodVo>() {
    lateinit var viewBinding: DialogConfirmOrderStagingPayBinding
    var selectedItem: InstalmentPayMethodItem? = null
    var payMethod: InstalmentPayMethodVo? = null
    /**
     * NO_POSITION means no available item is chosen yet.
     */
    var selectedIndex = RecyclerView.NO_POSITION
    var fromNormalPay = true //是否普通支付方式引导来
    override fun getLayoutId(): Int {
        return R.layout.t1
    }

    override fun initData() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                78715,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // closeDialog runs only when params or its data is null. The return statements inside
        // apply leave initData directly, without reaching the elvis.
        params?.takeIf { it.data != null }?.apply {
            val vo = this.data as InstalmentPayMethodVo? ?: return
            payMethod = vo
            // A null or empty item list closes the dialog before any tracking or view setup.
            if (vo.instalmentPayMethodItemList.isNullOrEmpty()) {
                closeDialog()
                return
            }
            ZpmTracker.trackPopupShowDirect("V9057", "选择分期方式", "1", null, "110")
            viewBinding.desc.text = vo.installmentRuleText

            val itemInstall = ArrayList<InstalmentPayMethodItem>()
            val itemNoInstall = ArrayList<InstalmentPayMethodItem?>()
            vo.instalmentPayMethodItemList!!.forEach {
                // A null entry goes to the unavailable list, because null?.available is not true.
                if (it?.available == true) itemInstall.add(it)
                else itemNoInstall.add(it)
            }
            // The unavailable section, its background and its two rule-tip listeners are set up
            // only when at least one item is unavailable.
            if(itemNoInstall.isNullOrEmpty()){
                viewBinding.clDescUnuseable.visibility = View.GONE
                viewBinding.bgView.visibility = View.GONE
            }else{
                viewBinding.clDescUnuseable.visibility = View.VISIBLE
                viewBinding.bgView.visibility = View.VISIBLE
                viewBinding.desc.setOnClickListener(InstalmentRuleTipClickListener(this@StagingPayDialog))
                viewBinding.icon.setOnClickListener(InstalmentRuleClickListener(this@StagingPayDialog))
                val unuseableAdapter = OrderConfirmStagingPayNotUseableAdapter(itemNoInstall)
                viewBinding.rvUnuseable.adapter = unuseableAdapter
            }

            // Only the first flagged item is restored. For example, with available items [A, B
            // flagged], selectedItem is B, selectedIndex is 1 and fromNormalPay is false.
            val firstSelected = itemInstall.firstOrNull { it != null && it.isSelect }
            if (firstSelected != null) {
                fromNormalPay = false
                selectedItem =
                    itemInstall.firstOrNull { it -> it != null && it.isSelect }
                selectedIndex = itemInstall.indexOf(selectedItem)
            } else {
                fromNormalPay = true
            }
            // Copies the flag onto the vo so it travels with the data.
            vo.isFromNormalPay = fromNormalPay
            val adapter = OrderConfirmStagingPayUseableAdapter(itemInstall)
            viewBinding.rvUseable.adapter = adapter
            adapter.setOnClickListener(object : OrderConfirmStagingPayUseableAdapter.OnClickListener {
                override fun onClick(itemView: View, position: Int, item: InstalmentPayMethodItem) {
                    // Inside this anonymous object, this is the listener, while
                    // changeQuickRedirect resolves to the dialog's companion field.
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(itemView, position, item),
                            this,
                            changeQuickRedirect,
                            false,
                            78722,
                            arrayOf<Class<*>?>(
                                View::class.java,
                                Int::class.javaPrimitiveType,
                                InstalmentPayMethodItem::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    )
                        return
                    if (item == null) return

                    // Tapping a new row sets its flag, clears the old row's flag and refreshes
                    // both rows. For example, with row 0 selected, tapping row 2 selects and
                    // refreshes 2, then clears and refreshes 0. Tapping the already selected row
                    // changes no flags.
                    if (position != selectedIndex) {
                        item.isSelect = true
                        adapter.notifyItemChanged(position)

                        // With NO_POSITION there is no earlier row to clear.
                        if (selectedIndex != RecyclerView.NO_POSITION) {
                            selectedItem?.isSelect = false
                            adapter.notifyItemChanged(selectedIndex)
                        }
                    }
                    // Assigned on every tap, even a repeat tap on the same row.
                    selectedItem = item
                    selectedIndex = position
                }
            })
        } ?: closeDialog()
    }

    override fun initView(dialog: BaseDialog<InstalmentPayMethodVo>, view: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(dialog, view),
                this,
                changeQuickRedirect,
                false,
                78714,
                arrayOf<Class<*>?>(
                    BaseDialog::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        )
            return
        viewBinding = DialogConfirmOrderStagingPayBinding.bind(view)
        // For example, a 2000 px display gives a 1600 px height. The existing layout params are
        // changed in place, so requestLayout is called to apply them.
        view.layoutParams.height = (UtilExport.DEVICE.displayHeight * 4f / 5).toInt()
        view.requestLayout()

        viewBinding.close.setOnClickListener(PaymentCloseListener(this)) //关闭按钮点击
        viewBinding.btnConfirm.setOnClickListener(PaymentConfirmListener(this))
    }

    fun openRoute(route: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(route),
                this,
                changeQuickRedirect,
                false,
                78716,
                arrayOf<Class<*>?>(String::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Parses the route string and navigates, passing a null Context.
        RouteHelper.parseRouteBusFromString(route).navigate(null as android.content.Context?)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
