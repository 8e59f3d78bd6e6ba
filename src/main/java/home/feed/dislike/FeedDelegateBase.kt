package home.feed.dislike

import androidx.recyclerview.widget.RecyclerView
import app.home.ui.recycler.adapter.delegate.base.AdapterDelegate

abstract class FeedDelegateBase<T, VH : RecyclerView.ViewHolder> : AdapterDelegate() {

    override fun isForPosition(items: MutableList<*>?, position: Int): Boolean {
        // A null list or an out-of-range position means this delegate doesn't claim the position.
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
