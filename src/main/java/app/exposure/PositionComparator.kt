/*
 * Sorts by ExposureInfo position, ascending; elements must be ExposureInfo.
 */
package app.exposure

class PositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ExposureInfo).position, (o2 as ExposureInfo).position)
    }
}
