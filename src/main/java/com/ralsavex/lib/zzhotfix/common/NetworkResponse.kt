/*
 * Generic response envelope: respCode defaults to -1, and errMsg and respData default to null.
 */
package com.ralsavex.lib.zzhotfix.common

import androidx.annotation.Keep

@Keep
class NetworkResponse<T> {
    var respCode: Int = -1
    var errMsg: String? = null
    var respData: T? = null

    companion object
}
