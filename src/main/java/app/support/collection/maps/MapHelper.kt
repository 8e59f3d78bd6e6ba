package app.support.collection.maps

import app.util.text.StringUtils2

/**
 * Builds the parameter maps of tracking events: an insertion-ordered map that may hold null
 * values, and the sort id / sort name pair that click events carry.
 */
object MapHelper {

    /** A new insertion-ordered map holding key -> value. */
    @JvmStatic
    fun newLinkedMap(key: String, value: String?): LinkedHashMap<String, String?> {
        val map = LinkedHashMap<String, String?>()
        map[key] = value
        return map
    }

    /** Same as [newLinkedMap]. */
    @JvmStatic
    fun paramsOf(key: String, value: String?): LinkedHashMap<String, String?> = newLinkedMap(key, value)

    /** Puts idKey -> sortId (as text) and nameKey -> name into map. */
    @JvmStatic
    fun putIdAndName(sortId: Int, map: MutableMap<String, String?>, idKey: String, nameKey: String, name: String?) {
        StringUtils2.putIdAndName(sortId, map, idKey, nameKey, name)
    }

    /** Same as [putIdAndName]. */
    @JvmStatic
    fun putSortEntries(sortId: Int, map: MutableMap<String, String?>, idKey: String, nameKey: String, name: String?) {
        putIdAndName(sortId, map, idKey, nameKey, name)
    }
}
