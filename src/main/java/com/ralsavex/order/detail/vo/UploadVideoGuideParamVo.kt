package com.ralsavex.order.detail.vo

import com.dortefen.ralsavex.vo.order.SecurityEntranceBubbleVo
import com.dortefen.ralsavex.vo.order.detail.TradeVideoBtnVo

/**
 *  description : 引导上传视频参数
 */
class UploadVideoGuideParamVo(
    val orderId: String?,
   //当前用户是否为买家
    val isBuyer: Boolean,
    //操作按钮是否显示前面的红色角标
    val showAngleRight: Boolean,
    val btnVo: TradeVideoBtnVo?,
    val bubbleVo: SecurityEntranceBubbleVo?,
) {
}
