/*
 * Funnels every range callback of an observable list into onChanged(sender), so a subclass
 * implements only onChanged and treats any insert, remove, move or item change as a whole-list
 * change.
 */
package com.ralsavex.module.media.store.base.widget.recyclerview

import androidx.annotation.RestrictTo
import androidx.databinding.ObservableList

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class ObservableListChangedListener<T> : ObservableList.OnListChangedCallback<ObservableList<T>>() {

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        onChanged(sender)
    }

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        onChanged(sender)
    }

    /**
     * Positions and counts are dropped here, so onChanged must re-read sender in full.
     */
    override fun onItemRangeMoved(
        sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int
    ) {
        onChanged(sender)
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        onChanged(sender)
    }
}
