package lib.app.search.model

/**
 * The category, brand and model a category jump picked, with the jump's sxtype; any may be null.
 */
data class CateInfo(
    val cateId: String? = null,
    val brandId: String? = null,
    val modelId: String? = null,
    val sxtype: String? = null,
)
