/*
 * Response holder for a list of single-image guide bubbles plus an optional multi-text bubble
 * configuration.
 */
package com.ralsavex.maintab.bean

import androidx.annotation.Keep

@Keep
class CommonGuideBubbleRespVo {
    /**
     * 气泡配置列表
     */
    val bubbleInfoList: List<CommonGuideBubbleVo>? = null

    /**
     * 多文本气泡配置
     */
    val bubbleInfoV2: CommonGuideBubbleV2Vo? = null
}
