/*
 * Wraps one nullable, mutable list of rotating card items.
 */
package com.ralsavex.home.bean.homefeed

data class HomeFeedRotateResourceVo(
    val cardList: ArrayList<RotateItemVo>? = null
)
