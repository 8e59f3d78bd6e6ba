/*
 * Looks up the FlexboxLayout in the inflated item view once, so an adapter can fill it with child
 * views.
 */
package com.ralsavex.kickhome.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.dortefen.ralsavex.R

class SecondPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var flexboxLayout: FlexboxLayout = itemView.findViewById(R.id.adq)
}
