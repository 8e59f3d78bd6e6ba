/*
 * Holds a business card item's view binding for a RecyclerView.
 */
package com.ralsavex.searchresult.view

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.databinding.ViewBusinessCardItemBinding

/**
 * The binding stays public so the item's views are reached through it, and its root becomes the
 * holder's itemView.
 */
class BusinessCardViewHolder(val binding: ViewBusinessCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
