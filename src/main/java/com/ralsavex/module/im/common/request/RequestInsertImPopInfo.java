package com.ralsavex.module.im.common.request;

import com.ralsavex.module.network.retrofitzz.ZZCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Submits what the user wrote in the chat's spam / fake-delivery pop-up for the goods infoId.
 * Only success or failure matters to the caller, so the body is left untyped.
 */
public interface RequestInsertImPopInfo {

    @FormUrlEncoded
    @POST("/zzopen/im_logic/insertImPopInfo")
    ZZCall<Object> send(@Field("content") String content, @Field("infoId") String infoId);
}
