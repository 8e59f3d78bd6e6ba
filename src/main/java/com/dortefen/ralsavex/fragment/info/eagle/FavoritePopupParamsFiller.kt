/*
 * A one-argument function that writes favorite-popup parameters into the string map it is given
 * and returns Unit.
 */
package com.dortefen.ralsavex.fragment.info.eagle

import com.dortefen.ralsavex.vo.info.InfoDetailFavoritePopup
import kotlin.jvm.internal.Lambda

class FavoritePopupParamsFiller(private val bubbleInfo: InfoDetailFavoritePopup.BubbleInfo) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A non-map argument fails this cast.
        fill(p1 as MutableMap<String, String>)
        return Unit
    }

    private fun fill(map: MutableMap<String, String>) {
        map["sortId"] = "0"
        // sortName is written only when bubbleId is non-null, whereas sortId is set to "0" in
        // every case.
        bubbleInfo.bubbleId?.run {
            map["sortName"] = this
        }
    }

}
