/*
 * Holder whose bind and detachedMoreView both do nothing, so the item view stays exactly as passed
 * in, whatever data it receives.
 */
package com.ralsavex.minigoodsdetail.adapter

import android.view.View

import com.ralsavex.minigoodsdetail.AbsJalvoNiaDetailFragment

class MGDEmptyViewHolder(itemView: View, fragment: AbsJalvoNiaDetailFragment) : MGDBaseViewHolder(itemView, fragment) {
    companion object {}

    override fun onBindViewHolder(position: Int, data: Any?) {}
    override fun detachedMoreView() {}
}
