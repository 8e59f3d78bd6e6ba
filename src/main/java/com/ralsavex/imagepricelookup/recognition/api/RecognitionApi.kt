/*
 * Retrofit declaration of one form-encoded POST that sends a paged image-search request and
 * returns a ZZCall of DraroLioResponse. The aliases c_2, e_2 and o_2 stand for Field,
 * FormUrlEncoded and POST.
 */
package com.ralsavex.imagepricelookup.recognition.api

import com.ralsavex.imagepricelookup.recognition.vo.DraroLioResponse
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

interface RecognitionApi {
    @o_2("/api/ptsimpleshow/draroLio")
    @e_2
    fun draroLio(
        @c_2("pageNum") pageNum: Int,
        @c_2("pageSize") pageSize: Int,
        @c_2("requestmark") requestmark: String,
        @c_2("scene") scene: String,
        @c_2("businessParams") businessParam: String,
        @c_2("filterModuleServerParamsInput") filterModuleServerParams: String,
        @c_2("imgUrl") imgUrl: String,
        @c_2("regionInfo") regionInfo: String,
        @c_2("requestChainId") requestChainId: String,
    ): ZZCall<DraroLioResponse>
}
