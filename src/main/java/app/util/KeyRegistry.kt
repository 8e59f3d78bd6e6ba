/*
 * Process-wide set of string keys kept in insertion order. Adding a duplicate changes nothing, and
 * no key can be removed.
 */
package app.util

object KeyRegistry {
    private val keys: MutableSet<String> = LinkedHashSet()
    fun addKey(key: String) {
        keys.add(key)
    }

    fun containsKey(key: String): Boolean {
        return keys.contains(key)
    }
}
