/*
 * Function object that, whenever invoked with any view, copies the holder's current tag name into
 * the shared extraCustomParams map under "tagName". When the name is null or empty it removes that
 * key, so an earlier value does not stay behind.
 */
package com.ralsavex.home.mango.channel.delegate

import android.view.View
import com.ralsavex.home.mango.adapter.GoodsViewHolderV2

class GoodCardV2DelegateOnBindViewHolder1(
    private val holder: GoodsViewHolderV2,
    private val extraCustomParams: MutableMap<String, String>
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        val tagName = holder.getTagName()
        if (tagName.isNullOrEmpty()) {
            extraCustomParams.remove("tagName")
        } else {
            extraCustomParams["tagName"] = tagName
        }
    }
}
