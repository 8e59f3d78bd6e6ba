package com.ralsavex.homecategory.request

import com.ralsavex.homecategory.vo.HomeCateItemVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import q.a0.c_2
import q.a0.e_2
import q.a0.o_2

interface IHomeCateItemService {
    /**
     * Returns a call yielding HomeCateItemVo for the given tab, category and initFrom values.
     */
    @o_2("/zz/v2/zzlogic/getcategoryinfo")
    @e_2
    fun getcategoryinfo(@c_2("tabId") tabId: String, @c_2("cateId") cateId: String, @c_2("initFrom") initFrom: String): ZZCall<HomeCateItemVo>
}
