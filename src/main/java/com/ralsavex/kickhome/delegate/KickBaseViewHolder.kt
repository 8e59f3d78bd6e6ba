/*
 * Provides a base holder that owns a data binding whose root is the item view.
 */
package com.ralsavex.kickhome.delegate

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo

/**
 * 基于ViewDataBinding的BaseViewHolder
 *
 * @param <VDB> 当前页面的对应ViewDataBinding
 */
abstract class KickBaseViewHolder<VDB : ViewDataBinding>(val binding: VDB) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(data: KickFeedItemVo, position: Int) {
        // Subclasses set binding variables in bindItem. executePendingBindings then applies them
        // at once instead of waiting for the next frame.
        bindItem(data, position);
        binding.executePendingBindings()
    }

    abstract fun bindItem(data: KickFeedItemVo, position: Int)
}
