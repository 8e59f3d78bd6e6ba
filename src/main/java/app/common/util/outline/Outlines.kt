// View-type numbering of multi-type list adapters (MyselfNewUserBenefitsZone), on the built StringUtils2.adapterTypeSize.
package app.common.util.outline

import app.util.text.StringUtils2

object Outlines {
    /** Gives key the next free view type (map size + start) and returns it. */
    fun <K> putNextIndex(owner: Any, start: Int, map: MutableMap<K, Int>, key: K): Int =
        StringUtils2.adapterTypeSize(owner, start, map, key)
}
