/*
 * Shows a list of bundle activities, each row with a title, a subtitle and a two-column grid of
 * products driven by a nested OrderConfirmNewServiceDialogItemAdapter. On each bind a new inner
 * adapter is built for that row's product list. Its click callback updates the products' selected
 * flags in place: one product at a time for single-select, or only the tapped product for
 * multi-select. It then redraws the grid and forwards the tap, together with the whole bundle
 * list, to this adapter's OnClickListener.
 */
package com.ralsavex.orderconfirm.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper
import app.util.DisplayUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.BundleProduct4OrderDTO
import com.dortefen.ralsavex.vo.order.confirm.BundleVo
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

@NBSInstrumented
class OrderConfirmNewServiceDialogAdapter(
    private val vo: List<BundleVo>?,
    private val parentFragment: Fragment?
): RecyclerView.Adapter<OrderConfirmNewServiceDialogAdapter.SimpleViewHolder>() {

    private var onClickListener: OnClickListener? = null

    override fun getItemCount(): Int {
        // A null list shows as an empty list.
        return vo?.size ?: 0
    }

    fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        vo?.getOrNull(position)?.let { item ->
            holder.title.text = item.bundleSale4OrderDTO?.activityTitle
            holder.subTitle.text = item.bundleSale4OrderDTO?.activitySubTitle
            // The inner adapter shares the same product list objects, so selection changes made
            // below are seen by both adapters and by the forwarded list.
            val adapter = OrderConfirmNewServiceDialogItemAdapter(item.bundleProduct4OrderDTOList, item.mainInfoId.toString())
            adapter.setOnClickListener(object : OrderConfirmNewServiceDialogItemAdapter.OnClickListener {
                override fun onClick(
                    itemView: View,
                    subTitlePosition: Int,
                    itemData: BundleProduct4OrderDTO,
                    isSelected: Boolean
                ) {
                    // Single-select: with products A, B and C and B tapped to selected, the loop
                    // sets A=0, B=1, C=0; tapping B to unselected leaves all three at 0. Every
                    // product sharing B's infoId gets B's value.
                    if (itemData.multiSelect==0){
                        item.bundleProduct4OrderDTOList?.forEach {
                            if (it?.infoId == itemData.infoId){
                                it?.selected = if (isSelected) 1 else 0
                            }else{
                                it?.selected = 0
                            }
                        }
                    }else{
                        // Multi-select touches only the tapped product and leaves the others as
                        // they were.
                        itemData.selected = if (isSelected) 1 else 0
                    }
                    // The whole grid is redrawn because single-select may have cleared flags on
                    // other cells.
                    adapter.notifyDataSetChanged()

                    // The position forwarded is the product's index inside the inner grid, not
                    // this row's position.
                    onClickListener?.onClick(itemView, subTitlePosition, vo, itemData, isSelected)
                }
            })
            holder.rvCard.adapter = adapter
            // The grid always has two columns; if parentFragment is null, the layout manager gets
            // a null context.
            holder.rvCard.layoutManager = GridLayoutManager(parentFragment?.context,2)
            // Rows are recycled and bound again and again, so adding the decoration on each bind
            // would stack the offsets.
            if (holder.rvCard.getItemDecorationCount() == 0) { //判断recyclerView是否已经添加过ItemDecoration
                holder.rvCard.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.left = DisplayUtils.dpToPx(4F) //设置间隔为4dp
                        outRect.bottom = DisplayUtils.dpToPx(1F)
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(AppHelper.appContext)
            .inflate(R.layout.fm, parent, false)
        return SimpleViewHolder(view)
    }

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<ExcludeFontPaddingTextView>(androidx.media.R.id.title)
        val subTitle = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.e93)
        val rvCard = itemView.findViewById<RecyclerView>(R.id.v3)
    }

    interface OnClickListener {
        fun onClick(
            itemView: View,
            position: Int,
            itemDataList: List<BundleVo>?,
            itemData: BundleProduct4OrderDTO,
            isSelected: Boolean
        )
    }
}
