/*
 * Holds one API request's settings: fixed id, host, path and timeout, plus mutable offset, token,
 * retry count, nonce, body, and headers and params mapping each name to a list of values.
 */
package i.p0.m0.h1.request

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class RequestConfig(
    val requestId: Long,

    val host: String,

    /**
     * 该Api的请求路径
     */
    val path: String,

    val timeoutMillis: Long,

    var offset: Long = 0,

    /**
     * 请求Header
     */
    var headers: Map<String, List<String>>? = null,

    var token: String? = null,

    var retryCount: Int? = null,

    var nonce: String? = null,

    /**
     * 请求参数
     */
    var params: Map<String, List<String>>? = null,

    var body: String? = null
)
