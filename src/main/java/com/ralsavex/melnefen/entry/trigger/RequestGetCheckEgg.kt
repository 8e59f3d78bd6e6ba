package com.ralsavex.melnefen.entry.trigger

import androidx.annotation.Keep
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.GET
import retrofit2.http.Query

internal interface RequestGetCheckEgg {

    /**
     * Kept from shrinking so the field is still found by name when the response is parsed.
     */
    @Keep
    class Response {
        /**
         * Only the exact string "1" grants the entry. Any other value, null included, falls
         * through to MelneFen.reset().
         */
        var debuggerTools: String? = null
    }

    @GET("/api/dev/checkEgg")
    fun checkEgg(
        @Query("packageName") packageName: String,
        @Query("appVersion") appVersion: String,
        @Query("isProduction") isProduction: String,
        @Query("os") os: String
    ): ZZCall<Response>
}
