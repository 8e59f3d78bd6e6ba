package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager
import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo

/**
 * Extension forms of the user mappers, for call sites that convert engine users in place.
 */
internal fun TUILiveConnectionManager.ConnectionUser.toSeatUserInfo(): SeatUserInfo =
    LiveUserMapper.toSeatUserInfo(this)

internal fun TUILiveBattleManager.BattleUser.toSeatUserInfo(): SeatUserInfo =
    SeatUserInfoMapper.toSeatUserInfo(this)

fun SeatUserInfo?.toConnectionUser(): TUILiveConnectionManager.ConnectionUser =
    LiveUserMapper.toConnectionUser(this)
