/*
 * One page of history messages; nextId is the next-page cursor and hasMore is an Int flag.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

/**
 * 消息列表VO（核心历史消息数据）
 */
@Keep
class MessageListVo {
    var messageList: List<HistoryMessageVo>? = null // 当前批次历史消息列表
        private set
    var nextId: String? = null // 下一页游标
        private set
    var hasMore: Int? = null // 是否有更多
        private set
}
