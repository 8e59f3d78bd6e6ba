package app.search.sell.cate

import app.adapter.state.IdentifiedModel

/**
 * Sell-search body that lets the user pick a category: the category, brand and model the server
 * asked to choose under, and the source passed on to the chooser ("2" when none is named).
 */
data class SearchChooseCate(
    val actualCateId: String?,
    val actualBrandId: String?,
    val actualModelId: String?,
    val from: String? = null,
) : IdentifiedModel(actualCateId) {
    val cateId: String? get() = actualCateId
    val brandId: String? get() = actualBrandId
    val modelId: String? get() = actualModelId
}
