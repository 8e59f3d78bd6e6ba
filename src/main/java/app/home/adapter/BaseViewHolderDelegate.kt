package app.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lib.community.module.common.adapter.delegate.AdapterDelegate

/**
 * Adapter delegate for one kind of item of a list-backed feed: subclasses say which items they
 * draw (matches), create their holder and bind one item at a time.
 *
 * @param T  the item type
 * @param VH the view holder type
 */
abstract class BaseViewHolderDelegate<T, VH : RecyclerView.ViewHolder> : AdapterDelegate<List<T>>() {

    /** Whether this delegate draws item, found at pos of items. */
    abstract fun matches(item: T, items: List<*>, pos: Int): Boolean

    abstract override fun onCreateViewHolder(parent: ViewGroup): VH

    /** Binds the item at pos to holder. */
    abstract fun onBindViewHolder(item: T, holder: VH, payloads: List<Any>, pos: Int)

    override fun isForViewType(items: List<T>, position: Int): Boolean {
        // An out-of-range position belongs to no delegate.
        if (position < 0 || position >= items.size) {
            return false
        }
        return matches(items[position], items, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(items: List<T>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        onBindViewHolder(items[position], holder as VH, payloads, position)
    }
}
