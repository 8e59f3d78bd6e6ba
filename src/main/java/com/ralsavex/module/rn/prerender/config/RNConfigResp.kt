/*
 * Generic response envelope: a code, an error message and a typed payload.
 */
package com.ralsavex.module.rn.prerender.config

import androidx.annotation.Keep

@Keep
class RNConfigResp<T> {
    /**
     * Keeps -1 when the JSON has no respCode, because Gson uses the no-arg constructor.
     */
    val respCode: Int = -1
    var errMsg: String? = null
        private set
    var respData: T? = null
        private set
}
