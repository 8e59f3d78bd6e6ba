package app.live.state

/**
 * 进入房间提示状态
 *
 * @property displayText 显示文本
 * @property displayId 显示ID
 */
data class EnterRoomNoticeState(
    val displayText: String,
    val displayId: Long
)
