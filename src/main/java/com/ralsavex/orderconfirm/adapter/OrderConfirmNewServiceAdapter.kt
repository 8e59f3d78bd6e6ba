/*
 * Shows one row per bundled value-added service on the order confirmation page, with title,
 * formatted price, an optional tag, an optional help icon and a check mark for the selected state.
 * Binding reads one ConfirmOrderBundleVo per position and installs two click handlers. Tapping the
 * help icon opens the item's descUrl and logs a tracking event. Tapping the row first notifies the
 * optional OnClickListener, then asks the view model to flip the selection, then asks the parent
 * fragment to refresh the order, and finally logs a select or deselect event. The adapter only
 * reads its list and never changes it.
 */
package com.ralsavex.orderconfirm.adapter

import app.support.UrlOpener
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.support.PriceSpanUtils
import app.track2.LegoTracker
import app.util.AppHelper
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

@NBSInstrumented
class OrderConfirmNewServiceAdapter(
    private val vo: List<ConfirmBundleInfoVo.ConfirmOrderBundleVo>?,
    private val viewModel: OrderConfirmV4ViewModel,
    private val parentFragment: ParentFragment,
    private val mainInfoId: String?
): RecyclerView.Adapter<OrderConfirmNewServiceAdapter.SimpleViewHolder>() {

    private var onClickListener: OnClickListener? = null

    override fun getItemCount(): Int {
        // A null list shows as an empty list, not an error.
        return vo?.size ?: 0
    }

    fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        vo?.getOrNull(position)?.let {
            // Only the exact string "1" counts as selected; null or any other value is unselected.
            // The value is fixed when the row is bound, so each tap until the next bind sends the
            // same requested state.
            val selected = (it.selected == "1")
            holder.itemView.isSelected = selected
            holder.title.text = it.bundleTitle
            // The numeric arguments are passed to PriceSpanUtils unchanged; their meaning lives in
            // that helper.
            holder.price.text = PriceSpanUtils.formatPrice(it.bundlePrice, true, null, false, null, 1.0F, 11.0F, null, 0)
            if (it.iconContent.isNullOrEmpty()) {
                holder.reductionTag.visibility = View.GONE
            } else {
                holder.reductionTag.visibility = View.VISIBLE
                holder.reductionTag.text = it.iconContent
            }
            // The listener below is attached even when the icon is hidden, so the handler checks
            // descUrl again before opening anything.
            holder.icon.visibility = if (it.descUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.icon.setOnClickListener { view ->
                if (it.descUrl.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                UrlOpener.openUrl(it.descUrl.orEmpty())
                // Event code 3 with its label marks a help-icon tap, distinct from the 1 and 2
                // used for row selection below.
                LegoTracker.log(
                    "zpmclick", "J2275",
                    linkedMapOf<String, String?>("sectionId" to "111")
                        .apply {
                            StringUtils2.putIntAndString(
                                3,
                                this,
                                "sortId",
                                "sortName",
                                "点击增值服务问号"
                            )
                            // Null ids are kept as null values in the map, not dropped.
                            putAll(mutableMapOf(
                            "infoId" to mainInfoId,
                            "bundle_infoid" to it.infoId,
                                "bundle_sale_activity_id" to it.activityId,
                            ))
                        }
                )
            }
            // The tint follows the icon view's own selected state, which this adapter never sets,
            // not the item's selected field.
            holder.icon.setColorFilter(
                UtilExport.APP.getColorById(
                    if (holder.icon.isSelected)
                        R.color.ed
                    else
                        R.color.f9
                ), PorterDuff.Mode.SRC_IN
            )
            holder.selectIcon.visibility = if (it.selected != "1") View.GONE else View.VISIBLE
            // Each bind replaces the previous row listener, so a recycled holder always reports
            // the position and item of its latest bind.
            holder.itemView.setOnClickListener { view ->
                onClickListener?.onClick(view, position)
                // The view model receives the opposite of the bound state, so a row bound as "1"
                // requests unchecking and any other row requests checking.
                viewModel.onNewServiceChange(
                    infoId = it.infoId,
                    activityId = it.activityId,
                    isChecked = !selected,
                    itemIndex = position,
                    from = "virtual",
                )
                (parentFragment as? OrderConfirmFragmentV4)?.updateOrderConfirmByBundle("0")
                // The event describes the action: a previously selected row logs code 2 for
                // deselection, otherwise code 1 for selection.
                if (selected) {
                    LegoTracker.log(
                        "zpmclick", "J2275",
                        linkedMapOf<String, String?>("sectionId" to "111")
                            .apply {
                                StringUtils2.putIntAndString(2, this, "sortId", "sortName", "增值服务反选")
                                putAll(mutableMapOf(
                                    "infoId" to mainInfoId,
                                    "bundle_infoid" to it.infoId,
                                    "bundle_sale_activity_id" to it.activityId,
                                ))
                            }
                    )
                } else {
                    LegoTracker.log(
                        "zpmclick", "J2275",
                        linkedMapOf<String, String?>("sectionId" to "111")
                            .apply {
                                StringUtils2.putIntAndString(1, this, "sortId", "sortName", "增值服务选中")
                                putAll(mutableMapOf(
                                    "infoId" to mainInfoId,
                                    "bundle_infoid" to it.infoId,
                                    "bundle_sale_activity_id" to it.activityId,
                                ))
                            }
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // The row is inflated with the application context rather than the parent's context, then
        // attached through parent's layout params.
        val view = LayoutInflater.from(AppHelper.appContext)
            .inflate(R.layout.afe, parent, false)
        return SimpleViewHolder(view)
    }

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(androidx.media.R.id.icon)
        val title = itemView.findViewById<ExcludeFontPaddingTextView>(androidx.media.R.id.title)
        val price = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.d0g)
        val selectIcon = itemView.findViewById<ImageView>(R.id.dy2)
        val reductionTag = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.d9u)
    }

    interface OnClickListener {
        fun onClick(itemView: View, position: Int)
    }
}
