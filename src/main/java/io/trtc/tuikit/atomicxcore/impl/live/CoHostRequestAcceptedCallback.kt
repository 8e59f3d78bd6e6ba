/*
 * Notification action for an accepted co-host request. It casts the listener to CoHostListener, so
 * any other listener type fails, and passes the connection user mapped to SeatUserInfo.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.live.CoHostListener

internal class CoHostRequestAcceptedCallback(
	private val user: TUILiveConnectionManager.ConnectionUser
) : (Any) -> Unit {
	override fun invoke(listener: Any) {
		(listener as CoHostListener).onCoHostRequestAccepted(LiveUserMapper.toSeatUserInfo(user))
	}
}
