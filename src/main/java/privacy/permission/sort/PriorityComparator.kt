/*
 * Orders PermissionInfo2 objects by the natural order of their permission property, using
 * compareValues.
 */
package privacy.permission.sort

import app.permission.PermissionInfo2

/**
 * 按 permission 排序
 */
internal class PriorityComparator<T> : Comparator<PermissionInfo2> {
    override fun compare(o1: PermissionInfo2, o2: PermissionInfo2): Int {
        return compareValues(o1.permission, o2.permission)
    }
}
