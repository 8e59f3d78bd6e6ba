/*
 * Holds immutable state for the search header: the search type, the current text, an optional hint
 * with an optional coloured label, and whether the clear control shows.
 */
package app.search.header

import androidx.annotation.ColorInt
import app.adapter.state.IdentifiedModel
import com.ralsavex.search.v3.seachtype.SearchType

data class HeadBar(
    val searchType: SearchType,
    val searchText: String,
    val hint: Hint?,
    val showClear: Boolean,
) : IdentifiedModel() {
    data class Hint(
        val text: String?,
        val label: Label? = null,
    ) {
        data class Label(
            val text: String,
            @ColorInt val textColor: Int,
            @ColorInt val bgColor: Int,
            val uiType: String?,
        )
    }
}
