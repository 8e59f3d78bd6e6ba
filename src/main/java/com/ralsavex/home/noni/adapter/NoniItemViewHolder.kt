package com.ralsavex.home.noni.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.databinding.LayoutNoniDiamondItemViewBinding

/**
 * NONI首页ViewHolder
 */
class NoniItemViewHolder(val viewBinding: LayoutNoniDiamondItemViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
}
