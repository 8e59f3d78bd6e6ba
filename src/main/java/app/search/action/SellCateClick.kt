/*
 * Sell action wrapping the clicked SellCategory item for handling downstream.
 */
package app.search.action

import com.ralsavex.search.v3.SellAction
import com.ralsavex.search.v3.seachtype.sell.SellCategory

data class SellCateClick(val item: SellCategory.Item) : SellAction
