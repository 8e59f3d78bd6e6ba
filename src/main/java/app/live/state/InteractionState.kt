package app.live.state

import com.ralsavex.module.livekit.infrastructure.api.LiveRoomButtonVo
import com.ralsavex.module.livekit.live.room.model.UserInfo
import com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage

/**
 * 互动状态
 */
data class InteractionState(
    val hostInfo: UserInfo? = null,
    // 观众数量
    val realAudienceCount: Int = 0,
    val virtualAudienceCount: Int = 0,

    // 点赞数量
    val realLikeCount: Long = 0,
    val virtualLikeCount: Long = 0,
    // 弹幕消息列表
    val barrageMessages: List<LiveBarrageMessage> = emptyList(),
    // 表情列表
    val stickerList: List<StickerInfo> = emptyList(),

    val buttonList: List<LiveRoomButtonVo> = emptyList(),

    // 进场公告状态
    val enterRoomNotice: EnterRoomNoticeState? = null,
    
    // 精选连线挂坠状态
    val goodLinkPendant: GoodLinkPendantState? = null
)
