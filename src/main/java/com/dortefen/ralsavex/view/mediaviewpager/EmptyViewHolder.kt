/*
 * Supplies a blank placeholder page: a plain View that fills its parent, with no click handlers
 * and an onBind that draws nothing.
 */
package com.dortefen.ralsavex.view.mediaviewpager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : BaseViewHolder(itemView, null, null) {

    companion object {
        fun create(parent: ViewGroup) : EmptyViewHolder {
            val view = View(parent.context)
            val size = ViewGroup.LayoutParams.MATCH_PARENT
            // RecyclerView layout params are needed because the view becomes a RecyclerView child,
            // and ViewPager2 pages must match the parent in both directions.
            view.layoutParams = RecyclerView.LayoutParams(size,size)
            return EmptyViewHolder(view)
        }
    }

    override fun onBind(position: Int, data: MediaViewPagerItemVo) {

    }

}
