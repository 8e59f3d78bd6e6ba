/*
 * Shows a row of text tabs, one per entry in plugins, and styles the tab at currentTabIndex as
 * selected with a light grey background and bold black text. A click only passes the position on
 * to tabClickCallback; nothing here changes currentTabIndex, so the highlight moves only when the
 * callback's owner sets it.
 */
package com.ralsavex.module.webview.debugger

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.webcontainer.debugger.model.IxviDorTab
import com.ralsavex.module.rn.debugger.OnTabClickCallback

class IxviDorPluginTabAdapter : RecyclerView.Adapter<IxviDorPluginTabViewHolder>() {

    internal var tabClickCallback: OnTabClickCallback? = null

    val plugins = mutableListOf<IxviDorTab>()

    var currentTabIndex = 0
        set(value) {
            // Notifying the old index before the assignment and the new one after it rebinds just
            // those two rows; for example, moving from 0 to 2 redraws rows 0 and 2.
            notifyItemChanged(field)

            field = value

            notifyItemChanged(field)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IxviDorPluginTabViewHolder {
        return IxviDorPluginTabViewHolder(this, TextView(parent.context))
    }

    override fun getItemCount(): Int {
        return plugins.size
    }

    override fun onBindViewHolder(holder: IxviDorPluginTabViewHolder, position: Int) {
        val data = plugins[position]
        
        if (position == currentTabIndex) {
            holder.tab.setBackgroundColor(Color.argb(20, 0, 0, 0))
            holder.tab.setTextColor(Color.rgb(0, 0, 0))
            holder.tab.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            holder.tab.setBackgroundColor(Color.TRANSPARENT)
            holder.tab.setTextColor(Color.rgb(125, 125, 125))
            holder.tab.setTypeface(Typeface.DEFAULT)
        }
        
        holder.tab.text = data.getTitle()
    }

    fun onTabClick(position: Int) {
        tabClickCallback?.onTabClick(position)
    }
}
