/*
 * Declares the GET call that reports a DAU tracking event, passing trackv, scene and retry as
 * query parameters.
 */
package com.ralsavex.module.dau

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t

interface IDauRequestService {
    @f_2("zz/v2/zzlogic/reportdautracking")
    fun reportDauTracking(@t("trackv") trackv: Int,
                          @t("scene") scene: String,
                          @t("retry") retry: Int): ZZCall<Any>
}
