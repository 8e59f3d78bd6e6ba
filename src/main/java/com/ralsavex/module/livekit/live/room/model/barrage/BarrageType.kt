package com.ralsavex.module.livekit.live.room.model.barrage

import androidx.annotation.Keep

/**
 * 弹幕消息类型
 */
@Keep
enum class BarrageType {
    /**
     * NORMAL is BarrageMessage's default type; reordering entries changes their ordinal values.
     */
    NORMAL,       // 普通弹幕
    SYSTEM,       // 系统消息
    GIFT,         // 礼物通知
    ENTER_ROOM,   // 进房通知
    FOLLOW,       // 关注通知
    CUSTOM        // 自定义类型
}
