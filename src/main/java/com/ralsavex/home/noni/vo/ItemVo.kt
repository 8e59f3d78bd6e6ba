/*
 * Immutable item value holding images, belt text, nested title objects, a link, ids and metrics;
 * every property defaults to null.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
data class ItemVo(
        val imgUrl: String? = null,
        val beltText: String? = null,
        val bgUrl: String? = null,
        val title: Title? = null,
        val subTitle: SubTitle? = null,
        val jumpUrl: String? = null,
        val infoId: String? = null,
        val rankId: String? = null,
        val metric:String? = null,
        val metricMap:Map<String,String>? = null


) {
    companion object {
        /**
         * JvmField makes this a plain static field for Java, with no accessors.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
