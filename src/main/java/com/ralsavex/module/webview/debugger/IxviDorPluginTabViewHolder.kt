/*
 * Builds the look of one tab: the item view is cast to TextView, wraps its text in width, is 40 dp
 * high with 20 dp side padding and uses the unselected grey style. A click reports the holder's
 * position to the adapter.
 */
package com.ralsavex.module.webview.debugger

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class IxviDorPluginTabViewHolder(adapter: IxviDorPluginTabAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val tab: TextView = itemView as TextView

    init {
        val density = itemView.resources.displayMetrics.density
        
        val horizontalPadding = (20 * density).toInt()
        itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            (40 * density).toInt()
        )
        
        with(tab) {
            gravity = Gravity.CENTER
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setTextColor(Color.rgb(125, 125, 125))
            setTypeface(Typeface.DEFAULT)
        }

        tab.setOnClickListener {
            // adapterPosition is read at click time, so it reflects the holder's current place; it
            // can be NO_POSITION (-1) while the holder is detached.
            adapter.onTabClick(adapterPosition)
        }
    }
}
