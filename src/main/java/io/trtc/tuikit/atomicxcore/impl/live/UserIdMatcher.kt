/*
 * A predicate that matches a live user whose userID equals the captured engine user's userId,
 * using Kotlin string equality.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

class UserIdMatcher(
    private val userInfo: TUIRoomDefine.UserInfo,
) : (LiveUserInfo) -> Boolean {
    override fun invoke(liveUserInfo: LiveUserInfo): Boolean {
        return liveUserInfo.userID == userInfo.userId
    }
}
