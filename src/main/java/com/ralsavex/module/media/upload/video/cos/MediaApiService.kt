package com.ralsavex.module.media.upload.video.cos

import androidx.annotation.WorkerThread

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCall

import app.log.ZLog

import network.callback.NetworkHolder

import q.a0.c_2
import q.a0.e_2
import q.a0.o_2

interface MediaApiService {

    /**
     * The condition argument is a JSON string.
     */
    @o_2("/zzopen/media_logic/getTmpFederationToken")
    @e_2
    fun getTmpFederationToken(@c_2("condition") condition: String?): ZZCall<FederationToken>

    @o_2("/zzopen/media_logic/generateFileName")
    @e_2
    fun generateFileName(@c_2("condition") condition: String): ZZCall<CosFileName>


    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @WorkerThread
        fun fetchFederationToken(): FederationToken? {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 67204, arrayOf<Class<*>>(), FederationToken::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 67204, arrayOf<Class<*>>(), FederationToken::class.java) as FederationToken?
            }
            // The result is null if the request throws, or if the response has no body or
            // respData.
            return try {
                val call = NetworkHolder.client.create(MediaApiService::class.java).getTmpFederationToken("{\"pathSign\":\"${"PATH_SIGN_PLACEHOLDER"}\"}")
                call.execute().body?.respData
            } catch (th: Throwable) {
                ZLog.infoError("VideoUploader -> ZZMediaApiService fetchFederationToken err", th)
                null
            }
        }
    }
}
