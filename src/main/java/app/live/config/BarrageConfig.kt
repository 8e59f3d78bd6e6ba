package app.live.config

import android.graphics.Color

/**
 * 弹幕配置
 */
data class BarrageConfig(
    val maxMessageCount: Int = 10000,
    val autoScroll: Boolean = true,
    val showSystemMessage: Boolean = true,
    val showEnterRoomMessage: Boolean = true,
    val messageTextSize: Float = 14f,
    val messageTextColor: Int = Color.WHITE,
    val systemMessageColor: Int = Color.YELLOW,
    val usernameColor: Int = 0xFF00BFFF.toInt(), // 天蓝色
    val showAvatar: Boolean = true,
    val avatarSize: Int = 24
)
