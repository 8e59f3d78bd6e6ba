/*
 * Function object that, whenever invoked with a view, keeps the shared extraCustomParams map's
 * "tagName" entry equal to the linear holder's current tag name. It removes the key when that name
 * is null or empty, so stale values are not carried over.
 */
package com.ralsavex.home.mango.channel.delegate

import android.view.View
import com.ralsavex.home.mango.adapter.MangoLinearGoodsViewHolder

class GoodLinearCardDelegateOnBindViewHolder1(
    private val holder: MangoLinearGoodsViewHolder,
    private val extraCustomParams: MutableMap<String, String>
) : (View) -> Unit {

    override fun invoke(view: View) {
        val tagName = holder.getTagName()
        if (tagName.isNullOrEmpty()) {
            extraCustomParams.remove("tagName")
        } else {
            extraCustomParams["tagName"] = tagName
        }
    }
}
