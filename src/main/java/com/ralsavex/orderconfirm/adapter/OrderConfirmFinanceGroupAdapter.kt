/*
 * Shows a list of finance groups on the order confirm page, each row with a title and a nested
 * horizontal list of the group's products. Clicks in a nested list store the group and product
 * positions in the view model and send a toggled selection to it. On each bind the stored product
 * position is scrolled back into view. Each row owns an ItemShowTracker that logs product
 * exposure: a bind replaces it, recycling drops it, and window detach and attach pause and resume
 * it.
 */
package com.ralsavex.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.track2.LegoTracker
import app.util.AppHelper
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.BundleProduct4OrderDTO
import com.dortefen.ralsavex.vo.order.confirm.BundleVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.base.adapter.exposure.ItemShowTracker
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

/**
 * Takes the groups, plus the view model, fragment and main info id, which are passed on to each
 * nested adapter; the main info id also goes into exposure events.
 */
@NBSInstrumented
class OrderConfirmFinanceGroupAdapter(
    private val vo: List<ConfirmBundleInfoVo.VirtualBean4OrderVo>?,
    private val viewModel: OrderConfirmV4ViewModel,
    private val parentFragment: ParentFragment,
    private val mainInfoId: String?
) : RecyclerView.Adapter<OrderConfirmFinanceGroupAdapter.SimpleViewHolder>() {

    private var onClickListener: OnClickListener? = null

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: ExcludeFontPaddingTextView = itemView.findViewById(R.id.title)
        val rvCard: RecyclerView = itemView.findViewById(R.id.dj8)

        var itemShowTracker: ItemShowTracker? = null
    }

    /**
     * A null group list shows no rows.
     */
    override fun getItemCount(): Int = vo?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val v = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.a22, parent, false)
        return SimpleViewHolder(v)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // getOrNull leaves the holder untouched for a position outside the list.
        vo?.getOrNull(position)?.let { itemData ->
            holder.title.text = itemData.activityTitle

            // A new nested adapter is built on every bind, so the nested list's selection and
            // scroll come from the view model rather than from the holder.
            val productAdapter = OrderConfirmFinanceAdapter(
                itemData.financeProduct4OrderDTOList, viewModel, parentFragment, mainInfoId
            )
            productAdapter.setOnClickListener(object : OrderConfirmFinanceAdapter.OnClickListener{
               override fun onClick(
                    itemView: View,
                    childPosition: Int,
                    isSelected: Boolean,
                    itemData: ConfirmBundleInfoVo.FinanceBean4OrderVo
                ) {
                    // The group and product positions are stored before the selection change is
                    // sent, so they are already in place when the group is bound again.
                    viewModel.setLastClickedPosition(position, childPosition)
                   // isSelected is the product's state before the click, so its negation asks for
                   // the toggled state.
                   viewModel.onFinanceBundleChange(itemData.infoId, itemData.activityId, !isSelected, childPosition, position)
                }
            })

            holder.rvCard.adapter = productAdapter
            // -1 means no product in this group has a stored click; any other value is scrolled
            // back into view.
            val lastPosition = viewModel.getLastClickedPosition(position)
            if (lastPosition != -1) {
                // Posting waits until the nested list has taken its new adapter before scrolling.
                holder.rvCard.post {
                    holder.rvCard.scrollToPosition(lastPosition)
                }
            }

            // Re-attach exposure tracking for the finance products of this group
            holder.itemShowTracker?.detachFromRecyclerView()
            // The callback gets an index into the nested list; a missing product gives null bundle
            // ids, while the main info id is always sent.
            holder.itemShowTracker = ItemShowTracker({ index ->
                val infoId = itemData.financeProduct4OrderDTOList?.getOrNull(index)?.infoId
                val bundleActivityId = itemData.financeProduct4OrderDTOList?.getOrNull(index)?.activityId
                val nClassDataMap: MutableMap<String, String?> = mutableMapOf(
                    "infoId" to mainInfoId,
                    "bundle_infoid" to infoId,
                    "bundle_sale_activity_id" to bundleActivityId,
                )
                val createParams = StringUtils2.newLinkedMapOne("sectionId", "114")
                // The event map starts with a fixed section id and then takes the three id
                // entries.
                createParams.putAll(nClassDataMap as Map<String, String>)
                LegoTracker.log("Areaexposure", "J2275", createParams)
            }, { 0 }, false)
            holder.itemShowTracker?.attachToRecyclerView(holder.rvCard)
        }
    }

    override fun onViewRecycled(holder: SimpleViewHolder) {
        super.onViewRecycled(holder)
        // Dropping the tracker on recycle means the holder carries no tracker for its old group
        // into the next bind.
        holder.itemShowTracker?.detachFromRecyclerView()
        holder.itemShowTracker = null
    }

    override fun onViewAttachedToWindow(holder: SimpleViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A row re-attached without a new bind resumes tracking with its kept tracker.
        holder.itemShowTracker?.detachFromRecyclerView()
        holder.itemShowTracker?.attachToRecyclerView(holder.rvCard)
    }

    override fun onViewDetachedFromWindow(holder: SimpleViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The reference is kept; it is attached again when the row returns, and the next bind
        // detaches it and replaces it.
        holder.itemShowTracker?.detachFromRecyclerView()
    }

    fun setOnClickListener(listener: OnClickListener?) {
        this.onClickListener = listener
    }

    interface OnClickListener {
        fun onClick(
            itemView: View,
            position: Int,
            itemDataList: List<BundleVo>,
            itemData: BundleProduct4OrderDTO,
            isSelected: Boolean)
    }

}
