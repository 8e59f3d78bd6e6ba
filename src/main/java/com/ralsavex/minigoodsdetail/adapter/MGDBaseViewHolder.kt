/*
 * Base RecyclerView holder that keeps its detail fragment; subclasses must bind untyped, nullable
 * data by position and implement detachedMoreView.
 */
package com.ralsavex.minigoodsdetail.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.minigoodsdetail.AbsJalvoNiaDetailFragment

abstract class MGDBaseViewHolder(itemView: View, val fragment: AbsJalvoNiaDetailFragment) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBindViewHolder(position: Int, data: Any?)

    abstract fun detachedMoreView()
}
