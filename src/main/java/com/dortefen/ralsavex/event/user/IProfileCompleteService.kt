/*
 * Retrofit interface declaring one form-encoded POST to /zz/transfer/update, which returns a
 * ZZCall wrapping ProfileCompleteResultVo.
 */
package com.dortefen.ralsavex.event.user

import com.dortefen.ralsavex.vo.ProfileCompleteResultVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IProfileCompleteService {
    @FormUrlEncoded
    @POST("/zz/transfer/update")
    fun updateAvatar(@Field("portrait") portrait: String?,
                     @Field("phash") phash: String?,
                     @Field("typeSource") typeSource: String?): ZZCall<ProfileCompleteResultVo>
}
