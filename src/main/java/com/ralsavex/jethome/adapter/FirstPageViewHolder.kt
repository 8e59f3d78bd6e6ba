/*
 * Holds the two LinearLayout rows found in a first-page item view, so the diamond adapter can fill
 * them with icons when binding.
 */
package com.ralsavex.jethome.adapter

import android.view.View
import android.widget.LinearLayout

import com.dortefen.ralsavex.R

class FirstPageViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    private val firstRow: LinearLayout = itemView.findViewById<LinearLayout>(R.id.bg5)
    private val secondRow: LinearLayout = itemView.findViewById<LinearLayout>(R.id.bg6)

    fun getFirstRow(): LinearLayout{
        return firstRow
    }

    fun getSecondRow(): LinearLayout{
        return secondRow
    }
}
