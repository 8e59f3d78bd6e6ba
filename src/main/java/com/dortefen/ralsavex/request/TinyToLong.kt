/*
 * Resolves a short URL into its long form over a Retrofit GET call.
 */
package com.dortefen.ralsavex.request

import androidx.annotation.Keep
import network.callback.NetworkHolder
import com.ralsavex.extensions.await
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.GET
import retrofit2.http.Query

interface TinyToLong {

    @Keep
    data class ConvertResult(val url: String?)

    @GET("/zz/transfer/tinyToLong")
    fun doConvert(@Query("url") tinyUrl: String): ZZCall<ConvertResult>

    companion object {
        /**
         * Creates the service on each call and yields null if the awaited body or its url is null.
         */
        suspend fun doConvert(url: String) =
            NetworkHolder.client.createService(TinyToLong::class.java).doConvert(url).await()?.url
    }

}
