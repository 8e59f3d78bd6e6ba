/*
 * Holds the config returned for a sourceCode; type is a string that startAuth converts to an Int.
 */
package com.ralsavex.cnauthapi.network.bean

import androidx.annotation.Keep

@Keep
data class NationalAuthConfig internal constructor(
    val orgID: String,
    val appIDAndroid: String,
    val appIDIos: String,
    val bizSeq: String,
    val type: String
)
