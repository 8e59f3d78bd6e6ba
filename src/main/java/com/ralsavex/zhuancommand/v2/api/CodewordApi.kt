/*
 * Declares the single form-encoded POST endpoint that submits an encoded codeword and returns a
 * ZZCall of CodewordResponseVo.
 */
package com.ralsavex.zhuancommand.v2.api

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.zhuancommand.v2.vo.CodewordResponseVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 口令请求接口
 * 以表单方式传递加密后的口令内容
 */
interface CodewordApi {

    /**
     * The encoded text is sent as form field c1; requestCodeword supplies the output of
     * encodeBase64Xor.
     */
    @FormUrlEncoded
    @POST("api/zzlogic/codeword")
    fun decodeCodeword(
        @Field("c1") encodedContent: String
    ): ZZCall<CodewordResponseVo>
}
