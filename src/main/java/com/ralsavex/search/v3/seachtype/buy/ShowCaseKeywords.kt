/*
 * Holds one showcase group of keyword items with spacing, section, position and string parameters,
 * and passes the group name joined with the item list's text to IdentifiedModel as its id.
 */
package com.ralsavex.search.v3.seachtype.buy

import androidx.annotation.Keep
import app.adapter.state.IdentifiedModel

/**
 * Spacing fields default to 0, and index and isLast place this group among its sibling groups.
 */
@Keep
data class ShowCaseKeywords(
    val groupName: String?,
    val items: List<ShowCaseItem>,
    val topSpace: Int = 0,
    val bottomSpace: Int = 0,
    val startSpace: Int = 0,
    val endSpace: Int = 0,
    val sectionId: String,
    val index: Int = 0,
    val isLast: Boolean = false,
    val zpmParams: Map<String, String?>? = null
) :
    // The model id is the group name followed by its items.
    IdentifiedModel("$groupName$items") {

    /**
     * One keyword entry; every field except iconUrl and zpmParams must be supplied, though each
     * may be null.
     */
    @Keep
    data class ShowCaseItem(
        val text: String?,
        val imageUrl: String?,
        val jumpUrl: String?,
        val sf: String?,
        val iconUrl: String? = null,
        val zpmParams: Map<String, String?>? = null
    )
}
