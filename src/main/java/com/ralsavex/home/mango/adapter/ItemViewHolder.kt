/*
 * Holds one diamond item's view binding so an adapter can reach its views, plus the static
 * changeQuickRedirect hook that Robust patching reads.
 */
package com.ralsavex.home.mango.adapter

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.databinding.LayoutMangoDiamondItemViewBinding

class ItemViewHolder(val viewBinding: LayoutMangoDiamondItemViewBinding) :
  RecyclerView.ViewHolder(viewBinding.root) {

  companion object {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
