/*
 * Base holder for data-bound feed rows: bind passes the item and position to the subclass's
 * bindItem, then calls executePendingBindings so binding changes reach the views at once instead
 * of on the next frame. Subclasses implement only bindItem.
 */
package com.ralsavex.lemonhome.delegate

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo

abstract class LemonBaseViewHolder<VDB : ViewDataBinding>(
    val binding: VDB
) : RecyclerView.ViewHolder(binding.root) {
    open fun bind(data: LemonFeedItemVo, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(data, position), this, changeQuickRedirect, false, 35075, arrayOf<Class<*>>(LemonFeedItemVo::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }

        bindItem(data, position)
        binding.executePendingBindings()
    }

    abstract fun bindItem(data: LemonFeedItemVo, position: Int)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
