package app.ext.collection.list

/**
 * The item at [index] wrapped around the list size (index % size, kept non-negative), as the
 * auto-scroll views read their next page. An empty list throws IndexOutOfBoundsException.
 */
fun <T> List<T>.getModuloList(index: Int): T {
    if (isEmpty()) {
        throw IndexOutOfBoundsException("getModuloList on an empty list")
    }
    val i = index % size
    return get(if (i < 0) i + size else i)
}
