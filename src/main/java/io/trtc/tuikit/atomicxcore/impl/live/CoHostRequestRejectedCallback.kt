/*
 * Notifies a CoHostListener that a co-host request was rejected. The stored connection user is
 * mapped to SeatUserInfo when invoke runs, not at construction.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.live.CoHostListener

internal class CoHostRequestRejectedCallback(
	private val user: TUILiveConnectionManager.ConnectionUser
) : (Any) -> Unit {
	override fun invoke(listener: Any) {
		(listener as CoHostListener).onCoHostRequestRejected(LiveUserMapper.toSeatUserInfo(user))
	}
}
