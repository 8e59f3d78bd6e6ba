package com.ralsavex.module.media.store.base.widget.recyclerview

import android.annotation.SuppressLint
import androidx.annotation.RestrictTo
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

/**
 * 可以直接绑定ObservableList的数据适配器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class ObservableListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * Null until the first change callback arrives; until then getItemCount reports 0 and getItem
     * returns null.
     */
    var data: List<T>? = null

    /**
     * Add this to the bound list's callbacks. Each callback points data at the sender before
     * notifying, so item counts match the list at notify time.
     */
    val dataChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<T>> =
        object : ObservableList.OnListChangedCallback<ObservableArrayList<T>>() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChanged(sender: ObservableArrayList<T>) {
            // Called when the entire list has become invalid
            data = sender
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableArrayList<T>, positionStart: Int, itemCount: Int) {
            // Called when the positionStart of a given count have changed
            data = sender
            notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(sender: ObservableArrayList<T>, positionStart: Int, itemCount: Int) {
            // Called when the positionStart of a given count have been inserted
            data = sender
            notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(
            sender: ObservableArrayList<T>, fromPosition: Int, toPosition: Int, itemCount: Int
        ) {
            // Called when items have been moved
            data = sender
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeRemoved(sender: ObservableArrayList<T>, positionStart: Int, itemCount: Int) {
            // Called when the positionStart of a given count have been removed
            data = sender
            notifyItemRangeRemoved(positionStart, itemCount)
        }
    }

    /**
     * Returns null instead of throwing for an out-of-range position, e.g. position 5 on a 3-item
     * list.
     */
    fun getItem(position: Int): T? {
        return data?.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
