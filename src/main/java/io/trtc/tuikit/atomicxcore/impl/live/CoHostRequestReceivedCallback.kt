/*
 * Notifies a CoHostListener of a received co-host request. It passes the mapped sender and the
 * extraInfo text unchanged. Any other listener type fails the cast.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.live.CoHostListener

internal class CoHostRequestReceivedCallback(
	private val user: TUILiveConnectionManager.ConnectionUser,
	private val extraInfo: String
) : (Any) -> Unit {
	override fun invoke(listener: Any) {
		(listener as CoHostListener).onCoHostRequestReceived(LiveUserMapper.toSeatUserInfo(user), extraInfo)
	}
}
