package app.core.module.searchfilter.util

import app.search.filter.image.MapUtils

/**
 * Puts [value] under [key] only when it is not null.
 */
fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?) {
    MapUtils.putIfNotNull(this, key, value)
}
