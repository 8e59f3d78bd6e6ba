/*
 * Maps page ids to sets of codes; resolvePageId returns null for any-page requests, and
 * containsCode is false for unknown pages.
 */
package reach.config

import com.ralsavex.module.reach.vo.ReachVo

class PageRegistry {
    val pageSets: MutableMap<String, PageIdSet> = HashMap()

    fun resolvePageId(originalPageId: String, vo: ReachVo) : String? {
        return if (vo.isAnyPage) null else originalPageId
    }
    fun containsCode(pageId: String, code: String): Boolean {
        return pageSets[pageId]?.pageIds?.contains(code) == true
    }
}
