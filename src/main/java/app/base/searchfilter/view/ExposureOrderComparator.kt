package app.base.searchfilter.view

import com.ralsavex.searchfilter.view.QuickFilterViewV5

/**
 * Orders filter names as the bar lists them (the handler's baseline names); names missing from
 * the baseline go last, keeping their order in [names].
 */
class ExposureOrderComparator(
    private val handler: QuickFilterViewV5.ExposureHandler,
    private val names: List<String>
) : Comparator<String> {

    override fun compare(a: String, b: String): Int {
        val order = handler.baselineNames ?: return names.indexOf(a) - names.indexOf(b)
        val ia = order.indexOf(a).let { if (it < 0) Int.MAX_VALUE else it }
        val ib = order.indexOf(b).let { if (it < 0) Int.MAX_VALUE else it }
        if (ia != ib) {
            return ia.compareTo(ib)
        }
        return names.indexOf(a) - names.indexOf(b)
    }
}
