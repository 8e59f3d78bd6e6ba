package app.shared.ext.map

/** Builders of the tracking parameter maps. */
object MapHelper {

    /**
     * Puts index under key, then every entry of params whose value is non-null (a params key equal
     * to key replaces the index).
     */
    @JvmStatic
    fun putIndexWithParams(index: Int, map: MutableMap<String, String>, key: String, params: Map<String, String?>) {
        map[key] = index.toString()
        params.forEach { (k, v) ->
            if (v != null) {
                map[k] = v
            }
        }
    }

    /** A new insertion-ordered map holding the one entry. */
    @JvmStatic
    fun newLinkedMap(key: String, value: String): LinkedHashMap<String, String> {
        return linkedMapOf(key to value)
    }
}
