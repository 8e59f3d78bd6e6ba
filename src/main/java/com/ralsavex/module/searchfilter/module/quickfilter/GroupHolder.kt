/*
 * Holds one group row of a RecyclerView list, looking up its title text and flexbox filter layout
 * once when the holder is created.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.searchfilter.R
import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout

class GroupHolder(view: View): RecyclerView.ViewHolder(view) {
    @JvmField
    val titleView: TextView = itemView.findViewById(R.id.tv_title)
    @JvmField
    val filterLayout: FixColumnsFlexboxLayout = itemView.findViewById(R.id.fl_filter)
}
