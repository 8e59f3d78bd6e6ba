package com.ralsavex.module.privacy.zzpolicy.lego

import q.a0.f_2
import q.a0.t
import retrofit2.Call

/**
 * 隐身模式埋点接口
 */
interface IncognitoLegoRequest {
    /**
     * 上报
     * @param content 内容
     */
    @f_2("/zz/v2/zzinfoshow/simplepost")
    fun trace(@t("content") content: String): Call<Any>
}
