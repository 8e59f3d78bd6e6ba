/*
 * RecyclerView view holder that implements every IStateViewHolder callback as a no-op, so
 * subclasses override only the states they need.
 */
package com.ralsavex.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IStateViewHolder {

    override fun onActive() {}

    override fun onSilent() {}

    override fun onActiveFull() {}

    override fun onSilentFull() {}

    override fun getItemView(): View {
        return itemView
    }
}
