/*
 * String keys that name the flea-market and show-order feed tabs.
 */
package com.ralsavex.kickhome.vo.feed

object KickFeedTabType{
    /**
     * 闲置tab
     */
    const val TAB_TYPE_FLEAMARKET = "FleaMarket"

    /**
     * 秀订单tab
     */
    const val TAB_TYPE_SHOW_ORDER = "seniorFeedV2"
}
