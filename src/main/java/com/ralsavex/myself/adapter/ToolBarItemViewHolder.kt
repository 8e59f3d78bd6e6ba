/*
 * Holds the generated binding of one toolbar tile so the adapter reaches its views directly,
 * alongside the static changeQuickRedirect field.
 */
package com.ralsavex.myself.adapter

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.databinding.AdapterMyselfToolItemLayoutBinding

class ToolBarItemViewHolder(val viewBinding: AdapterMyselfToolItemLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
