package io.trtc.tuikit.atomicxcore.impl.room

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Replaces the item with the same key, or appends it when no item matches.
internal fun <T> MutableStateFlow<List<T>>.upsert(item: T, key: (T) -> Any?) {
    // update may rerun this lambda on concurrent writes, so the key search always runs against the
    // latest list.
    update { items ->
        val index = items.indexOfFirst { key(it) == key(item) }
        if (index == -1) {
            items + item
        } else {
            // Only the first matching item is replaced. Later items with the same key are kept.
            items.toMutableList().also { it[index] = item }
        }
    }
}

// Replaces the item with the same key; the list stays unchanged when no item matches.
internal fun <T> MutableStateFlow<List<T>>.replaceIfPresent(item: T, key: (T) -> Any?) {
    update { items ->
        val index = items.indexOfFirst { key(it) == key(item) }
        if (index == -1) items else items.toMutableList().also { it[index] = item }
    }
}
