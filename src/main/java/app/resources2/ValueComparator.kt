/*
 * Orders DebuggerTab instances by ascending getSortOrder value, so a tab with a smaller sort order
 * comes first.
 */
package app.resources2

import app.rn.debug.panel.DebuggerTab

internal class ValueComparator<T> : Comparator<DebuggerTab> {

    override fun compare(
        left: DebuggerTab,
        right: DebuggerTab
    ): Int {
        return compareValues(left.getSortOrder(), right.getSortOrder())
    }
}
