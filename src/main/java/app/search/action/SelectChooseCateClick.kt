/*
 * Sell action for a chosen category, brand and model; ids may be null.
 */
package app.search.action

import com.ralsavex.search.v3.SellAction

data class SelectChooseCateClick(
    val cateId: String?,
    val brandId: String?,
    val modelId: String?,
    val from: Int
) : SellAction
