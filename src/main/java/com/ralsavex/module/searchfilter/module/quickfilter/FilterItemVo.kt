package com.ralsavex.module.searchfilter.module.quickfilter

/**
 * One quick filter item as the exposure tracking sees it: the kind of event ([type]), its shown
 * name, its position in the quick filter row, its child items (for menu buttons) and the server's
 * action track data.
 */
class FilterItemVo @JvmOverloads constructor(
    val type: Type,
    val name: String?,
    val sortIndex: Int,
    val children: List<Any?>?,
    val actionTrackList: Any? = null
) {
    enum class Type {
        TYPE_EXPOSE
    }
}
