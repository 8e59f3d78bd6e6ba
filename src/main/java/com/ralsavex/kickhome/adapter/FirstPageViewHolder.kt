/*
 * Holds two LinearLayout containers from the item view, found once by id at construction so
 * binding code can reuse them without calling findViewById again.
 */
package com.ralsavex.kickhome.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R

class FirstPageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val firstDiamondLayout: LinearLayout
    val secondDiamondLayout: LinearLayout

    init {
        firstDiamondLayout = itemView.findViewById(R.id.bqr)
        secondDiamondLayout = itemView.findViewById(R.id.bqs)
    }
}
