/*
 * A process-wide set of SearchActivity objects, each held at most once by equals and hashCode.
 */
package app.search.action

import com.ralsavex.search.v3.SearchActivity

object SearchActivityRegistry {
    @JvmField
    val activities = HashSet<SearchActivity>()
}
