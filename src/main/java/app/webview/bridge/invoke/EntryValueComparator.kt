/*
 * Sorts map entries ascending by their Int value; compareValues puts null values first, and a
 * non-entry argument fails the cast.
 */
package app.webview.bridge.invoke

class EntryValueComparator<T> : Comparator<Any?> {
    /**
     * 升序排列,如果想降序,则返回 o2-o1
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        val v1 = (o1 as Map.Entry<*, Int>).value
        val v2 = (o2 as Map.Entry<*, Int>).value
        return compareValues(v1, v2)
    }
}
