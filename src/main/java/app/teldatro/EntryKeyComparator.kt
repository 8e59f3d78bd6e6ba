/*
 * Orders map entries by their keys compared as strings, ignoring values.
 */
package app.teldatro

import java.util.Comparator
import java.util.Map

/**
 * 字符串键排序比较器。
 */
class EntryKeyComparator<T> : Comparator<Map.Entry<T, String>> {
    override fun compare(a: Map.Entry<T, String>, b: Map.Entry<T, String>): Int {
        // Each key must be a non-null String at runtime, or the cast throws.
        return compareValues(a.key as String, b.key as String)
    }
}
