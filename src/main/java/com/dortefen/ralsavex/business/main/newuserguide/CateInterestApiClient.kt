package com.dortefen.ralsavex.business.main.newuserguide

import com.ralsavex.module.network.retrofitzz.ZZCall

import q.a0.a_2
import q.a0.c_2
import q.a0.e_2
import q.a0.k_2
import q.a0.o_2

interface CateInterestApiClient {
    @e_2
    @o_2("api/ptlogic/cbccateinterestguide")
    fun getCateInterestGuide(@c_2("userType") userType: String?): ZZCall<CateInterestGuideVo>


    /**
     * Sends the whole SaveRequest as the body with a JSON content type; the reply is typed Any.
     */
    @k_2("Content-Type: application/json")
    @o_2("api/ptlogic/savecbccateinterestguide")
    fun saveCateInterestGuide(@a_2 request: CateInterestGuideVo.SaveRequest): ZZCall<Any>
}
