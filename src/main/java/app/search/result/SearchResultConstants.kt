/*
 * Holds a nullable redirect hook and a set of type ids containing only 1.
 */
package app.search.result

import com.meituan.robust.ChangeQuickRedirect

object SearchResultConstants {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val typeIds: Set<Int> = setOf(1)

}
