/*
 * Retrofit interface for the media endpoints that issue temporary upload credentials and
 * server-generated file names, each taking a form field named condition. fetchFederationToken
 * builds the service from the shared network client and runs the token call synchronously, so it
 * belongs on a worker thread.
 */
package com.ralsavex.module.media.upload.video.cos

import androidx.annotation.WorkerThread

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCall

import app.log.ZLog

import network.callback.NetworkHolder

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MediaApiService {

    @POST("/zzopen/media_logic/getTmpFederationToken")
    @FormUrlEncoded
    fun getTmpFederationToken(@Field("condition") condition: String?): ZZCall<FederationToken>

    @POST("/zzopen/media_logic/generateFileName")
    @FormUrlEncoded
    fun generateFileName(@Field("condition") condition: String): ZZCall<CosFileName>


    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @WorkerThread
        fun fetchFederationToken(): FederationToken? {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 67204, arrayOf<Class<*>>(), FederationToken::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 67204, arrayOf<Class<*>>(), FederationToken::class.java) as FederationToken?
            }
            // Any failure, from the network or from parsing, is logged and turned into null, so
            // callers see either a token or null.
            return try {
                val call = NetworkHolder.client.createService(MediaApiService::class.java).getTmpFederationToken("{\"pathSign\":\"${"PATH_SIGN_PLACEHOLDER"}\"}")
                // A null response body also yields null.
                call.execute().body()?.respData
            } catch (th: Throwable) {
                ZLog.infoError("VideoUploader -> ZZMediaApiService fetchFederationToken err", th)
                null
            }
        }
    }
}
