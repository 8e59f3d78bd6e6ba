/*
 * Holds an item view and exposes its FlexboxLayout, looked up by id when the holder is created, as
 * flexBox for callers to fill; the companion field is the static slot that PatchProxy guards read.
 */
package com.ralsavex.lemonhome.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R

class SecondPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val flexBox = itemView.findViewById<FlexboxLayout>(R.id.lemon_diamond_flex_box)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
