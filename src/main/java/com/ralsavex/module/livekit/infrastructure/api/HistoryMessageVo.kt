/*
 * One history chat message: its id, text, sender details, type and mentioned UIDs. Each field is
 * nullable and can be read but not set from outside, and @Keep keeps the class and its member
 * names through code shrinking.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

/**
 * 历史消息 VO
 */
@Keep
class HistoryMessageVo {
    var messageId: String? = null // 消息唯一标识
        private set
    var content: String? = null // 消息内容
        private set
    var senderUid: String? = null // 发言用户UID
        private set
    var senderNickname: String? = null // 发言用户昵称
        private set
    var senderAvatar: String? = null // 发言用户头像
        private set
    var messageType: String? = null // 消息类型
        private set
    var mentionUserList: List<String>? = null // @用户UID列表
        private set
}
