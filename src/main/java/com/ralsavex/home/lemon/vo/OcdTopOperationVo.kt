/*
 * Kept holder of a channel message list that only the class itself can assign.
 */
package com.ralsavex.home.lemon.vo

import androidx.annotation.Keep

import com.ralsavex.module.reach.vo.ReachVo

/**
 * 搞定首页 --渠道消息Vo
 */
@Keep
class OcdTopOperationVo {
    /**
     * 运营渠道消息体
     */
    var channelMsgList: List<ReachVo>? = null
        private set
}
