package searchfilter.util

import com.meituan.robust.ChangeQuickRedirect

/**
 * Text checks of the search filter's index labels. The label check is inlined at its callers,
 * which keep this class's changeQuickRedirect as their patch hook.
 */
object SearchFilterTextUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** A label that is one letter (any script), such as an index-bar letter. */
    @JvmStatic
    fun isSingleLetter(label: String): Boolean {
        return label.length == 1 && Character.isLetter(label[0])
    }
}
