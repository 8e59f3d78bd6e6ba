/*
 * On each click, writes the V2 holder's non-empty tag name to extraCustomParams["tagName"].
 * Otherwise it removes that key, so no earlier tag name stays in the map.
 */
package com.ralsavex.myself.delegate

import android.view.View

import com.ralsavex.home.mango.adapter.GoodsViewHolderV2

class MyselfFeedGoodsV2TagNameAction(
    private val holder: GoodsViewHolderV2,
    private val extraCustomParams: MutableMap<String, String>
) : (View) -> Unit {
    override fun invoke(clickView: View) {
        holder.getTagName()?.takeIf {
            it.isNotEmpty()
        }?.let {
            extraCustomParams["tagName"] = it.toString()
        } ?: run {
            extraCustomParams.remove("tagName")
        }
    }
}
