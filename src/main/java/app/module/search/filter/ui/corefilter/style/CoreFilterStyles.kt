package app.module.search.filter.ui.corefilter.style

import android.content.res.ColorStateList
import app.search.filter.range.FilterColors
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView

/**
 * The text colors of the core filter items, as [FilterColors] resolves them for this view.
 */
fun CoreFilterView.resolveColorStateList(): ColorStateList? {
    return FilterColors.resolveColorStateList(this)
}
