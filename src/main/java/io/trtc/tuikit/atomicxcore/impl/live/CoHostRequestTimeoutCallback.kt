/*
 * Notifies a CoHostListener of a co-host request timeout by mapping both stored connection users
 * to SeatUserInfo, user first and otherUser second. Each mapping needs a non-null user ID, name,
 * avatar URL and room ID.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.live.CoHostListener

internal class CoHostRequestTimeoutCallback(
	private val user: TUILiveConnectionManager.ConnectionUser,
	private val otherUser: TUILiveConnectionManager.ConnectionUser
) : (Any) -> Unit {
	override fun invoke(listener: Any) {
		(listener as CoHostListener).onCoHostRequestTimeout(
			LiveUserMapper.toSeatUserInfo(user),
			LiveUserMapper.toSeatUserInfo(otherUser)
		)
	}
}
