package com.ralsavex.publish.spider.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.builder.BaseDialog
import app.publish.spider.search.ui.SellWaysCloseListener
import app.publish.spider.search.ui.SellWaysConfirmListener
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.publish.R
import com.ralsavex.module.publish.databinding.SpiderPublishSellWaysDialogBinding
import com.ralsavex.publish.pangu.adapter.PanguSellWayAdapter
import com.ralsavex.publish.pangu.vo.SellWayItemInfo

/**
 * Bottom dialog for choosing how to sell: lists the sell ways, preselects the default one, and on
 * confirm has SellWaysConfirmListener check the choice with the server; the checked item is
 * delivered through callBack(0, item) and the dialog closes.
 */
class SpiderPublishSellWaysDialog : BaseDialog<SpiderPublishSellWaysDialog.DialogData>() {

    companion object {
        /** Patch hook that the dialog's click listeners consult. */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /** What the dialog shows: its title, the sell ways and the id of the one chosen before. */
    open class DialogData {
        @JvmField
        var title: String? = null

        @JvmField
        var sellWays: List<SellWayItemInfo>? = null

        @JvmField
        var defaultSellWayId: String? = null
    }

    /** The parameter type the dialog is registered with. */
    class SellWaysParams : DialogData()

    /** The list's adapter; it holds the selected sell way. */
    val adapter = PanguSellWayAdapter()

    /** Set while the chosen sell way is being checked, so repeated taps send nothing. */
    @JvmField
    var requesting = false

    /** The requesting flag, under the name the check callback uses. */
    var isRequesting: Boolean
        get() = requesting
        set(value) {
            requesting = value
        }

    override fun getLayoutId(): Int = R.layout.spider_publish_sell_ways_dialog

    override fun initView(dialog: BaseDialog<DialogData>, rootView: View) {
        val binding = SpiderPublishSellWaysDialogBinding.bind(rootView)
        val data = getParams()?.data
        if (data?.title != null) {
            binding.tvSellWayTitle.text = data.title
        }
        binding.sellWayList.layoutManager = LinearLayoutManager(rootView.context)
        binding.sellWayList.adapter = adapter
        adapter.setItemClickListener { pos, _ -> adapter.setSelectPosition(pos, true) }
        binding.iconCloseDialog.setOnClickListener(SellWaysCloseListener(this))
        binding.confirmBtn.setOnClickListener(SellWaysConfirmListener(this))
    }

    override fun initData() {
        val data = getParams()?.data ?: return
        adapter.setSellWayItemList(data.sellWays, data.defaultSellWayId)
    }
}
