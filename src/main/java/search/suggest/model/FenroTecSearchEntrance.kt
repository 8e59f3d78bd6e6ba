/*
 * Data for a search entrance entry; its title is passed to IdentifiedModel, and zpmParams defaults
 * to null.
 */
package search.suggest.model

import app.adapter.state.IdentifiedModel

data class FenroTecSearchEntrance(
    val icon: String?,
    val title: String?,
    val subTitle: String?,
    val jumpUrl: String?,
    val keyword: String?,
    val zpmParams: Map<String, String>? = null
) : IdentifiedModel(title)
