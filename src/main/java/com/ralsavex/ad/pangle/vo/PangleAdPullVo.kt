package com.ralsavex.ad.pangle.vo

import androidx.annotation.Keep

/**
 * description : pangle 数据拉取配置实体
 */
@Keep
data class PangleAdPullVo(
    val adProduct:String? = null,
    val codeId:String?= null,
    val pullSize:Int = 1,//拉取的广告数量
    val adTicketList: List<String>? = null
)
