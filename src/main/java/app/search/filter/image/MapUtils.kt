/*
 * Puts a map entry only when the value is non-null, leaving the map unchanged otherwise.
 */
package app.search.filter.image

object MapUtils {

	@JvmStatic
	fun <K, V> putIfNotNull(map: MutableMap<K, V>, key: K, value: V?) {
		if (value == null) return
		map[key] = value
	}

}
