/*
 * Base holder for lemon feed rows backed by a data binding, whose root view becomes the item view.
 * bind stores the item, lets the subclass fill the views in viewBindData, then calls
 * executePendingBindings so binding changes apply at once rather than on the next frame. Before
 * any of that, bind asks PatchProxy and returns early when the call is reported as supported.
 */
package com.ralsavex.home.lemon.delegate

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo

abstract class LemonBaseViewHolder<VDB : ViewDataBinding>(val viewDataBinding: VDB) :
    RecyclerView.ViewHolder(viewDataBinding.getRoot()) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var data: LemonFeedItemVo? = null

    open fun bind(data: LemonFeedItemVo, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(data, position),
                this,
                changeQuickRedirect,
                false,
                40737,
                arrayOf(LemonFeedItemVo::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        this.data = data
        viewBindData(data, position)
        viewDataBinding.executePendingBindings()
    }

    abstract fun viewBindData(data: LemonFeedItemVo, position: Int)
}
