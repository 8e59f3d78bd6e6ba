/*
 * Immutable data for one suggestion row, passed to IdentifiedModel by keyword; only keyword and
 * showBottomLine are non-nullable.
 */
package search.suggest.model

import app.adapter.state.IdentifiedModel
import kotlin.ranges.IntRange

data class SuggestSearchGroupGeneral(
    val keyword: String,
    val subtext: String?,
    val showBottomLine: Boolean,
    val highlight: List<IntRange>?,
    val sf: String?,
    val jumpUrl: String?,
    val zpmParams: Map<String, String>?,
    val postId: String?,
    val postType: String?,
    val iconUrl: String?,
    val businessType: String?,
    val t: Int?
) : IdentifiedModel(keyword)
