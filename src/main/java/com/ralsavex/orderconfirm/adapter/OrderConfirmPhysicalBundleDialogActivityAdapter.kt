/*
 * Shows bundle activities in a dialog list, one row per activity, titled with the activity title
 * and its product count, and marked from bundleSale4OrderDTO.isSelect. A row tap hands the
 * listener the position, the bundle and the requested selection, which is the inverse of the bound
 * state. The adapter keeps no selection of its own, so the shown state only changes when new data
 * is bound.
 */
package com.ralsavex.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.BundleVo
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.util.AppHelper

class OrderConfirmPhysicalBundleDialogActivityAdapter(
    private var vo: List<BundleVo>?,
) : RecyclerView.Adapter<OrderConfirmPhysicalBundleDialogActivityAdapter.SimpleViewHolder>() {

    private var onClickListener: OnClickListener? = null

    override fun getItemCount() = vo?.size ?: 0

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // Rows whose bundleSale4OrderDTO is null are shown with an empty title, unselected and
        // with no click listener on this bind.
        holder.itemView.isSelected = false
        // These resets run before the lookup so a recycled holder whose new row has no DTO does
        // not keep the old title, selection or click handler.
        holder.title.text = ""
        holder.itemView.setOnClickListener(null)
        vo?.getOrNull(position)?.let { bundle ->
            bundle.bundleSale4OrderDTO?.let { bundleSale4OrderDTO ->
                val bundleProduct4OrderDTOList = bundle.bundleProduct4OrderDTOList
                holder.itemView.isSelected = bundleSale4OrderDTO.isSelect
                // For a title "Summer deal" with three products the row reads "Summer deal 3"; a
                // null product list counts as 0.
                holder.title.text =
                    "${bundleSale4OrderDTO.activityTitle} ${bundleProduct4OrderDTOList.orEmpty().size}"
                holder.itemView.setOnClickListener {
                    // The bundle is read again from the list at click time, while the new
                    // selection comes from the value captured at bind.
                    onClickListener?.onClick(
                        it,
                        position,
                        vo?.getOrNull(position),
                        !bundleSale4OrderDTO.isSelect
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(AppHelper.appContext)
            .inflate(R.layout.ab_, parent, false)
        return SimpleViewHolder(view)
    }

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.title)
    }

    interface OnClickListener {
        fun onClick(itemView: View, position: Int, vo: BundleVo?, isSelected: Boolean)
    }
}
