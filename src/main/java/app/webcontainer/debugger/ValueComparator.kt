package app.webcontainer.debugger

import app.webcontainer.debugger.model.IxviDorTab

/**
 * @Description 按 priority 升序比较器
 */
internal class ValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments must be IxviDorTab, or the cast throws. Lower priority sorts first.
        return compareValues((o1 as IxviDorTab).getPriority(), (o2 as IxviDorTab).getPriority())
    }
}
