/*
 * Wires whole-item click and long-click on a pager page to optional position callbacks, and leaves
 * binding an item's data to each subclass's onBind.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View, onItemClickListener: ((position: Int)->Unit)?, onItemLongClickListener: ((position: Int)->Unit)?) :
    RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener {
            // Skips taps while the holder has no adapter position, such as during removal, so the
            // callback never receives NO_POSITION.
            if (adapterPosition != RecyclerView.NO_POSITION){
                onItemClickListener?.invoke(adapterPosition)
            }
        }
        itemView.setOnLongClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION){
                onItemLongClickListener?.invoke(adapterPosition)
                return@setOnLongClickListener true
            }
            // Without a position the long press is reported as not consumed.
            return@setOnLongClickListener false
        }
    }

    abstract fun onBind(position: Int,data: MediaViewPagerItemVo)
}
