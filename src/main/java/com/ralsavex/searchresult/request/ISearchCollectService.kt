package com.ralsavex.searchresult.request

import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject
import com.ralsavex.module.network.retrofitzz.ZZCall

import m.o.c_2
import m.o.e_2
import m.o.o_2

/**
 * addLoveInfo returns a FavoriteObject that the helper inspects; for delLoveInfo only success or
 * failure counts.
 */
interface ISearchCollectService {
    @o_2("/zz/transfer/addLoveInfo")
    @e_2
    fun addLoveInfo(
        @c_2("infoId") infoId: String?,
        @c_2("metric") metric: String?,
        @c_2("reqUid") reqUid: String?
    ): ZZCall<FavoriteObject?>

    @o_2("/zz/transfer/delLoveInfo")
    @e_2
    fun delLoveInfo(
        @c_2("infoId") infoId: String?,
        @c_2("reqUid") reqUid: String?
    ): ZZCall<Any?>
}
