package app.core.module.searchfilter.cate

import androidx.annotation.Keep
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate

/**
 * The category chosen in the search filter: the name shown for it and its pg category, as the
 * cate-changed listener receives them.
 */
@Keep
data class SearchFilterCate(
    val cateName: String,
    val pgCate: SearchFilterPgCate?,
)
