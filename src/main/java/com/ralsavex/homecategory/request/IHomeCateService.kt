package com.ralsavex.homecategory.request

import com.ralsavex.homecategory.vo.HomeCateTabListVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import q.a0.c_2
import q.a0.e_2
import q.a0.o_2

interface IHomeCateService {
    /**
     * Returns a call yielding the tab list; defaultTabId is its only parameter.
     */
    @o_2("/zz/v2/zzlogic/getcategoryhome")
    @e_2
    fun getcategoryhome(@c_2("defaultTabId") defaultTabId: String): ZZCall<HomeCateTabListVo>
}
