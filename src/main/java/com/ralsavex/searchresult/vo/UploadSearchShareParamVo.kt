/*
 * Wraps one nullable search parameter key; data class supplies equality and copy.
 */
package com.ralsavex.searchresult.vo

import androidx.annotation.Keep

@Keep
data class UploadSearchShareParamVo(val searchParamKey: String? = null)
