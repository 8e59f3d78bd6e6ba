/*
 * ViewHolder for one diamond grid item. It keeps the inflated view binding, which bindItemData
 * uses to reach root, text, img and coverLayer.
 */
package com.ralsavex.home.lemon.adapter

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.databinding.LayoutHomeDiamondItemViewBinding

class ItemViewHolder(
    // 钻位 Item 视图绑定
    val viewBinding: LayoutHomeDiamondItemViewBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
