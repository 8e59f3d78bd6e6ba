/*
 * Two string-map helpers: one folds a list of maps by key, one merges maps and returns overwritten
 * keys.
 */
@file:JvmName("MapUtils")
package app.support

fun List<Map<String, String>>.mergeToListParams(): Map<String, String> {
    if (this.isEmpty()) return emptyMap()

    val keys = this.flatMapTo(mutableSetOf()) { it.keys }

    return keys.filterNotNull()
        .associate { key ->
            val values = this.map { map ->
                map[key] ?: ""
            }
            // Example: [{a=1},{a=2,b=3}] gives aList=1&2 and bList=&3, a missing key becoming an
            // empty entry.
            key + "List" to values.joinToString("&")
        }
}

fun MutableMap<String, String>.mergeAndGetOverlapKeys(data: Map<String, String>): List<String> {
    val overlappingKeys = mutableListOf<String>()
    data.forEach { (key, _) ->
        if (containsKey(key)) overlappingKeys.add(key)
    }
    this.putAll(data)
    return overlappingKeys
}
