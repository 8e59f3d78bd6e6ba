/*
 * Pairs a nullable Boolean result with its string response code, for use within this module only.
 */
package com.ralsavex.cnauthapi.network.bean

import androidx.annotation.Keep

@Keep
internal data class NationalAuthRes(
    val respData: Boolean?,
    val respCode: String
)
