package home.feed.dislike

import androidx.recyclerview.widget.RecyclerView
import app.lib.community.module.common.adapter.delegate.AdapterDelegate

abstract class FeedDelegateBase<T, VH : RecyclerView.ViewHolder> : AdapterDelegate<MutableList<Any?>>() {

    override fun isForViewType(items: MutableList<Any?>, position: Int): Boolean {
        // An out-of-range position (or a null item) means this delegate doesn't claim the position.
        // The casts are unchecked, so a wrong type fails later, where the item is used.
        return items?.getOrNull(position)?.let {
            shouldBindItem(
                it as T,
                items as List<T>,
                position
            )
        } ?: false
    }

    abstract fun shouldBindItem(
        item: T,
        items: List<T>,
        position: Int
    ): Boolean

    abstract fun bindItem(
        item: T,
        viewHolder: VH,
        payloads: List<Any?>,
        position: Int
    )
}
