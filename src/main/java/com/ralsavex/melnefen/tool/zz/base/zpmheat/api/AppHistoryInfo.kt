package com.ralsavex.melnefen.tool.zz.base.zpmheat.api

import androidx.annotation.Keep

/**
 * Released app versions, newest first, that the heat-map filter offers.
 */
@Keep
data class AppHistoryInfo(
    val versionList: List<String>? = null
)
