package com.ralsavex.base.poster.api

import com.ralsavex.base.poster.model.response.SharePosterResponse
import q.a0.c_2
import q.a0.e_2
import q.a0.o_2

interface SharePosterApi {
    /**
     * Suspending call, so it must run in a coroutine; all four values go out as strings.
     */
    @e_2
    @o_2("/zzopen/ptuserlogic/getshareposter")
    suspend fun getPoster(
        @c_2("scene") scene: String,
        @c_2("extParamJson") extParamJson: String,
        @c_2("pictureType") pictureType: String,
        @c_2("pageUrl") pageUrl: String
    ): SharePosterResponse
}
