/*
 * Retrofit service with one form-encoded POST that sends devtoken, errorcode and expiredtime
 * fields and returns an untyped ZZCall result.
 */
package com.dortefen.ralsavex.function.rent.fingerprint.network;

import com.ralsavex.module.network.retrofitzz.ZZCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HttpInterface {

    @POST("zzopen/spamlogic/getZZDevIdByDevToken")
    @FormUrlEncoded
    ZZCall<Object> getzzdevidbydevtoken(@Field("devtoken") String devToken,
                                        @Field("errorcode") int errorCode,
                                        @Field("expiredtime") long expiredTime);
}
