/*
 * Binds the debugger's tab strip with one row per DebuggerTab showing its title. The row at
 * currentTabIndex is drawn bold in the primary color with its indicator visible, and every other
 * row is plain gray with no indicator. A click travels from the view holder into onTabClick and on
 * to tabClickCallback. Changing currentTabIndex redraws only the old and new rows.
 */
package com.ralsavex.module.rn.debugger

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.core.module.rn.debugger.ColorIds
import app.resources2.LayoutIds
import app.rn.debug.panel.DebuggerTab

internal class IxviDorPluginTabAdapter : RecyclerView.Adapter<IxviDorPluginTabViewHolder>() {

    val plugins = mutableListOf<DebuggerTab>()
    var currentTabIndex = 0
        set(value) {
            notifyItemChanged(field)
            field = value
            notifyItemChanged(value)
        }

    internal var tabClickCallback: OnTabClickCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IxviDorPluginTabViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.rn_debugger_tab_item, parent, false)
        return IxviDorPluginTabViewHolder(this, view)
    }

    override fun getItemCount(): Int {
        return plugins.size
    }

    override fun onBindViewHolder(holder: IxviDorPluginTabViewHolder, position: Int) {
        val tab = plugins[position]
        val context = holder.itemView.context
        if (position == currentTabIndex) {
            holder.tabText.setTextColor(ContextCompat.getColor(context, ColorIds.rn_debugger_primary))
            holder.tabText.typeface = Typeface.DEFAULT_BOLD
            holder.tabIndicator.visibility = View.VISIBLE
        } else {
            holder.tabText.setTextColor(ContextCompat.getColor(context, ColorIds.rn_debugger_gray_500))
            holder.tabText.typeface = Typeface.DEFAULT
            holder.tabIndicator.visibility = View.GONE
        }
        holder.tabText.text = tab.getTitle()
    }

    fun onTabClick(position: Int) {
        tabClickCallback?.onTabClick(position)
    }
}
