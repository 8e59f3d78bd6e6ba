/*
 * Notifies a CoHostListener that a co-host request was cancelled. It passes the connection user
 * mapped to SeatUserInfo and then the SeatUserInfo stored at construction. A listener of another
 * type fails the cast.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.live.CoHostListener
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo

internal class CoHostRequestCancelledCallback(
	private val connectionUser: TUILiveConnectionManager.ConnectionUser,
	private val user: SeatUserInfo
) : (Any) -> Unit {
	override fun invoke(listener: Any) {
		(listener as CoHostListener).onCoHostRequestCancelled(LiveUserMapper.toSeatUserInfo(connectionUser), user)
	}
}
