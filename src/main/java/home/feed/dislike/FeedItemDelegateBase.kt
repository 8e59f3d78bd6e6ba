package home.feed.dislike

import androidx.recyclerview.widget.RecyclerView
import myself.feed.MyselfFeedItemDelegate
import com.dortefen.ralsavex.R

abstract class FeedItemDelegateBase<T, VH : RecyclerView.ViewHolder> :  FeedDelegateBase<T, VH>() {

    var feedAdapter: MyselfFeedItemDelegate? = null

    override fun onBindViewHolder(
        items: MutableList<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>
    ) {
        // An out-of-range position (or a null item) skips binding. The unchecked casts assume this
        // delegate's positions hold T and VH.
        items?.getOrNull(position)?.let {
            bindItem(it as T, holder as VH, payloads, position)
        }
        // Keeps the bound item on the item view for later lookup
        holder.itemView.setTag(R.id.bub, items?.getOrNull(position))
    }

}
