/*
 * Declares two Retrofit calls: a form-encoded logout POST, and a GET whose JSON body Gson maps
 * into UserSwitchData, a nullable list of key and switch string pairs.
 */
package com.dortefen.ralsavex.request.retrofit;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralsavex.module.network.retrofitzz.ZZCall;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.GET;

public interface RetrofitNetworkApi {

    /**
     * The three strings are sent as url-encoded form fields, and the response body is left untyped
     * as Object.
     */
    @POST("zz/v2/zzlogic/logoutbehavior")
    @FormUrlEncoded
    ZZCall<Object> logout(@Field("androidIdX") String androidIdX, @Field("equipmentIdAndr") String equipmentIdAndr,
                          @Field("equipmentIdRawAndr") String equipmentIdRawAndr);

    @GET("zz/v2/zzusercenter/getptuserswitchpage")
    ZZCall<UserSwitchData> getptuserswitchpage();

    @Keep
    class UserSwitchData {
        /**
         * 用户设置数据
         */
        @Nullable
        public List<SwitchData> data;
    }

    @Keep
    class SwitchData {
        /**
         * 开关
         */
        @SerializedName("switch")
        @Nullable
        public String switch1;

        /**
         * key
         */
        @Nullable
        public String key;
    }

}
