/*
 * Base holder for list rows bound to CommonGood items that opens a goods page. jumpToGoods
 * navigates with the route URL supplied with the item when there is one. Otherwise it builds a
 * route to the core infoDetail page carrying the item id, the list position and tracking fields.
 */
package com.ralsavex.imagepricelookup.recognition.adapter.viewholder

import android.content.Context
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.router.RouteHelper
import com.ralsavex.imagepricelookup.recognition.vo.CommonGood

/**
 * Subclasses supply the binding and the span flag, and the item type is fixed to CommonGood.
 */
abstract class SearchResultBaseGoodsViewHolder(binding: ViewBinding, isFullSpan:Boolean):AbsBaseViewHolder<CommonGood>(binding, CommonGood::class.java, isFullSpan){

    @JvmField
    var paramMap = hashMapOf<String, String>()

    /**
     * Value sent under FROM on the fallback route.
     */
    private val SEARCH_RESULT_LIST = "59"
    /**
     * Key under which adTicket is passed to the detail page.
     */
    private val GOODS_DETAIL_AD_TICKET = "AD_TICKET"

    fun jumpToGoods(
        context: Context,
        jumUrl: String?,
        infoId: String?,
        position: Int,
        metric: String?,
        adTicket:String?,
    ) {
        // A null jumUrl and an empty jumUrl both take the fallback route.
        if (!TextUtils.isEmpty(jumUrl)) {
            RouteHelper.parseRouteBusFromString(jumUrl).navigate(context)
        } else {
            // infoId and position go through String.valueOf, so a null infoId is sent as the text
            // "null". metric and adTicket are passed as given.
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("infoDetail")
                .setAction("jump")
                .putString("infoId", java.lang.String.valueOf(infoId))
                .putString(
                    "FROM",
                    SEARCH_RESULT_LIST
                )
                .putString(
                    "EXTRA",
                    java.lang.String.valueOf(position)
                )
                .putString(
                    "metric",
                    metric
                )
                .putString(GOODS_DETAIL_AD_TICKET,adTicket)
                .navigate(context)
        }
    }
}
