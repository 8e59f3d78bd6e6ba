/*
 * Base for the search list's row holders: each subclass wraps an itemView and implements bind,
 * which receives the entry to show and the SearchViewModel for events.
 */
package com.ralsavex.search.v2.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.app.search.model.SearchEntry as SearchListItem
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.search.v2.SearchViewModel

abstract class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(entry: SearchListItem, model: SearchViewModel)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
