/*
 * Wraps a page item whose root ViewGroup holds the left and right feed columns as LinearLayouts,
 * looked up once at construction.
 */
package com.ralsavex.lemonhome.adapter

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect

/**
 * Description  首页的viewHolder，子信息流的左右信息流都是linearLayout
 */
class FirstPageViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
    val leftLayout: LinearLayout
    val rightLayout: LinearLayout

    init {
        // Child 0 must be the left column and child 1 the right one. Any other layout, or fewer
        // than two children, makes a cast fail when the holder is created.
        leftLayout = itemView.getChildAt(0) as LinearLayout
        rightLayout = itemView.getChildAt(1) as LinearLayout

    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
