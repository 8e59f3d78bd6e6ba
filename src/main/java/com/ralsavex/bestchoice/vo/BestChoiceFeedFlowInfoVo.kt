/*
 * Holds one feed page: a nullable item list, a status string and a hint picture.
 */
package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep

@Keep
data class BestChoiceFeedFlowInfoVo(
        val infoData: List<InfoDataVo>?,
        val status: String?,
        val hintPic: String?
)
