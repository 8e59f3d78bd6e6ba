package app.live.state

import com.ralsavex.module.livekit.core.state.LiveKitError
import com.ralsavex.module.livekit.live.room.model.LiveRoomInfo

// 直播间聚合状态
data class LiveRoomState(
    val roomInfo: LiveRoomInfo? = null,
    val connectionState: LiveKitState = LiveKitState.DefaultState,
    val playState: PlayState = PlayState.Idle,
    val interactionState: InteractionState = InteractionState(),
    val loginState: LoginState2 = LoginState2.LoggedOut,
    val error: LiveKitError? = null
)
