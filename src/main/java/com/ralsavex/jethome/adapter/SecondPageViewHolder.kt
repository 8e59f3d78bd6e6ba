/*
 * Holds the FlexboxLayout found in a second-page item view, the container the diamond adapter
 * fills with icons during binding.
 */
package com.ralsavex.jethome.adapter

import android.view.View

import com.google.android.flexbox.FlexboxLayout
import com.dortefen.ralsavex.R

class SecondPageViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    private var flexLayout: FlexboxLayout = itemView.findViewById(R.id.a_s)

    fun getFlexLayout(): FlexboxLayout {
        return flexLayout
    }
}
