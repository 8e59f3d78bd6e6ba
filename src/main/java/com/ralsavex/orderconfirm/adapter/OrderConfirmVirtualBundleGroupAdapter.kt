/*
 * Binds a list of virtual bundle groups. Each row shows the group's activity title above a nested
 * RecyclerView, whose adapter is built from the group's bundle products and the shared view model,
 * fragment and main info id. Each row also owns an ItemShowTracker on that nested list, which logs
 * an area exposure event with the ids of the shown bundle. The tracker's life follows the holder:
 * it is replaced on bind, re-attached when the row returns to the window, detached when the row
 * leaves, and dropped on recycle.
 */
package com.ralsavex.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.BundleProduct4OrderDTO
import com.dortefen.ralsavex.vo.order.confirm.BundleVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.base.adapter.exposure.ItemShowTracker
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.util.AppHelper
import app.util.text.StringUtils2
import app.track2.LegoTracker

/**
 * The group list is held as given, so a null list shows no rows; mainInfoId is passed unchanged to
 * each nested adapter and logged as infoId in every exposure event.
 */
class OrderConfirmVirtualBundleGroupAdapter(
    private val vo: List<ConfirmBundleInfoVo.VirtualBean4OrderVo>?,
    private val viewModel: OrderConfirmV4ViewModel,
    private val parentFragment: ParentFragment,
    private val mainInfoId:String?
) : RecyclerView.Adapter<OrderConfirmVirtualBundleGroupAdapter.SimpleViewHolder>() {

    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int {
        return vo?.size ?: 0
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {

        // getOrNull leaves the row unbound instead of throwing when the list is null or shorter
        // than position.
        vo?.getOrNull(position)?.let {

            holder.title.text = it.activityTitle

            // A fresh nested adapter is made on every bind, so a reused row does not keep the
            // products of the group it showed before.
            val adapter = OrderConfirmVirtualBundleGroupDAdapter(
                it.bundleProduct4OrderDTOList,
                viewModel,
                parentFragment,
                mainInfoId
            )
            holder.rvCard.adapter = adapter

            // The previous tracker, which captured the previous group, is detached first so it
            // does not stay attached to the same rvCard alongside the new one.
            holder.itemShowTracker?.detachFromRecyclerView()
            // Inside the callback, position is the callback's own argument, shadowing the row
            // position, and it indexes this group's bundle list; an index past the list end logs
            // null ids rather than failing.
            holder.itemShowTracker = ItemShowTracker({ position ->
                val infoId = it.bundleProduct4OrderDTOList?.getOrNull(position)?.infoId
                val activityId = it.bundleProduct4OrderDTOList?.getOrNull(position)?.activityId
                val map = mutableMapOf<String, String?>(
                    "infoId" to mainInfoId,
                    "bundle_infoid" to infoId,
                    "bundle_sale_activity_id" to activityId
                )
                // The sectionId entry is created first and the three id entries are added after
                // it, replacing any entry with the same key.
                val linkedMap = StringUtils2.newLinkedMapOne("sectionId", "111")
                linkedMap.putAll(map as Map<String, String>)
                LegoTracker.log("Areaexposure", "J2275", linkedMap)
            })
            holder.itemShowTracker?.attachToRecyclerView(holder.rvCard)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(AppHelper.appContext)
            .inflate(R.layout.a2g, parent, false)
        return SimpleViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: SimpleViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A cached row can come back without a rebind, so the kept tracker is attached again.
        holder.itemShowTracker?.detachFromRecyclerView()
        holder.itemShowTracker?.attachToRecyclerView(holder.rvCard)
    }

    override fun onViewDetachedFromWindow(holder: SimpleViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemShowTracker?.detachFromRecyclerView()
    }

    override fun onViewRecycled(holder: SimpleViewHolder) {
        super.onViewRecycled(holder)
        holder.itemShowTracker?.detachFromRecyclerView()
        // Clearing the field means a later onViewAttachedToWindow can only re-attach a tracker
        // made by a new bind, never one holding the previous group.
        holder.itemShowTracker = null
    }

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.title)
        val rvCard = itemView.findViewById<RecyclerView>(R.id.dj8)
        var itemShowTracker: ItemShowTracker? = null
    }

    interface OnClickListener {
        /**
         * itemCard 点击事件
         *
         * @param itemView      被点击的可见视图
         * @param position      被点击的item在 RecyclerView视图中的位置
         * @param itemDataList  RecyclerView数据集
         * @param itemData      被点击的item在 itemDataList 数据集中的数据对象
         * @param isSelected    被点击的item在点击后的选中状态
         */
        fun onClick(itemView: View, position: Int, itemDataList: MutableList<BundleVo>, itemData: BundleProduct4OrderDTO, isSelected: Boolean)
    }
}
