/*
 * Wraps one engine user-joined event as a function that notifies a given audience listener.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceListener

class AudienceJoinedCallback(
    private val userInfo: TUIRoomDefine.UserInfo,
) : (LiveAudienceListener) -> Unit {
    override fun invoke(listener: LiveAudienceListener) {
        // The mapper runs once for each listener invoked, not once per event.
        listener.onAudienceJoined(LiveUserInfoMapper.fromUserInfo(userInfo))
    }
}
