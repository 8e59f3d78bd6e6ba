/*
 * Receives a click's position, the item's data as T, and a holder as R.
 */
package com.ralsavex.module.media.store.base.widget.recyclerview

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface MediaStoreOnItemClickListener<T, R> {
    fun onItemClick(position: Int, data: T, viewHolder: R)
}
