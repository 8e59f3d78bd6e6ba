package com.ralsavex.module.zzrtc.http

import app.im.room.ApiResult
import app.im.room.Response as Response2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the request and maps any thrown error to an error result with code 0.
 */
suspend fun apiCall(call: suspend CoroutineScope.() -> Response2<*>): ApiResult<Nothing> {
    return coroutineScope {
        try {
            val response = call()
            ApiResult.Fail(null, null)
        } catch (e: Throwable) {
            // A null message becomes an empty string, so Error always has code 0 and a non-null
            // message.
            ApiResult.Error(0, (e.message ?: ""))
        }
    }
}
