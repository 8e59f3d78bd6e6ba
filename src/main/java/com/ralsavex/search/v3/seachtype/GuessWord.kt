/*
 * Holds the data for one guessed-words section: optional title and keywords, a section id, padding
 * in pixels, and tracking params. The title also goes to IdentifiedModel, and startSpace defaults
 * to 16 converted by ViewUtils.intToPx.
 */
package com.ralsavex.search.v3.seachtype

import androidx.annotation.Keep
import app.adapter.state.IdentifiedModel
import app.subscription.view.ViewUtils

@Keep
data class GuessWord(
    val title: String? = null,
    val keyword: List<Keyword>? = null,
    val sectionId: String? = null,
    val topSpace: Int = 0,
    val bottomSpace: Int = 0,
    val startSpace: Int = ViewUtils.intToPx(16),
    val endSpace: Int = 0,

    var zpmParams: Map<String, String>? = null,
) : IdentifiedModel(title) {

    /**
     * One tappable keyword; the whole object is handed to the click callback.
     */
    @Keep
    data class Keyword(
        val text: String,
        val zpmParams: Map<String, String>? = null,
        val jumpUrl: String? = null,
        val sf: String? = null
    )

}
