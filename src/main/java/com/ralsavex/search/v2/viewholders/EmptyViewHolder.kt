/*
 * Holder whose itemView is a bare View built from the given context, for entries that show
 * nothing. Its bind does nothing beyond the PatchProxy check, so it accepts any entry and model.
 */
package com.ralsavex.search.v2.viewholders

import android.content.Context
import android.view.View
import lib.app.search.model.SearchEntry as SearchListItem
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.search.v2.SearchViewModel

class EmptyViewHolder(context: Context) : SearchViewHolder(View(context)) {
    override fun bind(entry: SearchListItem, model: SearchViewModel) {
        if (PatchProxy.proxy(arrayOf(entry, model), this, changeQuickRedirect, false, 76947, arrayOf(SearchListItem::class.java, SearchViewModel::class.java), Void.TYPE).isSupported) return
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
