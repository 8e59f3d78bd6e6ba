/*
 * Caches a tab row's title and indicator views and forwards row clicks to the adapter.
 */
package com.ralsavex.module.rn.debugger

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.resources2.ViewIds

internal class IxviDorPluginTabViewHolder(
    adapter: IxviDorPluginTabAdapter,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    val tabText: TextView = itemView.findViewById(ViewIds.tab_text)
    val tabIndicator: View = itemView.findViewById(ViewIds.tab_indicator)

    init {
        itemView.setOnClickListener {
            // adapterPosition can be NO_POSITION (-1) while a row is being removed.
            adapter.onTabClick(adapterPosition)
        }
    }
}
